/*
 * Typed holder for the dialog_edit_info layout, with a title, two edit fields and an error hint
 * under a LinearLayout root. inflate creates the tree and hands it to bind, which looks up the
 * four child views by id and stops at the first missing one with a NullPointerException naming it.
 */
package com.ys.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys.module.R;

public final class DialogEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etContentTow;

  /**
   * Refers to the same view as rootView, since bind assigns the root to it.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView txtTitle;

  private DialogEditInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etContentTow, @NonNull LinearLayout lLayoutBg,
      @NonNull TextView tvErrorHint, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etContentTow = etContentTow;
    this.lLayoutBg = lLayoutBg;
    this.tvErrorHint = tvErrorHint;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added only when attachToParent is true, so the returned
    // binding's root may or may not have a parent.
    View root = inflater.inflate(R.layout.dialog_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order matters only for which id gets reported: if both edit fields are missing, the error
    // names et_content.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_content_tow;
      EditText etContentTow = rootView.findViewById(id);
      if (etContentTow == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it never triggers the missing-id path.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.tv_error_hint;
      TextView tvErrorHint = rootView.findViewById(id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as lLayoutBg.
      return new DialogEditInfoBinding((LinearLayout) rootView, etContent, etContentTow, lLayoutBg,
          tvErrorHint, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
