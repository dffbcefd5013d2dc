/*
 * Shows a full-screen pager of advert images passed in as JSON, with one dot indicator per page
 * and a skip label that counts down once per second. init parses the intent extra into ResBean
 * items, and setData builds one page and one dot per item. The handler re-posts itself with one
 * second less on each tick until a zero message calls finish. Both the end of the countdown and
 * the skip label go through the overridden finish, which clears pending ticks and calls
 * showActivity with HomeActivity before closing this screen.
 */
package com.selviro.vehicle.home;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.ys.module.activity.base.BaseActivity;
import com.ys.module.adapter.base.MyPagerAdapter;
import com.selviro.vehicle.R;
import com.selviro.vehicle.databinding.ActivityAdBinding;
import com.selviro.vehicle.download.LruCacheUtils;
import com.selviro.vehicle.net.dto.bean.ResBean;
import com.selviro.ysnet.utils.ParameterizedTypeImpl;

import java.util.ArrayList;
import java.util.List;

public class AdActivity extends BaseActivity<ActivityAdBinding> implements ViewPager.OnPageChangeListener {

    private List<View> mList;
    private ImageView[] mCursorList;
    /**
     * Starting number of seconds; it is also the what value of the first countdown message.
     */
    private int adTime = 3;


    @Override
    protected ActivityAdBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityAdBinding.inflate(layoutInflater);
    }

    @Override
    protected void init() {
        binding.welcomeViewpager.setOnPageChangeListener(this);
        String data = getIntent().getStringExtra(EXTRA_VALUE);
        // ParameterizedTypeImpl supplies the List<ResBean> type, so Gson builds ResBean objects
        // rather than generic maps.
        List<ResBean> adverts = new Gson().fromJson(data, new ParameterizedTypeImpl(List.class, new Class[]{ResBean.class}));
        setData(adverts);
        // Trace: at 1 s the label becomes 2, at 2 s it becomes 1, at 3 s it becomes 0, and the 0
        // message at 4 s finishes the screen, so the ad shows for about four seconds.
        handler.sendEmptyMessageDelayed(adTime, 1000);

        // The label shows the full adTime until the first tick arrives.
        binding.tvSkipAd.setText(String.format(getString(R.string.skip_ad_text), adTime));
        setClick(binding.tvSkipAd);
        // Back is disabled while the ad is showing
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
            }
        });


    }

    private void setData(List<ResBean> adverts) {
        // With zero adverts no pages or dots are built and mList stays null, yet the countdown
        // still runs and closes the screen.
        mCursorList = new ImageView[adverts.size()];
        int count = adverts.size();

        if (count > 0)
            mList = new ArrayList<View>();
        for (int i = 0; i < count; i++) {
            final ImageView img = new ImageView(this);
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            // Only images already held in the LruCacheUtils memory cache are loaded; an uncached
            // advert leaves its page as an empty ImageView.
            if (LruCacheUtils.getPicFromMemory(adverts.get(i).getUrl()) != null) {
                Glide.with(this).load(LruCacheUtils.getPicFromMemory(adverts.get(i).getUrl())).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (img == null) {
                            return false;
                        }
                        if (img.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            img.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams params = img.getLayoutParams();
                        // Same sizing as ImageUtils.zoom with clamping always on. The height for
                        // the view's width is computed first and then replaced by the clamped
                        // size; for example, a 1000x500 image becomes 435x217.
                        int vW = img.getWidth() - img.getPaddingLeft() - img.getPaddingRight();
                        float scale = (float) vW / (float) resource.getIntrinsicWidth();
                        int vH = Math.round(resource.getIntrinsicHeight() * scale) + img.getPaddingTop() + img.getPaddingBottom();
                        params.height = vH;


                        double ratio = (resource.getIntrinsicWidth() * 1.0) / (resource.getIntrinsicHeight());
                        int width = 0;
                        if (ratio < 0.3) {
                            width = resource.getIntrinsicWidth() < 50f ? resource.getIntrinsicWidth() : 50;
                        } else {
                            width = resource.getIntrinsicWidth() < 435f ? resource.getIntrinsicWidth() : 435;
                            if (width < 200) {
                                width = 200;
                            }
                        }


                        int height = (int) (width * 1.0f / resource.getIntrinsicWidth() * resource.getIntrinsicHeight());
                        params.height = height;
                        params.width = width;


                        img.setLayoutParams(params);
                        return false;

                    }
                }).into(img);
            }
            // Each page starts at MATCH_PARENT in both directions; the listener above edits the
            // view's params once its image arrives.
            img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mList.add(img);

            ImageView cursor = new ImageView(this);
            cursor.setScaleType(ImageView.ScaleType.FIT_XY);

            mCursorList[i] = cursor;

            // The first dot starts selected to match the pager's initial page 0, and
            // onPageSelected moves the selection after that.
            if (i == 0) {
                mCursorList[i].setImageResource(R.drawable.guide_point_select);
            } else {
                mCursorList[i].setImageResource(R.drawable.guide_point_unselect);
            }
            // The dot is added to the container before its params are read, so getLayoutParams
            // returns the params that container generated, and the cast below needs them to be
            // margin params.
            binding.cusorLayout.addView(mCursorList[i]);

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cursor.getLayoutParams();
            // Sizes and margins here are raw pixels: a 16x16 dot with 10 px on either side.
            params.width = 16;
            params.height = 16;
            params.setMargins(10, 0, 10, 0);
            cursor.setLayoutParams(params);
            if (mList != null) {
                MyPagerAdapter adapter = new MyPagerAdapter(mList);
                binding.welcomeViewpager.setAdapter(adapter);
            }
        }
    }

    // Counts down once per second; message.what is the remaining seconds
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A 0 message ends the countdown; any other value n shows n-1 and posts n-1 one second
            // later.
            if (msg.what == 0) {
                finish();
            } else {
                binding.tvSkipAd.setText(String.format(getString(R.string.skip_ad_text), msg.what - 1));
                handler.sendEmptyMessageDelayed(msg.what - 1, 1000);
            }
        }
    };
    @Override
    protected void click(View view) {
        if (view.getId() == R.id.tv_skip_ad) {
            finish();
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only the dot at the selected position gets the select drawable, and every other dot is
        // reset to unselected.
        for (int i = 0; i < mCursorList.length; i++) {
            if (mCursorList[i] != null) {
                if (position == i) {
                    mCursorList[i].setImageResource(R.drawable.guide_point_select);
                } else {
                    mCursorList[i].setImageResource(R.drawable.guide_point_unselect);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDestroy() {
        // A screen destroyed without finish, as on a configuration change, leaves no tick behind.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Clearing queued ticks first keeps a pending countdown message from calling finish, and
        // so showActivity, a second time after a skip.
        handler.removeCallbacksAndMessages(null);
        showActivity(HomeActivity.class);
        super.finish();
    }
}
