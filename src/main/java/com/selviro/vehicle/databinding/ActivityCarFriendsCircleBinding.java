/*
 * Binds the activity_car_friends_circle layout to typed fields under a LinearLayout root. Both
 * inflate overloads inflate the layout and hand its root to bind. bind finds six views by ID,
 * starting with the included title, which it wraps in a LayoutTitleBinding. It then finds an
 * image, a RelativeLayout and three RecyclerViews, and builds the instance only when all are
 * present. A missing ID throws a NullPointerException that names it.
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

public final class ActivityCarFriendsCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the include_title view, not the view itself.
   */
  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final ImageView ivCarHead;

  @NonNull
  public final RelativeLayout rlCarTop;

  @NonNull
  public final RecyclerView rlListPhoto;

  @NonNull
  public final RecyclerView rlThumbsUp;

  @NonNull
  public final RecyclerView rlvComment;

  /**
   * Private; bind calls it only after every view has been found.
   */
  private ActivityCarFriendsCircleBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitle, @NonNull ImageView ivCarHead,
      @NonNull RelativeLayout rlCarTop, @NonNull RecyclerView rlListPhoto,
      @NonNull RecyclerView rlThumbsUp, @NonNull RecyclerView rlvComment) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivCarHead = ivCarHead;
    this.rlCarTop = rlCarTop;
    this.rlListPhoto = rlListPhoto;
    this.rlThumbsUp = rlThumbsUp;
    this.rlvComment = rlvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarFriendsCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither given layout params from a container nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarFriendsCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment happens below so that bind always receives
    // the layout's root.
    View root = inflater.inflate(R.layout.activity_car_friends_circle, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarFriendsCircleBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any lookup that returns null breaks to the throw after this block; success returns from
    // inside it.
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // This is the first lookup, so if the include is absent, no other view is searched for.
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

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

      id = R.id.rl_thumbs_up;
      RecyclerView rlThumbsUp = rootView.findViewById(id);
      if (rlThumbsUp == null) {
        break missingId;
      }

      id = R.id.rlv_comment;
      RecyclerView rlvComment = rootView.findViewById(id);
      if (rlvComment == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityCarFriendsCircleBinding((LinearLayout) rootView, binding_includeTitle,
          ivCarHead, rlCarTop, rlListPhoto, rlThumbsUp, rlvComment);
    }
    // id holds the failing ID. For example, if rl_thumbs_up is missing, the exception names it
    // after four earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
