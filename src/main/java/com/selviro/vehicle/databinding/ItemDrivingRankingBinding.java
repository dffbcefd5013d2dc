/*
 * Binds a driving ranking row rooted in a LinearLayout, exposing a CustomRoundAngleImageView head
 * image, a rank image and four text views for name, rating, prize and rank number. Both inflate
 * overloads go through the three-argument one, which inflates the layout and passes the root to
 * bind. bind resolves each view by ID and builds the holder only after all six are found.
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

import com.ys.module.circle.CustomRoundAngleImageView;
import com.selviro.vehicle.R;

public final class ItemDrivingRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView ivCarHead;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvCarFriendsName;

  @NonNull
  public final TextView tvDrivingRating;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvRankNumber;

  private ItemDrivingRankingBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView ivCarHead, @NonNull ImageView ivRank,
      @NonNull TextView tvCarFriendsName, @NonNull TextView tvDrivingRating,
      @NonNull TextView tvPrize, @NonNull TextView tvRankNumber) {
    this.rootView = rootView;
    this.ivCarHead = ivCarHead;
    this.ivRank = ivRank;
    this.tvCarFriendsName = tvCarFriendsName;
    this.tvDrivingRating = tvDrivingRating;
    this.tvPrize = tvPrize;
    this.tvRankNumber = tvRankNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrivingRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout parameters from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrivingRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_driving_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrivingRankingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path, with id
    // still set to the ID that failed.
    missingId: {
      id = R.id.iv_car_head;
      // Assigning to the declared type is an unchecked cast. A view under this ID of an unrelated
      // class throws ClassCastException instead of reaching the null check.
      CustomRoundAngleImageView ivCarHead = rootView.findViewById(id);
      if (ivCarHead == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_car_friends_name;
      TextView tvCarFriendsName = rootView.findViewById(id);
      if (tvCarFriendsName == null) {
        break missingId;
      }

      id = R.id.tv_driving_rating;
      TextView tvDrivingRating = rootView.findViewById(id);
      if (tvDrivingRating == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = rootView.findViewById(id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_rank_number;
      TextView tvRankNumber = rootView.findViewById(id);
      if (tvRankNumber == null) {
        break missingId;
      }

      return new ItemDrivingRankingBinding((LinearLayout) rootView, ivCarHead, ivRank,
          tvCarFriendsName, tvDrivingRating, tvPrize, tvRankNumber);
    }
    // If iv_rank is the first absent view, the message is the prefix followed by the full resource
    // name of iv_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
