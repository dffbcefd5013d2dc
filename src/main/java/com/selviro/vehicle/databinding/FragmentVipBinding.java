/*
 * Binds the fragment_vip layout, whose root is a ConstraintLayout, to typed fields for nine views,
 * one of them a nested title binding. Both inflate methods inflate without attaching, optionally
 * add the root to the parent, and then call bind. bind looks up each id in turn and either builds
 * the object through the private constructor or throws a NullPointerException naming the first id
 * it could not find. Nothing is kept beyond the final fields, so each inflated tree needs its own
 * binding.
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

public final class FragmentVipBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind succeeds only when the root is a ConstraintLayout; any
   * other root fails at the cast in bind with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageViewBg1;

  @NonNull
  public final ImageView imageViewBg2;

  /**
   * Holds the title binding built from the include, not the include view.
   */
  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView vipActivateState;

  @NonNull
  public final TextView vipId;

  @NonNull
  public final RecyclerView vipList;

  @NonNull
  public final SmartRefreshLayout vipRefresh;

  private FragmentVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView1,
      @NonNull ImageView imageViewBg1, @NonNull ImageView imageViewBg2,
      @NonNull LayoutTitleBinding includeTitle, @NonNull TextView textView1,
      @NonNull TextView vipActivateState, @NonNull TextView vipId, @NonNull RecyclerView vipList,
      @NonNull SmartRefreshLayout vipRefresh) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageViewBg1 = imageViewBg1;
    this.imageViewBg2 = imageViewBg2;
    this.includeTitle = includeTitle;
    this.textView1 = textView1;
    this.vipActivateState = vipActivateState;
    this.vipId = vipId;
    this.vipList = vipList;
    this.vipRefresh = vipRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root instead of the parent, while
    // passing parent still gives the root its layout params.
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    if (attachToParent) {
      // A non-null parent is required here when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in the written order and the first null one ends the block. With imageViewBg1
    // and vipList both missing, the message names imageViewBg1.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageViewBg1;
      ImageView imageViewBg1 = rootView.findViewById(id);
      if (imageViewBg1 == null) {
        break missingId;
      }

      id = R.id.imageViewBg2;
      ImageView imageViewBg2 = rootView.findViewById(id);
      if (imageViewBg2 == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include is turned into a nested binding immediately after it is found.
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.vipActivateState;
      TextView vipActivateState = rootView.findViewById(id);
      if (vipActivateState == null) {
        break missingId;
      }

      id = R.id.vipId;
      TextView vipId = rootView.findViewById(id);
      if (vipId == null) {
        break missingId;
      }

      id = R.id.vipList;
      RecyclerView vipList = rootView.findViewById(id);
      if (vipList == null) {
        break missingId;
      }

      id = R.id.vipRefresh;
      SmartRefreshLayout vipRefresh = rootView.findViewById(id);
      if (vipRefresh == null) {
        break missingId;
      }

      return new FragmentVipBinding((ConstraintLayout) rootView, imageView1, imageViewBg1,
          imageViewBg2, binding_includeTitle, textView1, vipActivateState, vipId, vipList,
          vipRefresh);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
