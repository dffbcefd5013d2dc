/*
 * Builds a confirm dialog from dialog_add_aomatherapy_liquid and returns it unshown, so the caller
 * must call show(). The right button runs the callback and then dismisses, while the left one only
 * dismisses. The dialog sits in a static field, so each showDialog call replaces the one that
 * dismiss() and the button handlers act on.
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
import android.widget.TextView;

import com.selviro.vehicle.R;

public class AddAomatherapyLiquidDialogUtil {

    public static Dialog dialog;

    public static Dialog showDialog(final Activity activity, final AomCallback callback) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);

        // 获取屏幕宽、高用
        Display display = wm.getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_add_aomatherapy_liquid, null);
        // The handler reads the static field at click time, not at build time, so it dismisses
        // whichever dialog showDialog built most recently.
        view.findViewById(R.id.btn_left).setOnClickListener(v -> dialog.dismiss());
        ((TextView) view.findViewById(R.id.btn_right)).setText(R.string.adding_text);
        view.findViewById(R.id.btn_right).setOnClickListener(v -> {
            callback.addAom();
            dialog.dismiss();
        });

        // Width is the display width minus DIMEN_40PX, e.g. 1080 - 40 = 1040 px if the dimen
        // resolves to 40 px; height wraps the content.
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // 设置Dialog位置
        dialog.getWindow().setLayout(
                (int) (display.getWidth() - activity.getResources().getDimension(R.dimen.DIMEN_40PX)),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);

        return dialog;
    }


    public static void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static interface AomCallback {
        void addAom();
    }

}
