/*
 * Binds the home item layout: a LinearLayout root containing a nested LinearLayout background plus
 * the user's name, photo, prize, ranking and score views. inflate creates the layout and hands it
 * to bind, which checks all six IDs in turn. The holder is built only when every view exists; a
 * missing one throws NullPointerException naming it.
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

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * homeMyBg is found by ID inside the root. It is a different view from rootView unless the root
   * itself carries that ID.
   */
  @NonNull
  public final LinearLayout homeMyBg;

  @NonNull
  public final TextView homeMyName;

  @NonNull
  public final ImageView homeMyPhoto;

  @NonNull
  public final TextView homeMyPrize;

  @NonNull
  public final TextView homeMyRanking;

  @NonNull
  public final TextView homeMyScore;

  private ItemHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeMyBg,
      @NonNull TextView homeMyName, @NonNull ImageView homeMyPhoto, @NonNull TextView homeMyPrize,
      @NonNull TextView homeMyRanking, @NonNull TextView homeMyScore) {
    this.rootView = rootView;
    this.homeMyBg = homeMyBg;
    this.homeMyName = homeMyName;
    this.homeMyPhoto = homeMyPhoto;
    this.homeMyPrize = homeMyPrize;
    this.homeMyRanking = homeMyRanking;
    this.homeMyScore = homeMyScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attaching happens only in the addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks follow homeMyBg, homeMyName, homeMyPhoto, homeMyPrize, homeMyRanking, homeMyScore.
      // With homeMyPhoto missing, the two earlier lookups succeed and the error names homeMyPhoto.
      id = R.id.homeMyBg;
      LinearLayout homeMyBg = rootView.findViewById(id);
      if (homeMyBg == null) {
        break missingId;
      }

      id = R.id.homeMyName;
      TextView homeMyName = rootView.findViewById(id);
      if (homeMyName == null) {
        break missingId;
      }

      id = R.id.homeMyPhoto;
      ImageView homeMyPhoto = rootView.findViewById(id);
      if (homeMyPhoto == null) {
        break missingId;
      }

      id = R.id.homeMyPrize;
      TextView homeMyPrize = rootView.findViewById(id);
      if (homeMyPrize == null) {
        break missingId;
      }

      id = R.id.homeMyRanking;
      TextView homeMyRanking = rootView.findViewById(id);
      if (homeMyRanking == null) {
        break missingId;
      }

      id = R.id.homeMyScore;
      TextView homeMyScore = rootView.findViewById(id);
      if (homeMyScore == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout at the top of item_home; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ItemHomeBinding((LinearLayout) rootView, homeMyBg, homeMyName, homeMyPhoto,
          homeMyPrize, homeMyRanking, homeMyScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
