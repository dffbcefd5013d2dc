package com.selviro.vehicle.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.selviro.vehicle.Hosts;
import com.selviro.vehicle.R;
import com.selviro.vehicle.databinding.ActivityAdBinding;
import com.ys.module.sharedpreferences.SPHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private static String token() {
        return SPHelper.getInstance().get("sp_token", "");
    }

    @Test
    public void advert() throws Exception {
        Hosts.login();
        String adverts = Hosts.call("/getResouceList", "{}", token()).getAsJsonObject("data").get("advert").toString();
        AdActivity ad = Robolectric.buildActivity(AdActivity.class,
                new Intent().putExtra("value", adverts)).setup().get();
        ActivityAdBinding binding = ad.binding;
        System.out.println("pages " + binding.welcomeViewpager.getChildCount() + " dots " + binding.cusorLayout.getChildCount());
        System.out.println(binding.tvSkipAd.getText());
        for (int i = 0; i < 5; i++) {
            Hosts.run(1000);
            System.out.println(binding.tvSkipAd.getText() + " " + ad.isFinishing());
        }
        Intent next = shadowOf(ad).getNextStartedActivity();
        System.out.println(next);
        ad.getOnBackPressedDispatcher().onBackPressed();
    }

    @Test
    public void home() throws Exception {
        Hosts.login();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Hosts.run(2000);
        System.out.println("tabs " + home.binding.tabhost.getTabWidget().getTabCount());
        for (int i = 0; i < 5; i++) {
            home.binding.tabhost.getTabWidget().getChildTabViewAt(i).performClick();
            Hosts.run(500);
            System.out.println(i + " " + home.getFragmentManager().findFragmentById(R.id.realtabcontent));
        }
    }
}
