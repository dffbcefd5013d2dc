/*
 * Binds the activity_car_brand layout to typed fields, with a ConstraintLayout as the root. Both
 * inflate overloads inflate that layout and pass the root to bind. bind finds twelve views by ID,
 * in the order they are declared. For includeTitle it builds a nested LayoutTitleBinding from the
 * found view, since that field holds a binding and not a widget. The instance is built only after
 * every lookup has succeeded. The first absent ID ends the lookups and throws a
 * NullPointerException naming that resource, so none of the public final fields can be null.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.selviro.vehicle.R;
import com.selviro.vehicle.view.LetterListView;

public final class ActivityCarBrandBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView carBrand;

  @NonNull
  public final ImageView carBrandArrow;

  /**
   * A custom view class from this app; bind casts whatever view has the carLetter ID to it.
   */
  @NonNull
  public final LetterListView carLetter;

  @NonNull
  public final RecyclerView carList;

  @NonNull
  public final TextView carSeries;

  @NonNull
  public final ImageView carSeriesArrow;

  /**
   * Holds the LayoutTitleBinding built in bind, not the raw included view.
   */
  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final ShapeLinearLayout linearLayout1;

  @NonNull
  public final ShapeLinearLayout linearLayout2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so bind is the only way to get an instance; every argument has already passed a null
   * check there.
   */
  private ActivityCarBrandBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextView carBrand, @NonNull ImageView carBrandArrow,
      @NonNull LetterListView carLetter, @NonNull RecyclerView carList,
      @NonNull TextView carSeries, @NonNull ImageView carSeriesArrow,
      @NonNull LayoutTitleBinding includeTitle, @NonNull ShapeLinearLayout linearLayout1,
      @NonNull ShapeLinearLayout linearLayout2, @NonNull TextView textView1,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.carBrand = carBrand;
    this.carBrandArrow = carBrandArrow;
    this.carLetter = carLetter;
    this.carList = carList;
    this.carSeries = carSeries;
    this.carSeriesArrow = carSeriesArrow;
    this.includeTitle = includeTitle;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityCarBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. It is not
    // attached here, which ensures bind gets the layout root and not parent.
    View root = inflater.inflate(R.layout.activity_car_brand, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarBrandBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null result from any lookup breaks out of this block to the throw after it. Finding all
    // twelve views reaches the return inside it.
    missingId: {
      id = R.id.btnSubmit;
      // Each findViewById result is assigned to the type of its field. If a view with this ID has
      // some other class, a ClassCastException is thrown here, not the missing-view exception.
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.carBrand;
      TextView carBrand = rootView.findViewById(id);
      if (carBrand == null) {
        break missingId;
      }

      id = R.id.carBrandArrow;
      ImageView carBrandArrow = rootView.findViewById(id);
      if (carBrandArrow == null) {
        break missingId;
      }

      id = R.id.carLetter;
      LetterListView carLetter = rootView.findViewById(id);
      if (carLetter == null) {
        break missingId;
      }

      id = R.id.carList;
      RecyclerView carList = rootView.findViewById(id);
      if (carList == null) {
        break missingId;
      }

      id = R.id.carSeries;
      TextView carSeries = rootView.findViewById(id);
      if (carSeries == null) {
        break missingId;
      }

      id = R.id.carSeriesArrow;
      ImageView carSeriesArrow = rootView.findViewById(id);
      if (carSeriesArrow == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutTitleBinding.bind never receives null from here.
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

      id = R.id.linearLayout1;
      ShapeLinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ShapeLinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout fails with ClassCastException if bind is given a root
      // of another type.
      return new ActivityCarBrandBinding((ConstraintLayout) rootView, btnSubmit, carBrand,
          carBrandArrow, carLetter, carList, carSeries, carSeriesArrow, binding_includeTitle,
          linearLayout1, linearLayout2, textView1, textView2);
    }
    // id still holds the ID whose lookup failed. For example, if linearLayout2 is missing, the
    // exception names it after the nine earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
