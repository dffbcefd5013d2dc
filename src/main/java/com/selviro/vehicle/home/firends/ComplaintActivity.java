/*
 * Complaint screen that sets its title and shows a list of InterestBean entries, with a divider
 * drawable spacing the items. The adapter is built with mList, which starts empty and is not
 * filled anywhere in this class.
 */
package com.selviro.vehicle.home.firends;

import android.view.LayoutInflater;
import android.view.View;

import com.ys.module.activity.base.BaseActivity;
import com.ys.module.decoration.SpaceItemDecoration;
import com.selviro.vehicle.R;
import com.selviro.vehicle.adapter.ComplaintAdapter;
import com.selviro.vehicle.databinding.ActivityComplaintBinding;
import com.selviro.vehicle.net.dto.InterestBean;

import java.util.ArrayList;
import java.util.List;

public class ComplaintActivity extends BaseActivity<ActivityComplaintBinding> {

    private ComplaintAdapter mAdapter;
    /**
     * Because the field is final, the list passed to the adapter in init is the only instance; new
     * entries have to be added to it rather than replacing it.
     */
    private final List<InterestBean> mList = new ArrayList<>();

    @Override
    protected ActivityComplaintBinding initViewBinding(LayoutInflater inflater) {
        return ActivityComplaintBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        binding.includeTitle.tbTitle.setTitle(R.string.complaint_text);

        binding.rlvList.addItemDecoration(new SpaceItemDecoration(mContext, R.drawable.divider_shape_width_height_ten));

        mAdapter = new ComplaintAdapter(mContext, mList);
        binding.rlvList.setAdapter(mAdapter);
    }

    @Override
    protected void click(View v) {

    }
}
