/*
 * inflate creates the activity_other_setting hierarchy and passes it to bind. bind resolves the
 * title include into a LayoutTitleBinding, then fetches the two row views, checking each for null
 * in turn. A complete lookup yields a binding with final fields; otherwise the labeled block is
 * left and a NullPointerException carrying the resource name of the first missing id is thrown.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys.module.item.SelviroItemRelativiLayout;
import com.selviro.vehicle.R;

/**
 * Binding for activity_other_setting: the title include and two SelviroItemRelativiLayout rows, all
 * required.
 */
public final class ActivityOtherSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final SelviroItemRelativiLayout yrlCurretNet;

  @NonNull
  public final SelviroItemRelativiLayout yrlWifiApSteps;

  private ActivityOtherSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitle, @NonNull SelviroItemRelativiLayout yrlCurretNet,
      @NonNull SelviroItemRelativiLayout yrlWifiApSteps) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.yrlCurretNet = yrlCurretNet;
    this.yrlWifiApSteps = yrlWifiApSteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams during inflation; whether the root joins parent is
    // decided solely by attachToParent on the next line.
    View root = inflater.inflate(R.layout.activity_other_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: title, curret-net row, wifi-ap row. Because id is updated before
    // each one, a layout missing both rows reports only R.id.yrl_curret_net.
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

      id = R.id.yrl_curret_net;
      // The layout must use SelviroItemRelativiLayout for this id. Any other class throws
      // ClassCastException here rather than the missing-view exception.
      SelviroItemRelativiLayout yrlCurretNet = rootView.findViewById(id);
      if (yrlCurretNet == null) {
        break missingId;
      }

      id = R.id.yrl_wifi_ap_steps;
      SelviroItemRelativiLayout yrlWifiApSteps = rootView.findViewById(id);
      if (yrlWifiApSteps == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a different root type throws ClassCastException
      // only after all lookups have succeeded.
      return new ActivityOtherSettingBinding((LinearLayout) rootView, binding_includeTitle,
          yrlCurretNet, yrlWifiApSteps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
