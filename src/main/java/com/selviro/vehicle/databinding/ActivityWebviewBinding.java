/*
 * Binds the activity_webview layout, a title include above a BrowserView, under a LinearLayout
 * root. inflate builds the tree, and bind finds both children, throwing NullPointerException with
 * the resource name of the first one missing.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.R;
import com.selviro.vehicle.view.BrowserView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final BrowserView webView;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitle, @NonNull BrowserView webView) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    // An attachToParent of true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The title include becomes a nested LayoutTitleBinding; webView is looked up only after
      // this succeeds.
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

      id = R.id.webView;
      BrowserView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Both lookups passed; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityWebviewBinding((LinearLayout) rootView, binding_includeTitle, webView);
    }
    // Turns the failed ID, for example R.id.webView, into a name ending in "id/webView" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
