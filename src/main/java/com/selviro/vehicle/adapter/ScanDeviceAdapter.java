/*
 * Builds string-item rows from ItemScanListBinding, with MyViewHolder simply wrapping the binding
 * for the base adapter. setShowHolder is the per-row hook, which receives the holder, the string,
 * its position and the binding.
 */
package com.selviro.vehicle.adapter;

import android.app.Activity;
import android.view.LayoutInflater;

import com.ys.module.adapter.base.BaseRecylerAdapter;
import com.ys.module.adapter.base.BaseViewHolder;
import com.selviro.vehicle.databinding.ItemScanListBinding;

public class ScanDeviceAdapter extends BaseRecylerAdapter<String, ScanDeviceAdapter.MyViewHolder, ItemScanListBinding> {


    /**
     * Callback shape for a long-press on a scanned entry, carrying the row position and its
     * string.
     */
    public interface longItemListener {
        void longItemListener(int position, String item);
    }


    public ScanDeviceAdapter(Activity mContext) {
        super(mContext);

    }


    @Override
    public MyViewHolder initViewHolder(ItemScanListBinding binding) {
        return new MyViewHolder(binding);
    }

    @Override
    public ItemScanListBinding initBinding() {
        // Inflates against the base class's viewGroup with attachToRoot false, so the row gets the
        // parent's layout params but is not added to the parent here.
        return ItemScanListBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
    }

    @Override
    public void setShowHolder(MyViewHolder holder, String data, int position, ItemScanListBinding item) {

    }


    public class MyViewHolder extends BaseViewHolder<ItemScanListBinding> {
        public MyViewHolder(ItemScanListBinding itemView) {
            super(itemView);
        }
    }
}
