/*
 * Gives typed, non-null references to the views of the fragment_my layout, so callers use fields
 * instead of repeated lookups. Callers either use one of the two inflate methods or hand an
 * already inflated view to bind, and both inflate paths end in bind. bind looks up each required
 * id under the root and only then calls the private constructor. The object keeps nothing beyond
 * those final references, so it describes one view tree only. A missing id stops binding with a
 * NullPointerException rather than returning a partly filled object.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ys.module.circle.CustomRoundAngleImageView;
import com.ys.module.item.SelviroItemRelativiLayout;
import com.selviro.vehicle.R;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * The layout root, reached through getRoot; bind casts it to LinearLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView cavHead;

  /**
   * Holds the nested binding built from the included title layout, not the raw included view, so
   * the title's children are reached through that object.
   */
  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final LinearLayout llGoodDrinkRank;

  @NonNull
  public final LinearLayout llMyPrize;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final SelviroItemRelativiLayout myCheckedUpdate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final SelviroItemRelativiLayout yrlAboutUs;

  @NonNull
  public final SelviroItemRelativiLayout yrlCarCircle;

  @NonNull
  public final SelviroItemRelativiLayout yrlDrivingHabits;

  @NonNull
  public final SelviroItemRelativiLayout yrlFeedback;

  @NonNull
  public final SelviroItemRelativiLayout yrlFriendsInfo;

  @NonNull
  public final SelviroItemRelativiLayout yrlFriendsList;

  @NonNull
  public final SelviroItemRelativiLayout yrlLogoff;

  @NonNull
  public final SelviroItemRelativiLayout yrlLogout;

  @NonNull
  public final SelviroItemRelativiLayout yrlPrivacy;

  @NonNull
  public final SelviroItemRelativiLayout yrlSystemMessage;

  @NonNull
  public final SelviroItemRelativiLayout yrlUserAgreement;

  @NonNull
  public final SelviroItemRelativiLayout yrlUserInfo;

  /**
   * Private so that instances come only from bind, which has already checked every view before
   * calling it.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView cavHead, @NonNull LayoutTitleBinding includeTitle,
      @NonNull AppCompatImageView ivSex, @NonNull LinearLayout llGoodDrinkRank,
      @NonNull LinearLayout llMyPrize, @NonNull LinearLayout llVip,
      @NonNull SelviroItemRelativiLayout myCheckedUpdate, @NonNull AppCompatTextView tvName,
      @NonNull SelviroItemRelativiLayout yrlAboutUs, @NonNull SelviroItemRelativiLayout yrlCarCircle,
      @NonNull SelviroItemRelativiLayout yrlDrivingHabits,
      @NonNull SelviroItemRelativiLayout yrlFeedback,
      @NonNull SelviroItemRelativiLayout yrlFriendsInfo,
      @NonNull SelviroItemRelativiLayout yrlFriendsList, @NonNull SelviroItemRelativiLayout yrlLogoff,
      @NonNull SelviroItemRelativiLayout yrlLogout, @NonNull SelviroItemRelativiLayout yrlPrivacy,
      @NonNull SelviroItemRelativiLayout yrlSystemMessage,
      @NonNull SelviroItemRelativiLayout yrlUserAgreement,
      @NonNull SelviroItemRelativiLayout yrlUserInfo) {
    this.rootView = rootView;
    this.cavHead = cavHead;
    this.includeTitle = includeTitle;
    this.ivSex = ivSex;
    this.llGoodDrinkRank = llGoodDrinkRank;
    this.llMyPrize = llMyPrize;
    this.llVip = llVip;
    this.myCheckedUpdate = myCheckedUpdate;
    this.tvName = tvName;
    this.yrlAboutUs = yrlAboutUs;
    this.yrlCarCircle = yrlCarCircle;
    this.yrlDrivingHabits = yrlDrivingHabits;
    this.yrlFeedback = yrlFeedback;
    this.yrlFriendsInfo = yrlFriendsInfo;
    this.yrlFriendsList = yrlFriendsList;
    this.yrlLogoff = yrlLogoff;
    this.yrlLogout = yrlLogout;
    this.yrlPrivacy = yrlPrivacy;
    this.yrlSystemMessage = yrlSystemMessage;
    this.yrlUserAgreement = yrlUserAgreement;
    this.yrlUserInfo = yrlUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true, inflate would return the parent and
    // bind would wrap that instead of the layout root. The parent is still passed so the root's
    // layout params are resolved against it.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // adding after inflation means the root already carries the parent-derived layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A lookup that returns null breaks out of this labeled block, skips the constructor and falls
    // through to the throw below; the block returns only when every lookup succeeds.
    missingId: {
      id = R.id.cav_head;
      // findViewById searches rootView and its descendants, and its generic result is assigned
      // straight to the declared type, so a view with this id but another class raises
      // ClassCastException here.
      CustomRoundAngleImageView cavHead = rootView.findViewById(id);
      if (cavHead == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include is turned into its own binding right away, before the remaining lookups run.
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

      // Lookups run in this fixed order and the first null decides the message: if both iv_sex and
      // tv_name are absent, the exception names iv_sex because it is checked first.
      id = R.id.iv_sex;
      AppCompatImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_good_drink_rank;
      LinearLayout llGoodDrinkRank = rootView.findViewById(id);
      if (llGoodDrinkRank == null) {
        break missingId;
      }

      id = R.id.ll_my_prize;
      LinearLayout llMyPrize = rootView.findViewById(id);
      if (llMyPrize == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.myCheckedUpdate;
      SelviroItemRelativiLayout myCheckedUpdate = rootView.findViewById(id);
      if (myCheckedUpdate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.yrl_about_us;
      SelviroItemRelativiLayout yrlAboutUs = rootView.findViewById(id);
      if (yrlAboutUs == null) {
        break missingId;
      }

      id = R.id.yrl_car_circle;
      SelviroItemRelativiLayout yrlCarCircle = rootView.findViewById(id);
      if (yrlCarCircle == null) {
        break missingId;
      }

      id = R.id.yrl_driving_habits;
      SelviroItemRelativiLayout yrlDrivingHabits = rootView.findViewById(id);
      if (yrlDrivingHabits == null) {
        break missingId;
      }

      id = R.id.yrl_feedback;
      SelviroItemRelativiLayout yrlFeedback = rootView.findViewById(id);
      if (yrlFeedback == null) {
        break missingId;
      }

      id = R.id.yrl_friends_info;
      SelviroItemRelativiLayout yrlFriendsInfo = rootView.findViewById(id);
      if (yrlFriendsInfo == null) {
        break missingId;
      }

      id = R.id.yrl_friends_list;
      SelviroItemRelativiLayout yrlFriendsList = rootView.findViewById(id);
      if (yrlFriendsList == null) {
        break missingId;
      }

      id = R.id.yrl_logoff;
      SelviroItemRelativiLayout yrlLogoff = rootView.findViewById(id);
      if (yrlLogoff == null) {
        break missingId;
      }

      id = R.id.yrl_logout;
      SelviroItemRelativiLayout yrlLogout = rootView.findViewById(id);
      if (yrlLogout == null) {
        break missingId;
      }

      id = R.id.yrl_privacy;
      SelviroItemRelativiLayout yrlPrivacy = rootView.findViewById(id);
      if (yrlPrivacy == null) {
        break missingId;
      }

      id = R.id.yrl_system_message;
      SelviroItemRelativiLayout yrlSystemMessage = rootView.findViewById(id);
      if (yrlSystemMessage == null) {
        break missingId;
      }

      id = R.id.yrl_user_agreement;
      SelviroItemRelativiLayout yrlUserAgreement = rootView.findViewById(id);
      if (yrlUserAgreement == null) {
        break missingId;
      }

      id = R.id.yrl_user_info;
      SelviroItemRelativiLayout yrlUserInfo = rootView.findViewById(id);
      if (yrlUserInfo == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeeded; the cast of rootView happens here, so a
      // wrong root type shows up as ClassCastException rather than the missing-view exception.
      return new FragmentMyBinding((LinearLayout) rootView, cavHead, binding_includeTitle, ivSex,
          llGoodDrinkRank, llMyPrize, llVip, myCheckedUpdate, tvName, yrlAboutUs, yrlCarCircle,
          yrlDrivingHabits, yrlFeedback, yrlFriendsInfo, yrlFriendsList, yrlLogoff, yrlLogout,
          yrlPrivacy, yrlSystemMessage, yrlUserAgreement, yrlUserInfo);
    }
    // id still holds the value from the lookup that broke out; getResourceName turns it into the
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
