/*
 * Holds typed, final references to the thirteen child views of the activity_register layout and
 * its LinearLayout root. Callers obtain an instance from one of the inflate methods or from bind;
 * the inflate methods inflate the layout, optionally add it to a parent, and then call bind. bind
 * resolves the ids in a fixed order and fails fast with a NullPointerException naming the first id
 * it cannot find, so a returned binding holds no null views.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public view fields are final and non-null once built, because they come only from the
   * private constructor, which only bind calls after every check has passed.
   */
  @NonNull
  public final TextView btnGetCode;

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
   * Private, so bind is the only way in; it stores the references without further checks.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGetCode,
      @NonNull Button btnRegister, @NonNull AppCompatEditText etAgainPswd,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatEditText etPswd, @NonNull ImageView ivEyeAgainPswd,
      @NonNull ImageView ivEyePswd, @NonNull CheckBox loginProtocolChecked,
      @NonNull TextView loginProtocolPrivacy, @NonNull TextView loginProtocolService,
      @NonNull TextView textView3, @NonNull View viewLayout) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnRegister = btnRegister;
    this.etAgainPswd = etAgainPswd;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPswd = etPswd;
    this.ivEyeAgainPswd = ivEyeAgainPswd;
    this.ivEyePswd = ivEyePswd;
    this.loginProtocolChecked = loginProtocolChecked;
    this.loginProtocolPrivacy = loginProtocolPrivacy;
    this.loginProtocolService = loginProtocolService;
    this.textView3 = textView3;
    this.viewLayout = viewLayout;
  }

  /**
   * Returns the root that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so no parent is used to build the root's layout
   * parameters.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToParent false; when the caller asks to attach, the root is
   * added with addView instead. That call requires a non-null parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Attaching happens before bind, so the root remains in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. Each typed assignment casts the found
   * view, so a view of the wrong class throws ClassCastException rather than being reported as
   * missing.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks to the error code after it, and only a fully
    // successful pass returns from inside.
    missingId: {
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

      // Order matters for the message. If both et_again_pswd and et_code were absent, only
      // et_again_pswd would be reported, since its check comes first.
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

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnGetCode, btnRegister,
          etAgainPswd, etCode, etPhone, etPswd, ivEyeAgainPswd, ivEyePswd, loginProtocolChecked,
          loginProtocolPrivacy, loginProtocolService, textView3, viewLayout);
    }
    // id is the failed id. getResourceName turns it into a package:id/name string, so a missing
    // et_code gives a message ending in package:id/et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
