/*
 * Home screen with a paged drive-ranking list whose header shows the top three entries, the user's
 * own rank and a slowly auto-scrolling lottery list. init builds HomeAdapter over mList with
 * mTopBinding as its header, gives the lottery list an AutoScrollLayoutManager, and wires
 * pull-to-refresh (page 1, with the ranking, own rank and lottery reloaded) and load-more (next
 * ranking page only). loadData replaces or appends results depending on mPage and fills the podium
 * only on page 1. The lottery list has nested scrolling enabled only while the header is at the
 * top of the list and the fragment is resumed.
 */
package com.selviro.vehicle.home.fragment;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.ys.module.fragment.base.BaseFragment;
import com.ys.module.log.LogUtils;
import com.selviro.vehicle.adapter.HomeAdapter;
import com.selviro.vehicle.adapter.LotteryAdapter;
import com.selviro.vehicle.base.activity.WebViewActivity;
import com.selviro.vehicle.databinding.FragmentHomeBinding;
import com.selviro.vehicle.databinding.ViewHomeTopBinding;
import com.selviro.vehicle.net.OkHttp;
import com.selviro.vehicle.net.dto.DriveRankingBean;
import com.selviro.vehicle.net.dto.LotteryBean;
import com.selviro.vehicle.net.params.DriveRankingParams;
import com.selviro.ysnet.dto.base.DataMessageDTO;
import com.selviro.ysnet.dto.base.ListMessageDTO;
import com.selviro.ysnet.response.RequestListener;
import com.selviro.ysnet.response.ReturnCodeType;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    /**
     * Backs HomeAdapter; loadData clears it for page 1 and appends later pages.
     */
    private final List<DriveRankingBean> mList = new ArrayList<>();
    /**
     * Backs LotteryAdapter; each lottery response replaces its contents.
     */
    private final List<LotteryBean> mLotteryList = new ArrayList<>();
    private HomeAdapter mAdapter = null;
    private LotteryAdapter mLotteryAdapter = null;
    /**
     * One-based page for getDriveRanking; load-more raises it before the request and onError
     * lowers it again, so if page 2 fails, mPage returns to 1 and the next load-more asks for 2
     * again.
     */
    private int mPage = 1;
    /**
     * Header binding; onPause and onResume dereference it, so they assume init has already run.
     */
    private ViewHomeTopBinding mTopBinding = null;

    @Override
    protected FragmentHomeBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    @Override
    protected void init() {

        mAdapter = new HomeAdapter(mContext, mList);
        binding.homeList.setAdapter(mAdapter);

        mLotteryAdapter = new LotteryAdapter(mContext, mLotteryList);

        mTopBinding = ViewHomeTopBinding.inflate(getLayoutInflater());
        // The header lives inside homeList, so it scrolls away with the ranking rows.
        mAdapter.addHeaderView(mTopBinding);

        // The custom manager slows smoothScrollToPosition, so the lottery entries drift past
        // instead of jumping.
        mTopBinding.homeLotteryList.setLayoutManager(new AutoScrollLayoutManager(mContext));
        mTopBinding.homeLotteryList.setAdapter(mLotteryAdapter);


        //初始化刷新
        binding.homeRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        binding.homeRefresh.setRefreshFooter(new ClassicsFooter(mContext));

        //下来刷新
        binding.homeRefresh.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts paging and reloads the ranking, the own-rank block and the
            // lottery list.
            mPage = 1;
            loadData();
            loadOrderData();
        });

        //上来加载
        binding.homeRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request because loadData reads mPage to choose between appending
            // and replacing.
            mPage++;
            loadData();
        });

        // The first load matches a refresh, but with no refresh animation to finish.
        loadData();
        loadOrderData();

        binding.homeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast requires homeList to use a LinearLayoutManager, and the check runs only
                // when the scroll state changes.
                int firstVisibleItem = ((LinearLayoutManager) binding.homeList.getLayoutManager()).findFirstVisibleItemPosition();
                LogUtils.e("列表位置："+ firstVisibleItem);
                // While position 0 is the first visible item, the lottery list gets nested
                // scrolling and its scroll toward the end is restarted; otherwise nested scrolling
                // is turned off.
                if (firstVisibleItem == 0) {
                    mTopBinding.homeLotteryList.setNestedScrollingEnabled(true);
                    mTopBinding.homeLotteryList.smoothScrollToPosition(mLotteryAdapter.getItemCount());
                }else {
                    mTopBinding.homeLotteryList.setNestedScrollingEnabled(false);
                }
            }
        });

        binding.homeRule.setOnClickListener(v->{
            // Opens the rules page in WebViewActivity with a fixed title and address.
            WebViewActivity.openWebViewActivity(mActivity, "活动规则", "http://rules.example/rule.html ",null);
        });

    }

    @Override
    public void onPause() {
        // Nested scrolling on the lottery list is turned off while the fragment is paused.
        mTopBinding.homeLotteryList.setNestedScrollingEnabled(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        mTopBinding.homeLotteryList.setNestedScrollingEnabled(true);
        // On resume the lottery list scrolls toward its end again, using the item count as the
        // target.
        mTopBinding.homeLotteryList.smoothScrollToPosition(mLotteryAdapter.getItemCount());
        super.onResume();
    }

    /**
     * Despite its name, this sends two separate requests: one for the user's own ranking and one
     * for the lottery list.
     */
    private void loadOrderData() {
        OkHttp http = new OkHttp(mContext);
        http.getMyDriveRanking(new RequestListener<DataMessageDTO<DriveRankingBean>>() {
            @Override
            public void onSuccess(DataMessageDTO<DriveRankingBean> data) {
                DriveRankingBean bean = data.getData();
                // Shown again after a failed load hid it.
                mTopBinding.constraintLayout4.setVisibility(View.VISIBLE);

                mTopBinding.homeMyRanking.setText(String.valueOf(bean.rankNum));
                Glide.with(mContext).load(bean.avatar).circleCrop().into(mTopBinding.homeMyPhoto);
                mTopBinding.homeMyName.setText(bean.nickName);
                mTopBinding.homeMyScore.setText(bean.driveScore);
                mTopBinding.homeMyPrize.setText(bean.awardName);
            }

            @Override
            public boolean onError(ReturnCodeType type, DataMessageDTO<DriveRankingBean> data) {
                // A failed own-rank request hides the whole block.
                mTopBinding.constraintLayout4.setVisibility(View.GONE);
                return false;
            }
        });
        new OkHttp(mContext).getLuckPub(new RequestListener<ListMessageDTO<LotteryBean>>() {
            @Override
            public void onSuccess(ListMessageDTO<LotteryBean> data) {

                // The list is replaced in place and then scrolled again, since the target position
                // depends on the new count.
                mLotteryList.clear();
                mLotteryList.addAll(data.getData());

                mLotteryAdapter.notifyDataSetChanged();
                mTopBinding.homeLotteryList.smoothScrollToPosition(mLotteryAdapter.getItemCount());
            }
        });
    }

    /**
     * 自动滚动的LayoutManager
     */
    private static class AutoScrollLayoutManager extends LinearLayoutManager {
        public AutoScrollLayoutManager(Context context) {
            super(context);
        }

        public AutoScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public AutoScrollLayoutManager(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    return AutoScrollLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                }

                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // Milliseconds per pixel; at density 3 this gives 20 ms per pixel, so 100 px
                    // take 2 seconds.
                    return 60f / displayMetrics.density;
                }
            };
            linearSmoothScroller.setTargetPosition(position);
            startSmoothScroll(linearSmoothScroller);
        }
    }

    private void loadData() {

        OkHttp http = new OkHttp(mContext);
        http.getDriveRanking(new DriveRankingParams(mPage), new RequestListener<ListMessageDTO<DriveRankingBean>>() {
            @Override
            public void onSuccess(ListMessageDTO<DriveRankingBean> data) {
                List<DriveRankingBean> list = data.getData();

                // Page 1 replaces mList and fills the podium; any other page only ends the
                // load-more and appends.
                if (mPage == 1) {
                    mList.clear();
                    binding.homeRefresh.finishRefresh();

                    // Slots are filled only for entries that exist; with two results, slot 3 keeps
                    // whatever it showed before.
                    if (!list.isEmpty()) {
                        DriveRankingBean bean = list.get(0);
                        Glide.with(mContext).load(bean.avatar).circleCrop().into(mTopBinding.homePhoto1);
                        mTopBinding.homeName1.setText(bean.nickName);
                        mTopBinding.homeScore1.setText(bean.driveScore);
                        mTopBinding.homePrize1.setText(bean.awardName);

                        if (list.size() > 1) {
                            bean = list.get(1);
                            Glide.with(mContext).load(bean.avatar).circleCrop().into(mTopBinding.homePhoto2);
                            mTopBinding.homeName2.setText(bean.nickName);
                            mTopBinding.homeScore2.setText(bean.driveScore);
                            mTopBinding.homePrize2.setText(bean.awardName);
                        }
                        if (list.size() > 2) {
                            bean = list.get(2);
                            Glide.with(mContext).load(bean.avatar).circleCrop().into(mTopBinding.homePhoto3);
                            mTopBinding.homeName3.setText(bean.nickName);
                            mTopBinding.homeScore3.setText(bean.driveScore);
                            mTopBinding.homePrize3.setText(bean.awardName);
                        }
                    }
                    // The list title is hidden when page 1 comes back empty.
                    mTopBinding.homeListTitle.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                } else {
                    binding.homeRefresh.finishLoadMore();
                }

                // Runs for every page; on page 1 it follows the clear above.
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public boolean onError(ReturnCodeType type, ListMessageDTO<DriveRankingBean> data) {
                // A failed first page only ends the refresh as failed; a failed later page also
                // undoes the increment.
                if (mPage == 1) {
                    binding.homeRefresh.finishRefresh(false);
                } else {
                    mPage--;
                    binding.homeRefresh.finishLoadMore(false);
                }

                // The base listener's default error handling still runs, and its result is
                // returned.
                return super.onError(type, data);
            }

        });
    }

    /**
     * No view is routed here; the rules button uses its own lambda.
     */
    @Override
    protected void click(View v) {

    }

}
