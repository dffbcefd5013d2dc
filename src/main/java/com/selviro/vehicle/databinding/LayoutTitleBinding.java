/*
 * Wraps R.layout.layout_title, exposing its TitleBar tbTitle and the LinearLayout root, which is
 * reachable both through getRoot and through the titleLayout field. Only tbTitle is looked up in
 * bind; the root needs no lookup since it is the view passed in.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys.module.titlebar.TitleBar;
import com.selviro.vehicle.R;

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar tbTitle;

  /**
   * Refers to the same object as rootView, so changing it changes what getRoot returns.
   */
  @NonNull
  public final LinearLayout titleLayout;

  private LayoutTitleBinding(@NonNull LinearLayout rootView, @NonNull TitleBar tbTitle,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.tbTitle = tbTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      // A missing tb_title is the only failure this bind checks for; it leads to the
      // NullPointerException below.
      if (tbTitle == null) {
        break missingId;
      }

      // The root view itself is the title layout.
      LinearLayout titleLayout = (LinearLayout) rootView;

      // If the root is not a LinearLayout, the cast above already fails with ClassCastException
      // before this line.
      return new LayoutTitleBinding((LinearLayout) rootView, tbTitle, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
