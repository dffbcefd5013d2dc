/*
 * Binds a lottery item with a ConstraintLayout root and one text view. inflate produces the
 * layout, and bind fetches the text view by ID before building the holder.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.R;

public final class ItemLotteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lotteryContent;

  private ItemLotteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lotteryContent) {
    this.rootView = rootView;
    this.lotteryContent = lotteryContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here; attaching happens below when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lotteryContent;
      TextView lotteryContent = rootView.findViewById(id);
      // A null result means lotteryContent is absent under rootView, which is the only case that
      // reaches the exception.
      if (lotteryContent == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; any other type throws
      // ClassCastException.
      return new ItemLotteryBinding((ConstraintLayout) rootView, lotteryContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
