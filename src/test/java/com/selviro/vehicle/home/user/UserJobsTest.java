package com.selviro.vehicle.home.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.selviro.vehicle.Hosts;
import com.selviro.vehicle.R;
import com.selviro.vehicle.account.AlterPswdActivity;
import com.selviro.vehicle.net.dto.UserInfoBean;
import com.ys.module.sharedpreferences.SPHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    @Test
    public void userInfoShowsAndEditsAvatarNicknameAndGender() throws Exception {
        Hosts.login();
        Application app = RuntimeEnvironment.getApplication();
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals("演示用户", activity.binding.yrlNickname.getRightText());
        assertEquals("138****8000", activity.binding.yrlPhone.getRightText());
        assertEquals(activity.getString(R.string.woman_text), activity.binding.yrlGender.getRightText());
        Hosts.waitFor("avatar", () -> activity.binding.cavHead.getDrawable() instanceof BitmapDrawable);

        activity.binding.cavHead.performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        notice.findViewById(com.ys.module.R.id.btn_right).performClick();
        Hosts.run(100);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File png = new File(app.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Hosts.waitFor("avatar upload", () -> SPHelper.getInstance().getBean("sp_user", UserInfoBean.class)
                .getAvatar().contains("/uploads/"));

        activity.binding.yrlNickname.performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(com.ys.module.R.id.et_content)).setText("新昵称");
        edit.findViewById(com.ys.module.R.id.btn_right).performClick();
        Hosts.waitFor("nickname", () -> "新昵称".equals(activity.binding.yrlNickname.getRightText()));

        activity.binding.yrlGender.performClick();
        Dialog gender = ShadowDialog.getLatestDialog();
        gender.findViewById(R.id.ll_man).performClick();
        gender.findViewById(R.id.btn_right).performClick();
        Hosts.waitFor("gender", () -> activity.getString(R.string.man_text).equals(activity.binding.yrlGender.getRightText()));
        UserInfoBean stored = SPHelper.getInstance().getBean("sp_user", UserInfoBean.class);
        assertEquals("新昵称", stored.getNickName());
        assertEquals(0, stored.getSex().intValue());

        activity.binding.yrlAlterPswd.performClick();
        assertEquals(AlterPswdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.yrlPhone.performClick();
        assertEquals(AlterPhoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.yrlHobby.performClick();
        assertEquals(InterestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.yrlCarBrand.performClick();
        assertEquals(CarBrandActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
