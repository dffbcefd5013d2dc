/*
 * Binds the activity_user_info layout to typed fields: a rounded head image, a title include and
 * six SelviroItemRelativiLayout rows. inflate builds the tree and passes it to bind, which checks
 * every child by ID in field order. Only then does it call the private constructor, so a binding
 * is never created with a missing view.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys.module.circle.CustomRoundAngleImageView;
import com.ys.module.item.SelviroItemRelativiLayout;
import com.selviro.vehicle.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView cavHead;

  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final SelviroItemRelativiLayout yrlAlterPswd;

  @NonNull
  public final SelviroItemRelativiLayout yrlCarBrand;

  @NonNull
  public final SelviroItemRelativiLayout yrlGender;

  @NonNull
  public final SelviroItemRelativiLayout yrlHobby;

  @NonNull
  public final SelviroItemRelativiLayout yrlNickname;

  @NonNull
  public final SelviroItemRelativiLayout yrlPhone;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView cavHead, @NonNull LayoutTitleBinding includeTitle,
      @NonNull SelviroItemRelativiLayout yrlAlterPswd,
      @NonNull SelviroItemRelativiLayout yrlCarBrand, @NonNull SelviroItemRelativiLayout yrlGender,
      @NonNull SelviroItemRelativiLayout yrlHobby, @NonNull SelviroItemRelativiLayout yrlNickname,
      @NonNull SelviroItemRelativiLayout yrlPhone) {
    this.rootView = rootView;
    this.cavHead = cavHead;
    this.includeTitle = includeTitle;
    this.yrlAlterPswd = yrlAlterPswd;
    this.yrlCarBrand = yrlCarBrand;
    this.yrlGender = yrlGender;
    this.yrlHobby = yrlHobby;
    this.yrlNickname = yrlNickname;
    this.yrlPhone = yrlPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflate returns the layout root rather than the
    // parent; a given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first lookup; any failure from here on breaks out with id set to the ID
      // assigned last.
      id = R.id.cavHead;
      CustomRoundAngleImageView cavHead = rootView.findViewById(id);
      if (cavHead == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included title root is exposed as a nested LayoutTitleBinding instead of a raw View.
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

      id = R.id.yrl_alter_pswd;
      SelviroItemRelativiLayout yrlAlterPswd = rootView.findViewById(id);
      if (yrlAlterPswd == null) {
        break missingId;
      }

      id = R.id.yrl_car_brand;
      SelviroItemRelativiLayout yrlCarBrand = rootView.findViewById(id);
      if (yrlCarBrand == null) {
        break missingId;
      }

      id = R.id.yrl_gender;
      SelviroItemRelativiLayout yrlGender = rootView.findViewById(id);
      if (yrlGender == null) {
        break missingId;
      }

      id = R.id.yrl_hobby;
      SelviroItemRelativiLayout yrlHobby = rootView.findViewById(id);
      if (yrlHobby == null) {
        break missingId;
      }

      id = R.id.yrl_nickname;
      SelviroItemRelativiLayout yrlNickname = rootView.findViewById(id);
      if (yrlNickname == null) {
        break missingId;
      }

      id = R.id.yrl_phone;
      SelviroItemRelativiLayout yrlPhone = rootView.findViewById(id);
      if (yrlPhone == null) {
        break missingId;
      }

      // All eight lookups have passed; the root is cast to LinearLayout, which throws
      // ClassCastException if the layout's top view is another type.
      return new ActivityUserInfoBinding((LinearLayout) rootView, cavHead, binding_includeTitle,
          yrlAlterPswd, yrlCarBrand, yrlGender, yrlHobby, yrlNickname, yrlPhone);
    }
    // For example, a layout lacking yrl_hobby breaks after five successful lookups with id equal
    // to R.id.yrl_hobby, so the message ends in "id/yrl_hobby".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
