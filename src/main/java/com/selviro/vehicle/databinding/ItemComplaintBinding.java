/*
 * Holds a complaint item layout rooted in a ConstraintLayout, together with its image, sort label,
 * sort background and complaint text views. Either inflate overload inflates the layout and hands
 * the root to bind. bind looks up each view by ID and builds the holder only when all four are
 * found.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.selviro.vehicle.R;

public final class ItemComplaintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView comImg;

  @NonNull
  public final TextView comSort;

  @NonNull
  public final ImageView comSortBg;

  @NonNull
  public final ShapeTextView tvComplaint;

  private ItemComplaintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView comImg,
      @NonNull TextView comSort, @NonNull ImageView comSortBg, @NonNull ShapeTextView tvComplaint) {
    this.rootView = rootView;
    this.comImg = comImg;
    this.comSort = comSort;
    this.comSortBg = comSortBg;
    this.tvComplaint = tvComplaint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately means parent only shapes the root's layout
    // parameters here. With parent null, the root gets no parameters derived from a container.
    View root = inflater.inflate(R.layout.item_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search, so a break leaves id on the first missing view in this
    // order. findViewById also matches rootView itself.
    missingId: {
      id = R.id.comImg;
      ImageView comImg = rootView.findViewById(id);
      if (comImg == null) {
        break missingId;
      }

      id = R.id.comSort;
      TextView comSort = rootView.findViewById(id);
      if (comSort == null) {
        break missingId;
      }

      id = R.id.comSortBg;
      ImageView comSortBg = rootView.findViewById(id);
      if (comSortBg == null) {
        break missingId;
      }

      id = R.id.tvComplaint;
      ShapeTextView tvComplaint = rootView.findViewById(id);
      if (tvComplaint == null) {
        break missingId;
      }

      return new ItemComplaintBinding((ConstraintLayout) rootView, comImg, comSort, comSortBg,
          tvComplaint);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
