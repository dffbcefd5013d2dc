/*
 * Gives the email login layout a holder with typed references to thirteen required views. There
 * are no included layouts, so each is found directly by id. The inflate overloads create the tree
 * and call bind. bind checks the ids in declaration order and builds the holder only when every
 * one resolves; otherwise it throws with the first missing id. The declared field types matter:
 * findViewById's generic result is cast to each type when assigned, so a layout element of an
 * unrelated class fails with ClassCastException rather than the missing-id error.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.R;

/**
 * 邮箱登录
 */
public final class ActivityEmailLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as FrameLayout, so the element under btn_eye_pswd must be a FrameLayout or a subclass
   * of it.
   */
  @NonNull
  public final FrameLayout btnEyePswd;

  @NonNull
  public final AppCompatTextView btnForgetPswd;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnOtherLogin;

  @NonNull
  public final AppCompatTextView btnRegister;

  /**
   * The element under et_email must be an AppCompatEditText or a subclass of it; a plain EditText
   * would not satisfy this assignment.
   */
  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etPswd;

  @NonNull
  public final ImageView ivEyePswd;

  @NonNull
  public final CheckBox loginProtocolChecked;

  @NonNull
  public final TextView loginProtocolPrivacy;

  @NonNull
  public final TextView loginProtocolService;

  @NonNull
  public final TextView textView3;

  /**
   * Declared only as View, so any widget under view_layout meets the binding.
   */
  @NonNull
  public final View viewLayout;

  private ActivityEmailLoginBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnEyePswd, @NonNull AppCompatTextView btnForgetPswd,
      @NonNull Button btnLogin, @NonNull TextView btnOtherLogin,
      @NonNull AppCompatTextView btnRegister, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etPswd, @NonNull ImageView ivEyePswd,
      @NonNull CheckBox loginProtocolChecked, @NonNull TextView loginProtocolPrivacy,
      @NonNull TextView loginProtocolService, @NonNull TextView textView3,
      @NonNull View viewLayout) {
    this.rootView = rootView;
    this.btnEyePswd = btnEyePswd;
    this.btnForgetPswd = btnForgetPswd;
    this.btnLogin = btnLogin;
    this.btnOtherLogin = btnOtherLogin;
    this.btnRegister = btnRegister;
    this.etEmail = etEmail;
    this.etPswd = etPswd;
    this.ivEyePswd = ivEyePswd;
    this.loginProtocolChecked = loginProtocolChecked;
    this.loginProtocolPrivacy = loginProtocolPrivacy;
    this.loginProtocolService = loginProtocolService;
    this.textView3 = textView3;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself. This matters
    // because bind casts that view to LinearLayout.
    View root = inflater.inflate(R.layout.activity_email_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If several ids are absent, only the first in this sequence is reported, starting from
      // btn_eye_pswd.
      id = R.id.btn_eye_pswd;
      FrameLayout btnEyePswd = rootView.findViewById(id);
      if (btnEyePswd == null) {
        break missingId;
      }

      id = R.id.btn_forget_pswd;
      AppCompatTextView btnForgetPswd = rootView.findViewById(id);
      if (btnForgetPswd == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_other_login;
      TextView btnOtherLogin = rootView.findViewById(id);
      if (btnOtherLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      AppCompatTextView btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_pswd;
      AppCompatEditText etPswd = rootView.findViewById(id);
      if (etPswd == null) {
        break missingId;
      }

      id = R.id.iv_eye_pswd;
      ImageView ivEyePswd = rootView.findViewById(id);
      if (ivEyePswd == null) {
        break missingId;
      }

      // This resource id is camelCase, and the field name keeps it unchanged.
      id = R.id.loginProtocolChecked;
      CheckBox loginProtocolChecked = rootView.findViewById(id);
      if (loginProtocolChecked == null) {
        break missingId;
      }

      id = R.id.loginProtocolPrivacy;
      TextView loginProtocolPrivacy = rootView.findViewById(id);
      if (loginProtocolPrivacy == null) {
        break missingId;
      }

      id = R.id.loginProtocolService;
      TextView loginProtocolService = rootView.findViewById(id);
      if (loginProtocolService == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.view_layout;
      View viewLayout = rootView.findViewById(id);
      if (viewLayout == null) {
        break missingId;
      }

      // All thirteen lookups passed. The argument order must match the constructor's parameters:
      // several share a type, such as the two AppCompatEditText and three TextView values, so a
      // swap would still compile.
      return new ActivityEmailLoginBinding((LinearLayout) rootView, btnEyePswd, btnForgetPswd,
          btnLogin, btnOtherLogin, btnRegister, etEmail, etPswd, ivEyePswd, loginProtocolChecked,
          loginProtocolPrivacy, loginProtocolService, textView3, viewLayout);
    }
    // id still holds the value from the failed lookup, so the message names that entry, for
    // example id/et_pswd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
