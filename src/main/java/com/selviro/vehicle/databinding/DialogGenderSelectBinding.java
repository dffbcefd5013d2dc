/*
 * Binds the gender choice dialog layout to typed fields: a right button, an image and a container
 * for each of two options, and the root used as background. inflate creates the tree from
 * dialog_gender_select and bind resolves the children. bind throws a NullPointerException with the
 * resource name of the first child it cannot find.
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

public final class DialogGenderSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivWoman;

  /**
   * Refers to the same view as getRoot; both are taken from the root passed to bind.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final LinearLayout llWoman;

  private DialogGenderSelectBinding(@NonNull LinearLayout rootView, @NonNull Button btnRight,
      @NonNull ImageView ivMan, @NonNull ImageView ivWoman, @NonNull LinearLayout lLayoutBg,
      @NonNull LinearLayout llMan, @NonNull LinearLayout llWoman) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.ivMan = ivMan;
    this.ivWoman = ivWoman;
    this.lLayoutBg = lLayoutBg;
    this.llMan = llMan;
    this.llWoman = llWoman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching is done by hand so the same bind path
    // runs whether or not the root is added to parent.
    View root = inflater.inflate(R.layout.dialog_gender_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenderSelectBinding bind(@NonNull View rootView) {
    // Starts unset; each step stores its ID before searching, and the value held at a break is the
    // one reported.
    int id;
    missingId: {
      id = R.id.btn_right;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_man;
      ImageView ivMan = rootView.findViewById(id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.iv_woman;
      ImageView ivWoman = rootView.findViewById(id);
      if (ivWoman == null) {
        break missingId;
      }

      // This cast sits between lookups, needs no ID and cannot break out; a wrong root type fails
      // with ClassCastException instead.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.ll_man;
      LinearLayout llMan = rootView.findViewById(id);
      if (llMan == null) {
        break missingId;
      }

      id = R.id.ll_woman;
      LinearLayout llWoman = rootView.findViewById(id);
      if (llWoman == null) {
        break missingId;
      }

      return new DialogGenderSelectBinding((LinearLayout) rootView, btnRight, ivMan, ivWoman,
          lLayoutBg, llMan, llWoman);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
