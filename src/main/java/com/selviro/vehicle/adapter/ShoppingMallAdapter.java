/*
 * Binds ProductBean items into shopping rows showing an icon loaded with Glide, the name, the
 * introduction text and the price. onCreate supplies an ItemShoppingMallBinding, and onBind casts
 * the binding back to that type before filling it.
 */
package com.selviro.vehicle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.selviro.vehicle.base.BaseRecyclerAdapter;
import com.selviro.vehicle.databinding.ItemShoppingMallBinding;
import com.selviro.vehicle.net.dto.ProductBean;

import java.util.List;

public class ShoppingMallAdapter extends BaseRecyclerAdapter<ProductBean> {
    public ShoppingMallAdapter(Context context, List<ProductBean> productBeans) {
        super(context, productBeans);
    }

    @Override
    public ViewBinding onCreate(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemShoppingMallBinding.inflate(inflater);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, ViewBinding viewBinding, int position, ProductBean productBean) {
        // This cast depends on onCreate returning ItemShoppingMallBinding.
        ItemShoppingMallBinding shoppingMall = (ItemShoppingMallBinding) viewBinding;
        Glide.with(mContext).load(productBean.icon).into(shoppingMall.ivShoppingLogo);
        shoppingMall.tvShoppingName.setText(productBean.name);
        shoppingMall.tvShoppingFunction.setText(productBean.introduct);
        // Prefixes the price with the yuan sign by string concatenation, so a price of 99 shows as
        // "￥99".
        shoppingMall.tvPrice.setText("￥" + productBean.price);

    }
}
