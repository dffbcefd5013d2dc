/*
 * Car-circle screen that inflates its layout and sets the title bar text, and loads no lists or
 * data. click is empty because no views are registered for it.
 */
package com.selviro.vehicle.home.firends;

import android.view.LayoutInflater;
import android.view.View;

import com.ys.module.activity.base.BaseActivity;
import com.selviro.vehicle.R;
import com.selviro.vehicle.databinding.ActivityFriendsCircleBinding;

public class FriendsCircleActivity extends BaseActivity<ActivityFriendsCircleBinding> {
    @Override
    protected ActivityFriendsCircleBinding initViewBinding(LayoutInflater inflater) {
        return ActivityFriendsCircleBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        binding.includeTitle.tbTitle.setTitle(R.string.car_circle_text);
    }

    @Override
    protected void click(View v) {

    }
}
