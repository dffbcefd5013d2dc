/*
 * Screen that only sets the driving-habits title; it loads nothing and registers no views for
 * clicks.
 */
package com.selviro.vehicle.home.user;

import android.view.LayoutInflater;
import android.view.View;

import com.ys.module.activity.base.BaseActivity;
import com.selviro.vehicle.R;
import com.selviro.vehicle.databinding.ActivityDrivingHabitsBinding;

public class DrivingHabitsActivity extends BaseActivity<ActivityDrivingHabitsBinding> {
    @Override
    protected ActivityDrivingHabitsBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityDrivingHabitsBinding.inflate(layoutInflater);
    }

    @Override
    protected void init() {
        binding.includeTitle.tbTitle.setTitle(R.string.driving_habits_text);
    }

    /**
     * Left empty; init registers no views through setClick.
     */
    @Override
    protected void click(View view) {

    }
}
