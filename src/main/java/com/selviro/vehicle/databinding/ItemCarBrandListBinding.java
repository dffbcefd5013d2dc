/*
 * Gives typed access to the image and text views of the item_car_brand_list layout. inflate
 * inflates the layout, optionally attaches it, and passes it to bind. bind looks up both ids and
 * stops with a NullPointerException naming the first missing id; otherwise it casts the root to
 * LinearLayout and calls the private constructor.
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

public final class ItemCarBrandListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView brandListImg;

  @NonNull
  public final TextView brandListName;

  private ItemCarBrandListBinding(@NonNull LinearLayout rootView, @NonNull ImageView brandListImg,
      @NonNull TextView brandListName) {
    this.rootView = rootView;
    this.brandListImg = brandListImg;
    this.brandListName = brandListName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent; a true
    // attachToParent then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_car_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBrandListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.brandListImg;
      ImageView brandListImg = rootView.findViewById(id);
      if (brandListImg == null) {
        break missingId;
      }

      id = R.id.brandListName;
      TextView brandListName = rootView.findViewById(id);
      if (brandListName == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ItemCarBrandListBinding((LinearLayout) rootView, brandListImg, brandListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
