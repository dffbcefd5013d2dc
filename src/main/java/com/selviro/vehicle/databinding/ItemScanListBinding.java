/*
 * Holds the RelativeLayout root of R.layout.item_scan_list together with its single ImageView
 * child, ivRssi. inflate inflates the layout, adds it to the parent if asked, and hands it to
 * bind. bind fails with a NullPointerException naming iv_rssi when that child is absent.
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

public final class ItemScanListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRssi;

  private ItemScanListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRssi) {
    this.rootView = rootView;
    this.ivRssi = ivRssi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches the root and all its descendants, so the ImageView may sit at any
      // depth.
      id = R.id.iv_rssi;
      ImageView ivRssi = rootView.findViewById(id);
      if (ivRssi == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemScanListBinding((RelativeLayout) rootView, ivRssi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
