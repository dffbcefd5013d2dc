/*
 * Shows up to three picked feedback images, plus an add tile while fewer than three are picked.
 * Images arrive as LocalMedia and load by path through ImageUtils.
 */
package com.selviro.vehicle.adapter;

import android.app.Activity;
import android.view.LayoutInflater;

import com.luck.picture.lib.entity.LocalMedia;
import com.ys.module.adapter.base.BaseRecylerAdapter;
import com.ys.module.adapter.base.BaseViewHolder;
import com.selviro.vehicle.R;
import com.selviro.vehicle.databinding.ItemFeedbackImgBinding;
import com.selviro.vehicle.glidemanage.ImageUtils;

public class FeedbackImgAdapter extends BaseRecylerAdapter<LocalMedia, FeedbackImgAdapter.MyViewHolder, ItemFeedbackImgBinding> {


    public FeedbackImgAdapter(Activity mContext) {
        super(mContext);
    }

    @Override
    public MyViewHolder initViewHolder(ItemFeedbackImgBinding binding) {
        return new MyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            // A null list gives 1. Sizes 0, 1 and 2 give 1, 2 and 3, each with a trailing add
            // tile. Size 3 or more is capped at 3 with no add tile, so items past the third are
            // not shown.
            return mList.size() >= 3 ? 3 : mList.size() + 1;
        } else {
            return 1;
        }
    }

    @Override
    public ItemFeedbackImgBinding initBinding() {
        return ItemFeedbackImgBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
    }

    @Override
    public void setShowHolder(MyViewHolder holder, LocalMedia data, int position, ItemFeedbackImgBinding binding) {
        // A null item shows the add icon in place of a photo.
        if (data != null)
            ImageUtils.loadImg(mContext, data.getPath(), holder.binding.ivFeedbackImg);
        else
            holder.binding.ivFeedbackImg.setImageResource(R.mipmap.ico_add_feedback);
    }

    public class MyViewHolder extends BaseViewHolder<ItemFeedbackImgBinding> {

        public MyViewHolder(ItemFeedbackImgBinding binding) {
            super(binding);
        }
    }
}
