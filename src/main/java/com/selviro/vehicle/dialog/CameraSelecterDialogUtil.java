/*
 * Shows a two-option camera picker; from the click handlers, 2 marks the outside option and 1 the
 * inside option. The pending choice lives in the static camera field, seeded from cameraSelect,
 * updated by each option tap, and handed to the callback only when the right button is pressed.
 * Touching outside does not close it.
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

public class CameraSelecterDialogUtil {

    /**
     * Starts at 2, but every setCamera call overwrites it before any tap.
     */
    public static int camera = 2;
    public static Dialog dialog;

    public static void setCamera(final Activity activity, int cameraSelect, final CameraCallback callback) {

        camera = cameraSelect;
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);

        // 获取屏幕宽、高用
        Display display = wm.getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_camera_select, null);
        // Highlights the incoming choice before any tap; a cameraSelect other than 1 or 2 shows
        // inside as selected while camera keeps the raw value until an option is tapped.
        selectCameraIcon(view, cameraSelect);
        view.findViewById(R.id.ll_car_outside).setOnClickListener(v -> {
            camera = 2;
            selectCameraIcon(view, camera);
        });
        view.findViewById(R.id.ll_car_inside).setOnClickListener(v -> {
            camera = 1;
            selectCameraIcon(view, camera);
        });
        view.findViewById(R.id.btn_right).setOnClickListener(v -> {
            // Dismisses first, then reports camera as read at click time, that is, the last option
            // tapped, or the seeded value if none was tapped.
            dialog.dismiss();
            callback.setCamera(camera);
        });
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // 设置Dialog位置
        dialog.getWindow().setLayout(
                (int) (display.getWidth() - activity.getResources().getDimension(R.dimen.DIMEN_40PX)),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Any value other than 2 highlights the inside camera.
     */
    public static void selectCameraIcon(View view, int selected) {
        view.findViewById(R.id.iv_car_inside).setSelected(false);
        view.findViewById(R.id.iv_car_outside).setSelected(false);
        switch (selected) {
            case 2:
                view.findViewById(R.id.iv_car_outside).setSelected(true);
                break;
            default:
                view.findViewById(R.id.iv_car_inside).setSelected(true);
        }
    }

    public static void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static interface CameraCallback {
        void setCamera(int camera);
    }
}
