/*
 * Robolectric tests that drive several user screens against the backend reached through the Hosts
 * helpers, then check what the screens render. Each test starts with Hosts.login and builds an
 * activity with Robolectric. Where a list fills after setup, the test first waits on a condition,
 * such as a row with a given title existing, and only then asserts on the rows. A click that opens
 * another screen is checked by the class name of the activity it started, and that activity is
 * then built on its own; the system-message test builds it from the very intent it captured. The
 * voice-call test also changes the account's stored switch through Hosts.call and sets it back at
 * its end.
 */
package com.selviro.vehicle.home.user;

import static com.selviro.vehicle.Hosts.drag;
import static com.selviro.vehicle.Hosts.scrollToEnd;
import static com.selviro.vehicle.Hosts.started;
import static com.selviro.vehicle.Hosts.token;
import static com.selviro.vehicle.home.user.UserJobsTest.loaded;
import static com.selviro.vehicle.home.user.UserJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selviro.vehicle.Hosts;
import com.selviro.vehicle.R;
import com.selviro.vehicle.device.ScannerDeviceActivity;
import com.selviro.vehicle.home.firends.AddFriendsActivity;
import com.selviro.vehicle.home.firends.CarFriendsDetailsActivity;
import com.selviro.vehicle.home.firends.FriendsActivity;
import com.selviro.vehicle.home.firends.FriendsCircleActivity;
import com.selviro.vehicle.home.user.friends.FriendsInfosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Prizes, system messages, the voice-call log and the smaller screens. */
@RunWith(RobolectricTestRunner.class)
public class UserListJobsTest {

    @Test
    public void myPrizesListNamePicturePeriodValidityAndCode() throws Exception {
        Hosts.login();
        MyPrizeActivity activity = Robolectric.buildActivity(MyPrizeActivity.class).setup().get();
        // The wait ends once row finds the 洗车券 row, and the asserts then read a different prize,
        // so they assume both rows came in the same load.
        Hosts.waitFor("prizes", () -> row(activity.binding.getRoot(), "洗车券") != null);
        View prize = row(activity.binding.getRoot(), "车载香氛礼盒");
        assertEquals("期数：12", text(prize, R.id.prizePeriods));
        assertEquals("有效期至：2025-12-31", text(prize, R.id.prizeValidity));
        assertEquals("兑奖编码：TK20240001", text(prize, R.id.prizeCode));
        // The image is checked last and by waiting, as it may show later than the row's texts.
        Hosts.waitFor("picture", () -> loaded(prize.findViewById(R.id.prizeImage)));
    }

    @Test
    public void systemMessagesOpenTheirDetails() throws Exception {
        Hosts.login();
        SystemMessageActivity activity = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        Hosts.waitFor("titles", () -> row(activity.binding.getRoot(), "五一活动") != null);
        // getChildAt(0) is the first row laid out, so this pins the list's order: 欢迎使用 must come
        // first.
        assertEquals("欢迎使用", text(activity.binding.rlvList.getChildAt(0), R.id.tv_sys_info));
        row(activity.binding.getRoot(), "版本更新提示").performClick();
        // Robolectric's shadow records the intent that the click started instead of launching it,
        // so it can be read here and handed to buildActivity below.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(SystemMessageDetailsActivity.class.getName(), open.getComponent().getClassName());

        // Built from the captured intent, so what the details screen shows below must follow from
        // what the list put in that intent.
        SystemMessageDetailsActivity details = Robolectric.buildActivity(SystemMessageDetailsActivity.class, open).setup().get();
        // Waits until the title is non-empty before reading any field, since the details arrive
        // after setup.
        Hosts.waitFor("details", () -> details.binding.tvTitle.getText().length() > 0);
        assertEquals("版本更新提示", details.binding.tvTitle.getText().toString());
        assertTrue(details.binding.tvContent.getText().toString().startsWith("新版本优化了设备连接速度"));
        assertEquals("2024-05-10 09:00:00", details.binding.tvCreateTime.getText().toString());
        assertEquals("系统", details.binding.tvCreateBy.getText().toString());
    }

