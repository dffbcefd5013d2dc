/*
 * Wraps the friends circle layout in a holder exposing the root and the binding of its one
 * required child, the included title block. inflate builds the view tree and hands it to bind.
 * bind looks up that single id and then either constructs the holder or throws with the id's
 * resource name.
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

/**
 * 好友圈
 */
public final class ActivityFriendsCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitle;

  private ActivityFriendsCircleBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitle) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_friends_circle, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsCircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      // A missing include_title leaves id set, and the break leads to the exception below.
      if (includeTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

      // A root that is not a LinearLayout throws ClassCastException here, after the title lookup
      // has already succeeded.
      return new ActivityFriendsCircleBinding((LinearLayout) rootView, binding_includeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
