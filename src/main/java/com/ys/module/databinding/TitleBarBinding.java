/*
 * Holds typed references to the title_bar layout's views: inflate builds the tree, and bind checks
 * ten descendant views by ID and uses the root itself as llTitle. The private constructor stores
 * all of them plus the root, so getRoot returns the same LinearLayout object that llTitle refers
 * to. A caller inflates or binds once and then reads the public final fields. A missing view stops
 * binding with a NullPointerException naming its resource ID.
 */
package com.ys.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys.module.R;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final ImageView ivTitleLeft;

  /**
   * The root view itself, not a nested layout, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitleLeft;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final RelativeLayout rlTitile;

  @NonNull
  public final RelativeLayout rlTitleRight;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView titleName;

  /**
   * Typed only as View, so bind accepts any widget class carrying this ID.
   */
  @NonNull
  public final View viewLayout;

  private TitleBarBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton,
      @NonNull ImageView ivTitleLeft, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llTitleLeft, @NonNull TextView rightBtn, @NonNull ImageView rightImage,
      @NonNull RelativeLayout rlTitile, @NonNull RelativeLayout rlTitleRight,
      @NonNull ImageView titleImg, @NonNull TextView titleName, @NonNull View viewLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.ivTitleLeft = ivTitleLeft;
    this.llTitle = llTitle;
    this.llTitleLeft = llTitleLeft;
    this.rightBtn = rightBtn;
    this.rightImage = rightImage;
    this.rlTitile = rlTitile;
    this.rlTitleRight = rlTitleRight;
    this.titleImg = titleImg;
    this.titleName = titleName;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching, so no parent layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching happens through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the ID of the first missing view in the order
    // checked. That ID is what the exception after the block reports.
    missingId: {
      id = R.id.back_button;
      TextView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      // Not looked up: the root is cast directly, so it needs no null check and id is not changed.
      // A root that is not a LinearLayout throws ClassCastException here, before the remaining
      // lookups run.
      LinearLayout llTitle = (LinearLayout) rootView;

      id = R.id.ll_title_left;
      LinearLayout llTitleLeft = rootView.findViewById(id);
      if (llTitleLeft == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.rl_titile;
      RelativeLayout rlTitile = rootView.findViewById(id);
      if (rlTitile == null) {
        break missingId;
      }

      id = R.id.rl_title_right;
      RelativeLayout rlTitleRight = rootView.findViewById(id);
      if (rlTitleRight == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = rootView.findViewById(id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.view_layout;
      // No cast is involved, so any view with this ID passes as long as it exists under the root.
      View viewLayout = rootView.findViewById(id);
      if (viewLayout == null) {
        break missingId;
      }

      return new TitleBarBinding((LinearLayout) rootView, backButton, ivTitleLeft, llTitle,
          llTitleLeft, rightBtn, rightImage, rlTitile, rlTitleRight, titleImg, titleName,
          viewLayout);
    }
    // Reached only through a break, with id naming the view that findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
