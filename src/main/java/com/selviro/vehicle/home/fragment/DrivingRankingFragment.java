/*
 * Shows a driving-rating list: init attaches a DrivingRankAdapter to rlvList and then makes one
 * request with DriveratingListParams(1, 50), giving the returned list to the adapter. Rows react
 * to no clicks.
 */
package com.selviro.vehicle.home.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ys.module.adapter.base.BaseRecylerAdapter;
import com.ys.module.fragment.base.BaseFragment;
import com.selviro.vehicle.adapter.DrivingRankAdapter;
import com.selviro.vehicle.databinding.FragmentDrivingRankingBinding;
import com.selviro.vehicle.net.OkHttp;
import com.selviro.vehicle.net.dto.DriveratingBean;
import com.selviro.vehicle.net.params.DriveratingListParams;
import com.selviro.ysnet.dto.base.ListMessageDTO;
import com.selviro.ysnet.response.RequestListener;

public class DrivingRankingFragment extends BaseFragment<FragmentDrivingRankingBinding> {

    DrivingRankAdapter mAdapter;

    @Override
    protected FragmentDrivingRankingBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDrivingRankingBinding.inflate(inflater, container, false);
    }

    @Override
    protected void init() {

        // initRecycler must come first because the response callback writes into mAdapter.
        initRecycler();

        initList();
    }

    private void initList() {

        // A single request with no paging or refresh; only onSuccess is handled, so a failed
        // request leaves the list empty.
        DriveratingListParams params = new DriveratingListParams(1, 50);
        new OkHttp(mActivity).getDriverating(params, new RequestListener<ListMessageDTO<DriveratingBean>>() {
            @Override
            public void onSuccess(ListMessageDTO<DriveratingBean> data) {
                mAdapter.setList(data.getData());
            }
        });
    }

    private void initRecycler() {

        mAdapter = new DrivingRankAdapter(mActivity);
        // The click listener is empty, so tapping a row does nothing.
        mAdapter.setOnItemClickListener(new BaseRecylerAdapter.OnItemClickListener<Object>() {
            @Override
            public void onItemClick(View view, Object value, int position) {

            }
        });

        binding.rlvList.setAdapter(mAdapter);
    }

    /**
     * No view is routed here, so this override does nothing.
     */
    @Override
    protected void click(View v) {

    }
}
