/*
 * Binds String items into the same tag layout as ComplaintAdapter. It also holds a set of selected
 * theme ids, which callers may replace through setSelectThemeIdSet.
 */
package com.selviro.vehicle.adapter;

import android.app.Activity;
import android.view.LayoutInflater;

import com.ys.module.adapter.base.BaseRecylerAdapter;
import com.ys.module.adapter.base.BaseViewHolder;
import com.selviro.vehicle.databinding.ItemComplaintBinding;

import java.util.HashSet;
import java.util.Set;

public class InterestAdapter extends BaseRecylerAdapter<String, InterestAdapter.MyViewHolder, ItemComplaintBinding> {

    /**
     * Starts as an empty set rather than null. Because it is public, callers can read or change it
     * directly.
     */
    public Set<Integer> selectThemeIdSet = new HashSet<>();

    public InterestAdapter(Activity mContext) {
        super(mContext);
    }

    @Override
    public MyViewHolder initViewHolder(ItemComplaintBinding binding) {
        return new MyViewHolder(binding);
    }

    @Override
    public ItemComplaintBinding initBinding() {
        return ItemComplaintBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
    }

    public void setSelectThemeIdSet(Set<Integer> selectThemeIdSet) {
        // Stores the caller's set by reference, not a copy. notifyDataSetChanged makes all rows
        // rebind; later changes to that set show only after another notify.
        this.selectThemeIdSet = selectThemeIdSet;
        notifyDataSetChanged();
    }

    @Override
    public void setShowHolder(MyViewHolder holder, String data, int position, ItemComplaintBinding binding) {

    }

    public class MyViewHolder extends BaseViewHolder<ItemComplaintBinding> {

        public MyViewHolder(ItemComplaintBinding binding) {
            super(binding);
        }
    }
}
