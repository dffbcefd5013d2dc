/*
 * Fluent builder for a tip dialog with an icon, a message, and left and right buttons. builder()
 * inflates the layout and binds the views, so it must run before any setter; until then the
 * setters find null views. The setters then style the views, and show() displays the dialog. Each
 * button first calls its callback, if one is set, with the what code and then dismisses. show()
 * and dismiss() do nothing while the owning activity is finishing.
 */
package com.selviro.vehicle.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selviro.vehicle.R;

public class TipDialogUtils {

    private Activity mContext;

    private Dialog dialog;
    private Display display;
    LinearLayout lLayout_content;
    private Button btn_left, btn_right;

    private ImageView iv_tips;

    private TextView txt_content;
    /**
     * Private and never reassigned in this class, so both callbacks always receive 0.
     */
    private int what = 0x00;

    public TipDialogUtils(Activity context) {
        this.mContext = context;
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }


    /**
     * Calling it again builds a fresh dialog and fresh views, replacing the previous ones, so
     * settings made before the call are lost.
     */
    public TipDialogUtils builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tips, null);

        // 获取自定义Dialog布局中的控件
        lLayout_content = view.findViewById(R.id.lLayout_bg);

        iv_tips = view.findViewById(R.id.iv_tips);
        txt_content = view.findViewById(R.id.txt_content);
        btn_left = view.findViewById(R.id.btn_left);
        btn_right = view.findViewById(R.id.btn_right);
        initClick();
        // 定义Dialog布局和参数
        dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        // Outside touches do not dismiss it; setCancelable is left unchanged, so the back key
        // still can.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);

        // Width is the display width minus DIMEN_50PX, e.g. 1080 - 50 = 1030 px if the dimen
        // resolves to 50 px; height wraps the content.
        dialog.getWindow().setLayout(
                (int) (display.getWidth() - mContext.getResources().getDimension(R.dimen.DIMEN_50PX)),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }


    /**
     * Sets the icon as the view's background rather than its image, choosing the success or the
     * error mipmap.
     */
    public TipDialogUtils setDialogStatus(boolean isSuccess) {
        if (isSuccess) {
            iv_tips.setBackgroundResource(R.mipmap.ico_success_dialog);
        } else {
            iv_tips.setBackgroundResource(R.mipmap.ico_error_dialog);
        }
        return this;
    }

    public TipDialogUtils setTipsImg(int res) {
        iv_tips.setBackgroundResource(res);
        return this;
    }

    public TipDialogUtils setContentColr(int color) {
        txt_content.setTextColor(color);
        return this;
    }

    public TipDialogUtils setContentBgColr(int res) {
        txt_content.setBackgroundResource(res);
        return this;
    }

    public TipDialogUtils setContent(int res) {
        txt_content.setText(res);
        return this;
    }

    public TipDialogUtils setContent(String content) {
        txt_content.setText(content);
        return this;
    }


    public TipDialogUtils setLeftColor(int color) {
        btn_left.setTextColor(color);
        return this;
    }

    public TipDialogUtils setLeft(int res) {
        btn_left.setText(res);
        return this;
    }

    public TipDialogUtils setLeft(String text) {
        btn_left.setText(text);
        return this;
    }

    /**
     * Hiding uses GONE rather than INVISIBLE, so the button also gives up its layout space.
     */
    public TipDialogUtils setLeftVis(boolean visible) {
        if (visible) {
            btn_left.setVisibility(View.VISIBLE);
        } else {
            btn_left.setVisibility(View.GONE);
        }
        return this;
    }

    public TipDialogUtils setRightColor(int color) {
        btn_right.setTextColor(color);
        return this;
    }

    public TipDialogUtils setRight(int res) {
        btn_right.setText(res);
        return this;
    }

    public TipDialogUtils setRight(String text) {
        btn_right.setText(text);
        return this;
    }

    public TipDialogUtils setRightVis(boolean visible) {
        if (visible) {
            btn_right.setVisibility(View.VISIBLE);
        } else {
            btn_right.setVisibility(View.GONE);
        }
        return this;
    }


    public TipDialogUtils show() {
        // Skips showing when builder() has not run, when the dialog is already showing, or when
        // the activity is finishing, so no window is attached to a finishing activity.
        if (dialog != null && !dialog.isShowing() && !mContext.isFinishing()) {
            dialog.show();
        }
        return this;
    }

    public TipDialogUtils dismiss() {
        // Leaves the dialog untouched while the activity is finishing.
        if (dialog != null && !mContext.isFinishing()) {

            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        return this;
    }

    private void initClick() {
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null callback is allowed; the button then only dismisses.
                if (leftBack != null)
                    leftBack.leftBtn(what);
                // Dismisses after the callback, so the callback runs while the dialog is still
                // showing.
                dialog.dismiss();
            }
        });
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rightBack != null)
                    rightBack.rightBtn(what);
                dialog.dismiss();
            }
        });
    }

    /**
     * 点击事件回调
     */
    public LeftCallBack leftBack;

    public LeftCallBack getLeftBack() {
        return leftBack;
    }

    public TipDialogUtils setLeftBack(LeftCallBack leftBack) {
        this.leftBack = leftBack;
        return this;
    }

    /**
     * Public as well as settable through setRightBack; either way it is read only when the right
     * button is clicked, so it can be set after builder().
     */
    public RightCallBack rightBack;

    public RightCallBack getRightBack() {
        return rightBack;
    }

    public TipDialogUtils setRightBack(RightCallBack rightBack) {
        this.rightBack = rightBack;
        return this;
    }

    public interface RightCallBack {
        public void rightBtn(int what);
    }

    public interface LeftCallBack {
        public void leftBtn(int what);
    }

}
