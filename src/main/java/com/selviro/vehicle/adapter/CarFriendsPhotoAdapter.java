/*
 * Supplies the photo cells for the CarFriendsAdapter grid through the shared base adapter.
 * initBinding inflates one cell layout against the base's parent view group, initViewHolder wraps
 * it, and setShowHolder is the per-item hook for String items.
 */
package com.selviro.vehicle.adapter;

import android.app.Activity;
import android.view.LayoutInflater;

import com.ys.module.adapter.base.BaseRecylerAdapter;
import com.ys.module.adapter.base.BaseViewHolder;
import com.selviro.vehicle.databinding.ItemCarFriendsPhotoBinding;

public class CarFriendsPhotoAdapter extends BaseRecylerAdapter<String, CarFriendsPhotoAdapter.MyViewHolder, ItemCarFriendsPhotoBinding> {


    public CarFriendsPhotoAdapter(Activity mContext) {
        super(mContext);
    }

    @Override
    public MyViewHolder initViewHolder(ItemCarFriendsPhotoBinding binding) {
        return new MyViewHolder(binding);
    }

    @Override
    public ItemCarFriendsPhotoBinding initBinding() {
        // Passing the parent with attachToParent false applies the cell root's layout attributes
        // without attaching it. RecyclerView adds the view itself.
        return ItemCarFriendsPhotoBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
    }

    @Override
    public void setShowHolder(MyViewHolder holder, String data, int position, ItemCarFriendsPhotoBinding binding) {

    }

    /**
     * Adds nothing to BaseViewHolder. It exists so the base adapter's generic holder type has a
     * concrete class tied to this layout.
     */
    public class MyViewHolder extends BaseViewHolder<ItemCarFriendsPhotoBinding> {

        public MyViewHolder(ItemCarFriendsPhotoBinding binding) {
            super(binding);
        }
    }

    public interface longItemListener {
        void longItemListener(int position, String item);
    }
}
