/*
 * Lists the user's bound devices, binds a new one from a scanned QR code and unbinds one after a
 * long press. init wires the title bar, the add button and a MyDeviceAdapter over mList; onStart
 * then fetches the list from the server and replaces mList in place. Adding runs addDevice, then a
 * camera permission check (with a prompt and requestPerms if needed), then the scan activity for a
 * result, then onActivityResult, addDeviceInfo and a fresh fetch. Unbinding goes through a
 * confirmation dialog to deleteDevice, and showStatus switches between the list and the
 * empty-state layout.
 */
package com.selviro.vehicle.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.ys.module.dialog.ConfigDialogUtils;
import com.ys.module.fragment.base.BaseFragment;
import com.ys.module.toast.ToastTool;
import com.selviro.vehicle.ActivityRequestConstants;
import com.selviro.vehicle.R;
import com.selviro.vehicle.adapter.MyDeviceAdapter;
import com.selviro.vehicle.databinding.FragmentDevicesListBinding;
import com.selviro.vehicle.device.AddDeviceScanQrCodeActivity;
import com.selviro.vehicle.device.MyDeviceActivity;
import com.selviro.vehicle.net.OkHttp;
import com.selviro.vehicle.net.dto.DeviceListBean;
import com.selviro.vehicle.net.dto.ScanDeviceBean;
import com.selviro.vehicle.net.params.BindDeviceParams;
import com.selviro.vehicle.net.params.UnBindDeviceParams;
import com.selviro.ysnet.dto.base.DataMessageDTO;
import com.selviro.ysnet.dto.base.ListMessageDTO;
import com.selviro.ysnet.response.RequestListener;

import java.util.ArrayList;
import java.util.List;

public class DevicesListFragment extends BaseFragment<FragmentDevicesListBinding> {

    /**
     * Shared with the adapter, which is built over this instance, so all updates clear, add or
     * remove in place and then call notifyDataSetChanged.
     */
    private final List<DeviceListBean> mList = new ArrayList<>();
    /**
     * Created in init; the network callbacks and showStatus dereference it, so init must run
     * before any of them.
     */
    private MyDeviceAdapter mAdapter = null;

    @Override
    protected FragmentDevicesListBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDevicesListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void init() {

        binding.includeTitle.tbTitle.setTitle(R.string.my_device_text);
        binding.includeTitle.tbTitle.gone();
        binding.includeTitle.tbTitle.setRightImage(R.drawable.ic_device_add);
        // The title bar's right icon starts the same add flow as btnAddDevice.
        binding.includeTitle.tbTitle.setRightCallback(v -> addDevice());

        binding.btnAddDevice.setOnClickListener(this:: click);

        mAdapter = new MyDeviceAdapter(mContext, mList);
        binding.rlvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((pos, value) -> {

            // An onlineStatus of 1 counts as online; any other value shows the offline toast and
            // leaves the device screen closed.
            if (value.getOnlineStatus() != 1) {
                ToastTool.showNormalShort(mContext, R.string.device_offline_text);
                return;
            }
            // The tapped DeviceListBean is passed along to MyDeviceActivity.
            showActivity(MyDeviceActivity.class, value);


        });

        mAdapter.setOnItemLongClickListener((pos, value) -> {
            longListener(value);
            // Returning true marks the long press as consumed.
            return true;
        });

        // At this point mList is still empty, so the empty-state layout shows until the first
        // fetch succeeds.
        showStatus();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fetching in onStart means the list is reloaded every time the fragment becomes visible
        // again, for example after returning from another activity.
        initDeviceList();
    }

    private void initDeviceList() {

        OkHttp http = new OkHttp(mContext);
        // Only onSuccess is overridden, so after a failed request mList and the views keep their
        // previous state.
        http.getDeviceList(new RequestListener<ListMessageDTO<DeviceListBean>>() {
            @Override
            public void onSuccess(ListMessageDTO<DeviceListBean> data) {

                // The server result replaces the old contents instead of adding to them;
                // showStatus then picks the list or the empty view.
                mList.clear();
                mList.addAll(data.getData());

                mAdapter.notifyDataSetChanged();
                showStatus();
            }
        });

    }


