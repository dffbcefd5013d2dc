/*
 * Feedback form: the user types text, can pick up to three photos from the gallery, and submits
 * both to the server. A TextWatcher keeps the feedback field and the character counter in step
 * with the input. The picker returns through onActivityResult with request code 188, which
 * replaces selectList and hands it to the image adapter. Submitting checks the text with vaild,
 * then sends the compressed image paths and the text through advice; on success a thank-you dialog
 * follows.
 */
package com.selviro.vehicle.home.user;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ys.module.activity.base.BaseActivity;
import com.ys.module.decoration.SpaceItemDecoration;
import com.ys.module.dialog.ConfigDialogUtils;
import com.ys.module.log.LogUtils;
import com.selviro.vehicle.R;
import com.selviro.vehicle.adapter.FeedbackImgAdapter;
import com.selviro.vehicle.databinding.ActivityFeedbackBinding;
import com.selviro.vehicle.dialog.TipDialogUtils;
import com.selviro.vehicle.glidemanage.GlideEngine;
import com.selviro.vehicle.net.OkHttp;
import com.selviro.ysnet.dto.base.DataMessageDTO;
import com.selviro.ysnet.response.RequestListener;

import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseActivity<ActivityFeedbackBinding> {
    /**
     * Adapter for the horizontal photo strip; its item clicks open the picker.
     */
    FeedbackImgAdapter mAdapter;
    /**
     * Currently chosen media. It is passed to the picker as the preselection and replaced as a
     * whole on each result.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Trimmed feedback text. Only setFeedbackLenght sets it, so it stays null until the user first
     * types.
     */
    String feedback;

    @Override
    protected ActivityFeedbackBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityFeedbackBinding.inflate(layoutInflater);
    }

    @Override
    protected void init() {
        binding.includeTitle.tbTitle.setTitle(R.string.feedback_text);
        setClick(binding.btnSubmitFeedback);
        binding.etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only onTextChanged is used, and on each edit it refreshes both the counter and
                // the feedback field.
                setFeedbackLenght();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        initRecycler();
    }

    private void initRecycler() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // The photo strip scrolls horizontally, with spacing from the divider_shape_width_ten
        // drawable between items.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(this, R.drawable.divider_shape_width_ten);

        binding.rlvList.addItemDecoration(spaceItemDecoration);
        binding.rlvList.setLayoutManager(layoutManager);

        mAdapter = new FeedbackImgAdapter(this);
        binding.rlvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, entity, position) -> {
            //授于读写权
            String[] PERMISSIONS_STORAGE = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // Unless both storage permissions are granted, the user first sees an explanatory
            // dialog whose right button opens the picker; otherwise the picker opens directly.
            boolean isGranted = XXPermissions.isGranted(mContext, PERMISSIONS_STORAGE);
            if (!isGranted) {
                new ConfigDialogUtils(this).builder()
                        .setTitle("提示")
                        .setContent("需要获得储存权限访问本地相册")
                        .setRightBack(index -> {
                            showSelectImage();
                        }).show();
            } else {
                showSelectImage();
            }
        });


    }

    protected void showSelectImage() {

        // The picker allows up to 3 images, compresses them, starts with selectList already
        // checked, shows 4 columns and reports back to onActivityResult with request code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(3)
                .compress(true)
                .selectionMedia(selectList)
                .minimumCompressSize(100)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(188);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("requestCode:" + requestCode + ":resultCode:" + resultCode);
        // Results other than RESULT_OK, such as a cancelled picker, leave selectList unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    selectList.clear();
                    // The returned selection replaces the whole list rather than adding to it.
                    selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    mAdapter.setList(selectList);
                    break;
            }
        }
    }

    /**
     * 设置字数统计
     */
    private void setFeedbackLenght() {
        // The counter shows the trimmed length, so typing "  hello  " shows 5/300.
        feedback = binding.etFeedback.getText().toString().trim();

        if (TextUtils.isEmpty(feedback)) {
            binding.tvDescLength.setText("0/300");
        } else {
            int length = feedback.length();
            binding.tvDescLength.setText(length + "/300");
        }


    }

    @Override
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.btn_submit_feedback:
                if (!vaild()) return;
                submitFeedback();
                break;
        }
    }

    private void submitFeedback() {
        // The array starts empty, so when no photos were chosen imgArr.length is 0 and advice
        // receives null instead of an empty array.
        String[] imgArr = {};
        if (selectList != null && selectList.size() > 0) {
            imgArr = new String[selectList.size()];
            for (int i = 0; i < selectList.size(); i++) {
                LocalMedia media = selectList.get(i);
                // The compressed path is sent because the picker was configured with
                // compress(true).
                imgArr[i] = media.getCompressPath();
            }
        }
        OkHttp okHttp = new OkHttp(this);
        okHttp.advice((imgArr.length == 0 ? null : imgArr), feedback, new RequestListener<DataMessageDTO<String>>() {
            @Override
            public void onSuccess(DataMessageDTO<String> data) {
                // Shows the feedback thank-you dialog; its right button closes the screen.
                feedbackSuccess();
            }
        });


    }


    private boolean vaild() {
        // Requires at least 5 characters after trimming. Both null (nothing typed yet) and "abcd"
        // fail and show the input_feeedback_text tip.
        if (TextUtils.isEmpty(feedback) || feedback.length() < 5) {
            errorTips(R.string.input_feeedback_text);
            return false;
        }
        return true;
    }

    /**
     * 错误提示
     */
    private void errorTips(int content) {
        new TipDialogUtils(this).builder()
                .setDialogStatus(false)
                .setContent(content)
                .show();
    }

    /**
     * 提交反馈成功
     */
    private void feedbackSuccess() {
        // This builder passes true to setDialogStatus, where errorTips passes false.
        new TipDialogUtils(this).builder()
                .setDialogStatus(true)
                .setContent(R.string.thank_feedback_text)
                .setRightBack(index -> {
                    finish();
                })
                .show();
    }
}
