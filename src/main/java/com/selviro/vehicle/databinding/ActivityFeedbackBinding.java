/*
 * Ties the feedback layout to typed references: a submit button, a text input, the included title
 * block, a RecyclerView and a length text view. Both inflate paths end in bind. bind resolves the
 * ids in declaration order and wraps the title view in its own binding. It builds the holder only
 * when all five are present; otherwise it throws with the first missing resource name.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.R;

/**
 * 意见反馈
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitFeedback;

  @NonNull
  public final EditText etFeedback;

  /**
   * Holds the included title's binding; its views are reached through this object.
   */
  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvDescLength;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitFeedback, @NonNull EditText etFeedback,
      @NonNull LayoutTitleBinding includeTitle, @NonNull RecyclerView rlvList,
      @NonNull TextView tvDescLength) {
    this.rootView = rootView;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.etFeedback = etFeedback;
    this.includeTitle = includeTitle;
    this.rlvList = rlvList;
    this.tvDescLength = tvDescLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit_feedback;
      Button btnSubmitFeedback = rootView.findViewById(id);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = rootView.findViewById(id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Looked up as a plain View, because only LayoutTitleBinding.bind needs it, not a typed
      // field.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs before the rlv_list and tv_desc_length lookups. Anything LayoutTitleBinding.bind
      // throws therefore surfaces before a missing-id error for those two.
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

      id = R.id.rlv_list;
      RecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.tv_desc_length;
      TextView tvDescLength = rootView.findViewById(id);
      if (tvDescLength == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. btnSubmitFeedback and etFeedback come first,
      // matching the constructor's parameter order.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnSubmitFeedback, etFeedback,
          binding_includeTitle, rlvList, tvDescLength);
    }
    // With tv_desc_length absent, for example, the message ends in id/tv_desc_length.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
