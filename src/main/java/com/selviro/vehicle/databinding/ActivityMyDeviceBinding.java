/*
 * Binds the activity_my_device layout: an EditText, the included title bound through
 * LayoutTitleBinding, and eighteen other required views (image controls, LinearLayout rows, a
 * RelativeLayout and text labels). inflate builds the hierarchy and passes it to bind. bind looks
 * up every id in the same order as the fields and constructor parameters, then returns a binding
 * holding final references to all of them. A single absent id aborts the whole bind with a
 * NullPointerException naming it, so a partially filled binding is never returned.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.R;

/**
 * Child views are public final fields, while the root stays private and is reached only through
 * getRoot.
 */
public final class ActivityMyDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBarrage;

  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivAiAudioStart;

  @NonNull
  public final ImageView ivAromatherapyContro;

  @NonNull
  public final ImageView ivAromatherapyStatus;

  @NonNull
  public final AppCompatImageView ivEditDevice;

  @NonNull
  public final ImageView ivLightContro;

  @NonNull
  public final LinearLayout llAlterAromatherapy;

  @NonNull
  public final LinearLayout llBleMassage;

  @NonNull
  public final LinearLayout llConsultationSubscription;

  @NonNull
  public final LinearLayout llDeviceInfo;

  @NonNull
  public final LinearLayout llLightModel;

  @NonNull
  public final LinearLayout llOtherSetting;

  @NonNull
  public final LinearLayout llRemindSwitch;

  @NonNull
  public final LinearLayout llVideoCalibration;

  @NonNull
  public final RelativeLayout rlAromatherapy;

  @NonNull
  public final TextView tvAromatherapy;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final TextView tvLightModel;

  @NonNull
  public final TextView tvLightingContro;

  /**
   * Parameter order must match the argument list in bind exactly. Eight parameters are
   * LinearLayouts, three are plain ImageViews and three are plain TextViews, so swapping two of
   * the same type still compiles and stores the wrong view in a field.
   */
  private ActivityMyDeviceBinding(@NonNull LinearLayout rootView, @NonNull EditText etBarrage,
      @NonNull LayoutTitleBinding includeTitle, @NonNull AppCompatImageView ivAiAudioStart,
      @NonNull ImageView ivAromatherapyContro, @NonNull ImageView ivAromatherapyStatus,
      @NonNull AppCompatImageView ivEditDevice, @NonNull ImageView ivLightContro,
      @NonNull LinearLayout llAlterAromatherapy, @NonNull LinearLayout llBleMassage,
      @NonNull LinearLayout llConsultationSubscription, @NonNull LinearLayout llDeviceInfo,
      @NonNull LinearLayout llLightModel, @NonNull LinearLayout llOtherSetting,
      @NonNull LinearLayout llRemindSwitch, @NonNull LinearLayout llVideoCalibration,
      @NonNull RelativeLayout rlAromatherapy, @NonNull TextView tvAromatherapy,
      @NonNull AppCompatTextView tvDeviceName, @NonNull TextView tvLightModel,
      @NonNull TextView tvLightingContro) {
    this.rootView = rootView;
    this.etBarrage = etBarrage;
    this.includeTitle = includeTitle;
    this.ivAiAudioStart = ivAiAudioStart;
    this.ivAromatherapyContro = ivAromatherapyContro;
    this.ivAromatherapyStatus = ivAromatherapyStatus;
    this.ivEditDevice = ivEditDevice;
    this.ivLightContro = ivLightContro;
    this.llAlterAromatherapy = llAlterAromatherapy;
    this.llBleMassage = llBleMassage;
    this.llConsultationSubscription = llConsultationSubscription;
    this.llDeviceInfo = llDeviceInfo;
    this.llLightModel = llLightModel;
    this.llOtherSetting = llOtherSetting;
    this.llRemindSwitch = llRemindSwitch;
    this.llVideoCalibration = llVideoCalibration;
    this.rlAromatherapy = rlAromatherapy;
    this.tvAromatherapy = tvAromatherapy;
    this.tvDeviceName = tvDeviceName;
    this.tvLightModel = tvLightModel;
    this.tvLightingContro = tvLightingContro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root must be a LinearLayout because bind casts it. Inflating with a parent but
    // attachToParent false still gives that root LayoutParams generated by the parent.
    View root = inflater.inflate(R.layout.activity_my_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDeviceBinding bind(@NonNull View rootView) {
    int id;
    // All twenty lookups search rootView and its descendants, so a view may sit at any depth under
    // it. The first null breaks out with id identifying it; for example, a layout lacking only
    // tv_lighting_contro passes nineteen checks and then reports R.id.tv_lighting_contro.
    missingId: {
      id = R.id.et_barrage;
      EditText etBarrage = rootView.findViewById(id);
      if (etBarrage == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The title include becomes its own binding as soon as its root is found, before the
      // remaining lookups. If a later id is missing, that nested binding is discarded along with
      // the rest.
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

      id = R.id.iv_ai_audio_start;
      // AppCompat-typed lookups need the view at the id to be an AppCompatImageView or a subclass.
      // A plain ImageView there would throw ClassCastException before reaching the null check.
      AppCompatImageView ivAiAudioStart = rootView.findViewById(id);
      if (ivAiAudioStart == null) {
        break missingId;
      }

      id = R.id.iv_aromatherapy_contro;
      ImageView ivAromatherapyContro = rootView.findViewById(id);
      if (ivAromatherapyContro == null) {
        break missingId;
      }

      id = R.id.iv_aromatherapy_status;
      ImageView ivAromatherapyStatus = rootView.findViewById(id);
      if (ivAromatherapyStatus == null) {
        break missingId;
      }

      id = R.id.iv_edit_device;
      AppCompatImageView ivEditDevice = rootView.findViewById(id);
      if (ivEditDevice == null) {
        break missingId;
      }

      id = R.id.iv_light_contro;
      ImageView ivLightContro = rootView.findViewById(id);
      if (ivLightContro == null) {
        break missingId;
      }

      id = R.id.ll_alter_aromatherapy;
      LinearLayout llAlterAromatherapy = rootView.findViewById(id);
      if (llAlterAromatherapy == null) {
        break missingId;
      }

      id = R.id.ll_ble_massage;
      LinearLayout llBleMassage = rootView.findViewById(id);
      if (llBleMassage == null) {
        break missingId;
      }

      id = R.id.ll_consultation_subscription;
      LinearLayout llConsultationSubscription = rootView.findViewById(id);
      if (llConsultationSubscription == null) {
        break missingId;
      }

      id = R.id.ll_device_info;
      LinearLayout llDeviceInfo = rootView.findViewById(id);
      if (llDeviceInfo == null) {
        break missingId;
      }

      id = R.id.ll_light_model;
      LinearLayout llLightModel = rootView.findViewById(id);
      if (llLightModel == null) {
        break missingId;
      }

      id = R.id.ll_other_setting;
      LinearLayout llOtherSetting = rootView.findViewById(id);
      if (llOtherSetting == null) {
        break missingId;
      }

      id = R.id.ll_remind_switch;
      LinearLayout llRemindSwitch = rootView.findViewById(id);
      if (llRemindSwitch == null) {
        break missingId;
      }

      id = R.id.ll_video_calibration;
      LinearLayout llVideoCalibration = rootView.findViewById(id);
      if (llVideoCalibration == null) {
        break missingId;
      }

      id = R.id.rl_aromatherapy;
      RelativeLayout rlAromatherapy = rootView.findViewById(id);
      if (rlAromatherapy == null) {
        break missingId;
      }

      id = R.id.tv_aromatherapy;
      TextView tvAromatherapy = rootView.findViewById(id);
      if (tvAromatherapy == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      // Likewise, the device name label must be an AppCompatTextView instance for this assignment
      // to succeed.
      AppCompatTextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_light_model;
      TextView tvLightModel = rootView.findViewById(id);
      if (tvLightModel == null) {
        break missingId;
      }

      id = R.id.tv_lighting_contro;
      TextView tvLightingContro = rootView.findViewById(id);
      if (tvLightingContro == null) {
        break missingId;
      }

      // Reaching this return means every lookup succeeded. The arguments follow the constructor's
      // parameter order, and the root cast again requires a LinearLayout root.
      return new ActivityMyDeviceBinding((LinearLayout) rootView, etBarrage, binding_includeTitle,
          ivAiAudioStart, ivAromatherapyContro, ivAromatherapyStatus, ivEditDevice, ivLightContro,
          llAlterAromatherapy, llBleMassage, llConsultationSubscription, llDeviceInfo, llLightModel,
          llOtherSetting, llRemindSwitch, llVideoCalibration, rlAromatherapy, tvAromatherapy,
          tvDeviceName, tvLightModel, tvLightingContro);
    }
    // Only the first missing id is reported. Any other absent views surface only after that one is
    // added and the layout is bound again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
