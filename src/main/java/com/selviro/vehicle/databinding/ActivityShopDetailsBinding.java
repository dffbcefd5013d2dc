/*
 * Binds the activity_shop_details layout to typed fields: inflate builds the view tree, bind finds
 * each required child by ID, and the private constructor stores them. Callers therefore get either
 * a fully populated binding or an exception. The root must be a LinearLayout, and the title area
 * is exposed as a nested LayoutTitleBinding rather than a raw view.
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

import com.selviro.vehicle.R;
import com.selviro.vehicle.view.BannerView;

public final class ActivityShopDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final BannerView shopBanner;

  @NonNull
  public final TextView shopDeaContent;

  @NonNull
  public final TextView shopDeaDesc;

  @NonNull
  public final TextView shopDeaName;

  @NonNull
  public final TextView shopDeaPrice;

  @NonNull
  public final TextView shopTips;

  private ActivityShopDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuy,
      @NonNull LayoutTitleBinding includeTitle, @NonNull BannerView shopBanner,
      @NonNull TextView shopDeaContent, @NonNull TextView shopDeaDesc,
      @NonNull TextView shopDeaName, @NonNull TextView shopDeaPrice, @NonNull TextView shopTips) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.includeTitle = includeTitle;
    this.shopBanner = shopBanner;
    this.shopDeaContent = shopDeaContent;
    this.shopDeaDesc = shopDeaDesc;
    this.shopDeaName = shopDeaName;
    this.shopDeaPrice = shopDeaPrice;
    this.shopTips = shopTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no layout params from a container.
   */
  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout's own root, which bind
    // expects; attaching is done by hand below. A non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_shop_details, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still names the view that was not found.
    int id;
    missingId: {
      id = R.id.btnBuy;
      Button btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include's root view is wrapped in its own binding before the remaining lookups
      // continue.
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

      id = R.id.shopBanner;
      BannerView shopBanner = rootView.findViewById(id);
      if (shopBanner == null) {
        break missingId;
      }

      id = R.id.shopDeaContent;
      TextView shopDeaContent = rootView.findViewById(id);
      if (shopDeaContent == null) {
        break missingId;
      }

      id = R.id.shopDeaDesc;
      TextView shopDeaDesc = rootView.findViewById(id);
      if (shopDeaDesc == null) {
        break missingId;
      }

      id = R.id.shopDeaName;
      TextView shopDeaName = rootView.findViewById(id);
      if (shopDeaName == null) {
        break missingId;
      }

      id = R.id.shopDeaPrice;
      TextView shopDeaPrice = rootView.findViewById(id);
      if (shopDeaPrice == null) {
        break missingId;
      }

      id = R.id.shopTips;
      TextView shopTips = rootView.findViewById(id);
      if (shopTips == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityShopDetailsBinding((LinearLayout) rootView, btnBuy, binding_includeTitle,
          shopBanner, shopDeaContent, shopDeaDesc, shopDeaName, shopDeaPrice, shopTips);
    }
    // getResourceName turns the numeric ID into a readable name, so a null from the shopDeaName
    // lookup yields a message ending in "id/shopDeaName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
