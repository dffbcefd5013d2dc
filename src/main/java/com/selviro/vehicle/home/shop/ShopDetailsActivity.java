/*
 * Product detail screen. init styles the banner, then fetches the product whose id arrives in the
 * "shopId" intent extra. The success callback fills in the name, introduction, content, price, the
 * stock-dependent buy button and the banner images. The buy button is registered through setClick
 * and handled in click, which only opens the tip dialog built by showTips.
 */
package com.selviro.vehicle.home.shop;

import android.view.LayoutInflater;
import android.view.View;

import com.ys.module.activity.base.BaseActivity;
import com.selviro.vehicle.R;
import com.selviro.vehicle.databinding.ActivityShopDetailsBinding;
import com.selviro.vehicle.dialog.TipDialogUtils;
import com.selviro.vehicle.net.OkHttp;
import com.selviro.vehicle.net.dto.ProductInfoBean;
import com.selviro.vehicle.view.BannerConfig;
import com.selviro.ysnet.dto.base.DataMessageDTO;
import com.selviro.ysnet.response.RequestListener;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailsActivity extends BaseActivity<ActivityShopDetailsBinding> {
    @Override

    protected ActivityShopDetailsBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityShopDetailsBinding.inflate(layoutInflater);
    }

    @Override
    protected void init() {

        binding.includeTitle.tbTitle.setTitle(R.string.product_details_text);

        //初始化控件样式
        binding.shopBanner.setIndicatorGravity(BannerConfig.CENTER);
        binding.shopBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置放映的时间间隔
        binding.shopBanner.setDelayTime(3 * 1000);
        binding.shopBanner.setFocusable(true);
        binding.shopBanner.setFocusableInTouchMode(true);
        binding.shopBanner.hideIndicatorBackgroud();

        setClick(binding.btnBuy);

        OkHttp okHttp = new OkHttp(mContext);
        String shopId = getIntent().getStringExtra("shopId");
        okHttp.getProductInfo(shopId, new RequestListener<DataMessageDTO<ProductInfoBean>>() {
            @Override
            public void onSuccess(DataMessageDTO<ProductInfoBean> data) {
                ProductInfoBean info = data.getData();
                binding.shopDeaName.setText(info.name);
                binding.shopDeaDesc.setText(info.introduct);
                binding.shopDeaContent.setText(info.content);
                // The price is concatenated after a yen sign, so a price of 99 shows as ¥99.
                binding.shopDeaPrice.setText("¥" + info.price);
                //库存为0 表示没货，就是售罄的状态
                binding.btnBuy.setEnabled(info.vcount > 0);
                binding.btnBuy.setText(binding.btnBuy.isEnabled() ? "购买" : "售罄");

                binding.shopTips.setVisibility(binding.btnBuy.isEnabled() ? View.GONE : View.VISIBLE);

                List<String> imgList = new ArrayList<>();
                // With a null or empty banner list the callback returns here and the banner gets
                // no images, but every text view above has already been filled.
                if (info.banners == null || info.banners.isEmpty()) return;

                for (ProductInfoBean.BannerBean bean : info.banners) {
                    imgList.add(bean.imgUrl);
                }

                binding.shopBanner.setImages(imgList);

            }
        });

    }

    @Override
    protected void click(View view) {
        switch (view.getId()) {
            // Tapping buy never starts a purchase; it only shows the no_shop_text tip dialog.
            case R.id.btnBuy:
                //购买

                showTips(R.string.no_shop_text);
                break;
        }
    }

    /**
     * 购买提示弹窗
     */
    private void showTips(int content) {
        // The tip dialog carries the shop reminder icon, with the given string resource as its
        // text.
        new TipDialogUtils(this).builder()
                .setTipsImg(R.mipmap.ico_shop_remind)
                .setContent(content)
                .show();
    }

}
