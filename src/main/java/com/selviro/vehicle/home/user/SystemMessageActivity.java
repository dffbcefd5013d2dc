/*
 * Lists system notices and opens a detail screen for the tapped one. init sets the title, then
 * initRecycler builds a vertical spaced list with a click listener, and initSysInfo fetches the
 * notices into the adapter. The adapter is created before the request is sent, so the response
 * always has an adapter to fill.
 */
package com.selviro.vehicle.home.user;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ys.module.activity.base.BaseActivity;
import com.ys.module.adapter.base.BaseRecylerAdapter;
import com.ys.module.decoration.SpaceItemDecoration;
import com.selviro.vehicle.R;
import com.selviro.vehicle.adapter.SysInfoListAdapter;
import com.selviro.vehicle.databinding.ActivitySystemMessageBinding;
import com.selviro.vehicle.net.OkHttp;
import com.selviro.vehicle.net.dto.SysInfoListBean;
import com.selviro.ysnet.dto.base.ListMessageDTO;
import com.selviro.ysnet.response.RequestListener;

public class SystemMessageActivity extends BaseActivity<ActivitySystemMessageBinding> {

    SysInfoListAdapter mAdapter;

    @Override
    protected ActivitySystemMessageBinding initViewBinding(LayoutInflater inflater) {
        return ActivitySystemMessageBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        binding.includeTitle.tbTitle.setTitle(R.string.system_message_text);
        initRecycler();
        initSysInfo();
    }

    private void initRecycler() {
        LinearLayoutManager liner = new LinearLayoutManager(this);
        liner.setOrientation(LinearLayoutManager.VERTICAL);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(this, R.drawable.divider_shape_height_ten);
        binding.rlvList.addItemDecoration(spaceItemDecoration);
        binding.rlvList.setLayoutManager(liner);

        mAdapter = new SysInfoListAdapter(this);
        binding.rlvList.setAdapter(mAdapter);

        // A tap casts the item to SysInfoListBean and passes its notice id to showActivity for the
        // detail screen, which reads its id from an int extra named value.
        mAdapter.setOnItemClickListener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                showActivity(SystemMessageDetailsActivity.class, ((SysInfoListBean) (item)).getNoticeId());
            }
        });
    }

    private void initSysInfo() {
        new OkHttp(this).getSysInfoList(new RequestListener<ListMessageDTO<SysInfoListBean>>() {
            @Override
            public void onSuccess(ListMessageDTO<SysInfoListBean> response) {
                // The adapter holds the data itself; this activity keeps no list field of its own.
                mAdapter.setList(response.getData());
            }
        });
    }

    @Override
    protected void click(View view) {

    }
}
