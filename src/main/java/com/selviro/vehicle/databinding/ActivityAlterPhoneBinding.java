/*
 * Connects the change-phone layout to typed fields: a submit button, a get-code text, code and
 * phone inputs, and the included title bar. inflate expands the layout without attaching and
 * passes the root to bind. bind finds each id in order and returns the binding, or throws a
 * NullPointerException naming the first id not found.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.R;

public final class ActivityAlterPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAlter;

  /**
   * The get-code control is bound as a TextView, so the layout may use any TextView subclass there
   * and the field still exposes only TextView methods.
   */
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final LayoutTitleBinding includeTitle;

  private ActivityAlterPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnAlter,
      @NonNull TextView btnGetCode, @NonNull AppCompatEditText etCode,
      @NonNull AppCompatEditText etPhone, @NonNull LayoutTitleBinding includeTitle) {
    this.rootView = rootView;
    this.btnAlter = btnAlter;
    this.btnGetCode = btnGetCode;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned root the layout itself. The optional addView
    // below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_alter_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlterPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_alter;
      Button btnAlter = rootView.findViewById(id);
      if (btnAlter == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      TextView btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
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

      // The title include is checked last, so a missing title bar is reported only when the four
      // controls before it were all found.
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityAlterPhoneBinding((LinearLayout) rootView, btnAlter, btnGetCode, etCode,
          etPhone, binding_includeTitle);
    }
    // id still holds the lookup that returned null, giving its resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
