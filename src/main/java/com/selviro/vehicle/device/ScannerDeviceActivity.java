/*
 * Shows a titled screen holding a vertical list backed by ScanDeviceAdapter. This class gives the
 * adapter only its context and supplies no items, and taps do nothing.
 */
package com.selviro.vehicle.device;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ys.module.activity.base.BaseActivity;
import com.selviro.vehicle.R;
import com.selviro.vehicle.adapter.ScanDeviceAdapter;
import com.selviro.vehicle.databinding.ActivityScanDeviceBinding;

public class ScannerDeviceActivity extends BaseActivity<ActivityScanDeviceBinding> {


    ScanDeviceAdapter mAdapter;

    @Override
    protected ActivityScanDeviceBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityScanDeviceBinding.inflate(layoutInflater);
    }

    @Override
    protected void init() {
        binding.includeTitle.tbTitle.setTitle(R.string.ble_massage_text);

        initRecycler();
    }

    /**
     * Attaches a vertical LinearLayoutManager to the list, then creates the adapter with this
     * activity as context and keeps it in mAdapter.
     */
    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rlvList.setLayoutManager(manager);
        mAdapter = new ScanDeviceAdapter(this);
        binding.rlvList.setAdapter(mAdapter);
    }

    @Override
    protected void click(View v) {

    }
}
