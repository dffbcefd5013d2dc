/*
 * Binds the driving ranking fragment layout, whose root is a RelativeLayout holding one required
 * RecyclerView. inflate creates fragment_driving_ranking and bind looks up that list under the
 * rlvList ID. If the list is absent, bind throws a NullPointerException with its resource name.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.R;

public final class FragmentDrivingRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlvList;

  private FragmentDrivingRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rlvList) {
    this.rootView = rootView;
    this.rlvList = rlvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrivingRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrivingRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens next only if requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_driving_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrivingRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlvList;
      RecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the layout's root is not a
      // RelativeLayout.
      return new FragmentDrivingRankingBinding((RelativeLayout) rootView, rlvList);
    }
    // Only reached when the list was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
