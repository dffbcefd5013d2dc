/*
 * Lists GetThemeListBean themes by name in ItemComplaintBinding rows. The adapter also holds a
 * public set of selected theme ids, which can be read directly or swapped through
 * setSelectThemeIdSet. Swapping the set redraws all rows.
 */
package com.selviro.vehicle.adapter;

import android.app.Activity;
import android.view.LayoutInflater;

import com.ys.module.adapter.base.BaseRecylerAdapter;
import com.ys.module.adapter.base.BaseViewHolder;
import com.ys.module.log.LogUtils;
import com.selviro.vehicle.databinding.ItemComplaintBinding;
import com.selviro.vehicle.net.dto.GetThemeListBean;

import java.util.HashSet;
import java.util.Set;

public class SubscriptionAdapter extends BaseRecylerAdapter<GetThemeListBean, SubscriptionAdapter.MyViewHolder, ItemComplaintBinding> {

    /**
     * Starts empty. Because the field is public, callers can read or change the set directly.
     */
    public Set<Integer> selectThemeIdSet = new HashSet<>();

    public SubscriptionAdapter(Activity mContext) {
        super(mContext);
    }


    @Override
    public SubscriptionAdapter.MyViewHolder initViewHolder(ItemComplaintBinding itemComplaintBinding) {
        return new SubscriptionAdapter.MyViewHolder(itemComplaintBinding);
    }

    @Override
    public ItemComplaintBinding initBinding() {
        return ItemComplaintBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
    }

    @Override
    public void setShowHolder(SubscriptionAdapter.MyViewHolder holder, GetThemeListBean getThemeListBean, int position, ItemComplaintBinding item) {
        // Logs each theme name at error level every time a row is bound.
        LogUtils.e(getThemeListBean.getThemeName());

        holder.binding.tvComplaint.setText(getThemeListBean.getThemeName());
    }


    /**
     * Stores the caller's set by reference rather than copying it, so later changes the caller
     * makes are seen here. Rebinds every row afterwards.
     */
    public void setSelectThemeIdSet(Set<Integer> selectThemeIdSet) {
        this.selectThemeIdSet = selectThemeIdSet;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends BaseViewHolder<ItemComplaintBinding> {
        public MyViewHolder(ItemComplaintBinding itemView) {
            super(itemView);
        }
    }
}
