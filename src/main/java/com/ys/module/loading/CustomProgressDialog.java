/*
 * Shows a progress dialog with its own layout: a text label and an image that plays an animation.
 * Text passed to show(String) is kept in a field, so it reaches the label both before and after
 * the view has been inflated. show() keeps the window from taking focus and does nothing when the
 * dialog is already up.
 */
package com.ys.module.loading;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ys.module.R;

public class CustomProgressDialog extends ProgressDialog {

    private TextView textView;
    String showText;

    public CustomProgressDialog(Context context) {
        super(context, R.style.progressDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        @SuppressLint("InflateParams") View view = View.inflate(getContext(), R.layout.dialog_custom_progress, null);
        textView = view.findViewById(R.id.load_text);
        // onCreate runs on the first show, so text stored earlier is applied here; empty text
        // leaves the layout's own label text.
        if(textView != null &&!TextUtils.isEmpty(showText)){
            textView.setText(showText);
        }
        ImageView imageView = view.findViewById(R.id.iv_bg);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_upload_progress);
        imageView.setAnimation(animation);
        setContentView(view);
    }


    public void show(String text) {
        try {
            showText = text;
            if(textView!=null){
                textView.setText(text);
            }
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        // The flag is set before the isShowing check, so each call applies it, even on a dialog
        // already shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        if (isShowing()) {
            return;
        }
        super.show();
    }
}
