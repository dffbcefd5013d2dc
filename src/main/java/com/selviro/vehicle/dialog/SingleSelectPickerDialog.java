/*
 * Single-value wheel picker dialog that subclasses complete through onSelect. Its views are bound
 * in onCreate, which Dialog runs during the first show(), so every builder method calls show()
 * before touching them. Callers chain title, select and label; confirm reports the wheel's index
 * and the matching entry of the array given to select, while cancel only closes. Back presses and
 * outside touches do not close it.
 */
package com.selviro.vehicle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.ys.module.log.LogUtils;
import com.selviro.vehicle.R;

public abstract class SingleSelectPickerDialog extends Dialog {

    /**
     * Called on confirm with the wheel's current index and the valueArr entry at that index,
     * before the dialog dismisses.
     */
    protected abstract void onSelect(int index, String item);

    public SingleSelectPickerDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    private TextView dialog_picker_value_title;
    private NumberPickerView npv_value;

    /**
     * Set by either select method; confirm indexes into it, so select must run before the confirm
     * button is pressed.
     */
    private String[] valueArr = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_picker_single);

        dialog_picker_value_title = findViewById(R.id.dialog_picker_value_title);
        npv_value = findViewById(R.id.npv_value);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        findViewById(R.id.dialog_picker_value_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.dialog_picker_value_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelect(npv_value.getValue(), valueArr[npv_value.getValue()]);
                dismiss();
            }
        });

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public SingleSelectPickerDialog title(int titleId) {
        return title(getContext().getResources().getString(titleId));
    }

    public SingleSelectPickerDialog title(String title) {
        // show() must come first: on the first call it triggers onCreate, which assigns
        // dialog_picker_value_title; later calls leave the dialog showing.
        show();
        dialog_picker_value_title.setText(title);
        return this;
    }


    public SingleSelectPickerDialog select(String[] arr, String selectValue) {
        show();
        this.valueArr = arr;
        npv_value.setDisplayedValues(arr);
        npv_value.setMinValue(0);
        // The wheel spans indexes 0 to arr.length - 1, e.g. 0 to 4 for five entries, and does not
        // wrap around.
        npv_value.setMaxValue(arr.length - 1);
        npv_value.setWrapSelectorWheel(false);
        // getIndex matches case-insensitively and falls back to 0, so an unknown selectValue
        // starts on the first entry.
        npv_value.setValue(getIndex(arr, selectValue));
        return this;
    }

    public SingleSelectPickerDialog select(String[] arr, int selectValue) {
        show();
        this.valueArr = arr;
        npv_value.setMinValue(0);
        npv_value.setWrapSelectorWheel(false);
        npv_value.setDisplayedValues(arr);
        npv_value.setMaxValue(arr.length - 1);
        // Clamps values past the end to the last index: selectValue 7 with 5 entries becomes 4.
        selectValue = selectValue > arr.length - 1 ? arr.length - 1 : selectValue;
        npv_value.setValue(selectValue);
        return this;
    }

    /**
     * 设置选择器的提示文字
     */
    public SingleSelectPickerDialog label(int labelId) {
        show();
        npv_value.setHintText(getContext().getResources().getString(labelId));
        return this;
    }
    public SingleSelectPickerDialog label(String label) {
        show();
        npv_value.setHintText(label);
        return this;
    }

    private static int getIndex(String[] arr, String name) {
        for (int i = 0; i < arr.length; i++) {
            String item = arr[i];
            // Returns the first match, so with duplicate entries the earlier index wins.
            if (item.equalsIgnoreCase(name)) {
                LogUtils.e(i + "===>" + item + "/" + name);
                return i;
            }
        }
        return 0;
    }
}
