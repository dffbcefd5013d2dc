/*
 * Holds typed references to the views of the activity_phone_login layout, so callers do not have
 * to look them up one by one. Both inflate methods end in bind, and a caller holding an already
 * inflated root can call bind directly. bind looks up thirteen child ids in a fixed order. On the
 * first one that is absent it throws a NullPointerException naming it; otherwise it hands the root
 * and all thirteen views to the private constructor. Every reference is final, so a binding never
 * changes after it is built.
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

public final class ActivityPhoneLoginBinding implements ViewBinding {
  /**
   * Top view of the layout. It is private and reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and non-null by construction, because the only constructor is
   * private and bind calls it only after every lookup has succeeded.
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

  @NonNull
  public final AppCompatEditText etPhone;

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

  @NonNull
  public final View viewLayout;

  /**
   * Private, so bind is the only way to build an instance; it just stores the references it is
   * given.
   */
  private ActivityPhoneLoginBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnEyePswd, @NonNull AppCompatTextView btnForgetPswd,
      @NonNull Button btnLogin, @NonNull TextView btnOtherLogin,
      @NonNull AppCompatTextView btnRegister, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatEditText etPswd, @NonNull ImageView ivEyePswd,
      @NonNull CheckBox loginProtocolChecked, @NonNull TextView loginProtocolPrivacy,
      @NonNull TextView loginProtocolService, @NonNull TextView textView3, @NonNull View viewLayout) {
    this.rootView = rootView;
    this.btnEyePswd = btnEyePswd;
    this.btnForgetPswd = btnForgetPswd;
    this.btnLogin = btnLogin;
    this.btnOtherLogin = btnOtherLogin;
    this.btnRegister = btnRegister;
    this.etPhone = etPhone;
    this.etPswd = etPswd;
    this.ivEyePswd = ivEyePswd;
    this.loginProtocolChecked = loginProtocolChecked;
    this.loginProtocolPrivacy = loginProtocolPrivacy;
    this.loginProtocolService = loginProtocolService;
    this.textView3 = textView3;
    this.viewLayout = viewLayout;
  }

  /**
   * Returns the same root view that was passed to bind, as the ViewBinding contract requires.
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
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. Passing parent still lets it build layout
   * parameters for the root. If attachToParent is true, parent must be non-null, or addView throws
   * a NullPointerException.
   */
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    // The root is attached before bind runs, so if bind then throws, the root stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. The assignment to each typed local casts
   * the result, so a view of the wrong class fails with ClassCastException.
   */
  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the error code below it, and full success
    // returns from inside it. The code after the block therefore runs only when a view is missing.
    missingId: {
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

      id = R.id.et_phone;
      AppCompatEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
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

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new ActivityPhoneLoginBinding((LinearLayout) rootView, btnEyePswd, btnForgetPswd,
          btnLogin, btnOtherLogin, btnRegister, etPhone, etPswd, ivEyePswd, loginProtocolChecked,
          loginProtocolPrivacy, loginProtocolService, textView3, viewLayout);
    }
    // id still holds the id that failed. For example, if btn_login is absent, btn_eye_pswd and
    // btn_forget_pswd have already been found, and the message ends with the package:id/btn_login
    // name from getResourceName, even if later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
