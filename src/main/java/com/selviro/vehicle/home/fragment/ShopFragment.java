/*
 * Shows a paged product list under a banner built from the first products, inside a
 * pull-to-refresh layout that drives mPage. Refresh resets mPage to 1 and load-more increments it
 * before calling loadData; the callbacks read mPage to decide whether to replace or append. mList
 * is the one list shared with the adapter, and banner clicks also index into it, so it is changed
 * only in the success callback and followed by notifyDataSetChanged. Tapping a list item or a
 * banner slide opens ShopDetailsActivity with the product id under "shopId".
 */
package com.selviro.vehicle.home.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.ys.module.decoration.SpaceItemDecoration;
import com.ys.module.fragment.base.BaseFragment;
import com.selviro.vehicle.R;
import com.selviro.vehicle.adapter.ShoppingMallAdapter;
import com.selviro.vehicle.databinding.FragmentShopBinding;
import com.selviro.vehicle.home.shop.ShopDetailsActivity;
import com.selviro.vehicle.net.OkHttp;
import com.selviro.vehicle.net.dto.ProductBean;
import com.selviro.vehicle.net.params.DriveRankingParams;
import com.selviro.ysnet.dto.base.ListMessageDTO;
import com.selviro.ysnet.response.RequestListener;
import com.selviro.ysnet.response.ReturnCodeType;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends BaseFragment<FragmentShopBinding> {

    /**
     * Handed to the adapter once and never reassigned, so the adapter always sees the contents
     * that loadData writes.
     */
    private final List<ProductBean> mList = new ArrayList<>();
    private ShoppingMallAdapter mAdapter = null;
    /**
     * One-based page sent in DriveRankingParams; 1 means the first page and causes the list to be
     * replaced.
     */
    private int mPage = 1;

    @Override
    protected FragmentShopBinding initViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentShopBinding.inflate(inflater, parent,false);
    }

    @Override
    protected void init() {
        binding.includeTitle.tbTitle.gone();
        binding.includeTitle.tbTitle.setTitle(R.string.shopping_mall_text);

        binding.rlvList.addItemDecoration(
                new SpaceItemDecoration(mActivity, R.drawable.divider_shape_width_height_ten)
        );
        mAdapter = new ShoppingMallAdapter(mContext, mList);
        binding.rlvList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((position, item) -> {
            Intent intent = new Intent(mContext, ShopDetailsActivity.class);
            intent.putExtra("shopId", item.id);
            startActivity(intent);
        });

        binding.shopRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        binding.shopRefresh.setRefreshFooter(new ClassicsFooter(mContext));
        binding.shopRefresh.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            loadData();
        });

        binding.shopRefresh.setOnLoadMoreListener(refreshLayout -> {
            mPage += 1;
            loadData();
        });

        binding.shopBanner.setOnBannerClickListener((view, position) -> {

            // Banner slide n shows the icon of mList item n from page 1, so the position doubles
            // as a list index. This check ignores a position beyond the loaded items.
            if(position >= mList.size()) return;
            ProductBean item = mList.get(position);

            Intent intent = new Intent(mContext, ShopDetailsActivity.class);
            intent.putExtra("shopId", item.id);
            startActivity(intent);
        });

        // The first load runs with mPage 1, so its success takes the refresh branch and calls
        // finishRefresh even though no pull gesture started.
        loadData();
    }

    private void loadData(){
        new OkHttp(mContext).getProductList(new DriveRankingParams(mPage), new RequestListener<ListMessageDTO<ProductBean>>() {
            @Override
            public void onSuccess(ListMessageDTO<ProductBean> dto) {
                List<ProductBean> data = dto.getData();
                // Page 1 clears the old items and rebuilds the banner; later pages only append and
                // close the load-more footer.
                if(mPage == 1){
                    mList.clear();
                    binding.shopRefresh.finishRefresh();

                    // Banner shows the icons of the first three products
                    List<Object> image = new ArrayList<>();
                    // Takes at most three icons in list order. Five products give icons 0 to 2,
                    // two products give two, and an empty page leaves the banner with no images.
                    for (ProductBean bean : data) {
                        image.add(bean.icon);
                        if(image.size() == 3) break;
                    }
                    binding.shopBanner.setImages(image);
                }else{
                    binding.shopRefresh.finishLoadMore();
                }
                // Appending after the branch covers both cases: after a clear it fills the list
                // afresh, otherwise it extends it.
                mList.addAll(data);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onError(ReturnCodeType errorType, ListMessageDTO<ProductBean> dto) {
                // Passing false ends the indicator in its failed state. Which indicator to close
                // depends only on mPage, so it must still hold the page that was requested; a
                // failed load-more then steps it back so the same page is requested again.
                if(mPage == 1){
                    binding.shopRefresh.finishRefresh(false);
                }else{
                    mPage -= 1;
                    binding.shopRefresh.finishLoadMore(false);
                }
                return super.onError(errorType, dto);
            }
        });
    }

    /**
     * Left empty because every tap on this screen is handled by listeners set in init.
     */
    @Override
    protected void click(View v) {

    }
}
