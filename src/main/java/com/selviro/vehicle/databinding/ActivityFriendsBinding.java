/*
 * Wraps the friends layout in a holder with typed references to the included title block and two
 * LinearLayout rows, ll_blacklist and ll_new_friends. Both inflate overloads end in bind. bind
 * resolves the title first, wraps it in its own binding, then looks up the two rows. It builds the
 * holder only when all three are found; otherwise it throws with the first missing id's resource
 * name.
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
 * 我的好友
 */
public final class ActivityFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitle;

  /**
   * Declared as LinearLayout, so a different element type under ll_blacklist throws
   * ClassCastException on assignment in bind.
   */
  @NonNull
  public final LinearLayout llBlacklist;

  @NonNull
  public final LinearLayout llNewFriends;

  private ActivityFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitle, @NonNull LinearLayout llBlacklist,
      @NonNull LinearLayout llNewFriends) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.llBlacklist = llBlacklist;
    this.llNewFriends = llNewFriends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which is what bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_friends, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Built before the row lookups, so anything LayoutTitleBinding.bind throws comes before a
      // missing-row error.
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

      id = R.id.ll_blacklist;
      LinearLayout llBlacklist = rootView.findViewById(id);
      if (llBlacklist == null) {
        break missingId;
      }

      id = R.id.ll_new_friends;
      LinearLayout llNewFriends = rootView.findViewById(id);
      if (llNewFriends == null) {
        break missingId;
      }

      // Reached only when include_title, ll_blacklist and ll_new_friends all resolved.
      return new ActivityFriendsBinding((LinearLayout) rootView, binding_includeTitle, llBlacklist,
          llNewFriends);
    }
    // For a missing ll_new_friends, the message ends in id/ll_new_friends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
