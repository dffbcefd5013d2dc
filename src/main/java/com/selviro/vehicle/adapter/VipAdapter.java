/*
 * Binds StoreListBean stores into VIP rows showing the store image (loaded with Glide), the name,
 * the coupon name and code, the evaluation text, the address and the coupon's validity. Each
 * store's tags become small rounded chips built in code and added to vipFlow. onBind clears the
 * old chips before adding new ones, and createView builds each chip from dimension resources and
 * fixed colours.
 */
package com.selviro.vehicle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.hjq.shape.view.ShapeTextView;
import com.selviro.vehicle.R;
import com.selviro.vehicle.base.BaseRecyclerAdapter;
import com.selviro.vehicle.databinding.ItemVipBinding;
import com.selviro.vehicle.net.dto.StoreListBean;

import java.util.List;

public class VipAdapter extends BaseRecyclerAdapter<StoreListBean> {


    public VipAdapter(Context context, List<StoreListBean> vipBeans) {
        super(context, vipBeans);

    }

    @Override
    public ViewBinding onCreate(LayoutInflater inflater, ViewGroup parent, int viewType) {

        return ItemVipBinding.inflate(inflater);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, ViewBinding viewBinding, int position, StoreListBean store) {
        ItemVipBinding binding = (ItemVipBinding) viewBinding;


        Glide.with(mContext).load(store.storeImg).into(binding.itemVipIcon);
        binding.itemVipName.setText(store.name);
        // store.coupon is read three times without a check, so a store without a coupon fails
        // here.
        binding.itemVipDiscount.setText(store.coupon.name);
        binding.itemVipDesc.setText(store.evaluate);
        binding.itemVipAddress.setText(store.address);
        binding.itemVipCode.setText(store.coupon.code);
        // Joins the label, a colon and coupon.timely, so a timely of "30天" shows as "有效期:30天".
        binding.itemVipLifespan.setText("有效期" + ":" + store.coupon.timely);

        // Recycled rows still hold the previous store's chips. Without this clear, tags from
        // earlier binds would pile up in vipFlow.
        binding.vipFlow.removeAllViews();

        // A null tag list leaves the flow empty, and an empty list does the same.
        if (store.tags != null)
            for (String tag : store.tags) {
                binding.vipFlow.addView(createView(tag));
            }
    }

    /**
     * Makes one tag chip with wrap-content size, DIMEN_5PX horizontal and DIMEN_2PX vertical
     * padding, centred red text, and a pale red background with corners rounded by DIMEN_2PX.
     */
    private View createView(String tag) {
        ShapeTextView shapeTextView = new ShapeTextView(mContext);
        shapeTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int horizontalPadding = mContext.getResources().getDimensionPixelSize(R.dimen.DIMEN_5PX);
        int verticalPadding = mContext.getResources().getDimensionPixelSize(R.dimen.DIMEN_2PX);
        shapeTextView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        shapeTextView.setText(tag);
        shapeTextView.setGravity(Gravity.CENTER);
        shapeTextView.setTextColor(Color.parseColor("#FF4848"));
        // getDimensionPixelSize already returns pixels, so the size is set with COMPLEX_UNIT_PX to
        // avoid scaling it a second time.
        shapeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.text_size10));
        // The shape builder collects the radius and fill colour, and intoBackground applies them
        // as the chip's background.
        shapeTextView.getShapeDrawableBuilder()
                .setRadius(mContext.getResources().getDimension(R.dimen.DIMEN_2PX))
                .setSolidColor(Color.parseColor("#FFEAEA"))
                .intoBackground();

        return shapeTextView;
    }
}
