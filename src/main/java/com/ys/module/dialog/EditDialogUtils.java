package com.ys.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ys.module.R;
import com.ys.module.databinding.DialogEditInfoBinding;
import com.ys.module.databinding.IncludeDialogBottomBinding;

/**
 * Dialog with one text field on dialog_edit_info and the buttons of include_dialog_bottom. The
 * left button closes it; the right one hands the text to the callback, and closes the dialog
 * only when the callback returns true. Call builder() before the setters.
 */
public class EditDialogUtils {
    private static final int INDEX_RIGHT = 1;

    private final Activity mActivity;
    private Dialog mDialog;
    private DialogEditInfoBinding mBinding;
    private RightCallBack mRightCallBack;

    public EditDialogUtils(Activity activity) {
        this.mActivity = activity;
    }

    public EditDialogUtils builder() {
        mBinding = DialogEditInfoBinding.inflate(LayoutInflater.from(mActivity));
        // The bottom is an include without an id; its views are found from the dialog root.
        IncludeDialogBottomBinding bottomBinding = IncludeDialogBottomBinding.bind(mBinding.getRoot());
        bottomBinding.btnLeft.setOnClickListener(v -> mDialog.dismiss());
        bottomBinding.btnRight.setOnClickListener(v -> {
            String content = mBinding.etContent.getText().toString();
            if (mRightCallBack == null || mRightCallBack.rightBtn(INDEX_RIGHT, content)) {
                mDialog.dismiss();
            }
        });

        mDialog = new Dialog(mActivity, R.style.YsConfigDialog);
        int width = (int) (mActivity.getResources().getDisplayMetrics().widthPixels * 0.8);
        mDialog.setContentView(mBinding.getRoot(), new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public EditDialogUtils setTitle(int strId) {
        mBinding.txtTitle.setText(strId);
        return this;
    }

    /**
     * Fills the field, with the cursor at the end.
     */
    public EditDialogUtils setContent(String content) {
        mBinding.etContent.setText(content);
        mBinding.etContent.setSelection(mBinding.etContent.getText().length());
        return this;
    }

    public EditDialogUtils setHintContent(int strId) {
        mBinding.etContent.setHint(strId);
        return this;
    }

    public EditDialogUtils setRightBack(RightCallBack callBack) {
        this.mRightCallBack = callBack;
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public interface RightCallBack {
        /**
         * Returns true to close the dialog.
         */
        boolean rightBtn(int index, String content);
    }
}
