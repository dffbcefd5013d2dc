/*
 * Shows a paged list of store entries with coupons and lets the user copy a tapped entry's coupon
 * code. The header shows the phone number from the user bean cached in SPHelper. Paging works as
 * on the shop tab: refresh sets mPage to 1, load-more increments it, and loadData's callbacks read
 * mPage to decide whether to replace or append to mList, the list shared with VipAdapter. A failed
 * load-more steps mPage back so the next pull asks for the same page.
 */
package com.selviro.vehicle.home.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.ys.module.dialog.ConfigDialogUtils;
import com.ys.module.fragment.base.BaseFragment;
import com.ys.module.sharedpreferences.SPHelper;
import com.ys.module.toast.ToastTool;
import com.ys.module.util.ClipboardUtils;
import com.selviro.vehicle.SphelperConstants;
import com.selviro.vehicle.adapter.VipAdapter;
import com.selviro.vehicle.databinding.FragmentVipBinding;
import com.selviro.vehicle.net.OkHttp;
import com.selviro.vehicle.net.dto.StoreListBean;
import com.selviro.vehicle.net.dto.UserInfoBean;
import com.selviro.vehicle.net.params.DriveRankingParams;
import com.selviro.ysnet.dto.base.ListMessageDTO;
import com.selviro.ysnet.response.RequestListener;
import com.selviro.ysnet.response.ReturnCodeType;

import java.util.ArrayList;
import java.util.List;

public class VipFragment extends BaseFragment<FragmentVipBinding> {

    /**
     * The same instance is given to VipAdapter and only ever cleared or appended to, so
     * notifyDataSetChanged is enough to show new data.
     */
    private final List<StoreListBean> mList = new ArrayList<>();
    private VipAdapter mAdapter = null;
    private int mPage = 1;

    @Override
    protected FragmentVipBinding initViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentVipBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void init() {

        mAdapter = new VipAdapter(mContext, mList);
        binding.vipList.setAdapter(mAdapter);

        // Read only here, not on resume, so the ID line reflects the cached user at the time init
        // runs.
        UserInfoBean bean = SPHelper.getInstance().getBean(SphelperConstants.SPHELPER_USER, UserInfoBean.class);
        binding.vipId.setText("ID:" + bean.getPhone());


        binding.vipRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        binding.vipRefresh.setRefreshFooter(new ClassicsFooter(mContext));
        binding.vipRefresh.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            loadData();
        });

        binding.vipRefresh.setOnLoadMoreListener(refreshLayout -> {
            mPage += 1;
            loadData();
        });

        // First load with mPage 1; a successful result closes the refresh indicator through the
        // page-1 branch.
        loadData();

        mAdapter.setOnItemClickListener((position, item) -> {
            // Confirming copies item.coupon.code to the clipboard under the label "vehicle_code"
            // and shows a toast; cancelling copies nothing.
            new ConfigDialogUtils(mActivity)
                    .builder()
                    .setTitle("复制券码")
                    .setContent("券码："+ item.coupon.code)
                    .setRight("复制")
                    .setRightBack(index->{
                        ClipboardUtils.copy(getContext(), "vehicle_code", item.coupon.code);
                        ToastTool.showNormalShort(getContext(), "复制成功");
                    })
                    .show();
        });
    }

    private void loadData(){
        new OkHttp(mContext).getStoreList(new DriveRankingParams(mPage), new RequestListener<ListMessageDTO<StoreListBean>>() {
            @Override
            public void onSuccess(ListMessageDTO<StoreListBean> dto) {
                List<StoreListBean> data = dto.getData();
                // Page 1 clears before appending, so a refresh replaces the entries instead of
                // adding duplicates; other pages extend the list and close the footer.
                if(mPage == 1){
                    mList.clear();
                    binding.vipRefresh.finishRefresh();
                }else{
                    binding.vipRefresh.finishLoadMore();
                }
                mList.addAll(data);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onError(ReturnCodeType errorType, ListMessageDTO<StoreListBean> dto) {
                // Which indicator to close depends only on mPage, so it must still hold the page
                // that was requested; a failed load-more then steps it back so the same page is
                // requested again.
                if(mPage == 1){
                    binding.vipRefresh.finishRefresh(false);
                }else{
                    mPage -= 1;
                    binding.vipRefresh.finishLoadMore(false);
                }
                return super.onError(errorType, dto);
            }
        });
    }

    /**
     * Left empty because the list and refresh layout use their own listeners set in init.
     */
    @Override
    protected void click(View v) {

    }
}
