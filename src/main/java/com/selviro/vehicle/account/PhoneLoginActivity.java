/*
 * Signs a user in with a phone number and password, and links to password reset, email login,
 * registration and two agreement pages shown in a web view. A login tap runs vaild, which stores
 * the trimmed inputs in fields, and login then sends them. On success the returned token is saved
 * to shared preferences, and only then does initInfo request the profile. When the profile
 * arrives, it is saved, finishOther is called, home opens and this screen finishes.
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
import com.selviro.vehicle.databinding.ActivityPhoneLoginBinding;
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

public class PhoneLoginActivity extends BaseActivity<ActivityPhoneLoginBinding> {
    /**
     * Written by vaild and read by login, so login always sends the values that just passed
     * validation.
     */
    String phone, pswd;

    @Override
    protected ActivityPhoneLoginBinding initViewBinding(LayoutInflater inflater) {
        return ActivityPhoneLoginBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        // Sets the spacer view's height to the status bar height. The cast requires the spacer's
        // parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewLayout.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        binding.viewLayout.setLayoutParams(layoutParams);
        setClick(binding.btnLogin, binding.btnRegister, binding.btnOtherLogin, binding.btnEyePswd, binding.btnForgetPswd,binding.loginProtocolPrivacy,binding.loginProtocolService);
    }

    @Override
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.btn_eye_pswd:
                // The icon's selected state is the visibility flag. It is toggled and then applied
                // to the password field.
                binding.ivEyePswd.setSelected(!binding.ivEyePswd.isSelected());
                EditTextUtil.setPswdVisible(binding.ivEyePswd.isSelected(), binding.etPswd);
                break;
            case R.id.btn_forget_pswd:
                showActivity(ForgetPswdActivity.class);
                break;
            case R.id.btn_login:
                // The request goes out only when every check in vaild passes.
                if (vaild()) {
                    login();
                }
                break;
            case R.id.btn_other_login:
                showActivity(EmailLoginActivity.class);
                break;
            case R.id.btn_register:
                showActivity(RegisterActivity.class);
                break;
            case R.id.loginProtocolPrivacy:
                // Opens the privacy agreement in a web view titled with the given text.
                WebViewActivity.openWebViewActivity(this,"隐私协议","http://www.company.example/privacy.html",null);
                break;
            case R.id.loginProtocolService:
                WebViewActivity.openWebViewActivity(this,"用户协议","http://www.company.example/user.html",null);
                break;
            default:
                break;
        }
    }

    /**
     * 手机登录
     */
    private void login() {
        LoginParams params = new LoginParams();
        params.setAccount(phone);
        // Marks the attempt as the phone-plus-password login type, so the account is sent as a
        // phone number.
        params.setLoginway(LOGIN_WAY.LOGIN_PHONE_PSWD.getType());
        params.setPassword(pswd);
        new OkHttp(this).login(params, new RequestListener<DataMessageDTO<LoginBean>>() {
            @Override
            public void onSuccess(DataMessageDTO<LoginBean> dto) {
                // The token is stored before initInfo is called, so it is already in preferences
                // when the profile request is made.
                SPHelper.getInstance().put(SphelperConstants.SPHELPER_TOKEN, dto.getData().getToken());
                initInfo();
            }

            @Override
            public boolean onError(ReturnCodeType type, DataMessageDTO<LoginBean> dto) {
                errorTips(dto.getMsg());
                return false;
            }
        });
    }

    /**
     * 初始化个人信息
     */
    private void initInfo() {
        // Only the success path is handled here, so the profile and the navigation to home happen
        // only when this request succeeds.
        new OkHttp(this).getPersonal(new RequestListener<DataMessageDTO<UserInfoBean>>() {
            @Override
            public void onSuccess(DataMessageDTO<UserInfoBean> dto) {
                // The whole profile object is stored under the user key for later screens to read.
                SPHelper.getInstance().putBean(SphelperConstants.SPHELPER_USER, dto.getData());
                // finishOther runs before home is started, and this screen finishes last.
                ActivityCollectorUtils.finishOther();
                showActivity(HomeActivity.class);
                finish();
            }
        });
    }

    /**
     * 表单验证
     */
    private boolean vaild() {
        phone = binding.etPhone.getText().toString().trim();
        pswd = binding.etPswd.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            errorTips(R.string.input_phone_text);
            return false;
        }
        // Only the phone pattern is accepted here. Email accounts use the separate email login
        // screen.
        if (!StringUtils.isPhone(phone)) {
            errorTips(R.string.input_vaild_phone_text);
            return false;
        }
        if (TextUtils.isEmpty(pswd)) {
            errorTips(R.string.input_pswd_text);
            return false;
        }
        // Length is counted after trimming, so seven characters plus a trailing space fail.
        if (pswd.length() < 8) {
            errorTips(R.string.input_vaild_pswd_text);
            return false;
        }
        // The agreement checkbox is checked last, so input errors are reported before the
        // agreement reminder.
        if (!binding.loginProtocolChecked.isChecked()){
            errorTips("请查看并同意协议");
            return false;
        }
        return true;
    }

    /**
     * 错误提示框-有数据
     */
    private void errorTips(int resId) {
        // Shows a local validation message from a string resource.
        new TipDialogUtils(this).builder()
                .setDialogStatus(false)
                .setContent(resId)
                .show();
    }

    /**
     * Shows a message given as text, used both for server errors and for the agreement reminder.
     */
    private void errorTips(String msg) {
        new TipDialogUtils(this).builder()
                .setDialogStatus(false)
                .setContent(msg)
                .show();
    }
}
