/*
 * Shows system notices as rows that hold only the notice title. initBinding inflates
 * ItemSystemInfoBinding, MyViewHolder wraps it, and setShowHolder writes the title into the
 * binding passed in for that row.
 */
package com.selviro.vehicle.adapter;

import android.app.Activity;
import android.view.LayoutInflater;

import com.ys.module.adapter.base.BaseRecylerAdapter;
import com.ys.module.adapter.base.BaseViewHolder;
import com.selviro.vehicle.databinding.ItemSystemInfoBinding;
import com.selviro.vehicle.net.dto.SysInfoListBean;

public class SysInfoListAdapter extends BaseRecylerAdapter<SysInfoListBean, SysInfoListAdapter.MyViewHolder, ItemSystemInfoBinding> {
    public SysInfoListAdapter(Activity mContext) {
        super(mContext);
    }
    @Override
    public MyViewHolder initViewHolder(ItemSystemInfoBinding binding) {
        return new MyViewHolder(binding);
    }

    @Override
    public ItemSystemInfoBinding initBinding() {
        // Inflates into the base class's viewGroup without attaching, so the RecyclerView attaches
        // the row itself.
        return ItemSystemInfoBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
    }

    @Override
    public void setShowHolder(MyViewHolder holder, SysInfoListBean sysInfoListBean, int position, ItemSystemInfoBinding item) {

        // Writes through the binding parameter rather than holder.binding.
        item.tvSysInfo.setText(sysInfoListBean.getNoticeTitle());

    }


    public class MyViewHolder extends BaseViewHolder<ItemSystemInfoBinding> {
        public MyViewHolder(ItemSystemInfoBinding itemView) {
            super(itemView);
        }
    }
}
