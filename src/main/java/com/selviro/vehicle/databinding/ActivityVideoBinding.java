/*
 * Binds the activity_video layout, whose root is a ConstraintLayout, to two ImageViews, an
 * IjkVideoView and a TitleBar. inflate produces the tree, bind finds the four children by ID, and
 * the private constructor stores them.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jinyx.player.IjkVideoView;
import com.ys.module.titlebar.TitleBar;
import com.selviro.vehicle.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView frame;

  @NonNull
  public final IjkVideoView ijkView;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final TitleBar tbTitle;

  private ActivityVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView frame,
      @NonNull IjkVideoView ijkView, @NonNull ImageView line1, @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.frame = frame;
    this.ijkView = ijkView;
    this.line1 = line1;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns ConstraintLayout rather than plain View, narrowing the ViewBinding return type.
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching is done below when
    // requested.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order frame, ijkView, line1, tbTitle, and the first one that returns null
    // decides which ID the exception reports.
    missingId: {
      id = R.id.frame;
      ImageView frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ijkView;
      IjkVideoView ijkView = rootView.findViewById(id);
      if (ijkView == null) {
        break missingId;
      }

      id = R.id.line1;
      ImageView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tbTitle;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      // tbTitle is a TitleBar found directly by ID rather than a nested binding; the root must be
      // a ConstraintLayout or the cast throws ClassCastException.
      return new ActivityVideoBinding((ConstraintLayout) rootView, frame, ijkView, line1, tbTitle);
    }
    // The numeric ID is turned into its resource name so the exception is readable; a missing
    // line1, for example, gives a message ending in "id/line1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
