/*
 * Wraps the item_car_friends_photo layout, whose only bound view is its LinearLayout root, so no
 * id lookups are done. inflate inflates the layout and optionally adds it to the parent before
 * calling bind.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.R;

public final class ItemCarFriendsPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCarFriendsPhotoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarFriendsPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarFriendsPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_friends_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarFriendsPhotoBinding bind(@NonNull View rootView) {
    // With no views to find, the only check bind makes is on the root itself. A null root gets a
    // NullPointerException with the message rootView, and a root that is not a LinearLayout fails
    // at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCarFriendsPhotoBinding((LinearLayout) rootView);
  }
}
