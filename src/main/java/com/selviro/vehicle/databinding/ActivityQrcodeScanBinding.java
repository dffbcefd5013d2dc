/*
 * Gives typed access to the activity_qrcode_scan layout: a nested title binding, an ImageView, a
 * SurfaceView and a ViewfinderView. Inflation ends in bind, which resolves the four ids in order
 * and throws a NullPointerException naming the first absent one. Otherwise it builds an immutable
 * holder around a RelativeLayout root.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.zxing.view.ViewfinderView;
import com.selviro.vehicle.R;

public final class ActivityQrcodeScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed as a nested binding rather than a raw view; bind builds it from the view found under
   * include_title.
   */
  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final SurfaceView scannerView;

  @NonNull
  public final ViewfinderView viewfinderContent;

  private ActivityQrcodeScanBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleBinding includeTitle, @NonNull ImageView ivFlash,
      @NonNull SurfaceView scannerView, @NonNull ViewfinderView viewfinderContent) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivFlash = ivFlash;
    this.scannerView = scannerView;
    this.viewfinderContent = viewfinderContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters and is never asked to attach; attaching is
   * done with addView and needs a non-null parent.
   */
  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qrcode_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The title binding is built as soon as its view is found, before the other lookups run, so
      // a later missing id still ends in the throw below.
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

      id = R.id.ivFlash;
      ImageView ivFlash = rootView.findViewById(id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      SurfaceView scannerView = rootView.findViewById(id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.viewfinder_content;
      ViewfinderView viewfinderContent = rootView.findViewById(id);
      if (viewfinderContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityQrcodeScanBinding((RelativeLayout) rootView, binding_includeTitle, ivFlash,
          scannerView, viewfinderContent);
    }
    // Reached only through a break, so id is the first of the four ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
