/*
 * Provides the Wi-Fi configuration dialog's fields: two text inputs, a title and the root as
 * background. inflate builds dialog_wifi_config and passes the root to bind. bind requires both
 * inputs and the title to be present and otherwise throws a NullPointerException giving the
 * missing ID's resource name.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.R;

public final class DialogWifiConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Input field looked up under et_pswd; the binding reads no text from it.
   */
  @NonNull
  public final EditText etPswd;

  @NonNull
  public final EditText etWifi;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final TextView txtTitle;

  private DialogWifiConfigBinding(@NonNull LinearLayout rootView, @NonNull EditText etPswd,
      @NonNull EditText etWifi, @NonNull LinearLayout lLayoutBg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.etPswd = etPswd;
    this.etWifi = etWifi;
    this.lLayoutBg = lLayoutBg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps attaching under this method's control. If attachToParent is
    // true, a null parent causes a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_wifi_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_pswd;
      EditText etPswd = rootView.findViewById(id);
      if (etPswd == null) {
        break missingId;
      }

      id = R.id.et_wifi;
      EditText etWifi = rootView.findViewById(id);
      if (etWifi == null) {
        break missingId;
      }

      // The root is reused as background; this cast is the only check that the layout root is a
      // LinearLayout.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogWifiConfigBinding((LinearLayout) rootView, etPswd, etWifi, lLayoutBg,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
