/*
 * Gives typed access to the FrameLayout root of R.layout.item_system_info and its one TextView,
 * tvSysInfo. inflate creates the layout and optionally adds it to a parent, and bind checks that
 * the text view exists before building the binding.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.R;

public final class ItemSystemInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSysInfo;

  private ItemSystemInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSysInfo) {
    this.rootView = rootView;
    this.tvSysInfo = tvSysInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_system_info, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_sys_info;
      TextView tvSysInfo = rootView.findViewById(id);
      if (tvSysInfo == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element has to be one.
      return new ItemSystemInfoBinding((FrameLayout) rootView, tvSysInfo);
    }
    // getResourceName turns the failing ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
