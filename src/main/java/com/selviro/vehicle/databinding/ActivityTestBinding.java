/*
 * Binds the activity_test layout, a button, an EditText and a TextView under a LinearLayout root.
 * inflate creates the views, and bind finds the three children by ID, throwing if any is missing.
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
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChatGpt;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvChatAnswer;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnChatGpt,
      @NonNull EditText etContent, @NonNull TextView tvChatAnswer) {
    this.rootView = rootView;
    this.btnChatGpt = btnChatGpt;
    this.etContent = etContent;
    this.tvChatAnswer = tvChatAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is handled separately so that bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress: if et_content is absent, for example, the break happens
    // with id equal to R.id.et_content and the message names it.
    int id;
    missingId: {
      id = R.id.btn_chat_gpt;
      Button btnChatGpt = rootView.findViewById(id);
      if (btnChatGpt == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_chat_answer;
      TextView tvChatAnswer = rootView.findViewById(id);
      if (tvChatAnswer == null) {
        break missingId;
      }

      // There are no included layouts here, so all three fields are plain views, and the only
      // other requirement is that the root can be cast to LinearLayout.
      return new ActivityTestBinding((LinearLayout) rootView, btnChatGpt, etContent, tvChatAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
