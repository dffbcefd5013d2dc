/*
 * Typed holder for the item_bar layout with a RelativeLayout root: two icons, four text views for
 * left and right labels with and without an icon, and top and bottom views. inflate creates the
 * tree, and bind resolves all eight children by id in a fixed order, throwing a
 * NullPointerException that names the first id it cannot find.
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

public final class ItemBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvLeftHasIcon;

  @NonNull
  public final TextView tvLeftNotIcon;

  @NonNull
  public final TextView tvRightHasIcon;

  @NonNull
  public final TextView tvRightNotIcon;

  /**
   * Typed as plain View, so any view class in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Private constructor; bind is the only place that creates instances, after all eight lookups
   * have passed.
   */
  private ItemBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeftIcon,
      @NonNull ImageView ivNext, @NonNull TextView tvLeftHasIcon, @NonNull TextView tvLeftNotIcon,
      @NonNull TextView tvRightHasIcon, @NonNull TextView tvRightNotIcon, @NonNull View viewBottom,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.ivNext = ivNext;
    this.tvLeftHasIcon = tvLeftHasIcon;
    this.tvLeftNotIcon = tvLeftNotIcon;
    this.tvRightHasIcon = tvRightHasIcon;
    this.tvRightNotIcon = tvRightNotIcon;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root without a parent; add it to a container before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is handled after inflating rather than passed to inflate, so inflate always
    // returns the layout root and bind can cast it.
    View root = inflater.inflate(R.layout.item_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, a layout lacking both iv_next and view_top reports iv_next, the earlier lookup.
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

      id = R.id.tv_left_has_icon;
      TextView tvLeftHasIcon = rootView.findViewById(id);
      if (tvLeftHasIcon == null) {
        break missingId;
      }

      id = R.id.tv_left_not_icon;
      TextView tvLeftNotIcon = rootView.findViewById(id);
      if (tvLeftNotIcon == null) {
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

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown here.
      return new ItemBarBinding((RelativeLayout) rootView, ivLeftIcon, ivNext, tvLeftHasIcon,
          tvLeftNotIcon, tvRightHasIcon, tvRightNotIcon, viewBottom, viewTop);
    }
    // When no lookup fails this point is never reached, because the block returns first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
