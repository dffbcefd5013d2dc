/*
 * Shows a two-option gender picker where 0 is man and 1 is woman, per the click handlers. The
 * pending choice sits in the static gender field, seeded from genderSelect, changed by each option
 * tap and passed to the callback only when the right button is pressed; closing the dialog any
 * other way reports nothing. Unlike the camera picker, it does not call setCanceledOnTouchOutside.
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

public class GenderSelecterDialogUtil {

    /**
     * Defaults to 0 until setGender seeds it.
     */
    public static int gender;
    public static Dialog dialog;

    public static void setGender(final Activity activity, int genderSelect, final GenderCallback callback) {

        gender = genderSelect;
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);

        // 获取屏幕宽、高用
        Display display = wm.getDefaultDisplay();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_gender_select, null);
        // Shows the seeded choice before any tap; an out-of-range genderSelect such as 2
        // highlights man while gender keeps 2 until a tap.
        selectGenderIcon(view, genderSelect);
        view.findViewById(R.id.ll_man).setOnClickListener(v -> {
            gender = 0;
            selectGenderIcon(view, gender);
        });
        view.findViewById(R.id.ll_woman).setOnClickListener(v -> {
            gender = 1;
            selectGenderIcon(view, gender);
        });
        view.findViewById(R.id.btn_right).setOnClickListener(v -> {
            dialog.dismiss();
            callback.setGender(gender);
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


    /**
     * Clears both icons first so exactly one stays selected: 1 selects woman, and any other value,
     * including 0, selects man.
     */
    public static void selectGenderIcon(View view, int selected) {
        view.findViewById(R.id.iv_man).setSelected(false);
        view.findViewById(R.id.iv_woman).setSelected(false);
        switch (selected) {
            case 1:
                view.findViewById(R.id.iv_woman).setSelected(true);
                break;
            default:
                view.findViewById(R.id.iv_man).setSelected(true);
        }
    }

    public static void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static interface GenderCallback {
        void setGender(int gender);
    }
}
