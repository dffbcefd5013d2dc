/*
 * Binds the LinearLayout root of R.layout.item_vip to eleven child views: text views for address,
 * code, description, lifespan, name and textView1, a ShapeTextView for the discount, ImageViews
 * for icon and QR code, a plain View viewLine1 and a FlowLayout vipFlow. inflate builds the view
 * tree and defers to bind, which checks all eleven IDs in order and creates the binding only after
 * every one is found. Each field is final and set once in the private constructor, so a binding
 * describes exactly one inflated tree.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.selviro.vehicle.R;
import com.selviro.vehicle.view.FlowLayout;

public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemVipAddress;

  @NonNull
  public final TextView itemVipCode;

  @NonNull
  public final TextView itemVipDesc;

  @NonNull
  public final ShapeTextView itemVipDiscount;

  @NonNull
  public final ImageView itemVipIcon;

  @NonNull
  public final TextView itemVipLifespan;

  @NonNull
  public final TextView itemVipName;

  @NonNull
  public final ImageView itemVipQrcode;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final View viewLine1;

  /**
   * vipFlow is typed as the app's own FlowLayout, so the layout must declare that class or a
   * subclass for this ID; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FlowLayout vipFlow;

  private ItemVipBinding(@NonNull LinearLayout rootView, @NonNull TextView itemVipAddress,
      @NonNull TextView itemVipCode, @NonNull TextView itemVipDesc,
      @NonNull ShapeTextView itemVipDiscount, @NonNull ImageView itemVipIcon,
      @NonNull TextView itemVipLifespan, @NonNull TextView itemVipName,
      @NonNull ImageView itemVipQrcode, @NonNull TextView textView1, @NonNull View viewLine1,
      @NonNull FlowLayout vipFlow) {
    this.rootView = rootView;
    this.itemVipAddress = itemVipAddress;
    this.itemVipCode = itemVipCode;
    this.itemVipDesc = itemVipDesc;
    this.itemVipDiscount = itemVipDiscount;
    this.itemVipIcon = itemVipIcon;
    this.itemVipLifespan = itemVipLifespan;
    this.itemVipName = itemVipName;
    this.itemVipQrcode = itemVipQrcode;
    this.textView1 = textView1;
    this.viewLine1 = viewLine1;
    this.vipFlow = vipFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from itemVipAddress through vipFlow, and the first null breaks out with id still
    // set to that lookup. So if itemVipDiscount is absent, the error names it even though later
    // views may also be missing.
    missingId: {
      id = R.id.itemVipAddress;
      TextView itemVipAddress = rootView.findViewById(id);
      if (itemVipAddress == null) {
        break missingId;
      }

      id = R.id.itemVipCode;
      TextView itemVipCode = rootView.findViewById(id);
      if (itemVipCode == null) {
        break missingId;
      }

      id = R.id.itemVipDesc;
      TextView itemVipDesc = rootView.findViewById(id);
      if (itemVipDesc == null) {
        break missingId;
      }

      id = R.id.itemVipDiscount;
      ShapeTextView itemVipDiscount = rootView.findViewById(id);
      if (itemVipDiscount == null) {
        break missingId;
      }

      id = R.id.itemVipIcon;
      ImageView itemVipIcon = rootView.findViewById(id);
      if (itemVipIcon == null) {
        break missingId;
      }

      id = R.id.itemVipLifespan;
      TextView itemVipLifespan = rootView.findViewById(id);
      if (itemVipLifespan == null) {
        break missingId;
      }

      id = R.id.itemVipName;
      TextView itemVipName = rootView.findViewById(id);
      if (itemVipName == null) {
        break missingId;
      }

      id = R.id.itemVipQrcode;
      ImageView itemVipQrcode = rootView.findViewById(id);
      if (itemVipQrcode == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      // Typed as plain View, so any widget kind with this ID is accepted.
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.vipFlow;
      FlowLayout vipFlow = rootView.findViewById(id);
      if (vipFlow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root element in item_vip would throw
      // ClassCastException here.
      return new ItemVipBinding((LinearLayout) rootView, itemVipAddress, itemVipCode, itemVipDesc,
          itemVipDiscount, itemVipIcon, itemVipLifespan, itemVipName, itemVipQrcode, textView1,
          viewLine1, vipFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
