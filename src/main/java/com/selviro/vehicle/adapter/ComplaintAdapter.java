/*
 * Renders selectable tags from InterestBean in two styles, chosen by type. A checked type 1 tag
 * shows a light chip, a dark check icon and a sort-number badge. A checked tag of any other type
 * turns blue with white text and shows no badge. The checked state is read from data.isChecked;
 * this adapter never changes it.
 */
package com.selviro.vehicle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selviro.vehicle.R;
import com.selviro.vehicle.base.BaseRecyclerAdapter;
import com.selviro.vehicle.databinding.ItemComplaintBinding;
import com.selviro.vehicle.net.dto.InterestBean;

import java.util.List;

public class ComplaintAdapter extends BaseRecyclerAdapter<InterestBean> {

    public ComplaintAdapter(Context context, List<InterestBean> list) {
        super(context, list);
    }

    @Override
    public ViewBinding onCreate(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemComplaintBinding.inflate(inflater);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, ViewBinding binding, int position, InterestBean data) {
        ItemComplaintBinding mBinding = (ItemComplaintBinding) binding;
        mBinding.tvComplaint.setText(data.name);

        // sort is turned into a string with String.valueOf before setText. A plain int passed to
        // setText would be treated as a string resource id.
        mBinding.comSort.setText(String.valueOf(data.sort));
        // The selected color is paired with setSelected(true) below. For example, a checked type 2
        // tag gets #3E60FB behind white text, and a checked type 1 tag gets #E2E7FF behind
        // #333333.
        mBinding.tvComplaint.getShapeDrawableBuilder()
                .setSolidColor(data.type == 1 ? Color.parseColor("#D8DAE2") : Color.WHITE)
                .setSolidSelectedColor(Color.parseColor(data.type == 1 ? "#E2E7FF" : "#3E60FB"))
                .intoBackground();

        mBinding.tvComplaint.setTextColor(data.type != 1 && data.isChecked ? Color.WHITE : Color.parseColor("#333333"));

        mBinding.comImg.setImageResource(data.type == 1 ? R.drawable.ic_hobby_checked2 : R.drawable.ic_hobby_checked);

        // Both branches set the visibility of every overlay, because a recycled row keeps whatever
        // the previous item left.
        if (data.isChecked) {
            mBinding.tvComplaint.setSelected(true);
            mBinding.comImg.setVisibility(View.VISIBLE);
            mBinding.comSortBg.setVisibility(data.type == 1 ? View.VISIBLE : View.GONE);
            mBinding.comSort.setVisibility(data.type == 1 ? View.VISIBLE : View.GONE);
        } else {
            mBinding.tvComplaint.setSelected(false);
            mBinding.comImg.setVisibility(View.GONE);
            mBinding.comSortBg.setVisibility(View.GONE);
            mBinding.comSort.setVisibility(View.GONE);
        }
    }
}
