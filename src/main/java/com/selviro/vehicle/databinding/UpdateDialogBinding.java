/*
 * Binds the LinearLayout root of R.layout.update_dialog to its seven child views: an image, a
 * progress bar pbUpdateProgress, four AppCompatTextViews (textView1, close, content, name) and a
 * ShapeTextView tvUpdateUpdate. Callers obtain it through inflate, which inflates and optionally
 * attaches the tree, or through bind on a tree that already exists. Either way bind resolves all
 * seven IDs before the private constructor runs, so each public field refers to a found view.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.selviro.vehicle.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final ProgressBar pbUpdateProgress;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView tvUpdateClose;

  @NonNull
  public final AppCompatTextView tvUpdateContent;

  @NonNull
  public final AppCompatTextView tvUpdateName;

  /**
   * Typed as ShapeTextView from the com.hjq.shape library, unlike the other text fields, so the
   * layout must declare that class for this ID.
   */
  @NonNull
  public final ShapeTextView tvUpdateUpdate;

  private UpdateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageView1, @NonNull ProgressBar pbUpdateProgress,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView tvUpdateClose,
      @NonNull AppCompatTextView tvUpdateContent, @NonNull AppCompatTextView tvUpdateName,
      @NonNull ShapeTextView tvUpdateUpdate) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.pbUpdateProgress = pbUpdateProgress;
    this.textView1 = textView1;
    this.tvUpdateClose = tvUpdateClose;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateName = tvUpdateName;
    this.tvUpdateUpdate = tvUpdateUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens below through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, imageView1 first and tvUpdateUpdate last; id always holds the
    // current one, so a break reports the first missing view.
    missingId: {
      id = R.id.imageView1;
      AppCompatImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.pbUpdateProgress;
      ProgressBar pbUpdateProgress = rootView.findViewById(id);
      if (pbUpdateProgress == null) {
        break missingId;
      }

      id = R.id.textView1;
      AppCompatTextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tvUpdateClose;
      AppCompatTextView tvUpdateClose = rootView.findViewById(id);
      if (tvUpdateClose == null) {
        break missingId;
      }

      id = R.id.tvUpdateContent;
      AppCompatTextView tvUpdateContent = rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tvUpdateName;
      AppCompatTextView tvUpdateName = rootView.findViewById(id);
      if (tvUpdateName == null) {
        break missingId;
      }

      id = R.id.tvUpdateUpdate;
      ShapeTextView tvUpdateUpdate = rootView.findViewById(id);
      if (tvUpdateUpdate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root element makes this throw
      // ClassCastException.
      return new UpdateDialogBinding((LinearLayout) rootView, imageView1, pbUpdateProgress,
          textView1, tvUpdateClose, tvUpdateContent, tvUpdateName, tvUpdateUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message ends with the full resource
    // name of the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
