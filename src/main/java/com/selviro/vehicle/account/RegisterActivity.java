/*
 * Creates an account from a phone number or email address, a password entered twice, a
 * verification code and agreement consent. Taps go through click. The get-code and register
 * buttons both run vaild first, which copies the trimmed inputs into the shared fields that the
 * requests read. register sends the account as either a phone or an email field, depending on
 * which pattern it matches. On success a dialog's button opens the matching login screen and
 * closes this one.
 */
package com.selviro.vehicle.account;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ys.module.activity.base.BaseActivity;
import com.ys.module.titlebar.StatusBarUtil;
import com.ys.module.util.MyCountTimer;
import com.ys.module.util.StringUtils;
import com.ys.module.util.edit.EditTextUtil;
import com.selviro.vehicle.R;
import com.selviro.vehicle.base.activity.WebViewActivity;
import com.selviro.vehicle.databinding.ActivityRegisterBinding;
import com.selviro.vehicle.dialog.TipDialogUtils;
import com.selviro.vehicle.net.OkHttp;
import com.selviro.vehicle.net.params.GET_CODE;
import com.selviro.vehicle.net.params.GetCodeParams;
import com.selviro.vehicle.net.params.RegisterParams;
import com.selviro.ysnet.dto.base.DataMessageDTO;
import com.selviro.ysnet.response.RequestListener;
import com.selviro.ysnet.response.ReturnCodeType;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {
    /**
     * vaild refreshes these on each validated tap. getCode, register and successTips read them
     * afterwards.
     */
    String phone,code,pswd,againPswd;

    @Override
    protected ActivityRegisterBinding initViewBinding(LayoutInflater inflater) {
        return ActivityRegisterBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        // Sets the spacer view's height to the status bar height. The cast requires a LinearLayout
        // parent.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewLayout.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        binding.viewLayout.setLayoutParams(layoutParams);
        // Here the eye icons themselves are clickable, which is why click matches the iv_eye ids.
        setClick(binding.btnRegister,binding.ivEyePswd,binding.ivEyeAgainPswd,binding.btnGetCode,binding.loginProtocolPrivacy,binding.loginProtocolService);
    }

    @Override
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                // Passing true checks only the account, so a code can be requested before the
                // other fields are filled.
                if (vaild(true)){
                    getCode();
                }
                break;
            case R.id.btn_register:
                // Passing false runs the full check, including agreement consent.
                if (vaild(false)){
                    register();
                }
                break;
            case R.id.iv_eye_again_pswd:
                // The icon's selected state is the visibility flag. It is flipped, then applied to
                // the confirmation field.
                binding.ivEyeAgainPswd.setSelected(!binding.ivEyeAgainPswd.isSelected());
                EditTextUtil.setPswdVisible(binding.ivEyeAgainPswd.isSelected(), binding.etAgainPswd);
                break;
            case R.id.iv_eye_pswd:
                binding.ivEyePswd.setSelected(!binding.ivEyePswd.isSelected());
                EditTextUtil.setPswdVisible(binding.ivEyePswd.isSelected(), binding.etPswd);
                break;
            case R.id.loginProtocolPrivacy:
                    // Opens the privacy agreement in a web view with the given title.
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
     * 获取验证码
     */
    private void getCode(){
        GetCodeParams params = new GetCodeParams();
        // Requests a code of the registration kind for the entered phone number or email address.
        params.setCodeType(GET_CODE.CODE_REGISTER.getType());
        params.setPhone(phone);
        new OkHttp(this).getCode(params, new RequestListener<DataMessageDTO>() {
            @Override
            public void onSuccess(DataMessageDTO dto) {
                // The countdown starts only after the server accepted the request. get_code_text
                // is restored on the button when it ends.
                MyCountTimer myCountTimer = new MyCountTimer(binding.btnGetCode,R.string.get_code_text);
                myCountTimer.start();
            }
        });
    }

    /**
     * 注册
     */
    private void register(){
        RegisterParams params = new RegisterParams();
        params.setCode(code);
        // vaild guarantees at least one pattern matches, so the account always lands in the phone
        // field, the email field, or both if it matched both.
        if (StringUtils.isPhone(phone))
            params.setPhone(phone);
        if (StringUtils.isEmail(phone))
            params.setEmail(phone);

        // The confirmation copy is not sent. It only takes part in the match check.
        params.setPassword(pswd);
        new OkHttp(this).register(params, new RequestListener<DataMessageDTO>() {
            @Override
            public void onSuccess(DataMessageDTO dto) {
                successTips();
            }

            @Override
            public boolean onError(ReturnCodeType type, DataMessageDTO dto) {
                errorTips(dto.getMsg());
                return false;
            }
        });
    }

    /**
     * 表单验证
     */
    private boolean vaild(boolean isGetCode){
        // Trimmed values are used both for the checks and for sending.
        phone = binding.etPhone.getText().toString().trim();
        code = binding.etCode.getText().toString().trim();
        pswd = binding.etPswd.getText().toString().trim();
        againPswd = binding.etAgainPswd.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            errorTips(R.string.input_phone_or_email_text);
            return false;
        }
        // The account is rejected only if it matches neither the phone nor the email pattern.
        if (!StringUtils.isPhone(phone) && !StringUtils.isEmail(phone)){
            errorTips(R.string.input_vaild_phone_or_email_text);
            return false;
        }

        // A code request needs nothing beyond a valid account.
        if (isGetCode) {
            return true;
        }

        if(TextUtils.isEmpty(code)&& StringUtils.isPhone(phone)){
            errorTips(R.string.input_code_text);
            return false;
        }
        if (TextUtils.isEmpty(pswd)) {
            errorTips(R.string.input_pswd_text);
            return false;
        }
        // Length is counted after trimming. "pass123" has 7 characters and fails, while "pass1234"
        // passes.
        if (pswd.length() < 8){
            errorTips(R.string.input_vaild_pswd_text);
            return false;
        }
        if (TextUtils.isEmpty(againPswd)) {
            errorTips(R.string.input_again_pswd_text);
            return false;
        }

        // Both passwords are compared after trimming.
        if (!pswd.equals(againPswd)){
            errorTips(R.string.two_pswd_not_match_text);
            return false;
        }
        // Consent is checked last, so any field error is shown before the agreement reminder.
        if (!binding.loginProtocolChecked.isChecked()){
            errorTips("请查看并同意协议");
            return false;
        }

        return true;
    }

    /**
     * 成功错误提示-退出
     */
    private void successTips() {
        // Shows the success dialog. Its button callback decides where the user goes next.
        new TipDialogUtils(this)
                .builder()
                .setDialogStatus(true)
                .setContent(R.string.register_success_text)
                .setRightBack(new TipDialogUtils.RightCallBack() {
                    @Override
                    public void rightBtn(int which) {
                        // An account matching the email pattern goes to email login. Every other
                        // account goes to phone login.
                        if (StringUtils.isEmail(phone)){
                            showActivity(EmailLoginActivity.class);
                        }else{
                            showActivity(PhoneLoginActivity.class);
                        }
                        // Finishing after starting the login screen keeps the registration form
                        // off the back stack.
                        finish();
                    }
                })
                .show();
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
     * Shows text directly, used both for the server's error message and for the agreement
     * reminder.
     */
    private void errorTips(String msg) {
        new TipDialogUtils(this).builder()
                .setDialogStatus(false)
                .setContent(msg)
                .show();
    }
}
