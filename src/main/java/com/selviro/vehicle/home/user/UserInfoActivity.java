/*
 * Shows and edits the user's profile: nickname, masked phone, gender and avatar, with links to the
 * password, phone, hobby and car brand screens. init loads the stored profile into bean and
 * renders it, or closes when none is stored. Nickname and gender edits go through updateInfos,
 * which sends one field and, on success, updates bean, stores it and re-renders. Avatar changes
 * check storage permission and open the picker with request code 188. onActivityResult then passes
 * the cropped file to uploadImg.
 */
package com.selviro.vehicle.home.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ys.module.activity.base.BaseActivity;
import com.ys.module.dialog.ConfigDialogUtils;
import com.ys.module.dialog.EditDialogUtils;
import com.ys.module.log.LogUtils;
import com.ys.module.sharedpreferences.SPHelper;
import com.ys.module.toast.ToastTool;
import com.ys.module.util.StringUtils;
import com.selviro.vehicle.R;
import com.selviro.vehicle.SphelperConstants;
import com.selviro.vehicle.account.AlterPswdActivity;
import com.selviro.vehicle.databinding.ActivityUserInfoBinding;
import com.selviro.vehicle.dialog.GenderSelecterDialogUtil;
import com.selviro.vehicle.glidemanage.GlideEngine;
import com.selviro.vehicle.glidemanage.ImageUtils;
import com.selviro.vehicle.net.OkHttp;
import com.selviro.vehicle.net.dto.UserInfoBean;
import com.selviro.vehicle.net.params.UpdatePersonalParams;
import com.selviro.ysnet.dto.base.DataMessageDTO;
import com.selviro.ysnet.response.RequestListener;

import java.util.List;

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> {

    /**
     * Every edit changes this object and writes it back to storage, so it drives both the display
     * and the saved profile.
     */
    UserInfoBean bean;

    @Override
    protected ActivityUserInfoBinding initViewBinding(LayoutInflater inflater) {
        return ActivityUserInfoBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        setClick(binding.cavHead, binding.yrlAlterPswd, binding.yrlPhone, binding.yrlNickname, binding.yrlGender, binding.yrlHobby, binding.yrlCarBrand);
        binding.includeTitle.tbTitle.setTitle(R.string.user_info_text);
        bean = SPHelper.getInstance().getBean(SphelperConstants.SPHELPER_USER, UserInfoBean.class);
        if (bean != null) {
            initShow();
        } else {
            ToastTool.showNormalShort(mContext, "数据有误");
            finish();
        }
    }

    private void initShow() {
        // An empty nickname falls back to the account value.
        binding.yrlNickname.setRightText(TextUtils.isEmpty(bean.getNickName()) ? bean.getAccount() : bean.getNickName());
        binding.yrlPhone.setRightText(StringUtils.maskPhone(bean.getPhone()));
        // Sex value 1 shows the woman label; any other value shows the man label.
        binding.yrlGender.setRightText(bean.getSex().intValue() == 1 ? R.string.woman_text : R.string.man_text);
        ImageUtils.loadHead(this, bean.getAvatar(), binding.cavHead);
    }

    @Override
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.cavHead:
                String[] perms = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                // With both storage permissions granted the picker opens directly. Otherwise an
                // explanation dialog comes first, and its confirm button requests them.
                if (XXPermissions.isGranted(mContext, perms)) {
                    showSelectImage();
                } else {
                    new ConfigDialogUtils(this)
                            .builder().setTitle("提示").setContent("需要获得储存权限读取本地相册列表")
                            .setRightBack(dialog -> {
                                XXPermissions.with(this).permission(perms).request((permissions, all) -> {
                                    // The picker opens only when every requested permission was
                                    // granted.
                                    if (all) {
                                        showSelectImage();
                                    }
                                });
                            }).show();
                }
                break;
            case R.id.yrl_alter_pswd:
                showActivity(AlterPswdActivity.class);
                break;
            case R.id.yrl_phone:
                showActivity(AlterPhoneActivity.class);
                break;
            case R.id.yrl_nickname:
                alterNickName();
                break;
            case R.id.yrl_gender:
                selectGender();
                break;
            case R.id.yrl_hobby:
                showActivity(InterestActivity.class);
                break;
            case R.id.yrl_car_brand:
                showActivity(CarBrandActivity.class);
                break;
        }
    }

    private void selectGender() {
        // The dialog receives the current sex, and the picked value goes to updateInfos as type 1.
        GenderSelecterDialogUtil.setGender(this, bean.getSex(), gender -> updateInfos(1, null, gender));
    }

    private void alterNickName() {
        new EditDialogUtils(this)
                .builder().setTitle(R.string.alter_nickname_text)
                .setContent(TextUtils.isEmpty(bean.getNickName()) ? "" : bean.getNickName())
                .setHintContent(R.string.input_nickname_text)
                .setRightBack((position, content) -> {
                    // Type 0 carries the entered text as-is, with -1 as an unused gender.
                    updateInfos(0, content, -1);
                    return true;
                }).show();
    }

    /**
     * type picks the single field that is set: 0 uses content as the nickname, 1 uses gender as
     * the sex. Any other type sends neither. The callback checks type again, so only the field
     * that was sent is copied into bean.
     */
    private void updateInfos(int type, String content, int gender) {
        UpdatePersonalParams params = new UpdatePersonalParams();
        switch (type) {
            case 0:
                params.setNickName(content);
                break;
            case 1:
                params.setSex(gender);
                break;
        }
        new OkHttp(this).updatePersonal(params, new RequestListener<DataMessageDTO>() {
            @Override
            public void onSuccess(DataMessageDTO response) {
                switch (type) {
                    case 0:
                        bean.setNickName(content);
                        break;
                    case 1:
                        bean.setSex(gender);
                        break;
                }
                // Storing and re-rendering happen only on success, so a failed request leaves bean
                // and the screen unchanged.
                SPHelper.getInstance().putBean(SphelperConstants.SPHELPER_USER, UserInfoActivity.this.bean);
                initShow();
            }
        });
    }

    // 进入相册选择头像
    protected void showSelectImage() {
        // The request code 188 given to forResult is the value onActivityResult checks for.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(1)// 最大图片选择数量
                .enableCrop(true)// 是否裁剪
                .compress(true) //是否压缩
                .withAspectRatio(1, 1)  //裁剪比例
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .imageSpanCount(4)  // 列表每行多少列
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("requestCode:" + requestCode + ":resultCode:" + resultCode);
        // Cancelled or failed picks are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first pick is used, through its crop output path, since cropping is
                // enabled.
                this.uploadImg(selectList.get(0).getCutPath());
            }
        }
    }

    private void uploadImg(String filePath) {
        // The local file is shown at once. The stored avatar changes only when the upload
        // succeeds, and then to the value the server returns.
        ImageUtils.loadHead(this, filePath, binding.cavHead);
        new OkHttp(this).uploadImg(filePath, new RequestListener<DataMessageDTO<String>>() {
            @Override
            public void onSuccess(DataMessageDTO<String> response) {
                bean.setAvatar(response.getData());
                SPHelper.getInstance().putBean(SphelperConstants.SPHELPER_USER, UserInfoActivity.this.bean);
            }
        });
    }
}
