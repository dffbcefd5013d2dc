/*
 * Wraps the LinearLayout root of R.layout.item_shopping_mall and its four children: a logo image,
 * a price text, a function text and a name text. Both inflate overloads funnel into bind, which
 * resolves every child by ID and only then builds the binding, so a finished instance never holds
 * a null reference.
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

import com.selviro.vehicle.R;

public final class ItemShoppingMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShoppingLogo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShoppingFunction;

  @NonNull
  public final TextView tvShoppingName;

  private ItemShoppingMallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShoppingLogo, @NonNull TextView tvPrice,
      @NonNull TextView tvShoppingFunction, @NonNull TextView tvShoppingName) {
    this.rootView = rootView;
    this.ivShoppingLogo = ivShoppingLogo;
    this.tvPrice = tvPrice;
    this.tvShoppingFunction = tvShoppingFunction;
    this.tvShoppingName = tvShoppingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the new root instead of the parent; the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_shopping_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingMallBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the same error path. id is reassigned
    // before each lookup so that path reports the exact view that was missing, e.g. tv_price if
    // the logo was found but the price text was not.
    missingId: {
      id = R.id.iv_shopping_logo;
      ImageView ivShoppingLogo = rootView.findViewById(id);
      if (ivShoppingLogo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shopping_function;
      TextView tvShoppingFunction = rootView.findViewById(id);
      if (tvShoppingFunction == null) {
        break missingId;
      }

      id = R.id.tv_shopping_name;
      TextView tvShoppingName = rootView.findViewById(id);
      if (tvShoppingName == null) {
        break missingId;
      }

      return new ItemShoppingMallBinding((LinearLayout) rootView, ivShoppingLogo, tvPrice,
          tvShoppingFunction, tvShoppingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException carrying the full resource name, not
    // as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
