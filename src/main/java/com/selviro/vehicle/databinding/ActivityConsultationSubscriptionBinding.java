/*
 * Binds the activity_consultation_subscription layout to typed fields under a LinearLayout root.
 * Unlike bindings that wrap an include, this one looks up its title-bar views directly:
 * back_button, title_name, ll_title_left and iv_title_left. Both inflate overloads inflate the
 * layout and hand the root to bind. bind finds eight views in order and constructs the instance
 * only when all are present. The first absent ID throws a NullPointerException naming that
 * resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.R;

public final class ActivityConsultationSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so bind requires the back_button view to be a TextView or a subclass.
   */
  @NonNull
  public final TextView backButton;

  @NonNull
  public final ImageView ivSubSwitch;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout llTitleLeft;

  @NonNull
  public final RecyclerView rlvAmList;

  @NonNull
  public final RecyclerView rlvPmList;

  @NonNull
  public final TextView titleName;

  /**
   * Kept as a plain View, so any view class with the view_layout ID is accepted without a cast
   * failure.
   */
  @NonNull
  public final View viewLayout;

  /**
   * Private; bind supplies only non-null views.
   */
  private ActivityConsultationSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backButton, @NonNull ImageView ivSubSwitch,
      @NonNull ImageView ivTitleLeft, @NonNull LinearLayout llTitleLeft,
      @NonNull RecyclerView rlvAmList, @NonNull RecyclerView rlvPmList,
      @NonNull TextView titleName, @NonNull View viewLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.ivSubSwitch = ivSubSwitch;
    this.ivTitleLeft = ivTitleLeft;
    this.llTitleLeft = llTitleLeft;
    this.rlvAmList = rlvAmList;
    this.rlvPmList = rlvPmList;
    this.titleName = titleName;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityConsultationSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultationSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params without attaching it, so bind gets
    // the layout root instead of parent.
    View root = inflater.inflate(R.layout.activity_consultation_subscription, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultationSubscriptionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks to the throw below this block; finding all eight views returns from
    // inside it.
    missingId: {
      id = R.id.back_button;
      // findViewById searches the whole subtree of rootView, so these title views are found even
      // when nested in other containers.
      TextView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_sub_switch;
      ImageView ivSubSwitch = rootView.findViewById(id);
      if (ivSubSwitch == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.ll_title_left;
      LinearLayout llTitleLeft = rootView.findViewById(id);
      if (llTitleLeft == null) {
        break missingId;
      }

      id = R.id.rlvAmList;
      RecyclerView rlvAmList = rootView.findViewById(id);
      if (rlvAmList == null) {
        break missingId;
      }

      id = R.id.rlvPmList;
      RecyclerView rlvPmList = rootView.findViewById(id);
      if (rlvPmList == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.view_layout;
      // No cast is needed here, so any view carrying this ID satisfies the check.
      View viewLayout = rootView.findViewById(id);
      if (viewLayout == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind is given a root of another type.
      return new ActivityConsultationSubscriptionBinding((LinearLayout) rootView, backButton,
          ivSubSwitch, ivTitleLeft, llTitleLeft, rlvAmList, rlvPmList, titleName, viewLayout);
    }
    // id holds the ID that failed. If rlvPmList is missing, the message names it after five
    // earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
