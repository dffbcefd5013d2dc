/*
 * Shows a short toast whose whole view is the toast_show layout, with the message in its text
 * view. The resource overload looks up the string and passes it on.
 */
package com.ys.module.toast;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.ys.module.databinding.ToastShowBinding;

/**
 * Short toasts drawn with the toast_show layout.
 */
public class ToastTool {

    public static void showNormalShort(Context context, String msg) {
        // Inflated without a parent, so the layout's root becomes the toast's view.
        ToastShowBinding binding = ToastShowBinding.inflate(LayoutInflater.from(context));
        binding.tvToast.setText(msg);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(binding.getRoot());
        toast.show();
    }

    public static void showNormalShort(Context context, int resId) {
        showNormalShort(context, context.getString(resId));
    }
}
