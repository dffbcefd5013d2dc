/*
 * Lists voice call records, one VoiceCallBean per row, showing the avatar, nickname, start time,
 * call duration and a status icon.
 */
package com.selviro.vehicle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.selviro.vehicle.base.BaseRecyclerAdapter;
import com.selviro.vehicle.databinding.ItemFriendsInfosBinding;
import com.selviro.vehicle.net.dto.VoiceCallBean;

import java.util.List;

public class FriendsInfoAdapter extends BaseRecyclerAdapter<VoiceCallBean> {

    public FriendsInfoAdapter(Context context, List<VoiceCallBean> list) {
        super(context, list);
    }

    @Override
    public ViewBinding onCreate(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // No parent is passed, so the item root's layout attributes from the XML are not applied.
        return ItemFriendsInfosBinding.inflate(inflater);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, ViewBinding binding, int position, VoiceCallBean data) {
        ItemFriendsInfosBinding mBinding = (ItemFriendsInfosBinding) binding;

        Glide.with(mContext).load(data.avatar).into(mBinding.ivCarHead);
        mBinding.infoName.setText(data.nickName);
        mBinding.infoTime.setText(data.startTime);
        mBinding.tvCallDuration.setText(data.callDuration);
        // setImageLevel sets the level on the icon's drawable. With a level-list drawable,
        // callStatus selects which image is shown.
        mBinding.ivFriendsStatus.setImageLevel(data.callStatus);

    }
}
