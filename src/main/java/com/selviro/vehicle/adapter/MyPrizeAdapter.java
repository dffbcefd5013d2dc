/*
 * Binds won prizes (MyLuckBean) into rows showing the award name, an icon loaded with Glide, the
 * draw phase, the validity date text and the redemption code. onCreate inflates an
 * ItemMyPrizeBinding, and onBind casts the binding it is given back to that type to fill the row.
 */
package com.selviro.vehicle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.selviro.vehicle.base.BaseRecyclerAdapter;
import com.selviro.vehicle.databinding.ItemMyPrizeBinding;
import com.selviro.vehicle.net.dto.MyLuckBean;

import java.util.List;

public class MyPrizeAdapter extends BaseRecyclerAdapter<MyLuckBean> {

    public MyPrizeAdapter(Context context, List<MyLuckBean> beans) {
        super(context, beans);
    }

    @Override
    public ViewBinding onCreate(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Inflates without a parent, so the row root gets no layout params from a parent
        // ViewGroup.
        return ItemMyPrizeBinding.inflate(inflater);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, ViewBinding viewBinding, int position, MyLuckBean myLuckBean) {

        // This cast holds only while onCreate keeps returning ItemMyPrizeBinding.
        ItemMyPrizeBinding binding = (ItemMyPrizeBinding) viewBinding;

        binding.prizeName.setText(myLuckBean.awardName);
        Glide.with(mContext).load(myLuckBean.awardIcon).into(binding.prizeImage);
        // Phase, validity and code each get a fixed Chinese label prefix; a luckPhase of 3 reads
        // "期数：3".
        binding.prizePeriods.setText("期数：" + myLuckBean.luckPhase);
        binding.prizeValidity.setText("有效期至：" + myLuckBean.effectiveTime);
        binding.prizeCode.setText("兑奖编码：" + myLuckBean.takeCode);

    }
}
