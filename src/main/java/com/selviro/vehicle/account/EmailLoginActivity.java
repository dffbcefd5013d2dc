/*
 * Email-and-password login screen. The login button validates the input, posts a login request
 * marked with the email-password login way, stores the returned token, then fetches the user
 * profile; once that arrives the profile is cached, other activities are dropped from the
 * collector list, HomeActivity starts and this screen finishes. Other buttons open registration,
 * phone login, password reset and two agreement pages in a web view, or toggle password
 * visibility.
 */
package com.selviro.vehicle.account;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ys.module.activity.base.BaseActivity;
import com.ys.module.sharedpreferences.SPHelper;
import com.ys.module.titlebar.StatusBarUtil;
import com.ys.module.util.StringUtils;
import com.ys.module.util.app.ActivityCollectorUtils;
import com.ys.module.util.edit.EditTextUtil;
import com.selviro.vehicle.R;
import com.selviro.vehicle.SphelperConstants;
import com.selviro.vehicle.base.activity.WebViewActivity;
import com.selviro.vehicle.databinding.ActivityEmailLoginBinding;
import com.selviro.vehicle.dialog.TipDialogUtils;
import com.selviro.vehicle.home.HomeActivity;
import com.selviro.vehicle.net.OkHttp;
import com.selviro.vehicle.net.dto.LoginBean;
import com.selviro.vehicle.net.dto.UserInfoBean;
import com.selviro.vehicle.net.params.LOGIN_WAY;
import com.selviro.vehicle.net.params.LoginParams;
import com.selviro.ysnet.dto.base.DataMessageDTO;
import com.selviro.ysnet.response.RequestListener;
import com.selviro.ysnet.response.ReturnCodeType;

/**
 * @Description:邮箱密码登录
 */
public class EmailLoginActivity extends BaseActivity<ActivityEmailLoginBinding> {
    String email;
    String pswd;

    @Override
    protected ActivityEmailLoginBinding initViewBinding(LayoutInflater inflater) {
        return ActivityEmailLoginBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        // Sizes the top spacer view to the status bar height; the cast requires its parent to be a
        // LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewLayout.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        binding.viewLayout.setLayoutParams(layoutParams);
        setClick(binding.btnLogin, binding.btnRegister, binding.btnOtherLogin, binding.btnEyePswd, binding.btnForgetPswd
                , binding.loginProtocolPrivacy, binding.loginProtocolService);

    }

    @Override
    protected void click(View view) {
        // Button ids registered by setClick in init; login only proceeds after vaild returns true.
        switch (view.getId()) {
            case R.id.btn_login:
                if (vaild()) {
                    login();
                }
                break;
            case R.id.btn_register:
                showActivity(RegisterActivity.class);
                break;
            case R.id.btn_other_login:
                showActivity(PhoneLoginActivity.class);
                break;
            case R.id.btn_eye_pswd:
                binding.ivEyePswd.setSelected(!binding.ivEyePswd.isSelected());
                EditTextUtil.setPswdVisible(binding.ivEyePswd.isSelected(), binding.etPswd);
                break;
            case R.id.btn_forget_pswd:
                showActivity(ForgetPswdActivity.class);
                break;
            case R.id.loginProtocolPrivacy:
                // The two agreement pages open in WebViewActivity with a fixed title and page
                // address and no extra argument.
                WebViewActivity.openWebViewActivity(this, "隐私协议", "http://www.company.example/privacy.html", null);
                break;
            case R.id.loginProtocolService:
                WebViewActivity.openWebViewActivity(this, "用户协议", "http://www.company.example/user.html", null);
                break;
        }
    }

    /**
     * 登录
     */
    private void login() {
        // account carries the email; loginway identifies the email-password credential type.
        LoginParams params = new LoginParams();
        params.setAccount(email);
        params.setLoginway(LOGIN_WAY.LOGIN_EMAIL_PSWD.getType());
        params.setPassword(pswd);

        new OkHttp(this).login(params, new RequestListener<DataMessageDTO<LoginBean>>() {
            @Override
            public void onSuccess(DataMessageDTO<LoginBean> data) {
                // The token is saved before initInfo runs, so the profile request follows a
                // completed login.
                SPHelper.getInstance().put(SphelperConstants.SPHELPER_TOKEN, data.getData().getToken());
                initInfo();
            }

            @Override
            public boolean onError(ReturnCodeType returnCodeType, DataMessageDTO<LoginBean> data) {
                // Server errors show the returned message in a failed-status dialog.
                errorTips(data.getMsg());
                return false;
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void initInfo() {
        // Only success is handled here; the profile is stored as a bean under the user key.
        new OkHttp(this).getPersonal(new RequestListener<DataMessageDTO<UserInfoBean>>() {
            @Override
            public void onSuccess(DataMessageDTO<UserInfoBean> data) {
                SPHelper.getInstance().putBean(SphelperConstants.SPHELPER_USER, data.getData());
                // finishOther keeps only the top entry of the collector list, then Home starts and
                // this activity finishes, so login screens opened earlier are no longer tracked.
                ActivityCollectorUtils.finishOther();
                showActivity(HomeActivity.class);
                finish();
            }
        });
    }

    /**
     * Checks, in order: email present, email format via StringUtils.isEmail, password present,
     * password at least 8 characters after trimming, agreement box checked. The first failure
     * shows its message and stops; the agreement check comes last, so input errors are reported
     * before it.
     */
    private boolean vaild() {
        email = binding.etEmail.getText().toString().trim();
        pswd = binding.etPswd.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            errorTips(R.string.input_email_text);
            return false;
        }
        if (!StringUtils.isEmail(email)) {
            errorTips(R.string.input_vaild_email_text);
            return false;
        }
        if (TextUtils.isEmpty(pswd)) {
            errorTips(R.string.input_pswd_text);
            return false;
        }
        if (pswd.length() < 8) {
            errorTips(R.string.input_vaild_pswd_text);
            return false;
        }

        if(!binding.loginProtocolChecked.isChecked()) {
            errorTips("请查看并同意协议");
            return false;
        }
        return true;
    }

    private void errorTips(int resId) {
        new TipDialogUtils(this).builder().setDialogStatus(false).setContent(resId).show();
    }

    private void errorTips(String msg) {
        new TipDialogUtils(this).builder().setDialogStatus(false).setContent(msg).show();
    }
}
