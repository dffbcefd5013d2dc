/*
 * Binds the item_car_friends_comment layout, a RelativeLayout root with a single required image
 * view, to a typed object. bind finds iv_car_head under the root or throws a NullPointerException
 * carrying its resource name. Both inflate methods inflate the layout without attaching and then
 * call bind.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.R;

public final class ItemCarFriendsCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCarHead;

  private ItemCarFriendsCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCarHead) {
    this.rootView = rootView;
    this.ivCarHead = ivCarHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarFriendsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarFriendsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the returned view. Attaching happens only
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_car_friends_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarFriendsCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_car_head;
      ImageView ivCarHead = rootView.findViewById(id);
      if (ivCarHead == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout happens only after the image view was found.
      return new ItemCarFriendsCommentBinding((RelativeLayout) rootView, ivCarHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
