/*
 * Holds typed references to the single-value picker dialog: title text, cancel and confirm
 * buttons, a line image and a NumberPickerView from an outside library. inflate creates
 * dialog_picker_single and hands the root to bind. bind treats the root as controllerRoot and then
 * finds the other five views by ID. A missing view ends binding with a NullPointerException naming
 * its ID, so every field of a returned instance is set.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.selviro.vehicle.R;

public final class DialogPickerSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as the private root, exposed so callers can reach it as a typed field.
   */
  @NonNull
  public final LinearLayout controllerRoot;

  @NonNull
  public final Button dialogPickerValueCancel;

  @NonNull
  public final Button dialogPickerValueConfirm;

  @NonNull
  public final TextView dialogPickerValueTitle;

  @NonNull
  public final ImageView imgLine;

  /**
   * Third-party picker widget; bind only finds and casts it, without setting any values.
   */
  @NonNull
  public final NumberPickerView npvValue;

  private DialogPickerSingleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout controllerRoot, @NonNull Button dialogPickerValueCancel,
      @NonNull Button dialogPickerValueConfirm, @NonNull TextView dialogPickerValueTitle,
      @NonNull ImageView imgLine, @NonNull NumberPickerView npvValue) {
    this.rootView = rootView;
    this.controllerRoot = controllerRoot;
    this.dialogPickerValueCancel = dialogPickerValueCancel;
    this.dialogPickerValueConfirm = dialogPickerValueConfirm;
    this.dialogPickerValueTitle = dialogPickerValueTitle;
    this.imgLine = imgLine;
    this.npvValue = npvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; the optional add follows, so the same root is bound
    // in both cases.
    View root = inflater.inflate(R.layout.dialog_picker_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the other fields, this is the root itself, cast before any lookup. It never sets
      // id, so it can never be the ID reported below.
      LinearLayout controllerRoot = (LinearLayout) rootView;

      id = R.id.dialog_picker_value_cancel;
      Button dialogPickerValueCancel = rootView.findViewById(id);
      if (dialogPickerValueCancel == null) {
        break missingId;
      }

      id = R.id.dialog_picker_value_confirm;
      Button dialogPickerValueConfirm = rootView.findViewById(id);
      if (dialogPickerValueConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_picker_value_title;
      TextView dialogPickerValueTitle = rootView.findViewById(id);
      if (dialogPickerValueTitle == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = rootView.findViewById(id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.npv_value;
      // findViewById's generic return type lets this assignment compile; a view of another class
      // under this ID fails with ClassCastException.
      NumberPickerView npvValue = rootView.findViewById(id);
      if (npvValue == null) {
        break missingId;
      }

      return new DialogPickerSingleBinding((LinearLayout) rootView, controllerRoot,
          dialogPickerValueCancel, dialogPickerValueConfirm, dialogPickerValueTitle, imgLine,
          npvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
