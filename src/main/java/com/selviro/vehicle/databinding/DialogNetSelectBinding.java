/*
 * Maps the network choice dialog layout onto final fields: a right button plus an image and a
 * container for each of the two choices, with the root doubling as background. Callers get an
 * instance from inflate, or from bind on an existing view. bind checks children in field order and
 * stops at the first ID it cannot find, reporting it by resource name.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.R;

public final class DialogNetSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ImageView ivFourG;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final LinearLayout llFourG;

  @NonNull
  public final LinearLayout llWifi;

  private DialogNetSelectBinding(@NonNull LinearLayout rootView, @NonNull Button btnRight,
      @NonNull ImageView ivFourG, @NonNull ImageView ivWifi, @NonNull LinearLayout lLayoutBg,
      @NonNull LinearLayout llFourG, @NonNull LinearLayout llWifi) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.ivFourG = ivFourG;
    this.ivWifi = ivWifi;
    this.lLayoutBg = lLayoutBg;
    this.llFourG = llFourG;
    this.llWifi = llWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout params from a container and is not
    // attached, so the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_net_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_right, iv_four_g, iv_wifi, ll_four_g, ll_wifi; only the first
    // missing one is reported, even if several are absent.
    missingId: {
      id = R.id.btn_right;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_four_g;
      ImageView ivFourG = rootView.findViewById(id);
      if (ivFourG == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = rootView.findViewById(id);
      if (ivWifi == null) {
        break missingId;
      }

      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.ll_four_g;
      LinearLayout llFourG = rootView.findViewById(id);
      if (llFourG == null) {
        break missingId;
      }

      id = R.id.ll_wifi;
      LinearLayout llWifi = rootView.findViewById(id);
      if (llWifi == null) {
        break missingId;
      }

      // The root is passed twice: once as the private root and once as lLayoutBg.
      return new DialogNetSelectBinding((LinearLayout) rootView, btnRight, ivFourG, ivWifi,
          lLayoutBg, llFourG, llWifi);
    }
    // Resolves the numeric ID left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
