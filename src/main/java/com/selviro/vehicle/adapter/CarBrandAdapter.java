/*
 * Shows a two-level brand picker. Each outer row is a letter group with a header and a nested
 * CarBrandListAdapter of its brands. A click on a nested brand is tagged with its group's letter,
 * then passed to the one listener stored through setOnClickListener.
 */
package com.selviro.vehicle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.base.BaseRecyclerAdapter;
import com.selviro.vehicle.databinding.ItemCarBrandBinding;
import com.selviro.vehicle.net.dto.CarBrandListBean;

import java.util.List;

public class CarBrandAdapter extends BaseRecyclerAdapter<CarBrandListBean> {

    /**
     * This is read when a click happens, not when the row is bound, so a listener set after
     * binding still gets clicks. While it is null, clicks are dropped.
     */
    private OnItemClickListener<CarBrandListBean.BrandBean> mListener = null;

    public CarBrandAdapter(Context context, List<CarBrandListBean> list) {
        super(context, list);
    }

    @Override
    public ViewBinding onCreate(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemCarBrandBinding.inflate(inflater);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, ViewBinding binding, int position, CarBrandListBean data) {
        ItemCarBrandBinding mBinding = (ItemCarBrandBinding) binding;
        mBinding.brandLetter.setText(data.first);
        // TextUtils.isEmpty treats null and "" alike, so a group with no letter shows only its
        // brands.
        mBinding.brandLetter.setVisibility(TextUtils.isEmpty(data.first) ? View.GONE : View.VISIBLE);

        // Each bind builds a new nested adapter over this group's brands, so a recycled row never
        // keeps another group's list.
        CarBrandListAdapter adapter = new CarBrandListAdapter(mContext, data.brands);
        adapter.setOnItemClickListener((brandPosition, brand) -> {
            // The group letter is written into the clicked brand bean itself, so the listener
            // receives both together. The bean is changed in place.
            brand.letter = data.first;
            if (mListener != null) mListener.onItemClick(brandPosition, brand);
        });
        mBinding.brandList.setAdapter(adapter);
    }

    public void setOnClickListener(OnItemClickListener<CarBrandListBean.BrandBean> listener) {
        this.mListener = listener;
    }
}
