/*
 * Wraps the driving habits layout in a holder that exposes the root and the binding of its one
 * required child, the included title block. inflate creates the view tree and hands it to bind.
 * bind checks that single id and then either constructs the holder or throws with the id's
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
 * 驾驶习惯
 */
public final class ActivityDrivingHabitsBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayout; a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitle;

  private ActivityDrivingHabitsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDrivingHabitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrivingHabitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given. The
    // parent, if any, only supplies layout params, and attaching happens just below.
    View root = inflater.inflate(R.layout.activity_driving_habits, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrivingHabitsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      // A missing include_title leaves the block with id still set to it, which leads to the
      // exception below.
      if (includeTitle == null) {
        break missingId;
      }
      // Child views of the title are reached through this binding, not through fields of this
      // class.
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

      return new ActivityDrivingHabitsBinding((LinearLayout) rootView, binding_includeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
