/*
 * Binds a feedback image item whose LinearLayout root holds one ImageView. inflate creates the
 * layout, and bind looks up the image by ID before building the holder.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.R;

public final class ItemFeedbackImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFeedbackImg;

  private ItemFeedbackImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFeedbackImg) {
    this.rootView = rootView;
    this.ivFeedbackImg = ivFeedbackImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only informs the layout parameters here; the addView that follows does
    // the attaching.
    View root = inflater.inflate(R.layout.item_feedback_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackImgBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, reaching the error path always means iv_feedback_img was not found
    // under rootView.
    missingId: {
      id = R.id.iv_feedback_img;
      ImageView ivFeedbackImg = rootView.findViewById(id);
      if (ivFeedbackImg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ItemFeedbackImgBinding((LinearLayout) rootView, ivFeedbackImg);
    }
    // getResourceName expands the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
