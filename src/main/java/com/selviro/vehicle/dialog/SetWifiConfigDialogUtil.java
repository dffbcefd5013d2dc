/*
 * Shows a form asking for a Wi-Fi name and password. Both fields are trimmed; an empty name shows
 * a toast and keeps the dialog open without calling back, while an empty password is passed
 * through. On success the callback runs and then the dialog closes; the left button closes without
 * reporting.
 */
package com.selviro.vehicle.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import com.ys.module.toast.ToastTool;
import com.selviro.vehicle.R;

public class SetWifiConfigDialogUtil {

    public static Dialog dialog;

    public static void showDialog(final Activity activity, final WifiConfigCallback callback) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);

        // 获取屏幕宽、高用
        Display display = wm.getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_wifi_config, null);
        view.findViewById(R.id.btn_left).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.btn_right).setOnClickListener(v -> {
            // Because the name is trimmed, a name made only of spaces counts as empty.
            String wifi = ((EditText) view.findViewById(R.id.et_wifi)).getText().toString().trim();
            // The password is trimmed too, so " abc " reaches the callback as "abc".
            String pswd = ((EditText) view.findViewById(R.id.et_pswd)).getText().toString().trim();
            if (TextUtils.isEmpty(wifi)) {
                ToastTool.showNormalShort(activity, R.string.set_wifi_text);
                // Returning here leaves the dialog open so the user can correct the name.
                return;
            }
            callback.setWifi(wifi, pswd);
            dialog.dismiss();
        });

        // Each call builds a new dialog and replaces the static reference used by dismiss() and
        // the button handlers.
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

    public static interface WifiConfigCallback {
        void setWifi(String wifi, String pswd);
    }

}
