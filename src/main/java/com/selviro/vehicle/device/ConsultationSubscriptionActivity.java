/*
 * Shows a device's news themes in an AM list and a PM list, lets the user subscribe or unsubscribe
 * each theme, and turns the device's subscription switch on or off. init loads the theme list,
 * then the device's subscribed themes, and separately the device control state. MQTT control
 * updates and device responses arriving through DeviceManageUtil feed back into the same state.
 * The two lists hold separate copies of each theme. mAllSelectedList holds references to the
 * subscribed items of either list, ordered by sort, so changing an item there changes what the
 * adapters draw.
 */
package com.selviro.vehicle.device;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ys.module.activity.base.BaseActivity;
import com.ys.module.decoration.SpaceItemDecoration;
import com.ys.module.titlebar.StatusBarUtil;
import com.ys.module.toast.ToastTool;
import com.selviro.vehicle.R;
import com.selviro.vehicle.adapter.ComplaintAdapter;
import com.selviro.vehicle.databinding.ActivityConsultationSubscriptionBinding;
import com.selviro.vehicle.device.util.DeviceManageUtil;
import com.selviro.vehicle.device.util.DeviceUpdateListener;
import com.selviro.vehicle.mqtt.MQTTPublishUtil;
import com.selviro.vehicle.mqtt.bean.Contro;
import com.selviro.vehicle.mqtt.message.UpAromatherapyStatus;
import com.selviro.vehicle.mqtt.message.UpCushion;
import com.selviro.vehicle.mqtt.message.UpDeviceControl;
import com.selviro.vehicle.net.OkHttp;
import com.selviro.vehicle.net.dto.DeviceControBean;
import com.selviro.vehicle.net.dto.DeviceInfoBean;
import com.selviro.vehicle.net.dto.GetThemeListBean;
import com.selviro.vehicle.net.dto.InterestBean;
import com.selviro.vehicle.net.dto.SubribeThemeList;
import com.selviro.vehicle.net.params.DeviceControParams;
import com.selviro.vehicle.net.params.SubscribeThemeParams;
import com.selviro.vehicle.net.params.UnSubscribeThemeParams;
import com.selviro.ysnet.dto.base.DataMessageDTO;
import com.selviro.ysnet.dto.base.ListMessageDTO;
import com.selviro.ysnet.response.RequestListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资讯订阅
 */
public class ConsultationSubscriptionActivity extends BaseActivity<ActivityConsultationSubscriptionBinding> implements DeviceUpdateListener {

    /**
     * Device passed in through the intent extra; its id keys every request here and filters the
     * incoming device updates.
     */
    DeviceInfoBean deviceInfoBean;
    private ComplaintAdapter mAmAdapter;
    private ComplaintAdapter mPmAdapter;

    /**
     * Both lists get one InterestBean per theme in server order, so the same index means the same
     * theme in each list.
     */
    private final List<InterestBean> mAmList = new ArrayList<>();
    private final List<InterestBean> mPmList = new ArrayList<>();
    /**
     * Subscribed items from both lists, as the same objects the adapters show, kept in sort order;
     * its size decides the sort value sent for a new subscription.
     */
    private final List<InterestBean> mAllSelectedList = new ArrayList<>();

    /**
     * Maps a theme id to its index in mAmList and mPmList, e.g. themes with ids 7, 9 and 12 map to
     * 0, 1 and 2; a repeated id keeps the later index.
     */
    private final Map<Integer, Integer> mThemePositionMap = new HashMap<>();

    /**
     * Starts as an empty bean so a switch click has an object to write to before the server reply
     * replaces it in initDeviceInfo.
     */
    DeviceControBean deviceControBean = new DeviceControBean();

