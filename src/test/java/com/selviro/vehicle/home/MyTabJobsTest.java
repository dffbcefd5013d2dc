/*
 * Drives the last home tab, MyFragment, through its navigation rows, logout, account logoff and
 * version update, checking stored session data, started activities and server state. Every test
 * builds HomeActivity, switches to tab 4 through myTab and rebinds the fragment view with
 * FragmentMyBinding so rows can be clicked by field. Logoff uses a fresh phone account, so
 * deleting it leaves the seeded user in place. The update test keeps a fixed order: confirm
 * dialog, permission request, granted result, update dialog, download, installer intent, then a
 * byte comparison with the file the backend serves.
 */
package com.selviro.vehicle.home;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static com.selviro.vehicle.Hosts.started;
import static com.selviro.vehicle.Hosts.tab;
import static com.selviro.vehicle.Hosts.toast;
import static com.selviro.vehicle.home.HomeJobsTest.shown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.TextView;

import com.selviro.vehicle.Hosts;
import com.selviro.vehicle.R;
import com.selviro.vehicle.account.PhoneLoginActivity;
import com.selviro.vehicle.base.activity.WebViewActivity;
import com.selviro.vehicle.databinding.FragmentMyBinding;
import com.selviro.vehicle.home.firends.FriendsActivity;
import com.selviro.vehicle.home.firends.FriendsCircleActivity;
import com.selviro.vehicle.home.fragment.HomeFragment;
import com.selviro.vehicle.home.fragment.MyFragment;
import com.selviro.vehicle.home.fragment.VipFragment;
import com.selviro.vehicle.home.user.AboutUsActivity;
import com.selviro.vehicle.home.user.DrivingHabitsActivity;
import com.selviro.vehicle.home.user.FeedBackActivity;
import com.selviro.vehicle.home.user.MyPrizeActivity;
import com.selviro.vehicle.home.user.SystemMessageActivity;
import com.selviro.vehicle.home.user.UserInfoActivity;
import com.selviro.vehicle.home.user.friends.FriendsInfosActivity;
import com.ys.module.sharedpreferences.SPHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** The my tab with its rows, logout and logoff, and the version check with its update. */
@RunWith(RobolectricTestRunner.class)
public class MyTabJobsTest {
    /**
     * The three permissions the update asks for, in the order the request intent must list them;
     * the granted result echoes them with a three-element result array.
     */
    private static final String[] UPDATE_PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.REQUEST_INSTALL_PACKAGES"};

