/*
 * Binds the activity_remind_switch layout to typed fields: a nested title binding, eleven
 * ImageViews, two AppCompatSeekBars, two LinearLayouts, a RelativeLayout and two TextViews, all
 * under a LinearLayout root. Callers get an instance from inflate, which inflates the layout and
 * may add it to a parent, or directly from bind. bind looks up the nineteen ids one after another
 * in a fixed order. The first id missing stops it with a NullPointerException naming that id; when
 * none is missing, all references go to the private constructor and stay fixed for the life of the
 * binding.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.R;

public final class ActivityRemindSwitchBinding implements ViewBinding {
  /**
   * Top view of the layout, handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a nested binding built by bind from the view under include_title, not as a raw
   * view.
   */
  @NonNull
  public final LayoutTitleBinding includeTitle;

  /**
   * Each public view field is final and non-null once constructed, because bind passes it only
   * after the null check that matches it.
   */
  @NonNull
  public final ImageView ivAdas;

  @NonNull
  public final ImageView ivAttentionRemind;

  @NonNull
  public final ImageView ivDmsRemind;

  @NonNull
  public final ImageView ivEssenceRemind;

  @NonNull
  public final ImageView ivFaceLossRemind;

  @NonNull
  public final ImageView ivFrontCollisionRemind;

  @NonNull
  public final ImageView ivLaneDepartureRemind;

  @NonNull
  public final ImageView ivSmokeRemind;

  @NonNull
  public final ImageView ivTelPhoneRemind;

  @NonNull
  public final ImageView ivYawnRemind;

  @NonNull
  public final ImageView ivYawnSpeed;

  /**
   * Typed as AppCompatSeekBar, so the view under remindAdasBar must be that class or a subclass,
   * or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatSeekBar remindAdasBar;

  @NonNull
  public final AppCompatSeekBar remindDmsBar;

  /**
   * Typed as LinearLayout, and rlEssenceRemind as RelativeLayout; bind casts to these exact field
   * types, so changing a view's class in the layout means changing the field type here too.
   */
  @NonNull
  public final LinearLayout rlAdasTab;

  @NonNull
  public final LinearLayout rlDmsTab;

  @NonNull
  public final RelativeLayout rlEssenceRemind;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so instances come only from bind; the constructor only stores the nineteen references
   * and the root.
   */
  private ActivityRemindSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitle, @NonNull ImageView ivAdas,
      @NonNull ImageView ivAttentionRemind, @NonNull ImageView ivDmsRemind,
      @NonNull ImageView ivEssenceRemind, @NonNull ImageView ivFaceLossRemind,
      @NonNull ImageView ivFrontCollisionRemind, @NonNull ImageView ivLaneDepartureRemind,
      @NonNull ImageView ivSmokeRemind, @NonNull ImageView ivTelPhoneRemind,
      @NonNull ImageView ivYawnRemind, @NonNull ImageView ivYawnSpeed,
      @NonNull AppCompatSeekBar remindAdasBar, @NonNull AppCompatSeekBar remindDmsBar,
      @NonNull LinearLayout rlAdasTab, @NonNull LinearLayout rlDmsTab,
      @NonNull RelativeLayout rlEssenceRemind, @NonNull TextView textView1,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivAdas = ivAdas;
    this.ivAttentionRemind = ivAttentionRemind;
    this.ivDmsRemind = ivDmsRemind;
    this.ivEssenceRemind = ivEssenceRemind;
    this.ivFaceLossRemind = ivFaceLossRemind;
    this.ivFrontCollisionRemind = ivFrontCollisionRemind;
    this.ivLaneDepartureRemind = ivLaneDepartureRemind;
    this.ivSmokeRemind = ivSmokeRemind;
    this.ivTelPhoneRemind = ivTelPhoneRemind;
    this.ivYawnRemind = ivYawnRemind;
    this.ivYawnSpeed = ivYawnSpeed;
    this.remindAdasBar = remindAdasBar;
    this.remindDmsBar = remindDmsBar;
    this.rlAdasTab = rlAdasTab;
    this.rlDmsTab = rlDmsTab;
    this.rlEssenceRemind = rlEssenceRemind;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  /**
   * Returns the root view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so no parent is used to build the root's layout
   * parameters.
   */
  @NonNull
  public static ActivityRemindSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters and is never asked to attach. If
   * attachToParent is true, addView is called on parent, which must then be non-null or a
   * NullPointerException is thrown.
   */
  @NonNull
  public static ActivityRemindSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_remind_switch, parent, false);
    // The root is added before bind runs, so a later failure in bind leaves it attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all nineteen ids, since findViewById searches rootView
   * and its descendants.
   */
  @NonNull
  public static ActivityRemindSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks to the error code after it, and only a pass with
    // all nineteen views found returns from inside.
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The title binding is built as soon as its view is found, before the other eighteen
      // lookups, so a later missing id still ends in the throw below.
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

      id = R.id.iv_adas;
      ImageView ivAdas = rootView.findViewById(id);
      if (ivAdas == null) {
        break missingId;
      }

      id = R.id.iv_attention_remind;
      ImageView ivAttentionRemind = rootView.findViewById(id);
      if (ivAttentionRemind == null) {
        break missingId;
      }

      id = R.id.iv_dms_remind;
      ImageView ivDmsRemind = rootView.findViewById(id);
      if (ivDmsRemind == null) {
        break missingId;
      }

      id = R.id.iv_essence_remind;
      ImageView ivEssenceRemind = rootView.findViewById(id);
      if (ivEssenceRemind == null) {
        break missingId;
      }

      id = R.id.iv_face_loss_remind;
      ImageView ivFaceLossRemind = rootView.findViewById(id);
      if (ivFaceLossRemind == null) {
        break missingId;
      }

      id = R.id.iv_front_collision_remind;
      ImageView ivFrontCollisionRemind = rootView.findViewById(id);
      if (ivFrontCollisionRemind == null) {
        break missingId;
      }

      id = R.id.iv_lane_departure_remind;
      ImageView ivLaneDepartureRemind = rootView.findViewById(id);
      if (ivLaneDepartureRemind == null) {
        break missingId;
      }

      // For example, if iv_smoke_remind is absent, the nine lookups from include_title through
      // iv_lane_departure_remind have already succeeded. The error names iv_smoke_remind even if
      // ids after it are also missing.
      id = R.id.iv_smoke_remind;
      ImageView ivSmokeRemind = rootView.findViewById(id);
      if (ivSmokeRemind == null) {
        break missingId;
      }

      id = R.id.iv_tel_phone_remind;
      ImageView ivTelPhoneRemind = rootView.findViewById(id);
      if (ivTelPhoneRemind == null) {
        break missingId;
      }

      id = R.id.iv_yawn_remind;
      ImageView ivYawnRemind = rootView.findViewById(id);
      if (ivYawnRemind == null) {
        break missingId;
      }

      id = R.id.iv_yawn_speed;
      ImageView ivYawnSpeed = rootView.findViewById(id);
      if (ivYawnSpeed == null) {
        break missingId;
      }

      id = R.id.remindAdasBar;
      AppCompatSeekBar remindAdasBar = rootView.findViewById(id);
      if (remindAdasBar == null) {
        break missingId;
      }

      id = R.id.remindDmsBar;
      AppCompatSeekBar remindDmsBar = rootView.findViewById(id);
      if (remindDmsBar == null) {
        break missingId;
      }

      id = R.id.rl_adas_tab;
      LinearLayout rlAdasTab = rootView.findViewById(id);
      if (rlAdasTab == null) {
        break missingId;
      }

      id = R.id.rl_dms_tab;
      LinearLayout rlDmsTab = rootView.findViewById(id);
      if (rlDmsTab == null) {
        break missingId;
      }

      id = R.id.rl_essence_remind;
      RelativeLayout rlEssenceRemind = rootView.findViewById(id);
      if (rlEssenceRemind == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after every
      // child has been found.
      return new ActivityRemindSwitchBinding((LinearLayout) rootView, binding_includeTitle, ivAdas,
          ivAttentionRemind, ivDmsRemind, ivEssenceRemind, ivFaceLossRemind,
          ivFrontCollisionRemind, ivLaneDepartureRemind, ivSmokeRemind, ivTelPhoneRemind,
          ivYawnRemind, ivYawnSpeed, remindAdasBar, remindDmsBar, rlAdasTab, rlDmsTab,
          rlEssenceRemind, textView1, textView2);
    }
    // Reached only through a break, so id holds the first id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
