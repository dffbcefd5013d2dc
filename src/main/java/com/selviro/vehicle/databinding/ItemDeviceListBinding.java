/*
 * Binds a device list row rooted in a LinearLayout, holding the aiv_cope image, a device logo, a
 * Wi-Fi signal icon, an inner RelativeLayout and three text views. inflate creates the row and
 * passes it to bind. bind resolves all seven views by ID and stops at the first one that is
 * absent, so every public field is non-null once an instance exists.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.R;

public final class ItemDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView aivCope;

  @NonNull
  public final ImageView ivDeviceLogo;

  @NonNull
  public final ImageView ivWifiRssi;

  @NonNull
  public final RelativeLayout rlDeviceItem;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceNo;

  private ItemDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView aivCope, @NonNull ImageView ivDeviceLogo,
      @NonNull ImageView ivWifiRssi, @NonNull RelativeLayout rlDeviceItem,
      @NonNull TextView tvCardNo, @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceNo) {
    // The constructor is private, so instances come only from bind, after every lookup has
    // succeeded.
    this.rootView = rootView;
    this.aivCope = aivCope;
    this.ivDeviceLogo = ivDeviceLogo;
    this.ivWifiRssi = ivWifiRssi;
    this.rlDeviceItem = rlDeviceItem;
    this.tvCardNo = tvCardNo;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNo = tvDeviceNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, so parent only supplies layout parameters. When
    // attachToParent is true, the root is added as parent's last child.
    View root = inflater.inflate(R.layout.item_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in a fixed order. If, say, tv_card_no and tv_device_no are both
    // absent, id stops at tv_card_no and only that one is reported.
    missingId: {
      id = R.id.aiv_cope;
      AppCompatImageView aivCope = rootView.findViewById(id);
      if (aivCope == null) {
        break missingId;
      }

      id = R.id.iv_device_logo;
      ImageView ivDeviceLogo = rootView.findViewById(id);
      if (ivDeviceLogo == null) {
        break missingId;
      }

      id = R.id.iv_wifi_rssi;
      ImageView ivWifiRssi = rootView.findViewById(id);
      if (ivWifiRssi == null) {
        break missingId;
      }

      id = R.id.rl_device_item;
      RelativeLayout rlDeviceItem = rootView.findViewById(id);
      if (rlDeviceItem == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = rootView.findViewById(id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_no;
      TextView tvDeviceNo = rootView.findViewById(id);
      if (tvDeviceNo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemDeviceListBinding((LinearLayout) rootView, aivCope, ivDeviceLogo, ivWifiRssi,
          rlDeviceItem, tvCardNo, tvDeviceName, tvDeviceNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
