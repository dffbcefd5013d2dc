/*
 * Binds the activity_system_message_details layout: a title include, an inner LinearLayout and
 * four TextViews. inflate creates the view tree, bind finds each child by ID in a fixed order, and
 * the private constructor holds the results. Every public field is therefore non-null in any
 * instance that exists.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.R;

public final class ActivitySystemMessageDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final LinearLayout rlDeviceItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateBy;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvTitle;

  private ActivitySystemMessageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitle, @NonNull LinearLayout rlDeviceItem,
      @NonNull TextView tvContent, @NonNull TextView tvCreateBy, @NonNull TextView tvCreateTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.rlDeviceItem = rlDeviceItem;
    this.tvContent = tvContent;
    this.tvCreateBy = tvCreateBy;
    this.tvCreateTime = tvCreateTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root has no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_system_message_details, parent, false);
    // With attachToParent true the caller must pass a non-null parent; the root is added as its
    // last child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the labeled block with id still holding the lookup that returned null;
    // control cannot fall off the end of the block because its last statement returns.
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

      // findViewById's generic result is cast to LinearLayout on assignment, so a different view
      // class under this ID fails with ClassCastException.
      id = R.id.rl_device_item;
      LinearLayout rlDeviceItem = rootView.findViewById(id);
      if (rlDeviceItem == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_by;
      TextView tvCreateBy = rootView.findViewById(id);
      if (tvCreateBy == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Six lookups precede this return (include_title, rl_device_item, tv_content, tv_create_by,
      // tv_create_time, tv_title); the root itself is cast, not looked up.
      return new ActivitySystemMessageDetailsBinding((LinearLayout) rootView, binding_includeTitle,
          rlDeviceItem, tvContent, tvCreateBy, tvCreateTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
