/*
 * Binds the activity_curret_net layout to three typed fields under a LinearLayout root: an
 * included title wrapped in LayoutTitleBinding and two SelviroItemRelativiLayout views. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up the three IDs in
 * order and builds the instance only when all exist. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys.module.item.SelviroItemRelativiLayout;
import com.selviro.vehicle.R;

public final class ActivityCurretNetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitle;

  /**
   * Typed as a class from com.ys.module.item, so bind casts the view with this ID to it.
   */
  @NonNull
  public final SelviroItemRelativiLayout yrlCurretNetType;

  @NonNull
  public final SelviroItemRelativiLayout yrlWifiApSteps;

  /**
   * Private; instances come only from bind after all three lookups succeed.
   */
  private ActivityCurretNetBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitle, @NonNull SelviroItemRelativiLayout yrlCurretNetType,
      @NonNull SelviroItemRelativiLayout yrlWifiApSteps) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.yrlCurretNetType = yrlCurretNetType;
    this.yrlWifiApSteps = yrlWifiApSteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurretNetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurretNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching by hand below ensures bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.activity_curret_net, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurretNetBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any null lookup breaks to the throw below; the success path returns inside the block.
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null from here.
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

      id = R.id.yrl_curret_net_type;
      SelviroItemRelativiLayout yrlCurretNetType = rootView.findViewById(id);
      if (yrlCurretNetType == null) {
        break missingId;
      }

      id = R.id.yrl_wifi_ap_steps;
      SelviroItemRelativiLayout yrlWifiApSteps = rootView.findViewById(id);
      if (yrlWifiApSteps == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityCurretNetBinding((LinearLayout) rootView, binding_includeTitle,
          yrlCurretNetType, yrlWifiApSteps);
    }
    // id still holds the failed ID. If yrl_wifi_ap_steps is missing, the message names it after
    // the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
