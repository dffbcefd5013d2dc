/*
 * Shows a paged list of voice-call entries with pull-to-refresh and load-more, plus a switch that
 * reads and sets a server-side voice-call setting. init connects the adapter to the shared mList,
 * sets refresh and load-more listeners that reset or advance mPage before calling loadData,
 * fetches the tip config to fill the tip text and the switch state, and then loads page 1.
 * loadData replaces the list on page 1 and appends on later pages, and on failure undoes the page
 * step. The switch changes only after the server confirms the new value.
 */
package com.selviro.vehicle.home.user.friends;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.ys.module.activity.base.BaseActivity;
import com.ys.module.decoration.SpaceItemDecoration;
import com.selviro.vehicle.R;
import com.selviro.vehicle.adapter.FriendsInfoAdapter;
import com.selviro.vehicle.databinding.ActivityFriendsInfosBinding;
import com.selviro.vehicle.net.OkHttp;
import com.selviro.vehicle.net.dto.TipConfigBean;
import com.selviro.vehicle.net.dto.VoiceCallBean;
import com.selviro.vehicle.net.params.DriveRankingParams;
import com.selviro.ysnet.dto.base.DataMessageDTO;
import com.selviro.ysnet.dto.base.ListMessageDTO;
import com.selviro.ysnet.response.RequestListener;
import com.selviro.ysnet.response.ReturnCodeType;

import java.util.ArrayList;
import java.util.List;

public class FriendsInfosActivity extends BaseActivity<ActivityFriendsInfosBinding> {
    private FriendsInfoAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so loadData changes it in place and then calls
     * notifyDataSetChanged instead of handing the adapter a new list.
     */
    private final List<VoiceCallBean> mList = new ArrayList<>();
    /**
     * One-based page number. The loadData callbacks read it when the response arrives, and it
     * decides whether the list is replaced or appended to.
     */
    private int mPage = 1;

    @Override
    protected ActivityFriendsInfosBinding initViewBinding(LayoutInflater inflater) {
        return ActivityFriendsInfosBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        binding.includeTitle.tbTitle.setTitle(R.string.friends_info_text);

        mAdapter = new FriendsInfoAdapter(mContext, mList);
        binding.rlvList.addItemDecoration(new SpaceItemDecoration(mContext, R.drawable.divider_shape_height_ten));
        binding.rlvList.setAdapter(mAdapter);
        setClick(binding.ivSwitch);

        binding.infoRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        binding.infoRefresh.setRefreshFooter(new ClassicsFooter(mContext));
        // Resetting to 1 makes loadData clear the list and end the refresh state rather than the
        // load-more state.
        binding.infoRefresh.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            loadData();
        });
        binding.infoRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request is sent, and onError steps it back if the
            // request fails.
            mPage++;
            loadData();
        });
        new OkHttp(mContext).getTipConfig(new RequestListener<DataMessageDTO<TipConfigBean>>() {
            @Override
            public void onSuccess(DataMessageDTO<TipConfigBean> data) {
                String tip = data.getData().noDisturbtip;
                // An empty or missing tip keeps the text the layout already shows.
                if (!TextUtils.isEmpty(tip)) {
                    binding.infoTips.setText(tip);
                }
                // Only the value 1 shows the switch as on, and any other value shows it as off.
                binding.ivSwitch.setSelected(data.getData().voiceCallSwitch == 1);
            }
        });
        // mPage is still 1 here, so this first result replaces the list.
        loadData();
    }


    @Override
    protected void click(View v) {
        if (v == binding.ivSwitch){
            // The requested state is the opposite of the shown one. The view flips only in
            // onSuccess, so a failed request leaves it as it was.
            boolean btnState = !binding.ivSwitch.isSelected();
            new OkHttp(mContext).setVoiceCallSwitch(btnState, new RequestListener<DataMessageDTO>() {
                @Override
                public void onSuccess(DataMessageDTO data) {
                    binding.ivSwitch.setSelected(btnState);
                }
            });
        }
    }

    private void loadData() {
        new OkHttp(mContext).getVoiceCallList(new DriveRankingParams(mPage), new RequestListener<ListMessageDTO<VoiceCallBean>>() {
            @Override
            public void onSuccess(ListMessageDTO<VoiceCallBean> dto) {
                List<VoiceCallBean> list = dto.getData();
                // For example, page 1 with 10 items leaves 10 rows, and a following page 2 with 10
                // items brings the list to 20.
                if (mPage == 1) {
                    mList.clear();
                    binding.infoRefresh.finishRefresh();
                } else {
                    binding.infoRefresh.finishLoadMore();
                }
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onError(ReturnCodeType code, ListMessageDTO<VoiceCallBean> error) {
                // The failure is passed to the matching finish call so the header or footer shows
                // a failed state.
                if (mPage == 1) {
                    binding.infoRefresh.finishRefresh(false);//传入false表示刷新失败
                } else {
                    // The same page is requested again on the next load-more.
                    mPage--;
                    binding.infoRefresh.finishLoadMore(false);//传入false表示加载失败
                }
                // The superclass still applies its default error handling.
                return super.onError(code, error);
            }
        });
    }
}
