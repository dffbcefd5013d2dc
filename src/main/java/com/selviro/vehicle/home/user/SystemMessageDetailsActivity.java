/*
 * Shows one system notice. init reads the notice id from the launching intent, then initSysInfo
 * requests that notice. showSystemInfoDetails copies its title, content, creation time and author
 * into four text views.
 */
package com.selviro.vehicle.home.user;

import android.view.LayoutInflater;
import android.view.View;

import com.ys.module.activity.base.BaseActivity;
import com.selviro.vehicle.R;
import com.selviro.vehicle.databinding.ActivitySystemMessageDetailsBinding;
import com.selviro.vehicle.net.OkHttp;
import com.selviro.vehicle.net.dto.SysInfoDetailsBean;
import com.selviro.vehicle.net.params.SysInfoParams;
import com.selviro.ysnet.dto.base.DataMessageDTO;
import com.selviro.ysnet.response.RequestListener;

public class SystemMessageDetailsActivity extends BaseActivity<ActivitySystemMessageDetailsBinding> {

    int noticeId;

    @Override
    protected ActivitySystemMessageDetailsBinding initViewBinding(LayoutInflater inflater) {
        return ActivitySystemMessageDetailsBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        binding.includeTitle.tbTitle.setTitle(R.string.systenm_meaaage_details_text);
        // When the extra is missing the id falls back to -1, and that value is still sent in the
        // request.
        noticeId = getIntent().getIntExtra("value", -1);
        initSysInfo();
    }

    private void initSysInfo() {
        SysInfoParams params = new SysInfoParams(noticeId);
        new OkHttp(this).getSysInfo(params, new RequestListener<DataMessageDTO<SysInfoDetailsBean>>() {
            @Override
            public void onSuccess(DataMessageDTO<SysInfoDetailsBean> response) {
                // The text views are written only after a successful response; until then nothing
                // sets them.
                showSystemInfoDetails(response.getData());
            }
        });
    }

    private void showSystemInfoDetails(SysInfoDetailsBean data) {
        binding.tvTitle.setText(data.getNoticeTitle());
        binding.tvContent.setText(data.getNoticeContent());
        binding.tvCreateTime.setText(data.getCreateTime());
        binding.tvCreateBy.setText(data.getCreateBy());
    }

    @Override
    protected void click(View view) {

    }
}
