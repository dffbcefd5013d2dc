/*
 * Main tabbed screen that hosts five fragments in a fragment tab host, with each tab drawn from an
 * inflated icon-and-title view. init builds the tabs first, then requests the user's personal info
 * and stores the returned data through SPHelper under SPHELPER_USER. Other code can switch tabs
 * through changeToHome and changeToVip, and leaving with the back key takes two quick presses.
 */
package com.selviro.vehicle.home;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.ys.module.activity.base.BaseActivity;
import com.ys.module.sharedpreferences.SPHelper;
import com.ys.module.toast.ToastTool;
import com.selviro.vehicle.R;
import com.selviro.vehicle.SphelperConstants;
import com.selviro.vehicle.databinding.ActivityHomeTabBinding;
import com.selviro.vehicle.home.fragment.DevicesListFragment;
import com.selviro.vehicle.home.fragment.HomeFragment;
import com.selviro.vehicle.home.fragment.MyFragment;
import com.selviro.vehicle.home.fragment.ShopFragment;
import com.selviro.vehicle.home.fragment.VipFragment;
import com.selviro.vehicle.net.OkHttp;
import com.selviro.vehicle.net.dto.UserInfoBean;
import com.selviro.ysnet.dto.base.DataMessageDTO;
import com.selviro.ysnet.response.RequestListener;
import com.selviro.ysnet.response.ReturnCodeType;

public class HomeActivity extends BaseActivity<ActivityHomeTabBinding> {

    @Override
    protected ActivityHomeTabBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityHomeTabBinding.inflate(layoutInflater);
    }

    @Override
    protected void init() {
        initTab();

        new OkHttp(mContext).getPersonal(new RequestListener<DataMessageDTO<UserInfoBean>>() {
            @Override
            public void onSuccess(DataMessageDTO<UserInfoBean> obj) {
                SPHelper.getInstance().putBean(SphelperConstants.SPHELPER_USER,obj.getData());
            }

            @Override
            public boolean onError(ReturnCodeType code, DataMessageDTO<UserInfoBean> obj) {
                return false;
            }
        });
    }


    private void initTab() {
        // The icon, title and fragment arrays are read by the same index, so their order decides
        // which icon and title each fragment's tab gets; the title string array needs at least
        // five entries for the loop below.
        int[] mImageIds = {
                R.drawable.selector_home_one,
                R.drawable.selector_home_two,
                R.drawable.selector_home_three,
                R.drawable.selector_home_four,
                R.drawable.selector_home_five
        };
        String[] mTitles = getResources().getStringArray(R.array.home_persion_text);
        Class<?>[] mFragmentArray = {
                HomeFragment.class,
                VipFragment.class,
                DevicesListFragment.class,
                ShopFragment.class,
                MyFragment.class
        };

        // setup must run before any addTab; it ties the host to the support fragment manager and
        // to the realtabcontent container where the selected fragment is shown.
        binding.tabhost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        for (int i = 0; i < 5; i++) {
            // The title doubles as the tab's tag.
            TabHost.TabSpec spec = binding.tabhost.newTabSpec(mTitles[i]).setIndicator(getTabItemView(mImageIds[i], mTitles[i]));
            binding.tabhost.getTabWidget().setDividerDrawable(null);
            binding.tabhost.addTab(spec, mFragmentArray[i], null);
        }
    }

    private View getTabItemView(int resId, String string) {
        View view = LayoutInflater.from(HomeActivity.this).inflate(R.layout.tab_item_view, null);
        ImageView imageView = view.findViewById(R.id.imageview);
        TextView textView = view.findViewById(R.id.textview);
        imageView.setImageResource(resId);
        textView.setText(string);
        return view;
    }

    public void changeToHome() {
        // Index 0 and 1 follow the array order above, so they select HomeFragment and VipFragment.
        binding.tabhost.setCurrentTab(0);
    }

    public void changeToVip() {
        binding.tabhost.setCurrentTab(1);
    }

    /**
     * Time of the last back press that showed the exit prompt; because it starts at 0, the first
     * press always prompts.
     */
    private long mFirstTime = 0;

    // Back has to be pressed twice within 800 ms to exit
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long now = System.currentTimeMillis();
            // Example: after a prompt at 1000 ms, a press at 1500 ms is 500 ms later and exits,
            // while a press at 2000 ms prompts again and restarts the window.
            if (now - mFirstTime > 800) {
                ToastTool.showNormalShort(mContext, "再按一次退出");
                mFirstTime = now;
                return true;
            } else {
                this.finish();
            }
        }
        // After finish, the exiting press and every other key still reach the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void click(View view) {

    }
}
