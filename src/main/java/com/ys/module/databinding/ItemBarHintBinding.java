/*
 * Wraps the item_bar_hint layout in a typed holder: inflate builds the view tree, and bind looks
 * up two image views and four text views under its root. bind then passes them, with the root cast
 * to RelativeLayout, to the private constructor. Callers read the public final fields instead of
 * repeating findViewById, and each field is set once and never reassigned.
 */
package com.ys.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys.module.R;

public final class ItemBarHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLeftHasIcon;

  @NonNull
  public final TextView tvRightHasIcon;

  @NonNull
  public final TextView tvRightNotIcon;

  /**
   * Private, so instances come only from bind, which has already null-checked every view it passes
   * in.
   */
  private ItemBarHintBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeftIcon,
      @NonNull ImageView ivNext, @NonNull TextView tvHint, @NonNull TextView tvLeftHasIcon,
      @NonNull TextView tvRightHasIcon, @NonNull TextView tvRightNotIcon) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.ivNext = ivNext;
    this.tvHint = tvHint;
    this.tvLeftHasIcon = tvLeftHasIcon;
    this.tvRightHasIcon = tvRightHasIcon;
    this.tvRightNotIcon = tvRightNotIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied until some caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params, and
    // attaching is done below with addView. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_bar_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarHintBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null the break leaves id
    // holding that view's ID. If both icons are found but tv_hint is not, the message names
    // tv_hint.
    missingId: {
      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = rootView.findViewById(id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_left_has_icon;
      TextView tvLeftHasIcon = rootView.findViewById(id);
      if (tvLeftHasIcon == null) {
        break missingId;
      }

      id = R.id.tv_right_has_icon;
      TextView tvRightHasIcon = rootView.findViewById(id);
      if (tvRightHasIcon == null) {
        break missingId;
      }

      id = R.id.tv_right_not_icon;
      TextView tvRightNotIcon = rootView.findViewById(id);
      if (tvRightNotIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ItemBarHintBinding((RelativeLayout) rootView, ivLeftIcon, ivNext, tvHint,
          tvLeftHasIcon, tvRightHasIcon, tvRightNotIcon);
    }
    // Reached only through a break; turns the numeric ID into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