    private void longListener(DeviceListBean value) {

        new ConfigDialogUtils(mActivity)
                .builder()
                .setTitle(R.string.delete_device_text)
                .setContent(R.string.unbandle_device_confirm_text)
                .setRightBack(obj -> {
                    // Runs only when the dialog's right-hand button is pressed.
                    deleteDevice(value);
                }).show();
    }


    private void deleteDevice(DeviceListBean value) {

        UnBindDeviceParams params = new UnBindDeviceParams();
        // Only the device id is sent to unbind.
        params.setDeviceId(value.getDeviceId());

        OkHttp http = new OkHttp(mContext);

        http.unbindDevice(params, new RequestListener<DataMessageDTO>() {
            @Override
            public void onSuccess(DataMessageDTO data) {

                // The entry is removed locally only after the server confirms, so the list is not
                // fetched again.
                mList.remove(value);
                mAdapter.notifyDataSetChanged();

                // Only the empty case switches views here; when devices remain, the list stays
                // visible as before.
                if (mList.isEmpty()) {
                    binding.rlvList.setVisibility(View.GONE);
                    binding.llNotDevice.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void addDevice() {

        // Without camera permission, a prompt dialog appears and its right button calls
        // requestPerms; with permission, the scanner opens straight away.
        if (!XXPermissions.isGranted(getContext(), Permission.CAMERA)) {

            new ConfigDialogUtils(mActivity)
                    .builder()
                    .setTitle("提示")
                    .setContent("需要获得摄像机权限才能进行扫码")
                    .setRightBack(obj -> requestPerms())
                    .show();
        } else {
            // Request code REQUEST_SCAN must match the check in onActivityResult, or the scan result
            // is ignored.
            showActivityForResult(AddDeviceScanQrCodeActivity.class, ActivityRequestConstants.REQUEST_SCAN);
        }
    }

    private void requestPerms() {

        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // If any requested permission was refused, nothing opens; onDenied is also
                        // empty, so a refusal leaves the user on this screen with no message.
                        if (!allGranted) {
                            return;
                        }

                        showActivityForResult(AddDeviceScanQrCodeActivity.class, ActivityRequestConstants.REQUEST_SCAN);

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                    }
                });
    }

    @Override
    protected void click(View v) {
        if (v == binding.btnAddDevice) {
            addDevice();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Matches the request code used in addDevice and requestPerms; a cancelled scan, or any
        // other result code, is ignored.
        if (requestCode == ActivityRequestConstants.REQUEST_SCAN) {

            //扫描二维码返回
            if (resultCode == Activity.RESULT_OK) {
                // The scanner is expected to return a ScanDeviceBean under the "result" extra.
                ScanDeviceBean bean = (ScanDeviceBean) data.getSerializableExtra("result");
                addDeviceInfo(bean);
            }
        }


    }

    private void addDeviceInfo(ScanDeviceBean bean) {

        BindDeviceParams params = new BindDeviceParams();
        // The scanned IMEI is sent as the device id, together with the ICCID.
        params.setDeviceId(bean.getImei());
        params.setIccid(bean.getIccid());

        OkHttp http = new OkHttp(mContext);

        http.bindDevice(params, new RequestListener<DataMessageDTO>() {
            @Override
            public void onSuccess(DataMessageDTO data) {
                // After a successful bind the whole list is fetched again instead of inserting one
                // row, so the new device shows the server's fields such as onlineStatus.
                DevicesListFragment.this.initDeviceList();
            }
        });
    }

    protected void showStatus() {

        // Relies on the adapter's count reflecting mList, which holds because it was built over
        // the same list.
        if (mAdapter.getItemCount() == 0) {
            binding.rlvList.setVisibility(View.GONE);
            binding.llNotDevice.setVisibility(View.VISIBLE);
        } else {
            binding.rlvList.setVisibility(View.VISIBLE);
            binding.llNotDevice.setVisibility(View.GONE);
        }
    }

}
