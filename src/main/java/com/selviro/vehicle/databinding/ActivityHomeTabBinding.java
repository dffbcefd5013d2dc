/*
 * Binds the activity_home_tab layout, whose root LinearLayout is also exposed as llTitle, plus
 * three required children. One is a content FrameLayout found by an app id; the other two are a
 * tab host and its content frame, found by framework android.R ids. The inflate overloads build
 * the tree and defer to bind. bind checks the children in order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.R;

public final class ActivityHomeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final FrameLayout realtabcontent;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final FragmentTabHost tabhost;

  private ActivityHomeTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull FrameLayout realtabcontent, @NonNull FrameLayout tabcontent,
      @NonNull FragmentTabHost tabhost) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.realtabcontent = realtabcontent;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeTabBinding bind(@NonNull View rootView) {
    int id;
    // No lookup guards llTitle, so the cast runs before any id is checked. A root that is not a
    // LinearLayout therefore throws ClassCastException before any missing-view error can occur.
    missingId: {
      // The root layout itself is the title container
      LinearLayout llTitle = (LinearLayout) rootView;

      id = R.id.realtabcontent;
      FrameLayout realtabcontent = rootView.findViewById(id);
      if (realtabcontent == null) {
        break missingId;
      }

      // Framework ids go through the same getResourceName call below, so a missing tab content
      // frame is reported under the android package rather than the app's.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = rootView.findViewById(id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabhost;
      FragmentTabHost tabhost = rootView.findViewById(id);
      if (tabhost == null) {
        break missingId;
      }

      return new ActivityHomeTabBinding((LinearLayout) rootView, llTitle, realtabcontent,
          tabcontent, tabhost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
