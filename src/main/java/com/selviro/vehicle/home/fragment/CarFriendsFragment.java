/*
 * Shows a vertical list in rlvList, set up in init by first building the layout manager, a spacing
 * decoration and a CarFriendsAdapter, and then filling the adapter with three fixed strings.
 * Tapping any row opens CarFriendsDetailsActivity and passes nothing from the row.
 */
package com.selviro.vehicle.home.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ys.module.adapter.base.BaseRecylerAdapter;
import com.ys.module.decoration.SpaceItemDecoration;
import com.ys.module.fragment.base.BaseFragment;
import com.selviro.vehicle.R;
import com.selviro.vehicle.adapter.CarFriendsAdapter;
import com.selviro.vehicle.databinding.FragmentFriendsCircleBinding;
import com.selviro.vehicle.home.firends.CarFriendsDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class CarFriendsFragment extends BaseFragment<FragmentFriendsCircleBinding> {

    CarFriendsAdapter mAdapter;

    @Override
    protected FragmentFriendsCircleBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFriendsCircleBinding.inflate(inflater, container, false);
    }

    @Override
    protected void init() {
        // initRecycler must run first because it creates mAdapter, which initListTest
        // dereferences.
        initRecycler();

        initListTest();
    }

    private void initListTest() {
        // The list holds "1", "2" and "3", so the view shows three rows once setList hands it to
        // the adapter.
        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("2");
        list.add("3");

        mAdapter.setList(list);

    }

    private void initRecycler() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // The divider drawable sets the gap drawn between rows.
        SpaceItemDecoration mSpaceItemDecoration = new SpaceItemDecoration(mActivity, R.drawable.divider_shape_height_fiveteen);
        binding.rlvList.addItemDecoration(mSpaceItemDecoration);

        binding.rlvList.setLayoutManager(linearLayoutManager);

        mAdapter = new CarFriendsAdapter(mActivity);
        // The listener ignores value and position, so every row opens the same screen.
        mAdapter.setOnItemClickListener(new BaseRecylerAdapter.OnItemClickListener<Object>() {
            @Override
            public void onItemClick(View view, Object value, int position) {
                showActivity(CarFriendsDetailsActivity.class);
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
