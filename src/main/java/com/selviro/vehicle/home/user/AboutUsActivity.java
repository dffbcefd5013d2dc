/*
 * Shows the about-us text. init sets the title, requests the app config and, on success, renders
 * its aboutUs field as HTML in the WebView. The screen has no clickable views.
 */
package com.selviro.vehicle.home.user;

import android.view.LayoutInflater;
import android.view.View;

import com.ys.module.activity.base.BaseActivity;
import com.selviro.vehicle.R;
import com.selviro.vehicle.databinding.ActivityAboutUsBinding;
import com.selviro.vehicle.net.OkHttp;
import com.selviro.vehicle.net.dto.AppConfigBean;
import com.selviro.ysnet.dto.base.DataMessageDTO;
import com.selviro.ysnet.response.RequestListener;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {
    @Override
    protected ActivityAboutUsBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityAboutUsBinding.inflate(layoutInflater);
    }

    @Override
    protected void init() {
        binding.includeTitle.tbTitle.setTitle(R.string.about_us_text);

        OkHttp okHttp = new OkHttp(mContext);
        okHttp.getAppConfig(new RequestListener<DataMessageDTO<AppConfigBean>>() {
            @Override
            public void onSuccess(DataMessageDTO<AppConfigBean> data) {
                AppConfigBean config = data.getData();

                String text = config.aboutUs;
                // The aboutUs string is loaded as text/html in UTF-8, with null for both the base
                // URL and the history URL.
                binding.webView.loadDataWithBaseURL(null, text,"text/html", "UTF-8", null);

            }
        });
    }

    @Override
    protected void click(View view) {

    }

}
