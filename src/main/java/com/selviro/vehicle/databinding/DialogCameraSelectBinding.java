/*
 * Gives typed access to the camera choice dialog's views. Either inflate overload builds the
 * layout and passes its root to bind. bind looks up each required child by ID and uses the root
 * itself as the background layout. If any lookup fails, bind throws a NullPointerException naming
 * that ID, so an instance exists only when every field could be filled.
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

public final class DialogCameraSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ImageView ivCarInside;

  @NonNull
  public final ImageView ivCarOutside;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final LinearLayout llCarInside;

  @NonNull
  public final LinearLayout llCarOutside;

  private DialogCameraSelectBinding(@NonNull LinearLayout rootView, @NonNull Button btnRight,
      @NonNull ImageView ivCarInside, @NonNull ImageView ivCarOutside,
      @NonNull LinearLayout lLayoutBg, @NonNull LinearLayout llCarInside,
      @NonNull LinearLayout llCarOutside) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.ivCarInside = ivCarInside;
    this.ivCarOutside = ivCarOutside;
    this.lLayoutBg = lLayoutBg;
    this.llCarInside = llCarInside;
    this.llCarOutside = llCarOutside;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater with attachToRoot false still lets it build layout params
    // from that parent. The root is added below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_camera_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps id set to the last ID searched, so a break carries the missing one
    // out to the message. For example, if btn_right is found but iv_car_inside is not, the error
    // names iv_car_inside and the later lookups are skipped.
    missingId: {
      id = R.id.btn_right;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_car_inside;
      ImageView ivCarInside = rootView.findViewById(id);
      if (ivCarInside == null) {
        break missingId;
      }

      id = R.id.iv_car_outside;
      ImageView ivCarOutside = rootView.findViewById(id);
      if (ivCarOutside == null) {
        break missingId;
      }

      // No ID lookup here: this field is the root view itself, cast, so a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.ll_car_inside;
      LinearLayout llCarInside = rootView.findViewById(id);
      if (llCarInside == null) {
        break missingId;
      }

      id = R.id.ll_car_outside;
      LinearLayout llCarOutside = rootView.findViewById(id);
      if (llCarOutside == null) {
        break missingId;
      }

      return new DialogCameraSelectBinding((LinearLayout) rootView, btnRight, ivCarInside,
          ivCarOutside, lLayoutBg, llCarInside, llCarOutside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
