/*
 * Shows one device's settings screen: the device passed in the intent extra is fetched in full
 * over HTTP and rendered, and most entries open a sub-page or send a command. A bound MQTT service
 * is connected with the stored user's phone and the device id. EventBus events then carry
 * connection status to the progress dialog, incoming messages to MqttArrivedUtil and outgoing
 * publishes to the service. Light and aromatherapy commands go out through MQTTPublishUtil and are
 * mirrored into the local deviceInfoBean, which DeviceUpdateListener callbacks also overwrite. The
 * barrage text is uploaded on demand, or after a confirm dialog when leaving with edited text.
 */
package com.selviro.vehicle.device;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.ys.module.activity.base.BaseActivity;
import com.ys.module.dialog.ConfigDialogUtils;
import com.ys.module.dialog.EditDialogUtils;
import com.ys.module.loading.CustomProgressDialog;
import com.ys.module.sharedpreferences.SPHelper;
import com.ys.module.toast.ToastTool;
import com.ys.module.util.StringUtils;
import com.ys.module.util.wifi.WifiUtils;
import com.selviro.vehicle.R;
import com.selviro.vehicle.SphelperConstants;
import com.selviro.vehicle.databinding.ActivityMyDeviceBinding;
import com.selviro.vehicle.device.util.DeviceLightModelUtil;
import com.selviro.vehicle.device.util.DeviceManageUtil;
import com.selviro.vehicle.device.util.DeviceUpdateListener;
import com.selviro.vehicle.dialog.AddAomatherapyLiquidDialogUtil;
import com.selviro.vehicle.dialog.SingleSelectPickerDialog;
import com.selviro.vehicle.event.MqttMsgEvent;
import com.selviro.vehicle.mqtt.MQTTPublishUtil;
import com.selviro.vehicle.mqtt.MqttArrivedUtil;
import com.selviro.vehicle.mqtt.MqttStatus;
import com.selviro.vehicle.mqtt.MyMqttService;
import com.selviro.vehicle.mqtt.bean.Contro;
import com.selviro.vehicle.mqtt.message.UpAromatherapyStatus;
import com.selviro.vehicle.mqtt.message.UpCushion;
import com.selviro.vehicle.mqtt.message.UpDeviceControl;
import com.selviro.vehicle.net.OkHttp;
import com.selviro.vehicle.net.dto.DeviceInfoBean;
import com.selviro.vehicle.net.dto.DeviceListBean;
import com.selviro.vehicle.net.dto.UserInfoBean;
import com.selviro.vehicle.net.params.DeviceInfoParams;
import com.selviro.vehicle.net.params.UpdateBarrageParams;
import com.selviro.ysnet.dto.base.DataMessageDTO;
import com.selviro.ysnet.response.RequestListener;
import com.selviro.ysnet.response.ReturnCodeType;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements DeviceUpdateListener so DeviceManageUtil can push device changes here; the listener
 * is added in init and removed in onDestroy.
 */
public class MyDeviceActivity extends BaseActivity<ActivityMyDeviceBinding> implements DeviceUpdateListener {


    /**
     * Device from the intent extra; its id drives the HTTP requests and the MQTT connection, and
     * while it is null no info request or barrage upload is made.
     */
    private DeviceListBean mDeviceBean = null;
    /**
     * Full info from the server, null until the first fetch succeeds; update callbacks replace or
     * patch it, and most actions refetch instead of acting while it is null.
     */
    DeviceInfoBean deviceInfoBean;
    /**
     * Built on first use by setAroStatus and reused afterwards.
     */
    private Dialog mAomatherapyDialog = null;
    /**
     * Main-looper handler, used to delay dismissing the progress dialog after a barrage upload.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared by the barrage upload and the MQTT connection status, so either can show or dismiss
     * it.
     */
    private CustomProgressDialog progressDialog;

