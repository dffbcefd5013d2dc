/*
 * Change-password screen. The save button runs validation, which copies the three text fields into
 * fields, and only if every check passes sends the old and new password through OkHttp.updatePswd.
 * Failures, whether local or from the server, show a failed-status TipDialog; success shows a
 * success dialog whose right button closes the screen. Three eye buttons each toggle one password
 * field's visibility.
 */
package com.selviro.vehicle.account;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ys.module.activity.base.BaseActivity;
import com.ys.module.util.edit.EditTextUtil;
import com.selviro.vehicle.R;
import com.selviro.vehicle.databinding.ActivityAlterPswdBinding;
import com.selviro.vehicle.dialog.TipDialogUtils;
import com.selviro.vehicle.net.OkHttp;
import com.selviro.vehicle.net.params.UpdatePswdParams;
import com.selviro.ysnet.dto.base.DataMessageDTO;
import com.selviro.ysnet.response.RequestListener;
import com.selviro.ysnet.response.ReturnCodeType;

/**
 * @Description:修改密码
 */
public class AlterPswdActivity extends BaseActivity<ActivityAlterPswdBinding> {
    /**
     * Trimmed input copied in by vaild; alterPswd reads oldPswd and pswd from here, so vaild must
     * run first.
     */
    String oldPswd;
    String pswd;
    String againPswd;

    @Override
    protected ActivityAlterPswdBinding initViewBinding(LayoutInflater inflater) {
        return ActivityAlterPswdBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        binding.includeTitle.tbTitle.setTitle(R.string.alter_pswd_text);
        setClick(binding.btnSave,binding.btnEyePswd,binding.btnEyeAgainPswd,binding.btnEyeOldPswd);
    }

    @Override
    protected void click(View view) {
        // Button ids registered by setClick in init; any other id is ignored.
        switch (view.getId()){
            case R.id.btn_save:
                if (vaild()){
                    alterPswd();
                }
                break;
            case R.id.btn_eye_pswd:
                // The icon's selected flag holds the show/hide state: flip it, then apply it to
                // the matching field.
                binding.ivEyePswd.setSelected(!binding.ivEyePswd.isSelected());
                EditTextUtil.setPswdVisible(binding.ivEyePswd.isSelected(),binding.etPswd);
                break;
            case R.id.btn_eye_again_pswd:
                binding.ivEyeAgainPswd.setSelected(!binding.ivEyeAgainPswd.isSelected());
                EditTextUtil.setPswdVisible(binding.ivEyeAgainPswd.isSelected(),binding.etAgainPswd);
                break;
            case R.id.btn_eye_old_pswd:
                binding.ivEyeOldPswd.setSelected(!binding.ivEyeOldPswd.isSelected());
                EditTextUtil.setPswdVisible(binding.ivEyeOldPswd.isSelected(),binding.etOldPswd);
                break;
        }
    }

    /**
     * 修改密码
     */
    private void alterPswd(){
        // againPswd is not sent; it only serves the match check in vaild.
        UpdatePswdParams params = new UpdatePswdParams();
        params.setOldPassword(oldPswd);
        params.setNewPassword(pswd);
        new OkHttp(this).updatePswd(params, new RequestListener<DataMessageDTO>() {
            @Override
            public void onSuccess(DataMessageDTO data) {
                successTips();
            }

            @Override
            public boolean onError(ReturnCodeType returnCodeType, DataMessageDTO data) {
                // Shows the server's message in a failed-status dialog.
                errorTips(data.getMsg());
                return false;
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure with its own message: old password
     * present, new password present, new password at least 8 characters after trimming,
     * confirmation present, confirmation equal to new password.
     */
    private boolean vaild(){
        oldPswd = binding.etOldPswd.getText().toString().trim();
        pswd = binding.etPswd.getText().toString().trim();
        againPswd = binding.etAgainPswd.getText().toString().trim();
        if (TextUtils.isEmpty(oldPswd)){
            errorTips(R.string.input_old_pswd_text);
            return false;
        }
        if (TextUtils.isEmpty(pswd)){
            errorTips(R.string.input_new_pswd_text);
            return false;
        }
        // Example: "  abc1234 " trims to 7 characters and is rejected; "abcd1234" passes.
        if (pswd.length()<8){
            errorTips(R.string.input_vaild_pswd_text);
            return false;
        }
        if (TextUtils.isEmpty(againPswd)){
            errorTips(R.string.input_again_pswd_text);
            return false;
        }
        if (!pswd.equals(againPswd)){
            errorTips(R.string.two_pswd_not_match_text);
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

    /**
     * The right-button callback finishes the activity, so the user leaves only after acknowledging
     * success.
     */
    private void successTips() {
        new TipDialogUtils(this).builder().setDialogStatus(true).setContent(R.string.alter_pswd_success_text).setRightBack(new TipDialogUtils.RightCallBack() {
            @Override
            public void rightBtn(int btn) {
                finish();
            }
        }).show();
    }

}
