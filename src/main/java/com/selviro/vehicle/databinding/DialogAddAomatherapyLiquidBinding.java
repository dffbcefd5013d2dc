/*
 * Binds the dialog_add_aomatherapy_liquid layout: an image and two text views found by ID, plus
 * the LinearLayout root, which is exposed twice, through getRoot and as lLayoutBg. inflate builds
 * the tree, and bind finds the three children in order, throwing if any is absent.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.R;

public final class DialogAddAomatherapyLiquidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTips;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtTips;

  private DialogAddAomatherapyLiquidBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivTips, @NonNull LinearLayout lLayoutBg,
      @NonNull AppCompatTextView txtContent, @NonNull AppCompatTextView txtTips) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.lLayoutBg = lLayoutBg;
    this.txtContent = txtContent;
    this.txtTips = txtTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAomatherapyLiquidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAomatherapyLiquidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching happens below so that bind gets
    // the layout root.
    View root = inflater.inflate(R.layout.dialog_add_aomatherapy_liquid, parent, false);
    // An attachToParent of true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAomatherapyLiquidBinding bind(@NonNull View rootView) {
    // id always holds the lookup being checked, so after a break the exception message names the
    // missing child.
    int id;
    missingId: {
      id = R.id.iv_tips;
      AppCompatImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      // The root layout itself is the background container
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      // lLayoutBg above is taken from the root without a lookup, so it can never cause a break;
      // only iv_tips, txt_content and txt_tips can.
      id = R.id.txt_content;
      AppCompatTextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      AppCompatTextView txtTips = rootView.findViewById(id);
      if (txtTips == null) {
        break missingId;
      }

      // rootView and lLayoutBg are the same object, so changes made through either field affect
      // the same view.
      return new DialogAddAomatherapyLiquidBinding((LinearLayout) rootView, ivTips, lLayoutBg,
          txtContent, txtTips);
    }
    // For example, a missing txt_tips leaves id at R.id.txt_tips, and the message ends in
    // "id/txt_tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
