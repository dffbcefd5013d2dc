/*
 * Binds the item_car_brand layout, a LinearLayout root holding a TextView and a RecyclerView, to
 * typed fields. Both inflate methods end in bind. bind finds each view by id and throws a
 * NullPointerException naming the first one it cannot find; otherwise it builds the object through
 * the private constructor.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.R;

public final class ItemCarBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brandLetter;

  @NonNull
  public final RecyclerView brandList;

  private ItemCarBrandBinding(@NonNull LinearLayout rootView, @NonNull TextView brandLetter,
      @NonNull RecyclerView brandList) {
    this.rootView = rootView;
    this.brandLetter = brandLetter;
    this.brandList = brandList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, reaches bind. When attachToParent
    // is true the root is added afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.item_car_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBrandBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // brandLetter is looked up first, so if both views are missing the message names brandLetter.
    missingId: {
      id = R.id.brandLetter;
      TextView brandLetter = rootView.findViewById(id);
      if (brandLetter == null) {
        break missingId;
      }

      id = R.id.brandList;
      RecyclerView brandList = rootView.findViewById(id);
      if (brandList == null) {
        break missingId;
      }

      return new ItemCarBrandBinding((LinearLayout) rootView, brandLetter, brandList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
