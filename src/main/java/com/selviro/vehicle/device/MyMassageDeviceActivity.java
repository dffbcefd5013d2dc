/*
 * Lists the massage cushions attached to one device passed in through the intent, and lets the
 * user toggle, delete or add them. init reads the device, builds the recycler and registers for
 * device updates, which are removed again in onDestroy; it then fetches the cushion list over
 * HTTP. Toggling and adding go out as MQTT messages, while cushion and device updates arrive
 * through the listener callbacks and are applied on the UI thread. After every change to the list,
 * showStatus swaps between the list and the empty view.
 */
package com.selviro.vehicle.device;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ys.module.activity.base.BaseActivity;
import com.ys.module.dialog.ConfigDialogUtils;
import com.ys.module.toast.ToastTool;
import com.selviro.vehicle.R;
import com.selviro.vehicle.adapter.MyMassageDeviceAdapter;
import com.selviro.vehicle.databinding.ActivityMassageListBinding;
import com.selviro.vehicle.device.util.DeviceManageUtil;
import com.selviro.vehicle.device.util.DeviceUpdateListener;
import com.selviro.vehicle.mqtt.MQTTPublishUtil;
import com.selviro.vehicle.mqtt.bean.DownCushion;
import com.selviro.vehicle.mqtt.message.UpAromatherapyStatus;
import com.selviro.vehicle.mqtt.message.UpCushion;
import com.selviro.vehicle.mqtt.message.UpDeviceControl;
import com.selviro.vehicle.net.OkHttp;
import com.selviro.vehicle.net.dto.CushionListBean;
import com.selviro.vehicle.net.dto.DeviceInfoBean;
import com.selviro.vehicle.net.params.DeviceControParams;
import com.selviro.ysnet.dto.base.DataMessageDTO;
import com.selviro.ysnet.dto.base.ListMessageDTO;
import com.selviro.ysnet.response.RequestListener;

import java.util.ArrayList;
import java.util.List;

