/*
 * Phone-number change screen. init sets the title and registers the change and get-code buttons
 * with setClick, so click receives their taps. vaild reads and trims both inputs into the phone
 * and code fields and reports the first problem through errorTips. alterPhoneSuccess shows a
 * dialog whose right button closes the screen.
 */
package com.selviro.vehicle.home.user;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ys.module.activity.base.BaseActivity;
import com.ys.module.util.StringUtils;
import com.selviro.vehicle.R;
import com.selviro.vehicle.databinding.ActivityAlterPhoneBinding;
import com.selviro.vehicle.dialog.TipDialogUtils;

public class AlterPhoneActivity extends BaseActivity<ActivityAlterPhoneBinding> {
    /**
     * Trimmed contents of the two inputs, refreshed on every vaild call.
     */
    String phone,code;

    @Override
    protected ActivityAlterPhoneBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityAlterPhoneBinding.inflate(layoutInflater);
    }

    @Override
    protected void init() {
        binding.includeTitle.tbTitle.setTitle(R.string.alter_phone_text);
        setClick(binding.btnAlter, binding.btnGetCode);

    }

    @Override
    protected void click(View view) {
        view.getId();
    }

    /**
     * 校验手机号-验证码
     */
    private boolean vaild(boolean isIgnoreCode) {
        // The checks run in order and stop at the first failure: empty phone, then phone format
        // via StringUtils.isPhone, then, unless isIgnoreCode is true, empty code. For example, a
        // valid phone with an empty code returns true when isIgnoreCode is true and false when it
        // is false.
        phone = binding.etPhone.getText().toString().trim();
        code = binding.etCode.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            errorTips(R.string.input_phone_text);
            return false;
        }
        if (!StringUtils.isPhone(phone)) {
            errorTips(R.string.input_vaild_phone_text);
            return false;
        }

        if (isIgnoreCode) return true;

        if (TextUtils.isEmpty(code)) {
            errorTips(R.string.input_code_text);
            return false;
        }

        return true;
    }

    /**
     * 错误提示
     */
    private void errorTips(int content) {
        // Error dialogs pass false to setDialogStatus, and the success dialog in alterPhoneSuccess
        // passes false as well.
        new TipDialogUtils(this).builder()
                .setDialogStatus(false)
                .setContent(content)
                .show();
    }

    /**
     * 修改手机号成功
     */
    private void alterPhoneSuccess() {
        new TipDialogUtils(this).builder()
                .setDialogStatus(false)
                .setContent(R.string.alter_phone_success_text)
                .setRightBack(index -> {
                    finish();
                })
                .show();
    }
    
}
