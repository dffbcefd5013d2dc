/*
 * Connects the ad screen layout to typed fields for a cursor row, a skip-ad text and a view pager.
 * inflate expands the layout without attaching and passes its root to bind. bind looks up the
 * three views in a fixed order and builds the binding only if all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.selviro.vehicle.R;

public final class ActivityAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cusorLayout;

  @NonNull
  public final TextView tvSkipAd;

  @NonNull
  public final ViewPager welcomeViewpager;

  private ActivityAdBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cusorLayout,
      @NonNull TextView tvSkipAd, @NonNull ViewPager welcomeViewpager) {
    this.rootView = rootView;
    this.cusorLayout = cusorLayout;
    this.tvSkipAd = tvSkipAd;
    this.welcomeViewpager = welcomeViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the returned root is the layout's own root
    // even when a parent is given.
    View root = inflater.inflate(R.layout.activity_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the single error path below
    // instead of repeating the throw.
    missingId: {
      id = R.id.cusor_layout;
      LinearLayout cusorLayout = rootView.findViewById(id);
      if (cusorLayout == null) {
        break missingId;
      }

      id = R.id.tv_skip_ad;
      TextView tvSkipAd = rootView.findViewById(id);
      if (tvSkipAd == null) {
        break missingId;
      }

      id = R.id.welcome_viewpager;
      ViewPager welcomeViewpager = rootView.findViewById(id);
      if (welcomeViewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new ActivityAdBinding((RelativeLayout) rootView, cusorLayout, tvSkipAd,
          welcomeViewpager);
    }
    // id holds the last lookup that failed, so if several views are missing only the first in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