public class MyMassageDeviceActivity extends BaseActivity<ActivityMassageListBinding>
        implements DeviceUpdateListener {
    /**
     * Device passed in by the caller; it is replaced whenever updateDeviceInfo reports a newer
     * copy for the same device id.
     */
    DeviceInfoBean deviceInfoBean;
    MyMassageDeviceAdapter mAdapter;

    @Override
    protected ActivityMassageListBinding initViewBinding(LayoutInflater inflater) {
        return ActivityMassageListBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        binding.includeTitle.tbTitle.setTitle(R.string.ble_massage_text);

        binding.includeTitle.tbTitle.setRightImage(R.drawable.ic_device_add);
        // The title bar's add icon reuses the add button's click path, so both send the same
        // request.
        binding.includeTitle.tbTitle.setRightCallback(view -> click(binding.btnAddDevice));

        // This must be read before initRecycler, because the adapter is built with this device.
        deviceInfoBean = (DeviceInfoBean) getIntent().getSerializableExtra(EXTRA_VALUE);
        binding.btnAddDevice.setOnClickListener(this::click);

        initRecycler();
        // With the adapter still empty at this point, the empty view shows until the network
        // result arrives.
        showStatus();

        DeviceManageUtil.addDeviceUpdateListener(this);

        initNet();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DeviceManageUtil.removeDeviceUpdateListener(this);
    }

    /**
     * A missing device only shows a toast, so the screen stays open with the empty view.
     */
    private void initNet() {
        if (deviceInfoBean == null) {
            ToastTool.showNormalShort(mContext, "数据有误");
            return;
        }

        new OkHttp(this).getCushionList(new DeviceControParams(deviceInfoBean.getDeviceId()), new RequestListener<ListMessageDTO<CushionListBean>>() {
            @Override
            public void onSuccess(ListMessageDTO<CushionListBean> dto) {
                List<CushionListBean> list = new ArrayList<>();
                // Only cushions with connection status 1 are kept; for example, cushions with
                // statuses 1, 0 and 2 leave a one-item list.
                for (CushionListBean bean : dto.getData()) {
                    if (bean.getConnStatus() == 1)//在线
                        list.add(bean);
                }

                mAdapter.setList(list);
                showStatus();
            }
        });
    }

    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rlvList.setLayoutManager(manager);
        // The adapter reports long presses and power-switch taps back here by item position.
        mAdapter = new MyMassageDeviceAdapter(this, deviceInfoBean, new MyMassageDeviceAdapter.longItemListener() {
            @Override
            public void longItemListener(int position, CushionListBean bean) {
                longItemClickListener(position, bean);
            }

            @Override
            public void switchStatus(int position, CushionListBean bean) {
                switchStatusOpen(position, bean);
            }
        });
        binding.rlvList.setAdapter(mAdapter);
    }

    /**
     * The cushion must be connected and the parent device online (status 1); otherwise only a
     * toast explains why nothing happened.
     */
    private void switchStatusOpen(int position, CushionListBean bean) {
        if (bean.getConnStatus() == 1) {//在线
            if (deviceInfoBean.getOnlineStatus() != 1) {
                ToastTool.showNormalShort(this, R.string.device_offline_text);
                return;
            }

            // Power is flipped both in the outgoing message and in the local bean, so the row
            // changes at once without waiting for a reply: power 1 sends 0 and stores 0, and any
            // other value sends 1 and stores 1.
            MQTTPublishUtil.downCushion(deviceInfoBean, new DownCushion(100003, deviceInfoBean.getDeviceId(), bean.getCushionId(), bean.getCushionPower() == 1 ? 0 : 1));
            bean.setCushionPower(bean.getCushionPower() == 1 ? 0 : 1);
            mAdapter.getList().set(position, bean);
            mAdapter.notifyDataSetChanged();
        } else if (bean.getConnStatus() == 0) {//未连接
            ToastTool.showNormalShort(this, R.string.massage_unconnect_text);
        } else if (bean.getConnStatus() == 2) {//离线
            ToastTool.showNormalShort(this, R.string.massage_disconnect_text);
        }
    }

    /**
     * The row is deleted only after the user confirms and the server reports success; the position
     * captured at long-press time is the one removed.
     */
    private void longItemClickListener(int position, CushionListBean bean) {
        new ConfigDialogUtils(this).builder()
                .setTitle("").setContent(R.string.delete_device_confirm_text)
                .setRightBack(view -> {
                    new OkHttp(this).deleteCushion(deviceInfoBean.getDeviceId(), bean.getCushionId(), new RequestListener<DataMessageDTO>() {
                        @Override
                        public void onSuccess(DataMessageDTO dto) {
                            mAdapter.getList().remove(position);
                            mAdapter.notifyItemRemoved(position);
                            showStatus();
                        }
                    });
                }).show();
    }


    @Override
    protected void click(View view) {
        // Only the add button reacts, and only when a device is present; the request carries an
        // empty cushion id and a value of 0.
        if (view.getId() == R.id.btn_add_device && deviceInfoBean != null) {//添加设备
            MQTTPublishUtil.downCushion(deviceInfoBean, new DownCushion(100001, deviceInfoBean.getDeviceId(), "", 0));
        }
    }

    /**
     * Shows either the list or the no-device view, depending on whether the adapter holds any
     * items.
     */
    protected void showStatus() {
        if (mAdapter.getItemCount() == 0) {
            binding.rlvList.setVisibility(View.GONE);
            binding.llNotDevicve.setVisibility(View.VISIBLE);
        } else {
            binding.rlvList.setVisibility(View.VISIBLE);
            binding.llNotDevicve.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateDeviceInfo(String deviceId, DeviceInfoBean deviceInfoBean) {
        runOnUiThread(() -> {
            // The parameter shadows the field. Updates for other devices, or without a device, are
            // ignored.
            if (this.deviceInfoBean != null && deviceId.equals(this.deviceInfoBean.getDeviceId())) {
                this.deviceInfoBean = deviceInfoBean;
                // The adapter gets the new copy too, so later online checks and messages use the
                // fresh status.
                mAdapter.setDeviceInfoBean(deviceInfoBean);
            }
        });
    }

    @Override
    public void aromatherapyStatus(String deviceId, UpAromatherapyStatus status) {

    }

    @Override
    public void upCushion(String deviceId, UpCushion upCushion) {
        // The adapter applies the reported cushion state, and the visibility is refreshed because
        // this can change the item count.
        runOnUiThread(() -> {
            mAdapter.updateMassage(upCushion);
            showStatus();
        });
    }

    @Override
    public void upDeviceContro(String deviceId, UpDeviceControl upDeviceControl) {

    }

    @Override
    public void updateResponse(String deviceId) {

    }
}
