/*
 * Connects the add-friend layout to typed fields: a find button, the included title bar, three
 * gender option rows with their labels, and two item rows for area and car mode. inflate expands
 * the layout without attaching and passes the root to bind. bind checks each id in a fixed order,
 * wraps the include in its own binding and builds the instance only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first missing id. All fields are final, so
 * the binding holds the views found at bind time.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys.module.item.SelviroItemRelativiLayout;
import com.selviro.vehicle.R;

public final class ActivityAddFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFind;

  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final LinearLayout llNoLimit;

  @NonNull
  public final LinearLayout llWoman;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvNoLimit;

  @NonNull
  public final TextView tvWoman;

  @NonNull
  public final SelviroItemRelativiLayout yslArea;

  @NonNull
  public final SelviroItemRelativiLayout yslCarMode;

  private ActivityAddFriendBinding(@NonNull LinearLayout rootView, @NonNull Button btnFind,
      @NonNull LayoutTitleBinding includeTitle, @NonNull LinearLayout llMan,
      @NonNull LinearLayout llNoLimit, @NonNull LinearLayout llWoman, @NonNull TextView tvMan,
      @NonNull TextView tvNoLimit, @NonNull TextView tvWoman,
      @NonNull SelviroItemRelativiLayout yslArea, @NonNull SelviroItemRelativiLayout yslCarMode) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.includeTitle = includeTitle;
    this.llMan = llMan;
    this.llNoLimit = llNoLimit;
    this.llWoman = llWoman;
    this.tvMan = tvMan;
    this.tvNoLimit = tvNoLimit;
    this.tvWoman = tvWoman;
    this.yslArea = yslArea;
    this.yslCarMode = yslCarMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here whatever the caller asks, and the manual addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order. If both btn_find and ll_man are absent, the error names btn_find
    // because the first break ends the block.
    missingId: {
      id = R.id.btn_find;
      Button btnFind = rootView.findViewById(id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // LayoutTitleBinding.bind runs its own lookups and can throw for missing ids inside the
      // title bar, before the later ids here are checked.
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

      // Each gender option has a row and a label looked up separately, so the row and its text are
      // bound as distinct fields.
      id = R.id.ll_man;
      LinearLayout llMan = rootView.findViewById(id);
      if (llMan == null) {
        break missingId;
      }

      id = R.id.ll_no_limit;
      LinearLayout llNoLimit = rootView.findViewById(id);
      if (llNoLimit == null) {
        break missingId;
      }

      id = R.id.ll_woman;
      LinearLayout llWoman = rootView.findViewById(id);
      if (llWoman == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = rootView.findViewById(id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_no_limit;
      TextView tvNoLimit = rootView.findViewById(id);
      if (tvNoLimit == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView tvWoman = rootView.findViewById(id);
      if (tvWoman == null) {
        break missingId;
      }

      id = R.id.ysl_area;
      // Both items use the same class, so each id must point at a SelviroItemRelativiLayout or the
      // assignment throws ClassCastException.
      SelviroItemRelativiLayout yslArea = rootView.findViewById(id);
      if (yslArea == null) {
        break missingId;
      }

      id = R.id.ysl_car_mode;
      SelviroItemRelativiLayout yslCarMode = rootView.findViewById(id);
      if (yslCarMode == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityAddFriendBinding((LinearLayout) rootView, btnFind,
          binding_includeTitle, llMan, llNoLimit, llWoman, tvMan, tvNoLimit, tvWoman, yslArea,
          yslCarMode);
    }
    // Reached only through a break, so id names the failed lookup. getResourceName itself throws
    // if that id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
