/*
 * Gives typed access to the activity_scan_device layout: a nested title binding, a RecyclerView
 * and a SpreadView under a LinearLayout root. Inflation ends in bind, which resolves the three ids
 * in order, throws a NullPointerException naming the first absent one, and otherwise builds an
 * immutable holder.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.R;
import com.selviro.vehicle.view.SpreadView;

public final class ActivityScanDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built by bind from the view under include_title.
   */
  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final SpreadView spreadView;

  private ActivityScanDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitle, @NonNull RecyclerView rlvList,
      @NonNull SpreadView spreadView) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.rlvList = rlvList;
    this.spreadView = spreadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters and is never asked to attach. Attaching
   * uses addView before bind runs and needs a non-null parent.
   */
  @NonNull
  public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Built as soon as the title view is found, before the two remaining lookups.
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

      id = R.id.rlv_list;
      RecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
        break missingId;
      }

      // The typed assignment casts the found view to SpreadView, so a view of another class under
      // this id throws ClassCastException.
      id = R.id.spreadView;
      SpreadView spreadView = rootView.findViewById(id);
      if (spreadView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityScanDeviceBinding((LinearLayout) rootView, binding_includeTitle, rlvList,
          spreadView);
    }
    // id holds the first of the three ids that was not found, e.g. rlv_list if the title was
    // present but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
