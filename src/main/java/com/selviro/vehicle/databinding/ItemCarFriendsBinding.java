/*
 * Binds the item_car_friends layout to typed fields for an image, a RelativeLayout and a
 * RecyclerView under a LinearLayout root. Each instance comes from bind, either called directly on
 * an existing view or reached after one of the inflate methods inflates the layout. bind checks
 * the three ids in order and throws a NullPointerException naming the first missing one instead of
 * returning a partial object.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.R;

public final class ItemCarFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCarHead;

  @NonNull
  public final RelativeLayout rlCarTop;

  @NonNull
  public final RecyclerView rlListPhoto;

  private ItemCarFriendsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCarHead,
      @NonNull RelativeLayout rlCarTop, @NonNull RecyclerView rlListPhoto) {
    this.rootView = rootView;
    this.ivCarHead = ivCarHead;
    this.rlCarTop = rlCarTop;
    this.rlListPhoto = rlListPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the layout root. The addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_car_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarFriendsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookup order decides the reported id: a layout missing both rl_car_top and rl_list_photo
    // reports rl_car_top.
    missingId: {
      id = R.id.iv_car_head;
      ImageView ivCarHead = rootView.findViewById(id);
      if (ivCarHead == null) {
        break missingId;
      }

      id = R.id.rl_car_top;
      RelativeLayout rlCarTop = rootView.findViewById(id);
      if (rlCarTop == null) {
        break missingId;
      }

      id = R.id.rl_list_photo;
      RecyclerView rlListPhoto = rootView.findViewById(id);
      if (rlListPhoto == null) {
        break missingId;
      }

      return new ItemCarFriendsBinding((LinearLayout) rootView, ivCarHead, rlCarTop, rlListPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
