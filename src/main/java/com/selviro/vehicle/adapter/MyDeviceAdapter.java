/*
 * Lists devices, one DeviceListBean per row, showing id, name, card number and an online icon.
 * Each row can copy its ICCID to the clipboard and confirms with a toast.
 */
package com.selviro.vehicle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ys.module.toast.ToastTool;
import com.ys.module.util.ClipboardUtils;
import com.ys.module.util.StringUtils;
import com.selviro.vehicle.R;
import com.selviro.vehicle.base.BaseRecyclerAdapter;
import com.selviro.vehicle.databinding.ItemDeviceListBinding;
import com.selviro.vehicle.net.dto.DeviceListBean;

import java.util.List;

public class MyDeviceAdapter extends BaseRecyclerAdapter<DeviceListBean> {

    public MyDeviceAdapter(Context context, List<DeviceListBean> list) {
        super(context, list);
    }

    @Override
    public ViewBinding onCreate(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemDeviceListBinding.inflate(inflater);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, ViewBinding binding, int position, DeviceListBean data) {
        ItemDeviceListBinding mBinding = (ItemDeviceListBinding) binding;

        mBinding.tvDeviceNo.setText(data.getDeviceId());
        // Falls back to the device id when the name is null or empty, so the name line is never
        // blank while an id exists.
        mBinding.tvDeviceName.setText(TextUtils.isEmpty(data.getDeviceName()) ? data.getDeviceId() : data.getDeviceName());
        mBinding.tvCardNo.setText(data.getIccid());
        // Only an onlineStatus of 1 shows the full-signal icon. Any other value shows the
        // disconnected icon.
        mBinding.ivWifiRssi.setImageResource(data.getOnlineStatus() == 1 ? R.mipmap.ico_rssi_4 : R.mipmap.ico_rssi_dis);
        // The listener is set again on each bind, so it captures this row's data. nullToEmpty
        // makes a missing ICCID copy as an empty string rather than null.
        mBinding.aivCope.setOnClickListener(v -> {
            ClipboardUtils.copy(mContext, "iotId", StringUtils.nullToEmpty(data.getIccid()));
            ToastTool.showNormalShort(mContext, R.string.cope_iccid_success);
        });
    }
}
