/*
 * Binds a friend info row rooted in a LinearLayout, holding name and time text, a car head image,
 * a friend status image and a call duration text. The three-argument inflate creates the row,
 * attaches it if asked, and passes it to bind. bind resolves each of the five views by ID in
 * declaration order, and only when all succeed does the private constructor store them.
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

public final class ItemFriendsInfosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final TextView infoTime;

  @NonNull
  public final ImageView ivCarHead;

  @NonNull
  public final ImageView ivFriendsStatus;

  @NonNull
  public final TextView tvCallDuration;

  /**
   * The constructor is private, so the shown paths can't build a holder with a missing view, and
   * every stored reference is final.
   */
  private ItemFriendsInfosBinding(@NonNull LinearLayout rootView, @NonNull TextView infoName,
      @NonNull TextView infoTime, @NonNull ImageView ivCarHead, @NonNull ImageView ivFriendsStatus,
      @NonNull TextView tvCallDuration) {
    this.rootView = rootView;
    this.infoName = infoName;
    this.infoTime = infoTime;
    this.ivCarHead = ivCarHead;
    this.ivFriendsStatus = ivFriendsStatus;
    this.tvCallDuration = tvCallDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendsInfosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendsInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_friends_infos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendsInfosBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run infoName, infoTime, ivCarHead, ivFriendsStatus, tvCallDuration. The first null
    // stops the sequence and leaves id on that ID for the message.
    missingId: {
      id = R.id.infoName;
      TextView infoName = rootView.findViewById(id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.infoTime;
      TextView infoTime = rootView.findViewById(id);
      if (infoTime == null) {
        break missingId;
      }

      id = R.id.ivCarHead;
      ImageView ivCarHead = rootView.findViewById(id);
      if (ivCarHead == null) {
        break missingId;
      }

      id = R.id.ivFriendsStatus;
      ImageView ivFriendsStatus = rootView.findViewById(id);
      if (ivFriendsStatus == null) {
        break missingId;
      }

      id = R.id.tvCallDuration;
      TextView tvCallDuration = rootView.findViewById(id);
      if (tvCallDuration == null) {
        break missingId;
      }

      return new ItemFriendsInfosBinding((LinearLayout) rootView, infoName, infoTime, ivCarHead,
          ivFriendsStatus, tvCallDuration);
    }
    // The numeric ID is turned into its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
