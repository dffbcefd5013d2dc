/*
 * Binds a massage device list row: a LinearLayout root containing an inner ConstraintLayout, a
 * device logo, a switch image and text for the device MAC and state. The three-argument inflate
 * creates the row and sends it to bind. bind resolves all five views by ID and builds the holder
 * only when none are missing; otherwise it throws NullPointerException with the missing ID's name.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.R;

public final class ItemMassageDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceLogo;

  @NonNull
  public final ImageView ivMassageSwitch;

  /**
   * rlMassageItem is a ConstraintLayout while the root is cast to LinearLayout, so once both casts
   * succeed the two are always different views.
   */
  @NonNull
  public final ConstraintLayout rlMassageItem;

  @NonNull
  public final TextView tvDeviceMac;

  @NonNull
  public final TextView tvDeviceState;

  private ItemMassageDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeviceLogo, @NonNull ImageView ivMassageSwitch,
      @NonNull ConstraintLayout rlMassageItem, @NonNull TextView tvDeviceMac,
      @NonNull TextView tvDeviceState) {
    this.rootView = rootView;
    this.ivDeviceLogo = ivDeviceLogo;
    this.ivMassageSwitch = ivMassageSwitch;
    this.rlMassageItem = rlMassageItem;
    this.tvDeviceMac = tvDeviceMac;
    this.tvDeviceState = tvDeviceState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMassageDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMassageDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching separately means parent only supplies layout parameters
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_massage_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMassageDeviceListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ivDeviceLogo, ivMassageSwitch, rlMassageItem, tvDeviceMac, tvDeviceState. If both
    // text views are absent, id stops at tvDeviceMac and only that one is reported.
    missingId: {
      id = R.id.ivDeviceLogo;
      ImageView ivDeviceLogo = rootView.findViewById(id);
      if (ivDeviceLogo == null) {
        break missingId;
      }

      id = R.id.ivMassageSwitch;
      ImageView ivMassageSwitch = rootView.findViewById(id);
      if (ivMassageSwitch == null) {
        break missingId;
      }

      id = R.id.rlMassageItem;
      ConstraintLayout rlMassageItem = rootView.findViewById(id);
      if (rlMassageItem == null) {
        break missingId;
      }

      id = R.id.tvDeviceMac;
      TextView tvDeviceMac = rootView.findViewById(id);
      if (tvDeviceMac == null) {
        break missingId;
      }

      id = R.id.tvDeviceState;
      TextView tvDeviceState = rootView.findViewById(id);
      if (tvDeviceState == null) {
        break missingId;
      }

      return new ItemMassageDeviceListBinding((LinearLayout) rootView, ivDeviceLogo, ivMassageSwitch,
          rlMassageItem, tvDeviceMac, tvDeviceState);
    }
    // getResourceName converts the numeric ID left in id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
