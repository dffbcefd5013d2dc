/*
 * Binds the activity_alter_pswd layout to typed fields so callers can reach its views without
 * doing their own lookups. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind can also be called directly on a root that was inflated elsewhere. It
 * finds eleven views by ID and wraps the included title view in a LayoutTitleBinding. Only after
 * all lookups succeed does it call the private constructor. The first missing ID ends the lookups
 * and throws a NullPointerException that names the resource, so an instance never has a null
 * field.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.R;

public final class ActivityAlterPswdBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnEyeAgainPswd;

  @NonNull
  public final FrameLayout btnEyeOldPswd;

  @NonNull
  public final FrameLayout btnEyePswd;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final AppCompatEditText etAgainPswd;

  @NonNull
  public final AppCompatEditText etOldPswd;

  @NonNull
  public final AppCompatEditText etPswd;

  /**
   * Holds the LayoutTitleBinding that bind builds from the view with ID include_title, not the
   * included view itself.
   */
  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final ImageView ivEyeAgainPswd;

  @NonNull
  public final ImageView ivEyeOldPswd;

  @NonNull
  public final ImageView ivEyePswd;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores them.
   */
  private ActivityAlterPswdBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnEyeAgainPswd, @NonNull FrameLayout btnEyeOldPswd,
      @NonNull FrameLayout btnEyePswd, @NonNull Button btnSave, @NonNull AppCompatEditText etAgainPswd,
      @NonNull AppCompatEditText etOldPswd, @NonNull AppCompatEditText etPswd,
      @NonNull LayoutTitleBinding includeTitle, @NonNull ImageView ivEyeAgainPswd,
      @NonNull ImageView ivEyeOldPswd, @NonNull ImageView ivEyePswd) {
    this.rootView = rootView;
    this.btnEyeAgainPswd = btnEyeAgainPswd;
    this.btnEyeOldPswd = btnEyeOldPswd;
    this.btnEyePswd = btnEyePswd;
    this.btnSave = btnSave;
    this.etAgainPswd = etAgainPswd;
    this.etOldPswd = etOldPswd;
    this.etPswd = etPswd;
    this.includeTitle = includeTitle;
    this.ivEyeAgainPswd = ivEyeAgainPswd;
    this.ivEyeOldPswd = ivEyeOldPswd;
    this.ivEyePswd = ivEyePswd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, already cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityAlterPswdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the root
    // is attached nowhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlterPswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for the root's layout params without
    // adding it. Attaching by hand below means bind always receives the layout's own root and not
    // parent, which inflate would return if attachToRoot were true.
    View root = inflater.inflate(R.layout.activity_alter_pswd, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlterPswdBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, while the success
    // path returns from inside it, so there is one exit for all failures.
    missingId: {
      id = R.id.btn_eye_again_pswd;
      // findViewById searches rootView and all its descendants, so views nested in other
      // containers are found; if two views share an ID, the first match is used.
      FrameLayout btnEyeAgainPswd = rootView.findViewById(id);
      if (btnEyeAgainPswd == null) {
        break missingId;
      }

      id = R.id.btn_eye_old_pswd;
      FrameLayout btnEyeOldPswd = rootView.findViewById(id);
      if (btnEyeOldPswd == null) {
        break missingId;
      }

      id = R.id.btn_eye_pswd;
      FrameLayout btnEyePswd = rootView.findViewById(id);
      if (btnEyePswd == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_again_pswd;
      AppCompatEditText etAgainPswd = rootView.findViewById(id);
      if (etAgainPswd == null) {
        break missingId;
      }

      id = R.id.et_old_pswd;
      AppCompatEditText etOldPswd = rootView.findViewById(id);
      if (etOldPswd == null) {
        break missingId;
      }

      id = R.id.et_pswd;
      AppCompatEditText etPswd = rootView.findViewById(id);
      if (etPswd == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Looked up as a plain View because the field holds a binding built from it, not a widget.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

      id = R.id.iv_eye_again_pswd;
      ImageView ivEyeAgainPswd = rootView.findViewById(id);
      if (ivEyeAgainPswd == null) {
        break missingId;
      }

      id = R.id.iv_eye_old_pswd;
      ImageView ivEyeOldPswd = rootView.findViewById(id);
      if (ivEyeOldPswd == null) {
        break missingId;
      }

      id = R.id.iv_eye_pswd;
      ImageView ivEyePswd = rootView.findViewById(id);
      if (ivEyePswd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example a view
      // from another layout that happens to contain all these IDs.
      return new ActivityAlterPswdBinding((LinearLayout) rootView, btnEyeAgainPswd, btnEyeOldPswd,
          btnEyePswd, btnSave, etAgainPswd, etOldPswd, etPswd, binding_includeTitle, ivEyeAgainPswd,
          ivEyeOldPswd, ivEyePswd);
    }
    // Reached only through a break, so id still holds the ID that failed. For example, if et_pswd
    // is absent, the message names it and the six views found before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
