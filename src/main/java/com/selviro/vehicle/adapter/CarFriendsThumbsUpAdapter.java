/*
 * Supplies thumbs-up rows through the shared base adapter. initBinding inflates the thumbs-up item
 * layout against the base's parent view group, initViewHolder wraps each binding in MyViewHolder,
 * and setShowHolder is the per-item hook for String items.
 */
package com.selviro.vehicle.adapter;

import android.app.Activity;
import android.view.LayoutInflater;

import com.ys.module.adapter.base.BaseRecylerAdapter;
import com.ys.module.adapter.base.BaseViewHolder;
import com.selviro.vehicle.databinding.ItemCarFriendsThumbsUpBinding;

public class CarFriendsThumbsUpAdapter extends BaseRecylerAdapter<String, CarFriendsThumbsUpAdapter.MyViewHolder, ItemCarFriendsThumbsUpBinding> {


    public CarFriendsThumbsUpAdapter(Activity mContext) {
        super(mContext);
    }

    @Override
    public MyViewHolder initViewHolder(ItemCarFriendsThumbsUpBinding binding) {
        return new MyViewHolder(binding);
    }

    @Override
    public ItemCarFriendsThumbsUpBinding initBinding() {
        // With the parent given and attachToParent false, the root's layout params come from the
        // parent. Attaching is left to RecyclerView.
        return ItemCarFriendsThumbsUpBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
    }

    @Override
    public void setShowHolder(MyViewHolder holder, String data, int position, ItemCarFriendsThumbsUpBinding binding) {

    }

    /**
     * A plain subclass of BaseViewHolder that fixes the binding type the base adapter passes back
     * to setShowHolder.
     */
    public class MyViewHolder extends BaseViewHolder<ItemCarFriendsThumbsUpBinding> {

        public MyViewHolder(ItemCarFriendsThumbsUpBinding binding) {
            super(binding);
        }
    }


    public interface longItemListener {
        void longItemListener(int position, String item);
    }
}