    @Override
    protected ActivityMyDeviceBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityMyDeviceBinding.inflate(layoutInflater);
    }

    @Override
    protected void init() {
        // The extra must hold a DeviceListBean or be absent; any other type fails the cast.
        mDeviceBean = (DeviceListBean) getIntent().getSerializableExtra(EXTRA_VALUE);
        progressDialog = new CustomProgressDialog(mContext);
        progressDialog.setCanceledOnTouchOutside(true);
        // Registered before the service is bound, so status events from the connection started in
        // onServiceConnected reach onMessageEvent; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        binding.includeTitle.tbTitle.setTitleBg(R.color.trans_color);
        binding.includeTitle.tbTitle.setTitle(R.string.smart_text);

        setClick(binding.llBleMassage, binding.llVideoCalibration, binding.llRemindSwitch,
                binding.llLightModel, binding.llOtherSetting, binding.rlAromatherapy,
                binding.llAlterAromatherapy, binding.llConsultationSubscription, binding.llDeviceInfo,
                binding.ivEditDevice, binding.ivLightContro, binding.ivAromatherapyContro, binding.ivAiAudioStart);

        // The binding result arrives later in mConnection; BIND_AUTO_CREATE creates the service if
        // it is not running.
        bindService(new Intent(mContext, MyMqttService.class), mConnection, Context.BIND_AUTO_CREATE);
        // false marks a first load, so the fetched info is not rebroadcast through
        // DeviceManageUtil.
        initDeviceInfo(false);
        DeviceManageUtil.addDeviceUpdateListener(this);
        // Done or Enter in the barrage field acts like tapping the AI audio start button. Both
        // branches return true, so every editor action is consumed.
        binding.etBarrage.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                click(binding.ivAiAudioStart);
                return true;//当用户点击完成按钮或回车的时候触发
            }
            return true;
        });
    }


    /**
     * Uploads the barrage text with the indicator flag as 1 or 0. With finish set, the activity
     * closes only after the server accepts; on error it stays open.
     */
    private void setBarrage(boolean finish, boolean showIndicator) {
        if (deviceInfoBean == null) {
            return;
        }
        String barrage = binding.etBarrage.getText().toString();
        long currentTime = System.currentTimeMillis();
        // Only texts over 100 characters show the progress dialog: 120 characters shows it, 50
        // does not, yet both outcomes still dismiss it.
        if (barrage.length()>100){
        if (!progressDialog.isShowing()){
            progressDialog.show();
        }}
        // Built with the loaded info's id, which is then replaced by the intent device's id;
        // nothing is sent without the intent device.
        UpdateBarrageParams barrageParam = new UpdateBarrageParams(deviceInfoBean.getDeviceId(), barrage, showIndicator?1:0);
        if (mDeviceBean != null) {
            barrageParam.setDeviceId(mDeviceBean.getDeviceId());
            new OkHttp(mContext).updateBarrage(barrageParam, new RequestListener<DataMessageDTO>(false, "请求失败") {
                @Override
                public void onSuccess(DataMessageDTO dataMessageDTO) {
                    // The local copy changes only after the server accepts, so finish then sees
                    // the text as saved.
                    deviceInfoBean.setBarrage(barrage);
                    // 进度框至少显示3秒
                    long delay = 3000 - (System.currentTimeMillis() - currentTime);
                    // The remaining time is waited: a reply after 1200 ms gives 1800 ms, and one
                    // after 3500 ms gives -500, clamped to 0.
                    mHandler.postDelayed(() ->progressDialog.dismiss(),delay < 0 ? 0 : delay);
                    if (finish) {
                        // The base finish is called directly so the overridden finish does not
                        // compare the text again.
                        MyDeviceActivity.super.finish();
                    }
                }

                @Override
                public boolean onError(ReturnCodeType returnCodeType, DataMessageDTO dataMessageDTO) {
                    // Errors dismiss at once, without the minimum display time.
                    progressDialog.dismiss();
                    return super.onError(returnCodeType, dataMessageDTO);
                }
            });
        }
    }

    @Override
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.ll_ble_massage:
                // While info is missing, each guarded entry shows a toast and starts a fresh
                // fetch; the user has to tap again once it loads.
                if (deviceInfoBean == null) {
                    ToastTool.showNormalShort(mContext, R.string.deviceinfo_get_fail_text);
                    initDeviceInfo(false);
                    return;
                }
                showActivity(MyMassageDeviceActivity.class, deviceInfoBean);
                break;
            case R.id.ll_video_calibration:
                videoCalibration();
                break;
            case R.id.ll_remind_switch:
                if (deviceInfoBean == null) {
                    ToastTool.showNormalShort(mContext, R.string.deviceinfo_get_fail_text);
                    initDeviceInfo(false);
                    return;
                }
                showActivity(RemindSwitchActivity.class, deviceInfoBean);
                break;
            case R.id.ll_light_model:
                serLightModel();
                break;
            case R.id.ll_other_setting:
                if (deviceInfoBean == null) {
                    ToastTool.showNormalShort(mContext, R.string.deviceinfo_get_fail_text);
                    initDeviceInfo(false);
                    return;
                }
                showActivity(OtherSettingActivity.class, deviceInfoBean);
                break;

            case R.id.ll_consultation_subscription:
                if (deviceInfoBean == null) {
                    ToastTool.showNormalShort(mContext, R.string.deviceinfo_get_fail_text);
                    initDeviceInfo(false);
                    return;
                }
                showActivity(ConsultationSubscriptionActivity.class, deviceInfoBean);
                break;
            case R.id.ll_device_info:
                showActivity(DeviceInfoActivity.class, deviceInfoBean);
                break;
            case R.id.iv_edit_device:
                alterDeviceName();
                break;
            case R.id.iv_aromatherapy_contro:
                if (deviceInfoBean == null) {
                    ToastTool.showNormalShort(mContext, R.string.deviceinfo_get_fail_text);
                    initDeviceInfo(false);
                    return;
                }
                // Online status must be 1; any other value is reported as offline and nothing is
                // sent.
                if (deviceInfoBean.getOnlineStatus() != 1) {
                    ToastTool.showNormalShort(mContext, R.string.device_offline_text);
                    return;
                }
                // Only status 2 opens the add-liquid dialog; taps in any other status do nothing.
                if (deviceInfoBean.getAromStatus() == 2) {
                    setAroStatus();
                }
                break;
            case R.id.iv_light_contro:
                if (deviceInfoBean == null) {
                    ToastTool.showNormalShort(mContext, R.string.deviceinfo_get_fail_text);
                    initDeviceInfo(false);
                    return;
                }
                if (deviceInfoBean.getOnlineStatus() != 1) {
                    ToastTool.showNormalShort(mContext, R.string.device_offline_text);
                    return;
                }
                // Command 10 carries the inverse of the current selection: selected sends 0,
                // unselected sends 1. The selection is read for the command and the stored power
                // before it is toggled, so all three agree.
                MQTTPublishUtil.deviceContro(deviceInfoBean, new Contro(10, (binding.ivLightContro.isSelected() ? 0 : 1)));
                deviceInfoBean.setLightPower((binding.ivLightContro.isSelected() ? 0 : 1));
                binding.ivLightContro.setSelected(!binding.ivLightContro.isSelected());
                break;
            case R.id.iv_ai_audio_start:
                // Uploads with the indicator on and keeps the screen open.
                setBarrage(false, true);
                break;
            default:
                break;
        }
    }


    /**
     * Listener callbacks are moved to the UI thread. Only updates for the device shown here are
     * applied, and only once its info has loaded.
     */
    @Override
    public void updateDeviceInfo(String deviceId, DeviceInfoBean deviceInfoBean) {
        runOnUiThread(() -> {
            if (deviceId != null && this.deviceInfoBean != null && deviceId.equals(this.deviceInfoBean.getDeviceId())) {
                // The whole object is replaced, so fields changed locally since the last fetch are
                // taken from the pushed value.
                this.deviceInfoBean = deviceInfoBean;
                initShowInfo();
            }
        });
    }

    /**
     * Cushion reports are not shown on this screen.
     */
    @Override
    public void upCushion(String deviceId, UpCushion upCushion) {

    }

    /**
     * Control reports are not applied here; the local state changes only through this screen's own
     * commands and info updates.
     */
    @Override
    public void upDeviceContro(String deviceId, UpDeviceControl upDeviceContro) {

    }

    @Override
    public void aromatherapyStatus(String deviceId, UpAromatherapyStatus upAromatherapyStatus) {
        runOnUiThread(() -> {
            if (deviceId != null && this.deviceInfoBean != null && deviceId.equals(this.deviceInfoBean.getDeviceId())) {
                // Only the aromatherapy status is patched, then every view is redrawn.
                this.deviceInfoBean.setAromStatus(upAromatherapyStatus.getStatus());
                initShowInfo();
            }
        });
    }

    @Override
    public void updateResponse(String deviceId) {
        runOnUiThread(() -> {
            if (deviceId != null && this.deviceInfoBean != null && deviceId.equals(this.deviceInfoBean.getDeviceId())) {
                // Refetches with the refresh flag, so the new info is cached and also passed on to
                // DeviceManageUtil.updateDeviceInfo.
                initDeviceInfo(true);
            }
        });

    }

    /**
     * Runs on the main thread. Type 0 carries an Integer connection status, type 1 an incoming
     * message and type 2 an outgoing one, each as a two-element string array whose entries are
     * passed in order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MqttMsgEvent msgEvent) {
        switch (msgEvent.type) {
            case 0:
                int status = (int) msgEvent.obj;
                switch (status) {
                    case MqttStatus.CONNECT_NONE:
                        ToastTool.showNormalShort(mContext, "服务器连接失败或未连接，请稍后再试");
                        break;
                    case MqttStatus.CONNECT_START:
                        if (!progressDialog.isShowing()) {
                            progressDialog.show();
                        }
                        break;
                    case MqttStatus.CONNECT_SUCCEED:
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        break;
                    case MqttStatus.CONNECT_FAIL:
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // The close button goes through the overridden finish, so an edited
                        // barrage still triggers the save prompt.
                        new ConfigDialogUtils(this).builder()
                                .setTitle(R.string.tip_text)
                                .setContent("与服务器连接失败，请稍后再试")
                                .setRight("关闭").setRightBack(view -> {
                                    finish();
                                }).show();
                        break;
                    default:
                        break;
                }
                break;
            case 1:
                String[] receiveMessage = (String[]) msgEvent.obj;
                MqttArrivedUtil.messageArrived(receiveMessage[0], receiveMessage[1]);
                break;
            case 2:
                // Publishes requested before the service binds are dropped.
                if (mService != null) {
                    String[] sendMessage = (String[]) msgEvent.obj;
                    mService.publishMessage(sendMessage[0], sendMessage[1]);
                }
                break;
        }
    }

    /**
     * Null until onServiceConnected; never cleared on disconnect.
     */
    private MyMqttService mService = null;
    private final ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Other binder types are ignored, leaving mService null.
            if (service instanceof MyMqttService.IMqttBinder) {
                mService = ((MyMqttService.IMqttBinder) service).service;
                UserInfoBean userInfoBean = SPHelper.getInstance().getBean(SphelperConstants.SPHELPER_USER, UserInfoBean.class);
                // Connects only when both the intent device and a stored user exist; otherwise the
                // service stays bound but unconnected.
                if (mDeviceBean != null && userInfoBean != null) {
                    mService.connectMQTT(userInfoBean.getPhone(), mDeviceBean.getDeviceId());
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Only Android Q and above check GPS; lower versions always return true. When GPS is off, a
     * dialog offers location settings (request 1101) and false is returned, so the caller stops
     * and the user must retry.
     */
    final boolean checkGPSIsOpen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            boolean isOpen;
            LocationManager locationManager = (LocationManager)this.getSystemService(Context.LOCATION_SERVICE);
            isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // 转到手机设置界面，用户设置GPS
            if (!isOpen) {
                ConfigDialogUtils dialog = new ConfigDialogUtils(this).builder().setTitle(R.string.tip_text)
                        .setContent(R.string.open_gps_text);
                dialog.setRightBack(view -> startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                        1101));
                dialog.show();
                return false;
            }
        }


        return true;
    }

    EditDialogUtils mEditDialog = null;

    /**
     * Refetches when info is missing and refuses offline devices, then opens a mode picker preset
     * to the current mode.
     */
    private void serLightModel() {
        if (deviceInfoBean == null) {
            ToastTool.showNormalShort(mContext, R.string.deviceinfo_get_fail_text);
            initDeviceInfo(false);
            return;
        }
        if (deviceInfoBean.getOnlineStatus() != 1) {
            ToastTool.showNormalShort(mContext, R.string.device_offline_text);
            return;
        }
        String[] array = DeviceLightModelUtil.getLightModelArr(mContext);
        new SingleSelectPickerDialog(mContext) {
            @Override
            protected void onSelect(int index, String selectText) {
                // Picker indexes start at 0 and modes at 1: picking the third entry (index 2)
                // stores and sends mode 3 with command 11, then redraws.
                deviceInfoBean.setLightModel(index + 1);
                MQTTPublishUtil.deviceContro(deviceInfoBean, new Contro(11, index + 1));
                initShowInfo();
            }
        }.title(R.string.mode_text).label("")
                .select(array, DeviceLightModelUtil.getLightModel(mContext, deviceInfoBean.getLightModel()));
    }

    /**
     * Location permission is needed to read the Wi-Fi SSID. Without it, an explanation dialog asks
     * first and the request follows its button; with it, the same check runs directly.
     */
    private void videoCalibration() {
        String[] permission =
                new String[]{Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION};
        if (!XXPermissions.isGranted(MyDeviceActivity.this, permission)) {
            new ConfigDialogUtils(MyDeviceActivity.this).builder().setTitle("提示")
                    .setContent("需要获得位置权限获取附近热点")
                    .setRightBack(v -> {

                        XXPermissions.with(MyDeviceActivity.this)
                                .permission(permission)
                                .request(new OnPermissionCallback() {

                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // Runs only when every requested permission is granted and
                                        // GPS is on; partial grants and denials do nothing.
                                        if (all && checkGPSIsOpen()) {
                                            String[] ret =
                                                    WifiUtils.getWifiSSID(mContext);
                                            // An SSID starting with ANDROID in any case counts as
                                            // the device's hotspot: "android-1" becomes
                                            // "ANDROID-1" and matches. The second entry is passed
                                            // as the video page's ipAddress.
                                            if (!TextUtils.isEmpty(ret[0]) && ret[0].toUpperCase().startsWith("ANDROID")) {
                                                Intent intent = new Intent(mContext, VideoActivity.class);
                                                intent.putExtra("ipAddress", ret[1]);
                                                startActivity(intent);
                                            } else {
                                                // Any other or empty SSID offers Wi-Fi settings with
                                                // request 100.
                                                ConfigDialogUtils dialog = new ConfigDialogUtils(MyDeviceActivity.this).builder()
                                                        .setTitle(R.string.tip_text)
                                                        .setContent(R.string.connect_success_wifi_text)
                                                        .setRight(R.string.open_setting_text);
                                                dialog.setRightBack(view -> {
                                                    startActivityForResult(
                                                            new Intent(Settings.ACTION_WIFI_SETTINGS),
                                                            100);
                                                });
                                                dialog.show();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {

                                    }
                                });

                    }).show();
        } else {
            if (checkGPSIsOpen()) {
                String[] ret =
                        WifiUtils.getWifiSSID(mContext);
                if (!TextUtils.isEmpty(ret[0]) && ret[0].toUpperCase().startsWith("ANDROID")) {
                    Intent intent = new Intent(mContext, VideoActivity.class);
                    intent.putExtra("ipAddress", ret[1]);
                    startActivity(intent);
                } else {
                    ConfigDialogUtils dialog = new ConfigDialogUtils(MyDeviceActivity.this).builder()
                            .setTitle(R.string.tip_text)
                            .setContent(R.string.connect_success_wifi_text)
                            .setRight(R.string.open_setting_text);
                    dialog.setRightBack(view -> {
                        startActivityForResult(
                                new Intent(Settings.ACTION_WIFI_SETTINGS),
                                100);
                    });
                    dialog.show();
                }
            }
        }
    }

    /**
     * The dialog is built once and reused, and later opens refill it with the current name.
     * Without device info, it is fetched again instead. Blank or whitespace-only names are
     * rejected. The untrimmed text is sent, and the dialog closes only after the server accepts it.
     */
    private void alterDeviceName() {
        if (deviceInfoBean == null) {
            ToastTool.showNormalShort(mContext, R.string.deviceinfo_get_fail_text);
            initDeviceInfo(false);
            return;
        }
        if (mEditDialog == null) {
            mEditDialog = new EditDialogUtils(this).builder()
                    .setTitle(R.string.alter_device_name_text)
                    .setContent(deviceInfoBean.getDeviceName())
                    .setHintContent(R.string.input_device_name_text)
                    .setRightBack((view, s) -> {
                        if (s == null || TextUtils.isEmpty(s.trim())) {
                            ToastTool.showNormalShort(mContext, "设备名称不能为空");
                            return false;
                        }
                        new OkHttp(mContext)
                                .updateDeviceName(deviceInfoBean.getDeviceId(), s,
                                        new RequestListener<DataMessageDTO>() {
                                            @Override
                                            public void onSuccess(DataMessageDTO dataDO) {
                                                deviceInfoBean.setDeviceName(s);
                                                binding.tvDeviceName.setText(s);
                                                mEditDialog.dismiss();
                                            }
                                        });
                        // Returning false keeps the dialog open; onSuccess dismisses it.
                        return false;
                    });
        } else {
            mEditDialog.setContent(deviceInfoBean.getDeviceName());
        }
        mEditDialog.show();
    }

    /**
     * Built once; its confirm action sends command 25 with value 2 for whatever deviceInfoBean
     * holds at that moment. Showing is skipped if it is already visible.
     */
    private void setAroStatus() {
        if (mAomatherapyDialog == null) {
            mAomatherapyDialog = AddAomatherapyLiquidDialogUtil.showDialog(this,
                    () -> {
                        MQTTPublishUtil.deviceContro(deviceInfoBean, new Contro(25, 2));
                    });
        }
        if (!mAomatherapyDialog.isShowing()) {
            mAomatherapyDialog.show();
        }
    }

    /**
     * Reads deviceInfoBean without a null check, so it may run only after info is loaded; each
     * call redraws every view from that object.
     */
    private void initShowInfo() {
        binding.tvDeviceName.setText(deviceInfoBean.getDeviceName());
        binding.ivLightContro.setSelected(deviceInfoBean.getLightPower() == 1);
        binding.tvLightModel.setText(DeviceLightModelUtil.getLightModel(mContext, deviceInfoBean.getLightModel()));
        // Aromatherapy status 1 gives the normal icon, a selected control and a hidden refill row.
        // Status 2 gives the alarm icon, an unselected control and a visible row, and any other
        // value such as 0 gives the alarm icon, a selected control and a visible row.
        binding.ivAromatherapyContro.setSelected(deviceInfoBean.getAromStatus() != 2);
        binding.ivAromatherapyStatus.setImageResource(deviceInfoBean.getAromStatus() == 1 ? R.mipmap.ico_aromatherapy : R.mipmap.ico_aromatherapy_alarm);
        binding.llAlterAromatherapy.setVisibility(deviceInfoBean.getAromStatus() == 1 ? View.GONE : View.VISIBLE);
        // Multi-line wrapping is reapplied on every redraw.
        binding.etBarrage.setSingleLine(false);
        binding.etBarrage.setHorizontallyScrolling(false);
    }


    /**
     * With no intent device, no request is made. The listener gets the negated refresh flag, and a
     * failure leaves deviceInfoBean unchanged.
     */
    private void initDeviceInfo(boolean isRefrsh) {
        DeviceInfoParams deviceInfoParams = new DeviceInfoParams();
        if (mDeviceBean != null) {
            deviceInfoParams.setDeviceId(mDeviceBean.getDeviceId());
            new OkHttp(mContext).getDeviceInfo(deviceInfoParams, new RequestListener<DataMessageDTO<DeviceInfoBean>>(!isRefrsh) {
                @Override
                public void onSuccess(DataMessageDTO<DeviceInfoBean> dataDO) {
                    deviceInfoBean = dataDO.getData();
                    // Every successful fetch is cached in DeviceManageUtil; only refreshes are
                    // broadcast as updates.
                    DeviceManageUtil.addDeviceInfoBeanMap(deviceInfoBean);
                    if (isRefrsh) {
                        DeviceManageUtil.updateDeviceInfo(deviceInfoBean.getDeviceId(), deviceInfoBean);
                    }
                    // Overwrites any text being edited with the server value. A null server
                    // barrage shows as empty text, which finish compares to null and treats as
                    // changed.
                    binding.etBarrage.setText(StringUtils.nullToEmpty(deviceInfoBean.getBarrage()));
                    initShowInfo();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each registration made in init is undone: the update listener, the EventBus subscriber
        // and the service binding.
        DeviceManageUtil.removeDeviceUpdateListener(this);
        EventBus.getDefault().unregister(this);
        unbindService(mConnection);
    }

    @Override
    public void finish() {
        // Prompts only when info is loaded and the field differs from the saved barrage. The left
        // button leaves without saving; the right uploads with the indicator off and closes only
        // after success.
        if (deviceInfoBean != null && !binding.etBarrage.getText().toString().equals(deviceInfoBean.getBarrage())) {
            new ConfigDialogUtils(MyDeviceActivity.this).builder()
                    .setTitle("")
                    .setContent("是否保存AI语音？")
                    .setLeftBack(view -> super.finish())
                    .setRightBack(view -> setBarrage(true, false))
                    .show();
        } else {
            super.finish();
        }
    }
}
