/*
 * Friends screen whose only behavior is in its title bar: it sets the title and a search icon on
 * the right, and tapping that icon opens AddFriendsActivity. click is empty because no views are
 * registered for it.
 */
package com.selviro.vehicle.home.firends;

import android.view.LayoutInflater;
import android.view.View;

import com.ys.module.activity.base.BaseActivity;
import com.selviro.vehicle.R;
import com.selviro.vehicle.databinding.ActivityFriendsBinding;

public class FriendsActivity extends BaseActivity<ActivityFriendsBinding> {

    @Override
    protected ActivityFriendsBinding initViewBinding(LayoutInflater inflater) {
        return ActivityFriendsBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        binding.includeTitle.tbTitle.setTitle(R.string.friends_text);
        binding.includeTitle.tbTitle.setRightImage(R.mipmap.ico_search_friends);
        binding.includeTitle.tbTitle.setRightCallback(view -> showActivity(AddFriendsActivity.class));
    }

    @Override
    protected void click(View v) {

    }
}
