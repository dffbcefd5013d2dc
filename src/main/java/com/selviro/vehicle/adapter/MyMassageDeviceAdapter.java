/*
 * Shows a list of massage cushions, with each row showing a name (or a numbered fallback), the MAC
 * id, the connection state and a power switch icon. Long-presses and taps on the switch go to the
 * longItemListener given at construction, along with the row's position and cushion. updateMassage
 * applies a pushed UpCushion message to the list returned by getList(). It updates, removes or
 * appends the matching cushion in place, then redraws every row with notifyDataSetChanged.
 */
package com.selviro.vehicle.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.ys.module.adapter.base.BaseRecylerAdapter;
import com.ys.module.adapter.base.BaseViewHolder;
import com.selviro.vehicle.R;
import com.selviro.vehicle.databinding.ItemMassageDeviceListBinding;
import com.selviro.vehicle.mqtt.message.UpCushion;
import com.selviro.vehicle.net.dto.CushionListBean;
import com.selviro.vehicle.net.dto.DeviceInfoBean;

import java.util.List;

public class MyMassageDeviceAdapter extends BaseRecylerAdapter<CushionListBean, MyMassageDeviceAdapter.MyViewHolder, ItemMassageDeviceListBinding> {
    DeviceInfoBean deviceInfoBean;

    /**
     * Row callbacks. longItemListener fires on a long-press of the whole row, and switchStatus
     * fires on a tap of the switch icon; both receive the bound position and cushion object.
     */
    public interface longItemListener {
        void longItemListener(int position, CushionListBean cushion);


        void switchStatus(int position, CushionListBean cushion);
    }


    longItemListener longClickListener;


    /**
     * Every bound row calls the listener without a null check, so a null listener fails on the
     * first long-press or switch tap.
     */
    public MyMassageDeviceAdapter(Activity mContext, DeviceInfoBean deviceInfoBean, longItemListener longClickListener) {
        super(mContext);
        this.deviceInfoBean = deviceInfoBean;
        this.longClickListener = longClickListener;
    }


    @Override
    public MyViewHolder initViewHolder(ItemMassageDeviceListBinding itemMassageDeviceList) {
        return new MyViewHolder(itemMassageDeviceList);
    }

    @Override
    public ItemMassageDeviceListBinding initBinding() {
        return ItemMassageDeviceListBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
    }

    @Override
    public void setShowHolder(MyViewHolder holder, CushionListBean cushion, int position, ItemMassageDeviceListBinding item) {
        // Returning false from onLongClick leaves the long-press unconsumed after the callback has
        // run.
        holder.binding.rlMassageItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                longClickListener.longItemListener(position, cushion);

                return false;
            }
        });
        String cushionName = cushion.getCushionName();
        // A null name falls back to a 1-based label, so the row at position 0 reads "按摩垫 1".
        holder.binding.tvDeviceMac.setText(cushionName != null ? cushionName : "按摩垫 " + (position + 1));
        holder.binding.tvDeviceMac.append("\nMac地址：" + cushion.getCushionId());
        // A connStatus of 1 maps to connected and 2 maps to disconnected; any other value,
        // including 0, shows as not connected.
        holder.binding.tvDeviceState.setText("连接状态：" + (cushion.getConnStatus() == 1 ? "已连接" : cushion.getConnStatus() == 2 ? "已断开" : "未连接"));

        // Only a power value of 1 counts as on. Both branches set all four views, so a recycled
        // row never keeps the icons or colours of the previous cushion.
        if (cushion.getCushionPower() == 1) {
            holder.binding.ivMassageSwitch.setImageResource(R.mipmap.ico_remind_switch_open);
            holder.binding.ivDeviceLogo.setImageResource(R.mipmap.ic_massage_logo_on);
            holder.binding.tvDeviceMac.setTextColor(Color.parseColor("#2C3C54"));
            holder.binding.tvDeviceState.setTextColor(Color.parseColor("#2C3C54"));
        } else {
            holder.binding.ivMassageSwitch.setImageResource(R.mipmap.ico_remind_switch_close);
            holder.binding.ivDeviceLogo.setImageResource(R.mipmap.ic_massage_logo_off);
            holder.binding.tvDeviceMac.setTextColor(Color.parseColor("#8A8A8A"));
            holder.binding.tvDeviceState.setTextColor(Color.parseColor("#8A8A8A"));
        }


        holder.binding.ivMassageSwitch.setOnClickListener(v -> {
            longClickListener.switchStatus(position, cushion);


        });









    }

    /**
     * Replaces the device info and rebinds every row.
     */
    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
        notifyDataSetChanged();
    }


    public class MyViewHolder extends BaseViewHolder<ItemMassageDeviceListBinding> {
        public MyViewHolder(ItemMassageDeviceListBinding itemView) {
            super(itemView);
        }
    }

    /**
     * Matches on cushionId by calling equals on the message's id, so that id must be non-null.
     * With status 1 a known cushion gets the new connStatus and power, and an unknown one is
     * appended with its id, status, time and power. Any other status removes a known cushion. For
     * example, with [A, B], a status-0 message for B leaves [A], and a status-1 message for C then
     * gives [A, C].
     */
    public void updateMassage(UpCushion upCushion){
        boolean found = false;
        List<CushionListBean> list = getList();
        for (int i = 0;i < list.size();i++){
            CushionListBean cushion = list.get(i);
            if (upCushion.getCushionId().equals(cushion.getCushionId())){
                if (upCushion.getCushionStatus() == 1){
                    cushion.setConnStatus(upCushion.getCushionStatus());
                    cushion.setCushionPower(upCushion.getCushionPower());
                }else {
                    // Removing at index i is safe here only because the loop breaks right after,
                    // so no shifted element is skipped.
                    list.remove(i);
                }
                found = true;
                break;
            }
        }
        if (!found){
            CushionListBean cushionListBean = new CushionListBean();
            if (upCushion.getCushionStatus() == 1){
                cushionListBean.setCushionId(upCushion.getCushionId());
                cushionListBean.setConnStatus(upCushion.getCushionStatus());
                cushionListBean.setConnTime(upCushion.getCushionTime());
                cushionListBean.setCushionPower(upCushion.getCushionPower());
                list.add(cushionListBean);

            }else {
                // An unknown cushion with a non-1 status changes nothing, so the method returns
                // before the redraw.
                return;
            }
        }
        notifyDataSetChanged();

    }
}
