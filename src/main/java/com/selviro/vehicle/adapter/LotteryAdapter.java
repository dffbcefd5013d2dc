/*
 * Turns a finite list of LotteryBean notices into an endless scroll. It reports a huge item count
 * and folds every position back into the real list with modulo. Each row shows the notice title.
 */
package com.selviro.vehicle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.base.BaseRecyclerAdapter;
import com.selviro.vehicle.databinding.ItemLotteryBinding;
import com.selviro.vehicle.net.dto.LotteryBean;

import java.util.List;

public class LotteryAdapter extends BaseRecyclerAdapter<LotteryBean> {

    public LotteryAdapter(Context context, List<LotteryBean> list) {
        super(context, list);
    }

    @Override
    public int getItemCount() {
        // With no items the count is 0, so RecyclerView never asks for a type or a bind. The
        // modulo below therefore never runs with a zero divisor.
        return getRealItemCount() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 real items, position 9 maps to 9 % 4 = 1. Both the view type and the binding then
        // follow item 1.
        return super.getItemViewType(position % getRealItemCount());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The base binding receives the wrapped index, never the huge scroll position.
        super.onBindViewHolder(holder, position % getRealItemCount());
    }

    @Override
    public ViewBinding onCreate(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemLotteryBinding.inflate(inflater);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, ViewBinding binding, int position, LotteryBean data) {
        ItemLotteryBinding mBinding = (ItemLotteryBinding) binding;
        mBinding.lotteryContent.setText(data.noticeTitle);
    }
}
