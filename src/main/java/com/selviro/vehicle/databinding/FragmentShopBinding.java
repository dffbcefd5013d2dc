/*
 * Wraps the views of the fragment_shop layout in one object with typed fields, built only through
 * bind, which both inflate methods call after inflating. bind looks up four views in order and
 * stops at the first missing one with a NullPointerException naming its id. Otherwise it casts the
 * root to LinearLayout and hands every view to the private constructor.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selviro.vehicle.R;
import com.selviro.vehicle.view.BannerView;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding made from the included title view rather than the view itself.
   */
  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final BannerView shopBanner;

  @NonNull
  public final SmartRefreshLayout shopRefresh;

  private FragmentShopBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitle, @NonNull RecyclerView rlvList,
      @NonNull BannerView shopBanner, @NonNull SmartRefreshLayout shopRefresh) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.rlvList = rlvList;
    this.shopBanner = shopBanner;
    this.shopRefresh = shopRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects.
    // When attachToParent is true the root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this block to the throw, and the return inside runs only when
    // all four views were found. A missing shopBanner is reported even if shopRefresh is also
    // absent, since shopBanner is checked first.
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

      id = R.id.rlv_list;
      RecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.shopBanner;
      BannerView shopBanner = rootView.findViewById(id);
      if (shopBanner == null) {
        break missingId;
      }

      id = R.id.shopRefresh;
      SmartRefreshLayout shopRefresh = rootView.findViewById(id);
      if (shopRefresh == null) {
        break missingId;
      }

      return new FragmentShopBinding((LinearLayout) rootView, binding_includeTitle, rlvList,
          shopBanner, shopRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
