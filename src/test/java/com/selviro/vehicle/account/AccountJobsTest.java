/*
 * Drives each account screen through its widgets the way a user would: phone and email login,
 * registration, a forgotten password, a password change, the agreement pages and the eye buttons.
 * Verification codes are read back from the backend through Hosts. Results are judged by the
 * intents a screen starts, the dialog text it shows, and the token and user bean kept in SPHelper.
 * New passwords are then tried in direct /login calls through Hosts.call. Replies are awaited with
 * Hosts.waitFor, and clickWhileLoading holds the backend's monitor so the loading dialog can be
 * caught before the reply arrives.
 */
package com.selviro.vehicle.account;

import static com.selviro.vehicle.Hosts.dialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.selviro.vehicle.Hosts;
import com.selviro.vehicle.R;
import com.selviro.vehicle.base.activity.WebViewActivity;
import com.selviro.vehicle.home.HomeActivity;
import com.selviro.vehicle.home.user.UserInfoActivity;
import com.selviro.vehicle.net.dto.UserInfoBean;
import com.ys.module.loading.CustomProgressDialog;
import com.ys.module.sharedpreferences.SPHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Random;

/** The account jobs, each run on its own screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void setUp() throws Exception {
        // Hosts.backend() is called before every test, so each screen built later has its server
        // available.
        Hosts.backend();
    }

    @Test
    public void phoneLoginStoresTheSessionAndOpensHome() {
        PhoneLoginActivity screen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        screen.binding.etPhone.setText(Hosts.PHONE);
        // The first attempt pairs the seeded phone with a wrong password. The refusal must arrive
        // from the server as dialog text, and no screen may be started.
        screen.binding.etPswd.setText("wrong-password");
        // The agreement box is ticked here. Without it the screen stops at its own message before
        // sending, as the last test shows.
        screen.binding.loginProtocolChecked.setChecked(true);
        screen.binding.btnLogin.performClick();
        Hosts.waitFor("the server's message", () -> "账号或密码错误".equals(dialogText()));
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.binding.etPswd.setText(Hosts.PASSWORD);
        screen.binding.btnLogin.performClick();
        // Success is seen as the login screen finishing. Only then are the started intent and the
        // stored session read.
        Hosts.waitFor("home", () -> screen.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // A non-empty sp_token and a user bean under sp_user show that the session was written.
        // The bean's phone must be the account that logged in.
        assertFalse(SPHelper.getInstance().get("sp_token", "").isEmpty());
        assertEquals(Hosts.PHONE, SPHelper.getInstance().getBean("sp_user", UserInfoBean.class).getPhone());
    }

    @Test
    public void emailLoginStoresTheSessionAndSwitchesToPhone() {
        EmailLoginActivity screen = Robolectric.buildActivity(EmailLoginActivity.class).setup().get();
        // Each login screen's other-login button opens the other screen. A second screen is built
        // only to check the reverse direction, while the email screen goes on to log in.
        screen.binding.btnOtherLogin.performClick();
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        phone.binding.btnOtherLogin.performClick();
        assertEquals(EmailLoginActivity.class.getName(), shadowOf(phone).getNextStartedActivity().getComponent().getClassName());

        screen.binding.etEmail.setText(Hosts.EMAIL);
        screen.binding.etPswd.setText(Hosts.PASSWORD);
        screen.binding.loginProtocolChecked.setChecked(true);
        screen.binding.btnLogin.performClick();
        Hosts.waitFor("home", () -> screen.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The stored bean carries the seeded PHONE, so the seeded email and phone belong to one
        // user.
        assertEquals(Hosts.PHONE, SPHelper.getInstance().getBean("sp_user", UserInfoBean.class).getPhone());
    }

    @Test
    public void registerAPhoneWithACodeAndAnEmailWithoutThenLogIn() throws Exception {
        // A random value from 0 to 99,999,999 is zero-padded to eight digits after 139, giving 11
        // digits; for example, 4321 gives 13900004321. Repeated runs therefore rarely reuse a
        // number.
        String phone = "139" + String.format("%08d", new Random().nextInt(100_000_000));
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        screen.binding.etPhone.setText(phone);
        screen.binding.btnGetCode.performClick();
        // A disabled code button marks the running countdown, so the code request has gone out.
        // The code the backend recorded for that phone is typed in next.
        Hosts.waitFor("the countdown", () -> !screen.binding.btnGetCode.isEnabled());
        screen.binding.etCode.setText(Hosts.backend().lastCode(phone));
        assertEquals(PhoneLoginActivity.class.getName(), register(screen));
        // An API login with loginway 2, the phone way, and the new password shows the account now
        // exists on the server.
        Hosts.call("/login", "{\"account\":\"" + phone + "\",\"loginway\":2,\"password\":\"newpass123\"}", null);

        // The screen asks no code for an email, and the server takes the account without one.
        String email = "user" + new Random().nextInt(1_000_000) + "@selviro.example";
        RegisterActivity byEmail = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The email goes into the same etPhone field. The success tip then leads to the email
        // login screen rather than the phone one.
        byEmail.binding.etPhone.setText(email);
        assertEquals(EmailLoginActivity.class.getName(), register(byEmail));
        Hosts.call("/login", "{\"account\":\"" + email + "\",\"loginway\":3,\"password\":\"newpass123\"}", null);
    }

    /** Fills the password, agrees and registers; gives the login screen the success tip opens. */
    private static String register(RegisterActivity screen) {
        // Both password fields get the same value so that the screen's match check passes.
        screen.binding.etPswd.setText("newpass123");
        screen.binding.etAgainPswd.setText("newpass123");
        screen.binding.loginProtocolChecked.setChecked(true);
        screen.binding.btnRegister.performClick();
        // The tip is compared with the string resource, not a literal. Its btn_right is what
        // finishes the screen and starts the login screen, which the next lines check.
        Hosts.waitFor("the success tip", () -> screen.getString(R.string.register_success_text).equals(dialogText()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void forgottenPasswordIsReplaced() throws Exception {
        // A new phone account with a known old password is used here, so the seeded PHONE and
        // PASSWORD pair stays as the other tests expect.
        String phone = Hosts.newPhoneAccount("oldpass123");
        ForgetPswdActivity screen = Robolectric.buildActivity(ForgetPswdActivity.class).setup().get();
        screen.binding.etPhone.setText(phone);
        screen.binding.btnGetCode.performClick();
        Hosts.waitFor("the countdown", () -> !screen.binding.btnGetCode.isEnabled());
        screen.binding.etCode.setText(Hosts.backend().lastCode(phone));
        screen.binding.etPswd.setText("newpass123");
        screen.binding.etAgainPswd.setText("newpass123");
        // The reset request is sent through clickWhileLoading, which also checks that the loading
        // dialog belongs to this screen.
        clickWhileLoading(screen, screen.binding.btnRegister);
        Hosts.waitFor("the success tip", () -> screen.getString(R.string.forget_pswd_success_text).equals(dialogText()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        login.binding.etPhone.setText(phone);
        // The server must now refuse the old password.
        login.binding.etPswd.setText("oldpass123");
        login.binding.loginProtocolChecked.setChecked(true);
        login.binding.btnLogin.performClick();
        Hosts.waitFor("the refusal", () -> "账号或密码错误".equals(dialogText()));

        // Another login screen, left while it loads, leaves no loading dialog behind.
        PhoneLoginActivity left = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        left.binding.etPhone.setText(phone);
        left.binding.etPswd.setText("newpass123");
        left.binding.loginProtocolChecked.setChecked(true);
        // Holding the backend's monitor keeps the reply back while the button is tapped and the
        // screen is finished. The screen is therefore gone before its request completes.
        synchronized (Hosts.backend()) {
            left.binding.btnLogin.performClick();
            Hosts.run(600);
            left.finish();
        }
        // peekNextStartedActivity leaves the intent queued. It shows the reply still arrived and
        // started home from the finished screen.
        Hosts.waitFor("home from the left screen", () -> shadowOf(left).peekNextStartedActivity() != null);

        login.binding.etPswd.setText("newpass123");
        // The screens that closed had the loading dialog; this one shows its own.
        clickWhileLoading(login, login.binding.btnLogin);
        // Finishing marks a successful login with the new password on this screen.
        Hosts.waitFor("home", () -> login.isFinishing());
    }

    /** Taps while the backend holds its reply: the loading dialog shows over the screen until the reply comes. */
    private static void clickWhileLoading(Activity screen, View button) throws Exception {
        Dialog loading;
        // The tap, the wait and the dialog checks all happen while the reply is held, so the
        // dialog is seen while it is meant to be showing.
        synchronized (Hosts.backend()) {
            button.performClick();
            // 600 ms lets the click's work reach the point where it shows the dialog. The reply
            // cannot come while the monitor is held.
            Hosts.run(600);
            loading = ShadowDialog.getLatestDialog();
            assertTrue(loading instanceof CustomProgressDialog && loading.isShowing());
            // The dialog's context wraps an activity. Unwrapping one level must give exactly this
            // screen, not one of the screens closed earlier.
            assertSame(screen, ((ContextWrapper) loading.getContext()).getBaseContext());
        }
        // Once the monitor is released the reply gets through, and the dialog must then close.
        Hosts.waitFor("the reply", () -> !loading.isShowing());
    }

    @Test
    public void changePasswordFromUserInfo() throws Exception {
        String phone = Hosts.newPhoneAccount("oldpass123");
        // The login comes first, because both the user info screen and the change request need a
        // session.
        Hosts.login(phone, "oldpass123");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        info.findViewById(R.id.yrl_alter_pswd).performClick();
        // The change-password row starts AlterPswdActivity. That same intent is used to build the
        // screen, so any extras it carries arrive with it.
        Intent intent = shadowOf(info).getNextStartedActivity();
        assertEquals(AlterPswdActivity.class.getName(), intent.getComponent().getClassName());

        AlterPswdActivity screen = Robolectric.buildActivity(AlterPswdActivity.class, intent).setup().get();
        screen.binding.etOldPswd.setText("not-the-password");
        screen.binding.etPswd.setText("newpass123");
        screen.binding.etAgainPswd.setText("newpass123");
        screen.binding.btnSave.performClick();
        // The server rejects a wrong old password and its message is shown. The dialog is
        // dismissed before the retry.
        Hosts.waitFor("the server's message", () -> "原密码错误".equals(dialogText()));
        ShadowDialog.getLatestDialog().dismiss();

        screen.binding.etOldPswd.setText("oldpass123");
        screen.binding.btnSave.performClick();
        Hosts.waitFor("the success tip", () -> screen.getString(R.string.alter_pswd_success_text).equals(dialogText()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        assertTrue(screen.isFinishing());
        // An API login with the new password confirms the change reached the server.
        Hosts.call("/login", "{\"account\":\"" + phone + "\",\"loginway\":2,\"password\":\"newpass123\"}", null);
    }

    @Test
    public void agreementPagesShowTitleAndLoadTheUrl() {
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        // The privacy link on the login screen and the service link on the register screen each
        // open WebViewActivity. The page's title and the URL its WebView last loaded are then
        // checked.
        login.binding.loginProtocolPrivacy.performClick();
        WebViewActivity page = openPage(shadowOf(login).getNextStartedActivity());
        assertEquals("隐私协议", ((TextView) page.findViewById(com.ys.module.R.id.title_name)).getText().toString());
        assertEquals("http://www.company.example/privacy.html", shadowOf(page.binding.webView).getLastLoadedUrl());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.binding.loginProtocolService.performClick();
        page = openPage(shadowOf(register).getNextStartedActivity());
        assertEquals("用户协议", ((TextView) page.findViewById(com.ys.module.R.id.title_name)).getText().toString());
        assertEquals("http://www.company.example/user.html", shadowOf(page.binding.webView).getLastLoadedUrl());

        // A page handed over as HTML text, without a url, shows as HTML.
        WebViewActivity.openWebViewActivity(register, "用户协议", "", "<p>条款</p>");
        page = openPage(shadowOf(register).getNextStartedActivity());
        assertEquals("text/html", shadowOf(page.binding.webView).getLastLoadDataWithBaseURL().mimeType);
    }

    @Test
    public void eyeButtonsTogglePasswordVisibility() {
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        // The eye button switches its field between the password transformation and plain text.
        // One tap shows the text and a second tap hides it again.
        login.binding.btnEyePswd.performClick();
        assertFalse(login.binding.etPswd.getTransformationMethod() instanceof PasswordTransformationMethod);
        login.binding.btnEyePswd.performClick();
        assertTrue(login.binding.etPswd.getTransformationMethod() instanceof PasswordTransformationMethod);

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The register, forget and alter screens are each checked on a single field with a single
        // tap.
        register.binding.ivEyeAgainPswd.performClick();
        assertFalse(register.binding.etAgainPswd.getTransformationMethod() instanceof PasswordTransformationMethod);

        ForgetPswdActivity forget = Robolectric.buildActivity(ForgetPswdActivity.class).setup().get();
        forget.binding.btnEyeAgainPswd.performClick();
        assertFalse(forget.binding.etAgainPswd.getTransformationMethod() instanceof PasswordTransformationMethod);

        AlterPswdActivity alter = Robolectric.buildActivity(AlterPswdActivity.class).setup().get();
        alter.binding.btnEyeOldPswd.performClick();
        assertFalse(alter.binding.etOldPswd.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void invalidFormsShowTheScreensMessageAndSendNothing() {
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        login.binding.etPswd.setText(Hosts.PASSWORD);
        login.binding.loginProtocolChecked.setChecked(true);
        // The message is read at once, with no waiting. The phone check therefore fails on the
        // screen itself before any request.
        login.binding.btnLogin.performClick();
        assertEquals(login.getString(R.string.input_phone_text), dialogText());

        login.binding.etPhone.setText(Hosts.PHONE);
        // Once a phone is set, an unticked agreement is the next rule to fail.
        login.binding.loginProtocolChecked.setChecked(false);
        login.binding.btnLogin.performClick();
        assertEquals("请查看并同意协议", dialogText());
        // After a second the same message is still the latest dialog. So no server reply replaced
        // it, and the next line confirms no screen was started.
        Hosts.run(1000);
        assertEquals("请查看并同意协议", dialogText());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * Checks that the intent targets WebViewActivity, then builds the page from that intent so it
     * gets the extras the tapping screen put in.
     */
    private static WebViewActivity openPage(Intent intent) {
        assertNotNull(intent);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }
}
