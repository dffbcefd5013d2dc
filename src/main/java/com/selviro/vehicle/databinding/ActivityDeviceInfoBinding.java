/*
 * Wraps the device info layout in a holder with typed references to its included title block, the
 * rlAdasTab row and six text views. Callers get one without repeated lookups. Both inflate
 * overloads pass the created view tree to bind. bind resolves each required id once, in a fixed
 * order, and then either builds the holder or throws with the first id it could not find. Every
 * field is final and set only by the private constructor, so an instance that exists has all eight
 * children.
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

import com.selviro.vehicle.R;

/**
 * 设备信息
 */
public final class ActivityDeviceInfoBinding implements ViewBinding {
  /**
   * Comes from the view handed to bind, cast to LinearLayout. If the layout's top element is
   * another type, bind fails with ClassCastException rather than the missing-id error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the binding built by LayoutTitleBinding.bind from the view found under include_title,
   * not that raw view itself.
   */
  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final LinearLayout rlAdasTab;

  @NonNull
  public final TextView tvDeviceNo;

  @NonNull
  public final TextView tvDeviceSoftVersion;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvMacAddress;

  @NonNull
  public final TextView tvNetIp;

  @NonNull
  public final TextView tvStatus;

  private ActivityDeviceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitle, @NonNull LinearLayout rlAdasTab,
      @NonNull TextView tvDeviceNo, @NonNull TextView tvDeviceSoftVersion,
      @NonNull TextView tvIdCard, @NonNull TextView tvMacAddress, @NonNull TextView tvNetIp,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.rlAdasTab = rlAdasTab;
    this.tvDeviceNo = tvDeviceNo;
    this.tvDeviceSoftVersion = tvDeviceSoftVersion;
    this.tvIdCard = tvIdCard;
    this.tvMacAddress = tvMacAddress;
    this.tvNetIp = tvNetIp;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the inflater gives the root no container layout params, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets the inflater build matching
    // layout params, and the returned view stays the layout root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.activity_device_info, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent; with attachToParent true and parent null, addView is
      // called on null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoBinding bind(@NonNull View rootView) {
    // Holds the id under check. A failed lookup breaks out of the block with this still set, and
    // the code after the block turns it into the message.
    int id;
    missingId: {
      id = R.id.include_title;
      // findViewById searches rootView and its descendants; a repeated id returns the first match.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

      id = R.id.rl_adas_tab;
      LinearLayout rlAdasTab = rootView.findViewById(id);
      if (rlAdasTab == null) {
        break missingId;
      }

      id = R.id.tv_device_no;
      TextView tvDeviceNo = rootView.findViewById(id);
      if (tvDeviceNo == null) {
        break missingId;
      }

      id = R.id.tv_device_soft_version;
      TextView tvDeviceSoftVersion = rootView.findViewById(id);
      if (tvDeviceSoftVersion == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_mac_address;
      TextView tvMacAddress = rootView.findViewById(id);
      if (tvMacAddress == null) {
        break missingId;
      }

      id = R.id.tv_net_ip;
      TextView tvNetIp = rootView.findViewById(id);
      if (tvNetIp == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ActivityDeviceInfoBinding((LinearLayout) rootView, binding_includeTitle,
          rlAdasTab, tvDeviceNo, tvDeviceSoftVersion, tvIdCard, tvMacAddress, tvNetIp, tvStatus);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_status gives a message
    // ending in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
