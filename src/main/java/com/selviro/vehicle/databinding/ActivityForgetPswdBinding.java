/*
 * Binds the activity_forget_pswd layout to a holder with typed references to eleven required
 * views: four AppCompatEditText inputs, two FrameLayout and ImageView pairs, a TextView, a Button
 * and a plain View. There is no included title block, so every field is found directly by id.
 * inflate creates the view tree and passes its root to bind. bind checks the ids in declaration
 * order and builds the holder only when all eleven resolve; otherwise it throws with the first
 * missing id. Each field's declared type is enforced by the cast on assignment, so a mismatched
 * layout element throws ClassCastException.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.R;

/**
 * 忘记密码
 */
public final class ActivityForgetPswdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The class does not link this with ivEyeAgainPswd or etAgainPswd. Any behavior connecting them
   * is up to the code that uses the binding.
   */
  @NonNull
  public final FrameLayout btnEyeAgainPswd;

  @NonNull
  public final FrameLayout btnEyePswd;

  /**
   * Declared as TextView, so the element under btn_get_code can be any TextView subclass, a Button
   * included.
   */
  @NonNull
  public final TextView btnGetCode;

  /**
   * The resource name btn_register resolves to the same int id in every layout. Here it must be a
   * Button, while ActivityEmailLoginBinding types the same id as AppCompatTextView. A shared id
   * name does not mean a shared type.
   */
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final AppCompatEditText etAgainPswd;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etPswd;

  @NonNull
  public final ImageView ivEyeAgainPswd;

  @NonNull
  public final ImageView ivEyePswd;

  @NonNull
  public final View viewLayout;

  /**
   * Four AppCompatEditText parameters run in a row, and FrameLayout and ImageView each appear
   * twice. The call in bind must keep exactly this order, because a swap still compiles and binds
   * the wrong view.
   */
  private ActivityForgetPswdBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnEyeAgainPswd, @NonNull FrameLayout btnEyePswd,
      @NonNull TextView btnGetCode, @NonNull Button btnRegister,
      @NonNull AppCompatEditText etAgainPswd, @NonNull AppCompatEditText etCode,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etPswd,
      @NonNull ImageView ivEyeAgainPswd, @NonNull ImageView ivEyePswd, @NonNull View viewLayout) {
    this.rootView = rootView;
    this.btnEyeAgainPswd = btnEyeAgainPswd;
    this.btnEyePswd = btnEyePswd;
    this.btnGetCode = btnGetCode;
    this.btnRegister = btnRegister;
    this.etAgainPswd = etAgainPswd;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPswd = etPswd;
    this.ivEyeAgainPswd = ivEyeAgainPswd;
    this.ivEyePswd = ivEyePswd;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPswdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root. bind casts that view
    // to LinearLayout, which would fail if the parent were returned instead.
    View root = inflater.inflate(R.layout.activity_forget_pswd, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPswdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first of eleven lookups. With several ids absent, only the earliest in this
      // order is reported.
      id = R.id.btn_eye_again_pswd;
      FrameLayout btnEyeAgainPswd = rootView.findViewById(id);
      if (btnEyeAgainPswd == null) {
        break missingId;
      }

      id = R.id.btn_eye_pswd;
      FrameLayout btnEyePswd = rootView.findViewById(id);
      if (btnEyePswd == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      TextView btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_again_pswd;
      AppCompatEditText etAgainPswd = rootView.findViewById(id);
      if (etAgainPswd == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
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

      id = R.id.iv_eye_again_pswd;
      ImageView ivEyeAgainPswd = rootView.findViewById(id);
      if (ivEyeAgainPswd == null) {
        break missingId;
      }

      id = R.id.iv_eye_pswd;
      ImageView ivEyePswd = rootView.findViewById(id);
      if (ivEyePswd == null) {
        break missingId;
      }

      id = R.id.view_layout;
      View viewLayout = rootView.findViewById(id);
      if (viewLayout == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded.
      return new ActivityForgetPswdBinding((LinearLayout) rootView, btnEyeAgainPswd, btnEyePswd,
          btnGetCode, btnRegister, etAgainPswd, etCode, etPhone, etPswd, ivEyeAgainPswd, ivEyePswd,
          viewLayout);
    }
    // id holds the failed lookup. For a missing et_code, the message ends in id/et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
