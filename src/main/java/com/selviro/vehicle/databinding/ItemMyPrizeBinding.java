/*
 * Binds the LinearLayout root of R.layout.item_my_prize to typed references for its five children:
 * a code, a rounded image, a name, periods and validity text. Callers either inflate the layout
 * through an inflate overload or pass an existing root to bind. Both paths end in bind, which
 * finds every child by ID and builds the binding only when all are present.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys.module.circle.CustomRoundAngleImageView;
import com.selviro.vehicle.R;

public final class ItemMyPrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView prizeCode;

  @NonNull
  public final CustomRoundAngleImageView prizeImage;

  @NonNull
  public final TextView prizeName;

  @NonNull
  public final TextView prizePeriods;

  @NonNull
  public final TextView prizeValidity;

  private ItemMyPrizeBinding(@NonNull LinearLayout rootView, @NonNull TextView prizeCode,
      @NonNull CustomRoundAngleImageView prizeImage, @NonNull TextView prizeName,
      @NonNull TextView prizePeriods, @NonNull TextView prizeValidity) {
    this.rootView = rootView;
    this.prizeCode = prizeCode;
    this.prizeImage = prizeImage;
    this.prizeName = prizeName;
    this.prizePeriods = prizePeriods;
    this.prizeValidity = prizeValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root rather than the
    // parent. The parent only supplies layout params, and attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPrizeBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so after a break it names the first child not found; the
    // checks run in order from prizeCode to prizeValidity.
    int id;
    missingId: {
      id = R.id.prizeCode;
      TextView prizeCode = rootView.findViewById(id);
      if (prizeCode == null) {
        break missingId;
      }

      id = R.id.prizeImage;
      CustomRoundAngleImageView prizeImage = rootView.findViewById(id);
      if (prizeImage == null) {
        break missingId;
      }

      id = R.id.prizeName;
      TextView prizeName = rootView.findViewById(id);
      if (prizeName == null) {
        break missingId;
      }

      id = R.id.prizePeriods;
      TextView prizePeriods = rootView.findViewById(id);
      if (prizePeriods == null) {
        break missingId;
      }

      id = R.id.prizeValidity;
      TextView prizeValidity = rootView.findViewById(id);
      if (prizeValidity == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMyPrizeBinding((LinearLayout) rootView, prizeCode, prizeImage, prizeName,
          prizePeriods, prizeValidity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
