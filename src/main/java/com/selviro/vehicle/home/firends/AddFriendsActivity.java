/*
 * Friend-search screen with a gender filter. init sets the title, registers clicks for the find
 * button, the area and car model rows and the three gender rows, then selects the first gender
 * option. click turns a gender row into a code 0, 1 or 2, and setGender applies that code to the
 * views so only one option is selected at a time.
 */
package com.selviro.vehicle.home.firends;

import android.view.LayoutInflater;
import android.view.View;

import com.ys.module.activity.base.BaseActivity;
import com.selviro.vehicle.R;
import com.selviro.vehicle.databinding.ActivityAddFriendBinding;

public class AddFriendsActivity extends BaseActivity<ActivityAddFriendBinding> {

    @Override
    protected ActivityAddFriendBinding initViewBinding(LayoutInflater inflater) {
        return ActivityAddFriendBinding.inflate(inflater);
    }

    @Override
    protected void init() {

        binding.includeTitle.tbTitle.setTitle(R.string.add_friends_text);

        // click handles only the three gender rows; presses on the find button, the area or the
        // car model reach click but change nothing.
        setClick(binding.btnFind, binding.yslArea, binding.yslCarMode, binding.llNoLimit, binding.llMan, binding.llWoman);

        setGender(0);
    }

    @Override
    protected void click(View v) {
        int id = v.getId();
        if (id == R.id.ll_no_limit)
            setGender(0);
        else if (id == R.id.ll_man)
            setGender(1);
        else if (id == R.id.ll_woman)
            setGender(2);
    }

    /**
     * Each case selects one row together with its text and clears the other two; a code outside
     * 0–2 leaves the current selection unchanged.
     */
    private void setGender(int gender) {
        switch (gender) {
            case 0:
                binding.llNoLimit.setSelected(true);
                binding.tvNoLimit.setSelected(true);
                binding.llMan.setSelected(false);
                binding.tvMan.setSelected(false);
                binding.llWoman.setSelected(false);
                binding.tvWoman.setSelected(false);
                break;
            case 1:
                binding.llNoLimit.setSelected(false);
                binding.tvNoLimit.setSelected(false);
                binding.llMan.setSelected(true);
                binding.tvMan.setSelected(true);
                binding.llWoman.setSelected(false);
                binding.tvWoman.setSelected(false);
                break;
            case 2:
                binding.llNoLimit.setSelected(false);
                binding.tvNoLimit.setSelected(false);
                binding.llMan.setSelected(false);
                binding.tvMan.setSelected(false);
                binding.llWoman.setSelected(true);
                binding.tvWoman.setSelected(true);
                break;
        }
    }
}
