/*
 * Shows a picker with a wifi option, value 1, and a four_g option, value 0; NetUtil.getNetType
 * turns 1 into wifi_text and other values into wifi_four_g_text. The pending value lives in the
 * static netStauts field, seeded from the argument, changed by each option tap and delivered to
 * the callback when the right button is pressed.
 */
package com.selviro.vehicle.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.selviro.vehicle.R;

public class NetSelecterDialogUtil {

    public static int netStauts = 1;
    public static Dialog dialog;

    /**
     * The parameter shadows the static field of the same name, so writes to the field go through
     * the class name, while the check below reads the parameter.
     */
    public static void showDialog(final Activity activity, int netStauts, final NetTypeCallback callback) {

        NetSelecterDialogUtil.netStauts = netStauts;
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);

        // 获取屏幕宽、高用
        Display display = wm.getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_net_select, null);
        // Any value other than 1, not just 0, preselects four_g, though the field keeps that raw
        // value until a tap.
        if (netStauts == 1) {
            view.findViewById(R.id.iv_wifi).setSelected(true);
            view.findViewById(R.id.iv_four_g).setSelected(false);
        } else {
            view.findViewById(R.id.iv_wifi).setSelected(false);
            view.findViewById(R.id.iv_four_g).setSelected(true);
        }
        view.findViewById(R.id.ll_wifi).setOnClickListener(v -> {
            NetSelecterDialogUtil.netStauts = 1;
            view.findViewById(R.id.iv_wifi).setSelected(true);
            view.findViewById(R.id.iv_four_g).setSelected(false);
        });
        view.findViewById(R.id.ll_four_g).setOnClickListener(v -> {
            NetSelecterDialogUtil.netStauts = 0;
            view.findViewById(R.id.iv_wifi).setSelected(false);
            view.findViewById(R.id.iv_four_g).setSelected(true);
        });
        view.findViewById(R.id.btn_right).setOnClickListener(v -> {
            // Reports before dismissing, the opposite order to the camera and gender pickers.
            callback.setNetType(NetSelecterDialogUtil.netStauts);
            dialog.dismiss();
        });
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // 设置Dialog位置
        dialog.getWindow().setLayout(
                (int) (display.getWidth() - activity.getResources().getDimension(R.dimen.DIMEN_40PX)),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }


    public static void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static interface NetTypeCallback {
        void setNetType(int netType);
    }

}
