/*
 * Lists drive ranking entries on the home screen. Rows are striped by position and show rank,
 * circular avatar, name, score and an optional prize from each DriveRankingBean.
 */
package com.selviro.vehicle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.selviro.vehicle.base.BaseRecyclerAdapter;
import com.selviro.vehicle.databinding.ItemHomeBinding;
import com.selviro.vehicle.net.dto.DriveRankingBean;

import java.util.List;

public class HomeAdapter extends BaseRecyclerAdapter<DriveRankingBean> {

    public HomeAdapter(Context context, List<DriveRankingBean> list) {
        super(context, list);
    }

    @Override
    public ViewBinding onCreate(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemHomeBinding.inflate(inflater);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, ViewBinding binding, int position, DriveRankingBean data) {
        ItemHomeBinding mBinding = (ItemHomeBinding) binding;

        // Even positions are white and odd ones #E1EAFF, so position 0 is white and position 1 is
        // tinted. Setting both cases overwrites a recycled row's old color.
        mBinding.homeMyBg.setBackgroundColor(position % 2 == 0 ? Color.WHITE : Color.parseColor("#E1EAFF"));
        mBinding.homeMyRanking.setText(String.valueOf(data.rankNum));

        // circleCrop makes Glide crop the avatar to a circle before it is shown.
        Glide.with(mContext).load(data.avatar).circleCrop().into(mBinding.homeMyPhoto);
        mBinding.homeMyName.setText(data.nickName);
        mBinding.homeMyScore.setText(data.driveScore);
        // TextUtils.isEmpty treats null and "" alike, so the prize view is hidden for either and
        // shown only when a name exists.
        mBinding.homeMyPrize.setVisibility(TextUtils.isEmpty(data.awardName) ? View.GONE : View.VISIBLE);
        mBinding.homeMyPrize.setText(data.awardName);
    }
}
