/*
 * Lets a user reset a forgotten password using a phone number or email address plus a verification
 * code. Each tap goes through click. Both the get-code button and the submit button run vaild
 * first, which reads all four inputs into the shared fields. getCode and forgetPswd therefore send
 * whatever the most recent check captured. A successful code request starts a countdown on its
 * button, and a successful reset shows a dialog whose button opens the email or phone login
 * screen, chosen by the account format, and closes this screen.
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
import com.selviro.vehicle.databinding.ActivityForgetPswdBinding;
import com.selviro.vehicle.dialog.TipDialogUtils;
import com.selviro.vehicle.net.OkHttp;
import com.selviro.vehicle.net.params.ForgetPswdParams;
import com.selviro.vehicle.net.params.GET_CODE;
import com.selviro.vehicle.net.params.GetCodeParams;
import com.selviro.ysnet.dto.base.DataMessageDTO;
import com.selviro.ysnet.response.RequestListener;
import com.selviro.ysnet.response.ReturnCodeType;

public class ForgetPswdActivity extends BaseActivity<ActivityForgetPswdBinding> {
    /**
     * vaild fills these on every validated tap. The requests and successTips read them, so they
     * always hold the input from the latest check, not live field text.
     */
    String phone, code, pswd, againPswd;

    @Override
    protected ActivityForgetPswdBinding initViewBinding(LayoutInflater inflater) {
        return ActivityForgetPswdBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        // Sets the spacer view's height to the status bar height so the form starts below the bar.
        // The cast requires the spacer to sit inside a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewLayout.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        binding.viewLayout.setLayoutParams(layoutParams);
        // Registers the views whose taps are routed to click.
        setClick(binding.btnRegister, binding.btnRegister, binding.btnEyePswd, binding.btnEyeAgainPswd, binding.btnGetCode);
    }

    @Override
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.btn_eye_again_pswd:
                // The eye icon's selected state is the only record of visibility. It is flipped
                // first, and the new state then decides whether the confirmation field shows its
                // text.
                binding.ivEyeAgainPswd.setSelected(!binding.ivEyeAgainPswd.isSelected());
                EditTextUtil.setPswdVisible(binding.ivEyeAgainPswd.isSelected(), binding.etAgainPswd);
                break;
            case R.id.btn_eye_pswd:
                binding.ivEyePswd.setSelected(!binding.ivEyePswd.isSelected());
                EditTextUtil.setPswdVisible(binding.ivEyePswd.isSelected(), binding.etPswd);
                break;
            case R.id.btn_get_code:
                // Passing true checks only the account field, so a code can be requested before
                // the code and password fields are filled.
                if (vaild(true)) {
                    getCode();
                }
                break;
            case R.id.btn_register:
                // Passing false runs every check, so the reset is sent only when all fields pass.
                if (vaild(false)) {
                    forgetPswd();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        GetCodeParams params = new GetCodeParams();
        // Tags the request as the forgot-password kind. The target may be an email address, since
        // vaild accepts either format.
        params.setCodeType(GET_CODE.CODE_FORGET_PSWD.getType());
        params.setPhone(phone);
        new OkHttp(this).getCode(params, new RequestListener<DataMessageDTO>() {
            @Override
            public void onSuccess(DataMessageDTO dto) {
                // The countdown starts only after the server accepts the request. get_code_text is
                // the label the button shows when the countdown ends.
                MyCountTimer myCountTimer = new MyCountTimer(binding.btnGetCode, R.string.get_code_text);
                myCountTimer.start();
            }

            @Override
            public boolean onError(ReturnCodeType type, DataMessageDTO dto) {
                errorTips(dto.getMsg());
                return false;
            }
        });
    }

    /**
     * 忘记密码
     */
    private void forgetPswd() {
        ForgetPswdParams params = new ForgetPswdParams();
        // Only the code, account and new password are sent. againPswd is used only by the match
        // check in vaild.
        params.setCode(code);
        params.setPhone(phone);
        params.setPassword(pswd);
        new OkHttp(this).forgetPswd(params, new RequestListener<DataMessageDTO>() {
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
    private boolean vaild(boolean isGetCode) {
        // Values are trimmed, so surrounding spaces are dropped from the password before the
        // length check and before it is sent.
        phone = binding.etPhone.getText().toString().trim();
        code = binding.etCode.getText().toString().trim();
        pswd = binding.etPswd.getText().toString().trim();
        againPswd = binding.etAgainPswd.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            errorTips(R.string.input_phone_or_email_text);
            return false;
        }
        // The account is rejected only when it fails both the phone and the email pattern.
        if (!StringUtils.isPhone(phone) && !StringUtils.isEmail(phone)) {
            errorTips(R.string.input_vaild_phone_or_email_text);
            return false;
        }

        // A code request needs only a valid account, so validation stops here for it.
        if (isGetCode) {
            return true;
        }

        if (isGetCode) {
            return true;
        }

        // Checks run in a fixed order and stop at the first failure, so exactly one error dialog
        // appears per tap.
        if (TextUtils.isEmpty(code)) {
            errorTips(R.string.input_code_text);
            return false;
        }
        if (TextUtils.isEmpty(pswd)) {
            errorTips(R.string.input_pswd_text);
            return false;
        }
        // Length is measured after trimming. For example, "abc1234 " becomes "abc1234", which is 7
        // characters and fails.
        if (pswd.length() < 8) {
            errorTips(R.string.input_vaild_pswd_text);
            return false;
        }
        if (TextUtils.isEmpty(againPswd)) {
            errorTips(R.string.input_again_pswd_text);
            return false;
        }

        // Both values are trimmed, so "password1" and " password1" count as a match.
        if (!pswd.equals(againPswd)) {
            errorTips(R.string.two_pswd_not_match_text);
            return false;
        }
        return true;
    }

    /**
     * 成功错误提示-退出
     */
    private void successTips() {
        new TipDialogUtils(this)
                .builder()
                .setDialogStatus(true)
                .setContent(R.string.forget_pswd_success_text)
                .setRight(R.string.login_text)
                .setRightBack(new TipDialogUtils.RightCallBack() {
                    @Override
                    public void rightBtn(int which) {
                        // The account's format picks the login screen. Any account that fails the
                        // email check, such as a phone number, goes to phone login.
                        if (StringUtils.isEmail(phone)) {
                            showActivity(EmailLoginActivity.class);
                        } else {
                            showActivity(PhoneLoginActivity.class);
                        }
                        // Finishing after starting the login screen removes this form from the
                        // back stack.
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
     * Shows text from the server, such as the message in a failed response.
     */
    private void errorTips(String msg) {
        new TipDialogUtils(this).builder()
                .setDialogStatus(false)
                .setContent(msg)
                .show();
    }
}