    @Override
    protected ActivityConsultationSubscriptionBinding initViewBinding(LayoutInflater inflater) {
        return ActivityConsultationSubscriptionBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        mAmAdapter = new ComplaintAdapter(mContext, mAmList);
        mPmAdapter = new ComplaintAdapter(mContext, mPmList);
        binding.rlvAmList.addItemDecoration(new SpaceItemDecoration(mContext, R.drawable.divider_shape_width_height_ten));
        binding.rlvPmList.addItemDecoration(new SpaceItemDecoration(mContext, R.drawable.divider_shape_width_height_ten));
        binding.rlvAmList.setAdapter(mAmAdapter);
        binding.rlvPmList.setAdapter(mPmAdapter);
        // Sizes the spacer view to the status bar height so the custom title sits below the status
        // bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewLayout.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        binding.viewLayout.setLayoutParams(layoutParams);
        binding.titleName.setText(R.string.consultation_subscription_text);

        // Read before intTheme and initDeviceInfo run, because both send its device id.
        deviceInfoBean = (DeviceInfoBean) getIntent().getSerializableExtra(EXTRA_VALUE);
        setClick(binding.llTitleLeft, binding.ivSubSwitch);

        intTheme();
        initDeviceInfo(false);
        // Registered here and removed in onDestroy; the handlers below post their work through
        // runOnUiThread before touching views.
        DeviceManageUtil.addDeviceUpdateListener(this);
        // Item clicks act only while the subscription switch is on; AM items are subscribed with
        // type 1 and PM items with type 2.
        mAmAdapter.setOnItemClickListener((position, data) -> {
            if (binding.ivSubSwitch.isSelected()) {
                sub(1, position, data);
            }
        });
        mPmAdapter.setOnItemClickListener((position, data) -> {
            if (binding.ivSubSwitch.isSelected()) {
                sub(2, position, data);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DeviceManageUtil.removeDeviceUpdateListener(this);
    }

    /**
     * Rebuilds both lists from the server's theme list, then marks the themes this device is
     * subscribed to.
     */
    private void intTheme() {
        new OkHttp(this).getThemeList(new RequestListener<ListMessageDTO<GetThemeListBean>>() {
            @Override
            public void onSuccess(ListMessageDTO<GetThemeListBean> dto) {
                mAmList.clear();
                mPmList.clear();
                int index = 0;
                for (GetThemeListBean bean : dto.getData()) {
                    InterestBean interestBean = new InterestBean();
                    interestBean.id = bean.getThemeId();
                    interestBean.name = bean.getThemeName();
                    interestBean.type = 1;
                    mAmList.add(interestBean);
                    // 不是同一对象
                    mPmList.add(interestBean.copy());
                    mThemePositionMap.put(interestBean.id, index++);
                }
                mAmAdapter.notifyDataSetChanged();
                mPmAdapter.notifyDataSetChanged();

                // Fetched only after the theme list arrives, so mThemePositionMap is filled before it
                // is looked up below.
                new OkHttp(ConsultationSubscriptionActivity.this).getSubribeThemeList(new DeviceControParams(deviceInfoBean.getDeviceId()), new RequestListener<ListMessageDTO<SubribeThemeList>>() {
                    @Override
                    public void onSuccess(ListMessageDTO<SubribeThemeList> dto) {
                        mAllSelectedList.clear();
                        // Each entry groups the themes of one half: ampm 1 goes to mAmList and any
                        // other value to mPmList. For example, an entry with ampm 1 holding theme
                        // 9 with sort 2 gives mAmList.get(1) sort 2.
                        for (SubribeThemeList subribeThemeList : dto.getData()) {
                            List<GetThemeListBean> themes = subribeThemeList.getThemes();
                            if (themes != null) {
                                for (GetThemeListBean bean : themes) {
                                    Integer position = mThemePositionMap.get(bean.getThemeId());
                                    // Subscribed themes that are not in the current theme list are
                                    // skipped.
                                    if (position != null) {
                                        if (subribeThemeList.getAmpm() == 1) {
                                            InterestBean interestBean = mAmList.get(position);
                                            interestBean.sort = bean.getSort();
                                            // The checked state follows the switch, so while the
                                            // switch is off, subscribed items show unchecked.
                                            interestBean.isChecked = binding.ivSubSwitch.isSelected();
                                            mAllSelectedList.add(interestBean);
                                            mAmAdapter.notifyItemChanged(position);
                                        } else {
                                            InterestBean interestBean = mPmList.get(position);
                                            interestBean.sort = bean.getSort();
                                            interestBean.isChecked = binding.ivSubSwitch.isSelected();
                                            mAllSelectedList.add(interestBean);
                                            mPmAdapter.notifyItemChanged(position);
                                        }
                                    }
                                }
                            }
                        }
                        // Ordered by the server's sort so that the renumbering in refreshSort
                        // keeps the user's order.
                        Collections.sort(mAllSelectedList, (item1, item2) -> Integer.compare(item1.sort, item2.sort));
                    }
                });
            }
        });
    }

    /**
     * refresh is true only when reloading after a device response; the listener then gets false
     * instead of true.
     */
    private void initDeviceInfo(boolean refresh) {
        // Without a device there is nothing to query; the toast is shown and the screen stays
        // open.
        if (deviceInfoBean == null) {
            ToastTool.showNormalShort(mContext, "数据有误");
            return;
        }
        new OkHttp(this).getDeviceControl(new DeviceControParams(deviceInfoBean.getDeviceId()), new RequestListener<DataMessageDTO<DeviceControBean>>(!refresh) {
            @Override
            public void onSuccess(DataMessageDTO<DeviceControBean> dto) {
                // Replaces the local control state, and initShow then syncs the switch and the
                // checked items with it.
                deviceControBean = dto.getData();
                initShow();
            }
        });
    }

    /**
     * Turns the switch on when informSubSwitch is 1, copies that state onto every subscribed item,
     * and redraws both lists.
     */
    private void initShow() {
        binding.ivSubSwitch.setSelected(deviceControBean.getInformSubSwitch() == 1);
        for (InterestBean interestBean : mAllSelectedList) {
            interestBean.isChecked = binding.ivSubSwitch.isSelected();
        }
        mAmAdapter.notifyDataSetChanged();
        mPmAdapter.notifyDataSetChanged();
    }

    @Override
    protected void click(View v) {
        int id = v.getId();
        if (id == binding.llTitleLeft.getId()) {
            finish();
        } else if (id == binding.ivSubSwitch.getId()) {
            // Control type 61 carries the subscription switch. Both lines read the old selected
            // state, so a switch showing on sends 0 and stores 0. initShow then flips the view
            // locally without waiting for the device's reply.
            MQTTPublishUtil.deviceContro(deviceInfoBean, new Contro(61, !v.isSelected() ? 1 : 0));
            deviceControBean.setInformSubSwitch(!v.isSelected() ? 1 : 0);
            initShow();
        }
    }

    /**
     * A checked item is unsubscribed and an unchecked one subscribed; the local lists change only
     * in onSuccess, so a failed request leaves them unchanged.
     */
    private void sub(int type, int position, InterestBean data) {
        if (data.isChecked) {
            new OkHttp(mContext).unsubscribeTheme(new UnSubscribeThemeParams(deviceInfoBean.getDeviceId(), data.id), new RequestListener<DataMessageDTO>() {
                @Override
                public void onSuccess(DataMessageDTO dto) {
                    ToastTool.showNormalShort(ConsultationSubscriptionActivity.this, R.string.unsub_success_text);
                    data.isChecked = false;
                    // Removing the item leaves a gap in the sort values, which refreshSort closes.
                    mAllSelectedList.remove(data);
                    refreshSort();
                }
            });
        } else {
            // The new theme goes last: with two items already selected it is sent with sort 3, and
            // appending it to mAllSelectedList keeps the local order in line.
            new OkHttp(mContext).subscribeTheme(new SubscribeThemeParams(type, deviceInfoBean.getDeviceId(), mAllSelectedList.size() + 1, data.id), new RequestListener<DataMessageDTO>() {
                @Override
                public void onSuccess(DataMessageDTO dto) {
                    ToastTool.showNormalShort(ConsultationSubscriptionActivity.this, R.string.sub_success_text);
                    data.isChecked = true;
                    mAllSelectedList.add(data);
                    refreshSort();
                }
            });
        }
    }

    @Override
    public void upCushion(String deviceKey, UpCushion upCushion) {

    }

    @Override
    public void upDeviceContro(String deviceKey, UpDeviceControl upDeviceControl) {
        // Updates for any other device are ignored.
        runOnUiThread(() -> {
            if (deviceKey.equals(deviceInfoBean.getDeviceId())) {
                for (Contro contro : upDeviceControl.getArray()) {
                    // Only control type 61, the subscription switch, is handled; other control
                    // types in the array are ignored.
                    switch (contro.getControlType()) {
                        case 61: {
                            deviceControBean.setInformSubSwitch(contro.getControlValue());
                            initShow();
                            break;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void updateDeviceInfo(String deviceKey, DeviceInfoBean deviceInfoBean) {

    }

    @Override
    public void updateResponse(String deviceKey) {
        runOnUiThread(() -> {
            // Reloads the control state from the server after a device response, passing refresh
            // as true.
            initDeviceInfo(true);
        });
    }

    @Override
    public void aromatherapyStatus(String deviceKey, UpAromatherapyStatus upAromatherapyStatus) {

    }

    // 重新排序
    private void refreshSort() {
        // Numbers the selected items 1 to n in list order; e.g. after the middle of sorts 1, 2 and
        // 3 is removed, the other two become 1 and 2.
        for (int i = 0; i < mAllSelectedList.size(); i++) {
            mAllSelectedList.get(i).sort = i + 1;
        }
        mAmAdapter.notifyDataSetChanged();
        mPmAdapter.notifyDataSetChanged();
    }
}
