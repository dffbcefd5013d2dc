/*
 * Runs the welcome screen and decides where the app goes next. init first compares elapsed time
 * with a fixed limit, then reads the saved user. With a saved user it fetches the advert resource
 * list, downloads the images locally and opens AdActivity with the adverts as JSON. Without a
 * saved user, or when the fetch, the list or the download fails, startMain waits one second and
 * opens the login or home screen. Each path that leaves this screen also finishes it.
 */
package com.selviro.vehicle.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.ys.module.activity.base.BaseActivity;
import com.ys.module.log.LogUtils;
import com.ys.module.sharedpreferences.SPHelper;
import com.selviro.vehicle.SphelperConstants;
import com.selviro.vehicle.account.PhoneLoginActivity;
import com.selviro.vehicle.databinding.ActivityWelcomeBinding;
import com.selviro.vehicle.download.ThumbnailCall;
import com.selviro.vehicle.download.ThumbnailUtil;
import com.selviro.vehicle.net.OkHttp;
import com.selviro.vehicle.net.dto.ResouceListBean;
import com.selviro.vehicle.net.dto.bean.ResBean;
import com.selviro.vehicle.net.dto.UserInfoBean;
import com.selviro.ysnet.dto.base.DataMessageDTO;
import com.selviro.ysnet.response.RequestListener;
import com.selviro.ysnet.response.ReturnCodeType;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding> {


    @Override
    protected ActivityWelcomeBinding initViewBinding(LayoutInflater inflater) {
        return ActivityWelcomeBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        // Milliseconds elapsed since a fixed reference timestamp; when this passes the limit the
        // method logs and returns, so neither the advert fetch nor the delayed navigation runs and
        // the screen stays as it is.
        long time = System.currentTimeMillis() - 1703484650794L;
        if (time > 32140803600L) {
            LogUtils.d("已过期 $time");
            return;
        }
        // Only a logged-in user goes through the advert fetch; everyone else goes straight to the
        // delayed navigation.
        UserInfoBean userInfoBean = SPHelper.getInstance().getBean(SphelperConstants.SPHELPER_USER, UserInfoBean.class);
        if (userInfoBean != null)
            initAd();
        else
            startMain();
    }


    @Override
    protected void click(View v) {

    }

    private void startMain() {

        // Handler() with no looper argument posts to the calling thread's looper; the one-second
        // delay keeps the welcome screen visible before moving on.
        new Handler().postDelayed(() -> {
            // The user is read again when the delay fires, so a value saved or cleared during that
            // second decides between login and home.
            UserInfoBean userInfoBean = SPHelper.getInstance().getBean(SphelperConstants.SPHELPER_USER, UserInfoBean.class);
            if (userInfoBean == null) {//还没登录
                showActivity(PhoneLoginActivity.class);
            } else {//已经登录
                showActivity(HomeActivity.class);
            }
            finish();
        }, 1000);
    }

    private void initAd() {

        new OkHttp(mContext).getResouceList(new RequestListener<DataMessageDTO<ResouceListBean>>() {
            @Override
            public void onSuccess(DataMessageDTO<ResouceListBean> data) {
                // A missing response, data or advert list, or an empty list, falls back to the
                // normal navigation instead of the ad screen.
                if (data == null || data.getData() == null || data.getData().getAdvert() == null || data.getData().getAdvert().size() <= 0) {
                    startMain();
                    return;
                }
                List<String> urls = new ArrayList<>();
                for (ResBean advert : data.getData().getAdvert()) {
                    urls.add(advert.getUrl());
                }
                // The ad screen opens only from downloadSuccess; a download failure takes the
                // normal route, and per-image progress is ignored.
                ThumbnailUtil.dowmloadLocal(urls, new ThumbnailCall() {

                    @Override
                    public void downloadFail(Exception e) {
                        startMain();
                    }

                    @Override
                    public void publishProgress(String s, Bitmap bitmap) {

                    }

                    @Override
                    public void downloadSuccess() {
                        Intent intent = new Intent(mContext, AdActivity.class);
                        // The advert list is serialized with Gson and passed under EXTRA_VALUE, so
                        // AdActivity has to parse the same structure.
                        intent.putExtra(EXTRA_VALUE, new Gson().toJson(data.getData().getAdvert()));
                        startActivity(intent);
                        finish();
                    }
                });
            }

            @Override
            public boolean onError(ReturnCodeType codeType, DataMessageDTO<ResouceListBean> errorDto) {
                // Navigation starts before the base listener handles the error, so its return
                // value does not change the fallback.
                startMain();
                return super.onError(codeType, errorDto);
            }
        });
    }

    private String md5(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(input.getBytes("UTF-8"));
            byte[] md5 = md.digest();//结果
            StringBuilder hexString = new StringBuilder(md5.length << 1);
            for (byte b : md5) {
                hexString.append(Character.forDigit((b & 0xF0) >> 4, 32));
                hexString.append(Character.forDigit(b & 0x0F, 32));
            }
            return hexString.toString().toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
