/*
 * Binds the device list fragment layout: an add button, a no-device container, a RecyclerView for
 * the list, and an included title bar held as its own binding. bind finds each view by ID in
 * order. For the include, it passes the found view to LayoutTitleBinding.bind, so the title's
 * children are reached through includeTitle. Any missing ID ends with a NullPointerException
 * naming it.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.R;

public final class FragmentDevicesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddDevice;

  /**
   * A nested binding, not a view; its root is the view found under include_title.
   */
  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llNotDevice;

  @NonNull
  public final RecyclerView rlvList;

  private FragmentDevicesListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddDevice,
      @NonNull LayoutTitleBinding includeTitle, @NonNull LinearLayout llNotDevice,
      @NonNull RecyclerView rlvList) {
    this.rootView = rootView;
    this.btnAddDevice = btnAddDevice;
    this.includeTitle = includeTitle;
    this.llNotDevice = llNotDevice;
    this.rlvList = rlvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_devices_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAddDevice;
      Button btnAddDevice = rootView.findViewById(id);
      if (btnAddDevice == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Reached only after the include's view was found. Any exception from the nested bind
      // propagates from here and is not reported through the message below.
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

      id = R.id.llNotDevice;
      LinearLayout llNotDevice = rootView.findViewById(id);
      if (llNotDevice == null) {
        break missingId;
      }

      id = R.id.rlvList;
      RecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
        break missingId;
      }

      // Unlike the dialog bindings, no field is the root itself; only getRoot exposes it.
      return new FragmentDevicesListBinding((LinearLayout) rootView, btnAddDevice,
          binding_includeTitle, llNotDevice, rlvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
