/*
 * Lists drivers in ranking order. The rank shown comes from the row's position, not from the bean,
 * and the first three rows get a badge. Name, avatar, score and prize come from each
 * DriveratingBean.
 */
package com.selviro.vehicle.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.ys.module.adapter.base.BaseRecylerAdapter;
import com.ys.module.adapter.base.BaseViewHolder;
import com.ys.module.util.StringUtils;
import com.selviro.vehicle.databinding.ItemDrivingRankingBinding;
import com.selviro.vehicle.glidemanage.ImageUtils;
import com.selviro.vehicle.net.dto.DriveratingBean;

public class DrivingRankAdapter extends BaseRecylerAdapter<DriveratingBean, DrivingRankAdapter.MyViewHolder, ItemDrivingRankingBinding> {


    public DrivingRankAdapter(Activity mContext) {
        super(mContext);
    }

    @Override
    public MyViewHolder initViewHolder(ItemDrivingRankingBinding binding) {
        return new MyViewHolder(binding);
    }

    @Override
    public ItemDrivingRankingBinding initBinding() {
        return ItemDrivingRankingBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
    }

    @Override
    public void setShowHolder(MyViewHolder holder, DriveratingBean data, int position, ItemDrivingRankingBinding binding) {
        // Addition runs left to right, so position 2 first becomes 3 and then the string "3". A
        // plain int passed to setText would be read as a resource id.
        binding.tvRankNumber.setText(position + 1 + "");
        // Positions 0 to 2, shown as ranks 1 to 3, get the badge. Position 3 and beyond hide it,
        // which also clears a badge left on a recycled row.
        if (position < 3) {
            binding.ivRank.setVisibility(View.VISIBLE);
        } else {
            binding.ivRank.setVisibility(View.GONE);
        }
        // nullToEmpty turns a missing nickname or award name into an empty label.
        binding.tvCarFriendsName.setText(StringUtils.nullToEmpty(data.getNickName()));
        ImageUtils.loadHead(mContext, data.getAvatar(), binding.ivCarHead);
        binding.tvDrivingRating.setText("" + data.getDriveScore());
        binding.tvPrize.setText(StringUtils.nullToEmpty(data.getAwardName()));
    }

    public class MyViewHolder extends BaseViewHolder<ItemDrivingRankingBinding> {

        public MyViewHolder(ItemDrivingRankingBinding binding) {
            super(binding);
        }
    }
}
