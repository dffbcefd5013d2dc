/*
 * Shows the user's prize list. init binds a spaced list to an adapter over mList, then requests
 * the prize records. On success it replaces the list contents and refreshes the adapter. click
 * does nothing, since no view is registered for clicks.
 */
package com.selviro.vehicle.home.user;

import android.view.LayoutInflater;
import android.view.View;

import com.ys.module.activity.base.BaseActivity;
import com.ys.module.decoration.SpaceItemDecoration;
import com.selviro.vehicle.R;
import com.selviro.vehicle.adapter.MyPrizeAdapter;
import com.selviro.vehicle.databinding.ActivityMyPrizeBinding;
import com.selviro.vehicle.net.OkHttp;
import com.selviro.vehicle.net.dto.MyLuckBean;
import com.selviro.ysnet.dto.base.ListMessageDTO;
import com.selviro.ysnet.response.RequestListener;

import java.util.ArrayList;
import java.util.List;

public class MyPrizeActivity extends BaseActivity<ActivityMyPrizeBinding> {

    /**
     * The same list object is given to the adapter; only its contents change.
     */
    private final List<MyLuckBean> mList = new ArrayList<>();
    private MyPrizeAdapter mAdapter = null;

    @Override
    protected ActivityMyPrizeBinding initViewBinding(LayoutInflater inflater) {
        return ActivityMyPrizeBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        binding.includeTitle.tbTitle.setTitle(R.string.my_prize_text);
        mAdapter = new MyPrizeAdapter(mContext, mList);
        binding.rlvList.addItemDecoration(new SpaceItemDecoration(this, R.drawable.divider_shape_height_ten));
        binding.rlvList.setAdapter(mAdapter);

        new OkHttp(mContext).getMyLuckList(new RequestListener<ListMessageDTO<MyLuckBean>>() {
            @Override
            public void onSuccess(ListMessageDTO<MyLuckBean> response) {
                // Clearing before addAll makes each response replace, rather than append to, what
                // is shown.
                mList.clear();
                mList.addAll(response.getData());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void click(View view) {

    }
}
