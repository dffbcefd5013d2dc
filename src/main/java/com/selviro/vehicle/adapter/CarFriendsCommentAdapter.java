/*
 * Supplies RecyclerView rows through the shared base adapter. initBinding inflates the comment
 * item layout against the base's parent view group, initViewHolder wraps it in MyViewHolder, and
 * setShowHolder is the hook the base uses to bind a String item.
 */
package com.selviro.vehicle.adapter;

import android.app.Activity;
import android.view.LayoutInflater;

import com.ys.module.adapter.base.BaseRecylerAdapter;
import com.ys.module.adapter.base.BaseViewHolder;
import com.selviro.vehicle.databinding.ItemCarFriendsCommentBinding;

public class CarFriendsCommentAdapter extends BaseRecylerAdapter<String, CarFriendsCommentAdapter.MyViewHolder, ItemCarFriendsCommentBinding> {


    public CarFriendsCommentAdapter(Activity mContext) {
        super(mContext);
    }

    @Override
    public MyViewHolder initViewHolder(ItemCarFriendsCommentBinding binding) {
        return new MyViewHolder(binding);
    }

    @Override
    public ItemCarFriendsCommentBinding initBinding() {
        // attachToParent is false, so the root takes the parent's layout params while RecyclerView
        // does the attaching.
        return ItemCarFriendsCommentBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
    }

    @Override
    public void setShowHolder(MyViewHolder holder, String data, int position, ItemCarFriendsCommentBinding binding) {

    }

    /**
     * Adds nothing to BaseViewHolder. It gives the base adapter a concrete holder type tied to
     * this layout.
     */
    public class MyViewHolder extends BaseViewHolder<ItemCarFriendsCommentBinding> {

        public MyViewHolder(ItemCarFriendsCommentBinding binding) {
            super(binding);
        }
    }

    public interface longItemListener {
        void longItemListener(int position, String item);
    }
}