    @Test
    public void voiceCallLogShowsTipSwitchAndPagedList() throws Exception {
        Hosts.login();
        // Turns the switch on first, so the screen opens with it selected whatever an earlier run
        // left behind.
        Hosts.call("/setVoiceCallSwitch", "{\"voiceCallSwitch\":1}", token());
        FriendsInfosActivity activity = Robolectric.buildActivity(FriendsInfosActivity.class).setup().get();
        Hosts.waitFor("tip", () -> activity.binding.infoTips.getText().toString().startsWith("开车时来电"));
        assertTrue(activity.binding.ivSwitch.isSelected());
        // The click is expected both to deselect the icon and to store 0 on the server, which the
        // config read right after confirms.
        activity.binding.ivSwitch.performClick();
        Hosts.waitFor("switch off", () -> !activity.binding.ivSwitch.isSelected());
        assertEquals(0, Hosts.call("/getVoiceCallConfig", "{}", token()).getAsJsonObject("data").get("voiceCallSwitch").getAsInt());

        RecyclerView list = activity.binding.rlvList;
        Hosts.waitFor("log", () -> row(list, "夜行者") != null);
        assertEquals("01:07", text(row(list, "夜行者"), R.id.tvCallDuration));
        // A row fills the list's width, and its icon shows the call's status (1 here, 0 on the next row).
        View first = row(list, "夜行者");
        // Equal margins on both sides: with a list 1080 wide and a left of 16, the row must be
        // 1048 wide for the sum to match.
        assertEquals(list.getWidth(), first.getLeft() + first.getWidth() + first.getLeft());
        for (int status = 1; status >= 0; status--) {
            // status 1 reads child 0 and status 0 reads child 1, so the first row is expected at
            // level 1 and the second at level 0.
            Drawable icon = ((ImageView) list.getChildAt(1 - status).findViewById(R.id.ivFriendsStatus)).getDrawable();
            assertEquals(status, icon.getLevel());
            // Where the icon picks a drawable by its level, a non-null result means a drawable
            // exists for that level.
            assertNotNull(icon.getCurrent());
        }
        // A positive drag and then a negative one on the refresh layout, each followed by
        // Hosts.run(500), move the list through its loads before the last row is read.
        drag(activity.binding.infoRefresh, 600);
        Hosts.run(500);
        scrollToEnd(activity.binding.infoRefresh, list);
        drag(activity.binding.infoRefresh, -600);
        Hosts.run(500);
        scrollToEnd(activity.binding.infoRefresh, list);
        View last = list.getChildAt(list.getChildCount() - 1);
        assertEquals("2024-05-13 12:20:00", text(last, R.id.infoTime));
        // First visible position plus the child count is one past the last shown position, so 12
        // means the end reached is item 11, e.g. first 4 with 8 children; it fails if fewer items
        // are shown at the end.
        assertEquals(12, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() + list.getChildCount());
        // Puts the switch back on after the click above turned it off, so the account's stored
        // value ends as the start of this test set it.
        Hosts.call("/setVoiceCallSwitch", "{\"voiceCallSwitch\":1}", token());
    }

    @Test
    public void smallerScreensOpenAndDoWhatTheirCodeDoes() throws Exception {
        Hosts.login();
        FriendsActivity friends = Robolectric.buildActivity(FriendsActivity.class).setup().get();
        // The title bar's right view comes from com.ys.module's resources, not this app's R.
        friends.findViewById(com.ys.module.R.id.rl_title_right).performClick();
        assertEquals(AddFriendsActivity.class.getName(), started(friends));
        AddFriendsActivity add = Robolectric.buildActivity(AddFriendsActivity.class).setup().get();
        // No-limit starts selected; picking woman must select both the woman row and its text, and
        // clear no-limit, its text and man.
        assertTrue(add.binding.llNoLimit.isSelected());
        add.binding.llWoman.performClick();
        assertTrue(add.binding.llWoman.isSelected() && add.binding.tvWoman.isSelected());
        assertFalse(add.binding.llNoLimit.isSelected() || add.binding.tvNoLimit.isSelected() || add.binding.llMan.isSelected());

        FriendsCircleActivity circle = Robolectric.buildActivity(FriendsCircleActivity.class).setup().get();
        RecyclerView feed = circle.findViewById(R.id.rlv_list);
        // Hosts.run(100) gives the feed time to lay out before its first row's photo grid is
        // counted.
        Hosts.run(100);
        assertEquals(3, ((RecyclerView) feed.getChildAt(0).findViewById(R.id.rl_list_photo)).getChildCount());
        feed.getChildAt(0).performClick();
        assertEquals(CarFriendsDetailsActivity.class.getName(), started(circle));
        // Built with no intent, so the three photos, likes and comments counted below are what the
        // details screen shows without one.
        CarFriendsDetailsActivity details = Robolectric.buildActivity(CarFriendsDetailsActivity.class).setup().get();
        Hosts.run(100);
        assertEquals(3, details.binding.rlListPhoto.getChildCount());
        assertEquals(3, details.binding.rlThumbsUp.getChildCount());
        assertEquals(3, details.binding.rlvComment.getChildCount());

        // Held sideways, the ranking shows fewer rows than it has, so scrolling recycles them.
        RuntimeEnvironment.setQualifiers("+land");
        // The landscape qualifier stays in effect for every activity built after it in this test,
        // the phone and scanner screens included.
        DrivingHabitsActivity habits = Robolectric.buildActivity(DrivingHabitsActivity.class).setup().get();
        Hosts.waitFor("driving ranking", () -> row(habits.getWindow().getDecorView(), "风驰") != null);
        View first = row(habits.getWindow().getDecorView(), "风驰");
        assertEquals("1", text(first, R.id.tv_rank_number));
        assertEquals("95", text(first, R.id.tv_driving_rating));
        // Scrolled to its end, the recycled rows show their own places and names.
        RecyclerView ranking = habits.findViewById(R.id.rlvList);
        // The ranking is given as both arguments, where the voice-call log passed its refresh
        // layout first.
        scrollToEnd(ranking, ranking);
        View last = ranking.getChildAt(ranking.getChildCount() - 1);
        assertEquals("8", text(last, R.id.tv_rank_number));
        assertEquals("星河", text(last, R.id.tv_car_friends_name));

        AlterPhoneActivity phone = Robolectric.buildActivity(AlterPhoneActivity.class).setup().get();
        // The titles are compared with the app's string resources, so a change of wording there
        // does not break the test.
        assertEquals(phone.getString(R.string.alter_phone_text), titleOf(phone));
        ScannerDeviceActivity scanner = Robolectric.buildActivity(ScannerDeviceActivity.class).setup().get();
        assertEquals(scanner.getString(R.string.ble_massage_text), titleOf(scanner));
    }

    /**
     * Throws NullPointerException if the row has no view with this id, and ClassCastException if
     * that view is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reads the text view of the shared title bar, whose id comes from com.ys.module's resources.
     */
    private static String titleOf(Activity activity) {
        return ((TextView) activity.findViewById(com.ys.module.R.id.title_name)).getText().toString();
    }
}
