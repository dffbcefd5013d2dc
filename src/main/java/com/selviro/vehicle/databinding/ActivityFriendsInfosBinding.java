/*
 * Wraps the activity_friends_infos layout. The inflate overloads build the view tree and pass it
 * to bind. bind finds five required children by id, binds the included title through
 * LayoutTitleBinding, and hands everything to the private constructor. Callers then read views
 * from the final fields instead of repeating findViewById. The first child that is absent ends
 * bind with a NullPointerException naming that id.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selviro.vehicle.R;

public final class ActivityFriendsInfosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final SmartRefreshLayout infoRefresh;

  @NonNull
  public final TextView infoTips;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final RecyclerView rlvList;

  private ActivityFriendsInfosBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitle, @NonNull SmartRefreshLayout infoRefresh,
      @NonNull TextView infoTips, @NonNull ImageView ivSwitch, @NonNull RecyclerView rlvList) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.infoRefresh = infoRefresh;
    this.infoTips = infoTips;
    this.ivSwitch = ivSwitch;
    this.rlvList = rlvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsInfosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for it, but attaching is always
    // deferred to the next lines, so the returned root is the layout itself. If attachToParent is
    // true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_friends_infos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsInfosBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried. For
    // example, if include_title is found but infoRefresh is not, the throw below names
    // R.id.infoRefresh.
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

      id = R.id.infoRefresh;
      SmartRefreshLayout infoRefresh = rootView.findViewById(id);
      if (infoRefresh == null) {
        break missingId;
      }

      id = R.id.infoTips;
      TextView infoTips = rootView.findViewById(id);
      if (infoTips == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.rlvList;
      RecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFriendsInfosBinding((LinearLayout) rootView, binding_includeTitle,
          infoRefresh, infoTips, ivSwitch, rlvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
