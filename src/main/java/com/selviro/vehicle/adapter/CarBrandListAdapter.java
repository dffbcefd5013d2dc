/*
 * Binds one brand per row: its name goes to a text view and its logo goes to Glide, which loads it
 * into the row image. CarBrandAdapter makes one of these for each letter group it binds.
 */
package com.selviro.vehicle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.selviro.vehicle.base.BaseRecyclerAdapter;
import com.selviro.vehicle.databinding.ItemCarBrandListBinding;
import com.selviro.vehicle.net.dto.CarBrandListBean;

import java.util.List;

public class CarBrandListAdapter extends BaseRecyclerAdapter<CarBrandListBean.BrandBean> {

    public CarBrandListAdapter(Context context, List<CarBrandListBean.BrandBean> list) {
        super(context, list);
    }

    @Override
    public ViewBinding onCreate(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // The layout is inflated with no parent, so layout attributes on the item root in the XML
        // are not applied.
        return ItemCarBrandListBinding.inflate(inflater);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, ViewBinding binding, int position, CarBrandListBean.BrandBean data) {
        ItemCarBrandListBinding mBinding = (ItemCarBrandListBinding) binding;
        mBinding.brandListName.setText(data.name);

        // Glide scopes the request to mContext, and loading into a recycled image view replaces
        // any earlier request on that view.
        Glide.with(mContext).load(data.logo).into(mBinding.brandListImg);
    }
}
