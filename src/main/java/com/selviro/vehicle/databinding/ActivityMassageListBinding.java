/*
 * Binds the activity_massage_list layout: an add-device button, the included title, a LinearLayout
 * container and a RecyclerView list, all of which bind requires. inflate creates the hierarchy and
 * calls bind. bind checks each id in field order and throws a NullPointerException naming the
 * first one not found, so a binding object exists only when all four children are present.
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

public final class ActivityMassageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddDevice;

  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llNotDevicve;

  @NonNull
  public final RecyclerView rlvList;

  private ActivityMassageListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddDevice, @NonNull LayoutTitleBinding includeTitle,
      @NonNull LinearLayout llNotDevicve, @NonNull RecyclerView rlvList) {
    this.rootView = rootView;
    this.btnAddDevice = btnAddDevice;
    this.includeTitle = includeTitle;
    this.llNotDevicve = llNotDevicve;
    this.rlvList = rlvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMassageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is returned detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_massage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMassageListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names exactly the view that was
    // missing. For example, it holds R.id.ll_not_devicve when only that container is absent.
    missingId: {
      id = R.id.btn_add_device;
      Button btnAddDevice = rootView.findViewById(id);
      if (btnAddDevice == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

      id = R.id.ll_not_devicve;
      LinearLayout llNotDevicve = rootView.findViewById(id);
      if (llNotDevicve == null) {
        break missingId;
      }

      id = R.id.rlv_list;
      RecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
        break missingId;
      }

      return new ActivityMassageListBinding((LinearLayout) rootView, btnAddDevice,
          binding_includeTitle, llNotDevicve, rlvList);
    }
    // getResourceName maps the numeric id back to its resource name for the message. The failure
    // surfaces as a NullPointerException, not as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
