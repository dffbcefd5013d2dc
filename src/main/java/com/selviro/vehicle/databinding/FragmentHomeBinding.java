/*
 * Binds the home fragment layout, whose ConstraintLayout root holds a list, a pull-to-refresh
 * container from an outside library, a rule text and an image. inflate builds fragment_home and
 * passes the root to bind. bind checks the four IDs in order and throws a NullPointerException
 * naming the first one absent, so a returned instance has every field set.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selviro.vehicle.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView homeList;

  /**
   * Third-party refresh layout; bind only finds it and registers no listeners.
   */
  @NonNull
  public final SmartRefreshLayout homeRefresh;

  @NonNull
  public final TextView homeRule;

  @NonNull
  public final ImageView imageView1;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView homeList,
      @NonNull SmartRefreshLayout homeRefresh, @NonNull TextView homeRule,
      @NonNull ImageView imageView1) {
    this.rootView = rootView;
    this.homeList = homeList;
    this.homeRefresh = homeRefresh;
    this.homeRule = homeRule;
    this.imageView1 = imageView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind always receives the layout's own root, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is homeList, homeRefresh, homeRule, imageView1. For example, if only homeRule
      // is absent, the first two succeed and the message names homeRule.
      id = R.id.homeList;
      RecyclerView homeList = rootView.findViewById(id);
      if (homeList == null) {
        break missingId;
      }

      id = R.id.homeRefresh;
      SmartRefreshLayout homeRefresh = rootView.findViewById(id);
      if (homeRefresh == null) {
        break missingId;
      }

      id = R.id.homeRule;
      TextView homeRule = rootView.findViewById(id);
      if (homeRule == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, homeList, homeRefresh, homeRule,
          imageView1);
    }
    // Maps the last stored ID to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