    @Test
    public void myTabShowsTheUserOpensEachRowAndLogsOut() throws Exception {
        Hosts.login();
        HomeActivity home = myTab();
        FragmentMyBinding my = binding(home);
        assertEquals("演示用户", my.tvName.getText().toString());
        // Gender is checked by the resource the icon background came from; the logged-in user is
        // expected to show ico_woman.
        assertEquals(R.mipmap.ico_woman, shadowOf(my.ivSex.getBackground()).getCreatedFromResId());
        // A placeholder comes from a resource, so a BitmapDrawable with no source resource id (-1)
        // means the fetched avatar is shown.
        Hosts.waitFor("avatar", () -> my.cavHead.getDrawable() instanceof BitmapDrawable
                && shadowOf(my.cavHead.getDrawable()).getCreatedFromResId() == -1);

        // Pairs of a clickable row and the activity it must start; each click's target is checked
        // before the next click.
        Object[][] rows = {
                {my.llMyPrize, MyPrizeActivity.class}, {my.yrlUserInfo, UserInfoActivity.class},
                {my.yrlFriendsList, FriendsActivity.class}, {my.yrlFriendsInfo, FriendsInfosActivity.class},
                {my.yrlCarCircle, FriendsCircleActivity.class}, {my.yrlDrivingHabits, DrivingHabitsActivity.class},
                {my.yrlSystemMessage, SystemMessageActivity.class}, {my.yrlFeedback, FeedBackActivity.class},
                {my.yrlAboutUs, AboutUsActivity.class}};
        for (Object[] row : rows) {
            ((android.view.View) row[0]).performClick();
            assertEquals(((Class<?>) row[1]).getName(), started(home));
        }
        my.yrlPrivacy.performClick();
        assertEquals("隐私协议", webTitle(home));
        my.yrlUserAgreement.performClick();
        assertEquals("用户协议", webTitle(home));
        // This row and llVip switch tabs inside HomeActivity instead of starting an activity;
        // tab(home, 4) comes back so the following clicks act on the my tab again.
        my.llGoodDrinkRank.performClick();
        Hosts.run(100);
        assertEquals(HomeFragment.class, shown(home).getClass());
        tab(home, 4);
        my.llVip.performClick();
        Hosts.run(100);
        assertEquals(VipFragment.class, shown(home).getClass());
        tab(home, 4);

        // Logout asks first; confirming clears the token and user bean from SPHelper, starts the
        // phone login screen and finishes HomeActivity.
        my.yrlLogout.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.logout_config_text), text(ask, com.ys.module.R.id.txt_content));
        ask.findViewById(com.ys.module.R.id.btn_right).performClick();
        assertNull(SPHelper.getInstance().get("sp_token", null));
        assertNull(SPHelper.getInstance().get("sp_user", null));
        assertEquals(PhoneLoginActivity.class.getName(), started(home));
        assertTrue(home.isFinishing());
    }

    @Test
    public void logoffDeletesTheAccountOnTheServerThenLogsOut() throws Exception {
        // A fresh account, since logoff deletes it on the server.
        String phone = Hosts.newPhoneAccount(Hosts.PASSWORD);
        Hosts.login(phone, Hosts.PASSWORD);
        HomeActivity home = myTab();
        binding(home).yrlLogoff.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.devastate_config_text), text(ask, com.ys.module.R.id.txt_content));
        ask.findViewById(com.ys.module.R.id.btn_right).performClick();
        // Logoff goes through the server, so the test waits for the finish instead of checking
        // right after the click.
        Hosts.waitFor("logged off", home::isFinishing);
        assertEquals("账号注销成功", toast());
        assertNull(SPHelper.getInstance().get("sp_token", null));
        assertNull(SPHelper.getInstance().get("sp_user", null));
        assertEquals(PhoneLoginActivity.class.getName(), started(home));
        // Logging in again with the deleted account must fail; Hosts.call is expected to throw an
        // AssertionError carrying the login error text, which is kept for the message check.
        AssertionError gone = null;
        try {
            Hosts.call("/login", "{\"account\":\"" + phone + "\",\"loginway\":2,\"password\":\"" + Hosts.PASSWORD + "\"}", null);
        } catch (AssertionError e) {
            gone = e;
        }
        // The assertion message prints the caught error, or null when the login went through.
        assertTrue(String.valueOf(gone), gone != null && gone.getMessage().contains("账号或密码错误"));
    }

    @Test
    public void versionRowAsksPermissionsThenDownloadsTheUpdateAndHandsItToTheInstaller() throws Exception {
        Hosts.login();
        HomeActivity home = myTab();
        FragmentMyBinding my = binding(home);
        // The row shows the installed version; the server offers 1.0.16 below.
        assertEquals("V1.0.15", my.myCheckedUpdate.getRightText());
        my.myCheckedUpdate.performClick();
        // Confirming the check dialog leads to the permission request, which Robolectric records
        // as an activity started for result.
        ShadowDialog.getLatestDialog().findViewById(com.ys.module.R.id.btn_right).performClick();
        Hosts.run(100);
        Intent ask = shadowOf(home).getNextStartedActivityForResult().intent;
        // The same intent also heads the plain started queue, so reading it here drains it before
        // the installer intent is looked for.
        assertEquals(ask, shadowOf(home).getNextStartedActivity());
        assertArrayEquals(UPDATE_PERMISSIONS, ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(UPDATE_PERMISSIONS);
        // Granting on the application shadow makes later permission checks pass; receiveResult
        // then delivers the answer as the system request would, names and results in matching
        // order.
        shadowOf(home).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", UPDATE_PERMISSIONS)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED}));

        // The update dialog is told apart from the earlier confirm dialog by having a tvUpdateName
        // view.
        Hosts.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvUpdateName) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("1.0.16", text(update, R.id.tvUpdateName));
        assertEquals("1. 优化设备连接\n2. 修复已知问题", text(update, R.id.tvUpdateContent));
        update.findViewById(R.id.tvUpdateUpdate).performClick();
        // peek leaves the intent queued, so getNextStartedActivity below reads the same one.
        Hosts.waitFor("the installer", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is shared through a content URI under the app's provider authority, with read
        // permission granted to the installer.
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.selviro.vehicle.provider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("下载完成，点击安装", text(update, R.id.tvUpdateUpdate));
        // Fetches the served APK directly and compares bytes with the saved file, so a truncated
        // or altered download fails.
        byte[] served;
        try (InputStream in = new URL(Hosts.backend().url() + "/files/app-update.apk").openStream()) {
            served = in.readAllBytes();
        }
        // The saved name is the app name, then "_v" and the new version, in the app's external
        // Downloads folder.
        String name = home.getString(R.string.app_name) + "_v1.0.16.apk";
        assertArrayEquals(served, Files.readAllBytes(new File(home.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name).toPath()));
    }

    /**
     * Builds a new HomeActivity on every call and asserts the switch landed on MyFragment before
     * returning it.
     */
    private static HomeActivity myTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tab(home, 4);
        assertEquals(MyFragment.class, shown(home).getClass());
        return home;
    }

    private static FragmentMyBinding binding(HomeActivity home) {
        // Binds to the existing fragment view rather than inflating a new one, so clicks reach the
        // live views.
        return FragmentMyBinding.bind(shown(home).getView());
    }

    private static String webTitle(Activity activity) {
        // Pops the next started intent, asserts it targets WebViewActivity and returns its title
        // extra.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        return web.getStringExtra("title");
    }

    private static String text(Dialog dialog, int id) {
        // Unlike HomeJobsTest.text there is no null case: the id must be a TextView in the dialog.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
