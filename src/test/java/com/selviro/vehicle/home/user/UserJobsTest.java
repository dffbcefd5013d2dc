/*
 * Drives the user info, hobby, car brand, feedback and about-us screens under Robolectric,
 * checking the bean stored in SPHelper and the server's record from /getPersonal. Before each test
 * the seeded user's nickname, sex, car and hobbies are reset on the server through
 * /updatePersonal, and a second login reloads the stored bean to match; the same reset runs after
 * each test. Picture picks are answered by feeding the recorded picker intent a file URI made by
 * png. The personal, loaded, png and row helpers are package-visible for other tests.
 */
package com.selviro.vehicle.home.user;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static com.selviro.vehicle.Hosts.dialogText;
import static com.selviro.vehicle.Hosts.started;
import static com.selviro.vehicle.Hosts.toast;
import static com.selviro.vehicle.Hosts.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selviro.vehicle.Hosts;
import com.selviro.vehicle.R;
import com.selviro.vehicle.net.dto.UserInfoBean;
import com.selviro.vehicle.view.LetterListView;
import com.ys.module.sharedpreferences.SPHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** User info, hobbies, car brand, feedback, about us; each run as the user would. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {
    /**
     * The storage permissions the picture flows ask for, in the order the granted result echoes
     * them.
     */
    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /** The seeded user's fields these jobs change; each test starts from them and leaves them so. */
    private static final String SEEDED = "{\"nickName\":\"演示用户\",\"sex\":1,\"carBrandName\":\"星驰\","
            + "\"carModelName\":\"星驰 S5\",\"hobby\":[1,3]}";

    @Before
    public void logIn() throws Exception {
        // The first login gives a token for the reset call; the second reloads the stored bean
        // from the reset server record.
        Hosts.login();
        Hosts.call("/updatePersonal", SEEDED, token());
        Hosts.login();
    }

    @After
    public void restore() throws Exception {
        // Puts the seeded fields back even when a test failed midway, so the next test starts from
        // them.
        Hosts.call("/updatePersonal", SEEDED, token());
    }

    /** With native graphics, as the app's start runs, the picked picture is decoded for real. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void userInfoShowsTheUserAndEditsAvatarNicknameAndGender() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The phone is masked to its first three and last four digits.
        assertEquals("演示用户", activity.binding.yrlNickname.getRightText());
        assertEquals("138****8000", activity.binding.yrlPhone.getRightText());
        assertEquals(activity.getString(R.string.woman_text), activity.binding.yrlGender.getRightText());
        Hosts.waitFor("avatar", () -> loaded(activity.binding.cavHead));

        activity.binding.cavHead.performClick();
        // Confirming the avatar dialog asks for storage permission before the picker opens; each
        // 100 ms run lets the next intent be queued.
        ShadowDialog.getLatestDialog().findViewById(com.ys.module.R.id.btn_right).performClick();
        Hosts.run(100);
        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(app).grantPermissions(STORAGE);
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", STORAGE)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED}));
        Hosts.run(100);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A 40 by 20 PNG comes back as the pick; the upload is done once the stored avatar URL
        // points under the backend's /uploads/ path.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(png("face.png", 40, 20)));
        String uploads = Hosts.backend().url() + "/uploads/";
        Hosts.waitFor("avatar upload", () -> SPHelper.getInstance().getBean("sp_user", UserInfoBean.class)
                .getAvatar().startsWith(uploads));

        // The nickname dialog's text field is filled and confirmed; the row updates once the
        // server accepts it.
        activity.binding.yrlNickname.performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(com.ys.module.R.id.et_content)).setText("新昵称");
        edit.findViewById(com.ys.module.R.id.btn_right).performClick();
        Hosts.waitFor("nickname", () -> "新昵称".equals(activity.binding.yrlNickname.getRightText()));

        activity.binding.yrlGender.performClick();
        Dialog gender = ShadowDialog.getLatestDialog();
        // Picking the man option and confirming stores sex 0 both in the bean and on the server,
        // and the locally stored avatar URL matches the server's.
        gender.findViewById(R.id.ll_man).performClick();
        gender.findViewById(R.id.btn_right).performClick();
        Hosts.waitFor("gender", () -> activity.getString(R.string.man_text).equals(activity.binding.yrlGender.getRightText()));
        UserInfoBean stored = SPHelper.getInstance().getBean("sp_user", UserInfoBean.class);
        assertEquals("新昵称", stored.getNickName());
        assertEquals(0, stored.getSex().intValue());
        JsonObject server = personal();
        assertEquals("新昵称", server.get("nickName").getAsString());
        assertEquals(0, server.get("sex").getAsInt());
        assertEquals(stored.getAvatar(), server.get("avatar").getAsString());

        // These rows only start activities; each is checked before the next click.
        activity.binding.yrlPhone.performClick();
        assertEquals(AlterPhoneActivity.class.getName(), started(activity));
        activity.binding.yrlHobby.performClick();
        assertEquals(InterestActivity.class.getName(), started(activity));
        activity.binding.yrlCarBrand.performClick();
        assertEquals(CarBrandActivity.class.getName(), started(activity));
    }

    @Test
    public void hobbiesAreCheckedUpToFiveAndSaved() throws Exception {
        InterestActivity activity = Robolectric.buildActivity(InterestActivity.class).setup().get();
        View root = activity.binding.getRoot();
        Hosts.waitFor("hobbies", () -> row(root, "读书") != null);
        // The two seeded hobbies start selected and the others not.
        assertTrue(chip(root, "自驾游").isSelected());
        assertTrue(chip(root, "音乐").isSelected());
        assertFalse(chip(root, "摄影").isSelected());

        // Three more on top of the two seeded reach the cap of five; a sixth is refused with a
        // toast and stays unselected, while unselecting one still works at the cap.
        for (String hobby : new String[]{"摄影", "美食", "运动"}) {
            row(root, hobby).performClick();
        }
        Hosts.run(100);
        row(root, "露营").performClick();
        Hosts.run(100);
        assertEquals("最多只能选择5个兴趣爱好", toast());
        assertFalse(chip(root, "露营").isSelected());
        row(root, "自驾游").performClick();
        Hosts.run(100);
        assertFalse(chip(root, "自驾游").isSelected());

        activity.binding.btnSubmit.performClick();
        Hosts.waitFor("saved", activity::isFinishing);
        assertEquals("保存成功", toast());
        // Ids are joined without separators: two seeded, minus the one removed, plus three added,
        // give the four ids 2, 3, 4, 5, in the same order locally and on the server.
        StringBuilder stored = new StringBuilder();
        SPHelper.getInstance().getBean("sp_user", UserInfoBean.class).hobbys.forEach(h -> stored.append(h.id));
        assertEquals("2345", stored.toString());
        StringBuilder server = new StringBuilder();
        personal().getAsJsonArray("hobbys").forEach(h -> server.append(h.getAsJsonObject().get("id").getAsInt()));
        assertEquals("2345", server.toString());
    }

    @Test
    public void carBrandPicksBrandThenModelAndSaves() throws Exception {
        CarBrandActivity activity = Robolectric.buildActivity(CarBrandActivity.class).setup().get();
        View root = activity.binding.getRoot();
        // The header shows the seeded brand and model before any list loads.
        assertEquals("星驰", activity.binding.carBrand.getText().toString());
        assertEquals("星驰 S5", activity.binding.carSeries.getText().toString());
        // The brand list opens on the A group, so 星驰 is absent until X is touched on the letter
        // bar.
        Hosts.waitFor("brands", () -> row(root, "安途") != null);
        assertNull(row(root, "星驰"));
        touchLetter(activity.binding.carLetter, "X");
        Hosts.waitFor("group X", () -> row(root, "星驰") != null);
        touchLetter(activity.binding.carLetter, "A");
        Hosts.waitFor("group A", () -> row(root, "安途") != null);

        // Clicking a brand swaps the list to its models and shows the brand in the header;
        // clicking the header returns to brands and clears the choice, so submit then asks for a
        // brand.
        row(root, "北辰").performClick();
        Hosts.waitFor("models", () -> row(root, "北辰 C") != null);
        assertEquals("北辰", activity.binding.carBrand.getText().toString());
        activity.binding.carBrand.performClick();
        Hosts.waitFor("brands again", () -> row(root, "安途") != null);
        activity.binding.btnSubmit.performClick();
        assertEquals("请选择品牌", toast());

        // With a brand but no model, submit asks for a model; picking one fills the series field,
        // and submit saves and finishes.
        row(root, "奔越").performClick();
        Hosts.waitFor("models", () -> row(root, "奔越 G") != null);
        activity.binding.btnSubmit.performClick();
        assertEquals("请选择车系", toast());
        row(root, "奔越 G").performClick();
        assertEquals("奔越 G", activity.binding.carSeries.getText().toString());
        activity.binding.btnSubmit.performClick();
        Hosts.waitFor("saved", activity::isFinishing);
        assertEquals("保存成功", toast());
        UserInfoBean stored = SPHelper.getInstance().getBean("sp_user", UserInfoBean.class);
        assertEquals("奔越", stored.getCarBrandName());
        assertEquals("奔越 G", stored.getCarModelName());
        assertEquals("奔越 G", personal().get("carModelName").getAsString());
    }

    @Test
    public void feedbackCountsTextTakesUpToThreePicturesAndSends() throws Exception {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // The counter reads length/300, so two characters give 2/300.
        activity.binding.etFeedback.setText("路况");
        assertEquals("2/300", activity.binding.tvDescLength.getText().toString());
        // Submitting here shows the input_feeedback_text tip rather than sending; dismissing it
        // keeps later dialog lookups on new dialogs.
        activity.binding.btnSubmitFeedback.performClick();
        assertEquals(activity.getString(R.string.input_feeedback_text), dialogText());
        ShadowDialog.getLatestDialog().dismiss();

        // An empty picture grid holds only the add tile.
        Hosts.waitFor("add tile", () -> activity.binding.rlvList.getChildCount() == 1);
        activity.binding.rlvList.getChildAt(0).performClick();
        // The first pick goes through a confirm dialog and allows several images, so two come back
        // as ClipData.
        ShadowDialog.getLatestDialog().findViewById(com.ys.module.R.id.btn_right).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        Intent two = new Intent();
        two.setClipData(new ClipData("pictures", new String[]{"image/png"}, new ClipData.Item(png("a.png", 30, 30))));
        two.getClipData().addItem(new ClipData.Item(png("b.png", 30, 30)));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, two);
        // Two pictures plus the add tile make three children.
        Hosts.waitFor("two pictures and the add tile", () -> activity.binding.rlvList.getChildCount() == 3);

        // With storage already granted the add tile opens the picker directly; a third picture
        // takes the add tile's place, so the count stays 3.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        activity.binding.rlvList.getChildAt(2).performClick();
        pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(png("c.png", 30, 30)));
        Hosts.run(200);
        assertEquals(3, activity.binding.rlvList.getChildCount());

        // The text is built past 310 characters so the 300-character limit cuts it; both the
        // counter and the sent content stop at 300.
        StringBuilder text = new StringBuilder("导航很准确，");
        while (text.length() < 310) {
            text.append("好");
        }
        activity.binding.etFeedback.setText(text);
        assertEquals("300/300", activity.binding.tvDescLength.getText().toString());
        // advices() lists what the backend has received, so the new entry sits at the old size's
        // index.
        int before = Hosts.backend().advices().size();
        activity.binding.btnSubmitFeedback.performClick();
        Hosts.waitFor("thank-you tip", () -> activity.getString(R.string.thank_feedback_text).equals(dialogText()));
        List<JsonObject> advices = Hosts.backend().advices();
        assertEquals(before + 1, advices.size());
        JsonObject advice = advices.get(before);
        assertEquals(text.substring(0, 300), advice.get("content").getAsString());
        assertEquals(3, advice.getAsJsonArray("files").size());
        // Confirming the thank-you dialog finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutUsShowsTheConfiguredPage() throws Exception {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The page is loaded with loadDataWithBaseURL, which the shadow records; the wait is for
        // that call.
        Hosts.waitFor("page", () -> shadowOf(activity.binding.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(activity.binding.webView).getLastLoadDataWithBaseURL().data.contains("<h3>关于我们</h3>"));
        assertEquals("text/html", shadowOf(activity.binding.webView).getLastLoadDataWithBaseURL().mimeType);
        // Handed over as UTF-8 text, not read as a URL-encoded data URL.
        assertEquals("UTF-8", shadowOf(activity.binding.webView).getLastLoadDataWithBaseURL().encoding);
    }

    // ---- helpers shared with UserListJobsTest ----

    static JsonObject personal() throws Exception {
        // Reads the logged-in user's record from the server, the counterpart of the SPHelper bean.
        return Hosts.call("/getPersonal", "{}", token()).getAsJsonObject("data");
    }

    /** An image fetched and shown, not the placeholder. */
    static boolean loaded(ImageView view) {
        // Not made from a resource, as a placeholder is (-1 with legacy graphics, 0 with native).
        return view.getDrawable() instanceof BitmapDrawable && shadowOf(view.getDrawable()).getCreatedFromResId() <= 0;
    }

    /** A small PNG in the cache folder, as a file:// URI the picker hands back. */
    static Uri png(String name, int width, int height) throws Exception {
        // Drawn as an ARGB_8888 bitmap and saved as PNG at quality 100; a file of the same name is
        // overwritten.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The innermost list row under root that shows this text, or null. */
    static View row(View root, String text) {
        // A child for which Hosts.shows is true is searched first for a deeper match; otherwise it
        // is returned only when its parent is a RecyclerView, so the result is the list row
        // itself, not a layout around the list or a text view inside the row.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (Hosts.shows(child, text)) {
                View inner = row(child, text);
                if (inner != null) {
                    return inner;
                }
                if (group instanceof RecyclerView) {
                    return child;
                }
            }
        }
        // Null when no child shows the text, or when the match lies in no RecyclerView.
        return null;
    }


    /**
     * Fails with the text as message when no row matches, then returns the row's tvComplaint view,
     * whose selected state marks the hobby as chosen.
     */
    private static View chip(View root, String text) {
        View found = row(root, text);
        assertNotNull(text, found);
        return found.findViewById(R.id.tvComplaint);
    }

    private static void touchLetter(LetterListView bar, String letter) {
        // Maps A to Z onto 26 equal bands of the bar's padded height and touches a band's middle;
        // for X, index 23, y is top padding plus inner height × 23.5 / 26.
        int index = letter.charAt(0) - 'A';
        float y = bar.getPaddingTop() + (bar.getHeight() - bar.getPaddingTop() - bar.getPaddingBottom()) * (index + 0.5f) / 26;
        long now = SystemClock.uptimeMillis();
        // Down, then up 10 ms later, at the bar's horizontal centre, makes one tap.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
    }
}
