/*
 * Wraps a thumbs-up list item whose root is a LinearLayout and which looks up no child views. Both
 * inflate overloads end in bind, which only checks the root for null and casts it.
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

public final class ItemCarFriendsThumbsUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCarFriendsThumbsUpBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarFriendsThumbsUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarFriendsThumbsUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the root. The next step
    // adds the root only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_car_friends_thumbs_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarFriendsThumbsUpBinding bind(@NonNull View rootView) {
    // A null root fails at once here, with a message naming the parameter, instead of failing
    // later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCarFriendsThumbsUpBinding((LinearLayout) rootView);
  }
}
