/*
 * Drives the advert screen, the home tab shell and the ranking, VIP and shop tabs under
 * Robolectric against the backend that Hosts.call reaches, checking what each screen shows and
 * which activity it starts. A login runs before every test, so each screen starts with a session
 * already stored in SPHelper. Each test builds its activity with
 * Robolectric.buildActivity(...).setup(). It then mixes user input (clicks, drags, key events)
 * with Hosts.waitFor polls for network results and Hosts.run steps for timed behaviour. The shown
 * helper is also imported by MyTabJobsTest.
 */
package com.selviro.vehicle.home;

import static com.selviro.vehicle.Hosts.drag;
import static com.selviro.vehicle.Hosts.move;
import static com.selviro.vehicle.Hosts.scrollToEnd;
import static com.selviro.vehicle.Hosts.started;
import static com.selviro.vehicle.Hosts.tab;
import static com.selviro.vehicle.Hosts.toast;
import static com.selviro.vehicle.Hosts.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.selviro.vehicle.Hosts;
import com.selviro.vehicle.R;
import com.selviro.vehicle.base.activity.WebViewActivity;
import com.selviro.vehicle.download.ThumbnailCall;
import com.selviro.vehicle.download.ThumbnailUtil;
import com.selviro.vehicle.home.fragment.DevicesListFragment;
import com.selviro.vehicle.home.fragment.HomeFragment;
import com.selviro.vehicle.home.fragment.MyFragment;
import com.selviro.vehicle.home.fragment.ShopFragment;
import com.selviro.vehicle.home.fragment.VipFragment;
import com.selviro.vehicle.home.shop.ShopDetailsActivity;
import com.selviro.vehicle.net.dto.UserInfoBean;
import com.ys.module.sharedpreferences.SPHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The advert screen, the home shell and its ranking, VIP and shop tabs, run as the user would. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Runs before every test so each activity finds a logged-in session; a test that needs another
     * account logs in again on top of it.
     */
    @Before
    public void logIn() throws Exception {
        Hosts.login();
    }

    @Test
    public void advertPagesCountDownThenOpenHomeOrSkipAtOnce() throws Exception {
        // The advert array is turned back into JSON text, the form AdActivity reads from its
        // "value" extra, so the pages built match what the server returned.
        JsonArray list = Hosts.call("/getResouceList", "{}", token()).getAsJsonObject("data").getAsJsonArray("advert");
        String adverts = list.toString();
        // The splash fetches every advert's picture before it opens the advert screen.
        List<String> urls = new ArrayList<>();
        list.forEach(advert -> urls.add(advert.getAsJsonObject().get("url").getAsString()));
        // A one-element array lets the anonymous callback set the flag; only downloadSuccess sets
        // it, so a failed fetch leaves it false and the wait below is never met.
        boolean[] fetched = {false};
        ThumbnailUtil.dowmloadLocal(urls,
                new ThumbnailCall() {
                    @Override
                    public void publishProgress(String url, Bitmap bitmap) {
                    }

                    @Override
                    public void downloadSuccess() {
                        fetched[0] = true;
                    }

                    @Override
                    public void downloadFail(Exception e) {
                    }
                });
        Hosts.waitFor("the adverts fetched", () -> fetched[0]);
        // The test expects two adverts, so the pager holds two ImageViews and the indicator layout
        // two dots.
        AdActivity ad = Robolectric.buildActivity(AdActivity.class, new Intent().putExtra("value", adverts)).setup().get();
        assertEquals(2, ad.binding.welcomeViewpager.getChildCount());
        for (int page = 0; page < 2; page++) {
            ImageView picture = (ImageView) ad.binding.welcomeViewpager.getChildAt(page);
            // Each page's picture loads asynchronously, so the test polls for a drawable instead
            // of checking straight after setup.
            Hosts.waitFor("advert " + page + " shown", () -> picture.getDrawable() != null);
        }
        assertEquals(2, ad.binding.cusorLayout.getChildCount());
        // A 200-pixel leftward move swipes to the second page, and the following run(500) lets the
        // change settle, after which dot 1 is the selected one.
        move(ad.binding.welcomeViewpager, -200, 0);
        Hosts.run(500);
        assertEquals(R.drawable.guide_point_unselect, dot(ad, 0));
        assertEquals(R.drawable.guide_point_select, dot(ad, 1));

        // Right after setup the skip label counts from 3.
        assertEquals("跳过 3", ad.binding.tvSkipAd.getText().toString());
        // Back is swallowed during the countdown: the activity is still not finishing after a full
        // down-up press.
        back(ad);
        assertFalse(ad.isFinishing());
        // Each one-second run is expected to lower the label by one, reaching 0 after three runs,
        // and no activity has started yet at 0.
        for (String label : new String[]{"跳过 2", "跳过 1", "跳过 0"}) {
            Hosts.run(1000);
            assertEquals(label, ad.binding.tvSkipAd.getText().toString());
        }
        assertNull(shadowOf(ad).getNextStartedActivity());
        // Only the run after 0 finishes AdActivity and starts HomeActivity, so the countdown spans
        // four seconds from setup.
        Hosts.run(1000);
        assertTrue(ad.isFinishing());
        assertEquals(HomeActivity.class.getName(), started(ad));

        // A fresh AdActivity checks the skip path: clicking the label finishes it at once and
        // starts HomeActivity.
        AdActivity skipped = Robolectric.buildActivity(AdActivity.class, new Intent().putExtra("value", adverts)).setup().get();
        skipped.binding.tvSkipAd.performClick();
        assertTrue(skipped.isFinishing());
        assertEquals(HomeActivity.class.getName(), started(skipped));
        // Running 4.5 s, past the four-second countdown, shows the timer does not start
        // HomeActivity a second time after a skip.
        Hosts.run(4500);
        assertNull(shadowOf(skipped).getNextStartedActivity());
    }

    @Test
    public void homeShowsFiveTabsRefreshesTheProfileAndExitsOnTwoBacks() throws Exception {
        // The stored bean gets a stale nickname first, so the wait below only passes once
        // HomeActivity has fetched the profile and written it back under "sp_user".
        UserInfoBean stale = SPHelper.getInstance().getBean("sp_user", UserInfoBean.class);
        stale.setNickName("旧昵称");
        SPHelper.getInstance().putBean("sp_user", stale);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Hosts.waitFor("the profile stored", () -> "演示用户".equals(
                SPHelper.getInstance().getBean("sp_user", UserInfoBean.class).getNickName()));

        String[] titles = home.getResources().getStringArray(R.array.home_persion_text);
        // Fragment classes in tab order, indexed like the titles from R.array.home_persion_text.
        Class<?>[] fragments = {HomeFragment.class, VipFragment.class, DevicesListFragment.class,
                ShopFragment.class, MyFragment.class};
        TabWidget bar = home.binding.tabhost.getTabWidget();
        assertEquals(5, bar.getTabCount());
        // Tabs are visited from last to first, so every click switches away from another fragment
        // and tab 0 is reached by a click rather than being the default.
        for (int i = 4; i >= 0; i--) {
            View tab = bar.getChildTabViewAt(i);
            assertEquals(titles[i], ((TextView) tab.findViewById(R.id.textview)).getText().toString());
            assertTrue(((ImageView) tab.findViewById(R.id.imageview)).getDrawable() != null);
            tab.performClick();
            // The short run lets the tab host's fragment change complete before the shown fragment
            // is read.
            Hosts.run(100);
            assertEquals(fragments[i], shown(home).getClass());
        }

        // The first back press is consumed (dispatchKeyEvent returns true), shows the exit hint
        // and keeps the activity.
        assertTrue(home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出", toast());
        assertFalse(home.isFinishing());
        // After a one-second run the next press counts as a new first press, so two presses must
        // fall within less than a second; the immediate press after it then finishes HomeActivity.
        Hosts.run(1000);
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(home.isFinishing());
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    public void rankingTabShowsPodiumMyRankAndCrawlRefreshesAndPages() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // HomeActivity opens on the ranking fragment, so the content fragment is cast to
        // HomeFragment with no tab click.
        HomeFragment tab = (HomeFragment) shown(home);
        View root = tab.getView();
        RecyclerView list = root.findViewById(R.id.homeList);
        // Podium names, scores and prize come from the server; only the first name is waited for
        // and the rest are read once it is there.
        Hosts.waitFor("the podium", () -> "夜行者1".equals(text(root, R.id.homeName1)));
        assertEquals("稳稳的2", text(root, R.id.homeName2));
        assertEquals("小鹿3", text(root, R.id.homeName3));
        assertEquals("99.5", text(root, R.id.homeScore1));
        assertEquals("按摩坐垫", text(root, R.id.homePrize1));
        // The user's own rank arrives through a separate wait, since it may load after the podium.
        Hosts.waitFor("my rank", () -> "128".equals(text(root, R.id.homeMyRanking)));
        assertEquals("演示用户", text(root, R.id.homeMyName));
        assertEquals("86.5", text(root, R.id.homeMyScore));

        RecyclerView lottery = root.findViewById(R.id.homeLotteryList);
        Hosts.waitFor("prize lines", () -> lottery.getChildCount() > 0);
        assertTrue(((TextView) lottery.getChildAt(0).findViewById(R.id.lotteryContent)).getText().toString().startsWith("恭喜"));
        // The prize list scrolls by itself: after two seconds its first child's top is expected
        // above where it was.
        int top = lottery.getChildAt(0).getTop();
        Hosts.run(2000);
        assertTrue(lottery.getChildAt(0).getTop() < top);

        View refresh = root.findViewById(R.id.homeRefresh);
        // A 600-pixel downward drag pulls to refresh; the header is the refresh layout's first
        // child, whose label reads "Refresh completed" when done.
        drag(refresh, 600);
        Hosts.waitFor("refreshed", () -> "Refresh completed".equals(((TextView) ((ViewGroup) refresh).getChildAt(0)).getText().toString()));
        // Reaching the end of page 1 (ranks 1-50) loads page 2.
        scrollToEnd(refresh, list);
        // The second scroll reaches the end again once page 2 is appended, and its last row shows
        // rank 55.
        scrollToEnd(refresh, list);
        assertEquals("55", lastRank(list));

        // The rule link is found through the activity rather than the fragment root and opens
        // WebViewActivity with its title in the "title" extra.
        home.findViewById(R.id.homeRule).performClick();
        Intent rules = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("活动规则", rules.getStringExtra("title"));
    }

    @Test
    public void rankingTabHidesMyBlockWhenTheServerHasNoRankForMe() throws Exception {
        // A freshly made phone account has no rank, so the block holding the user's own rank
        // (constraintLayout4) is expected to be gone once the podium is in.
        Hosts.login(Hosts.newPhoneAccount(Hosts.PASSWORD), Hosts.PASSWORD);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View root = shown(home).getView();
        Hosts.waitFor("the podium", () -> "夜行者1".equals(text(root, R.id.homeName1)));
        Hosts.waitFor("my block hidden", () -> root.findViewById(R.id.constraintLayout4).getVisibility() == View.GONE);
    }

    @Test
    public void vipTabShowsMyIdAndCouponsAndCopiesACode() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Tab index 1 is the VIP tab; its ID line is the logged-in phone with an "ID:" prefix.
        tab(home, 1);
        View root = shown(home).getView();
        assertEquals("ID:" + Hosts.PHONE, text(root, R.id.vipId));
        RecyclerView list = root.findViewById(R.id.vipList);
        // Coupons arrive asynchronously; row returns null until the named row is attached.
        Hosts.waitFor("coupons", () -> row(list, "驰风洗车") != null);
        ViewGroup refresh = root.findViewById(R.id.vipRefresh);
        drag(refresh, 600);
        Hosts.waitFor("refreshed", () -> "Refresh completed".equals(((TextView) refresh.getChildAt(0)).getText().toString()));
        // Paging needs the list at its end first; a 600-pixel upward drag then loads more, and the
        // footer, the refresh layout's last child, reads "Load completed".
        scrollToEnd(refresh, list);
        drag(refresh, -600);
        Hosts.waitFor("next page", () -> "Load completed".equals(((TextView) refresh.getChildAt(refresh.getChildCount() - 1)).getText().toString()));
        // The last row after paging is a coupon from the second page.
        assertEquals("快修驿站", text(list.getChildAt(list.getChildCount() - 1), R.id.itemVipName));

        // Clicking a coupon opens a dialog with its code; the right button copies only the bare
        // code, without the label prefix, and shows a toast.
        row(list, "快修驿站").performClick();
        Dialog copy = ShadowDialog.getLatestDialog();
        assertEquals("券码：SV00032027", text(copy.getWindow().getDecorView(), com.ys.module.R.id.txt_content));
        copy.findViewById(com.ys.module.R.id.btn_right).performClick();
        assertEquals("SV00032027", home.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());
    }

    @Test
    public void shopTabListsProductsAndOpensTheirDetails() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Tab index 3 is the shop tab.
        tab(home, 3);
        View root = shown(home).getView();
        RecyclerView list = root.findViewById(R.id.rlv_list);
        Hosts.waitFor("products", () -> row(list, "车载香氛补充液") != null);
        // The grid's cells sit side by side, one span each.
        View first = row(list, "车载香氛补充液");
        View second = row(list, "按摩坐垫二代");
        assertEquals(first.getTop(), second.getTop());
        // Both cells share a row and each is wider than 40% of the list, which leaves room for at
        // most two per row; a one-column list would fail the left/right check.
        assertTrue(first.getRight() <= second.getLeft() && first.getWidth() > list.getWidth() * 4 / 10);
        // The banner is expected to hold three children.
        assertEquals(3, ((ViewGroup) root.findViewById(R.id.shopBanner)).getChildCount());
        ViewGroup refresh = root.findViewById(R.id.shopRefresh);
        // Paging works as on the VIP tab: scroll to the end, drag up, wait for the footer.
        scrollToEnd(refresh, list);
        drag(refresh, -600);
        Hosts.waitFor("next page", () -> "Load completed".equals(((TextView) refresh.getChildAt(refresh.getChildCount() - 1)).getText().toString()));
        assertTrue(row(list, "行车记录仪 Pro") != null);

        // This product is sold out; its click queues a ShopDetailsActivity intent with "shopId"
        // p3, which is replayed into a built activity because Robolectric only records started
        // activities.
        row(list, "氛围灯套装").performClick();
        Intent soldOut = shadowOf(home).getNextStartedActivity();
        assertEquals("p3", soldOut.getStringExtra("shopId"));
        ShopDetailsActivity details = Robolectric.buildActivity(ShopDetailsActivity.class, soldOut).setup().get();
        Hosts.waitFor("details", () -> "氛围灯套装".equals(details.binding.shopDeaName.getText().toString()));
        // The price shows a ¥ prefix and one decimal place, as in ¥199.0.
        assertEquals("¥199.0", details.binding.shopDeaPrice.getText().toString());
        assertFalse(details.binding.shopDeaDesc.getText().toString().isEmpty());
        assertFalse(details.binding.shopDeaContent.getText().toString().isEmpty());
        assertEquals(2, details.binding.shopBanner.getChildCount());
        // A sold-out product disables the buy button, relabels it and shows the tips view; the
        // in-stock product below keeps the buy label and hides the tips.
        assertFalse(details.binding.btnBuy.isEnabled());
        assertEquals("售罄", details.binding.btnBuy.getText().toString());
        assertEquals(View.VISIBLE, details.binding.shopTips.getVisibility());

        ShopDetailsActivity inStock = Robolectric.buildActivity(ShopDetailsActivity.class,
                new Intent().putExtra("shopId", "p1")).setup().get();
        Hosts.waitFor("details", () -> "车载香氛补充液".equals(inStock.binding.shopDeaName.getText().toString()));
        assertEquals("购买", inStock.binding.btnBuy.getText().toString());
        assertEquals(View.GONE, inStock.binding.shopTips.getVisibility());
        // Clicking buy on an in-stock product only opens a dialog with the no_shop_text string.
        inStock.binding.btnBuy.performClick();
        assertEquals(inStock.getString(R.string.no_shop_text), text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_content));
    }

    // ---- helpers ----

    static android.app.Fragment shown(Activity home) {
        // Reads the fragment in the tab content container through the framework FragmentManager
        // (android.app.Fragment), not the AndroidX one.
        return home.getFragmentManager().findFragmentById(R.id.realtabcontent);
    }

    /** The text the view with this id shows, or null while there is no such view. */
    static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    private static int dot(AdActivity ad, int index) {
        // Reads which drawable resource the dot was created from, so selection is checked by
        // resource id rather than by pixels.
        return shadowOf(((ImageView) ad.binding.cusorLayout.getChildAt(index)).getDrawable()).getCreatedFromResId();
    }

    private static void back(Activity activity) {
        // Sends a full press, down then up, unlike the single ACTION_DOWN events sent to
        // HomeActivity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** The rank shown by the last row on screen. */
    private static String lastRank(RecyclerView list) {
        // Reads the homeMyRanking id inside the last attached row; null if that row has no such
        // view.
        return text(list.getChildAt(list.getChildCount() - 1), R.id.homeMyRanking);
    }

    /** The list row showing this text, or null. */
    static View row(RecyclerView list, String text) {
        // Only attached children are searched, so a row scrolled out of view gives null; the first
        // match wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Hosts.shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
