package com.ys.module.titlebar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ys.module.databinding.TitleBarBinding;

/**
 * Title bar of the screens, on the title_bar layout: a back area on the left that finishes the
 * activity, the title in the middle, and an optional image or text button on the right.
 */
public class TitleBar extends LinearLayout {
    private TitleBarBinding binding;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = TitleBarBinding.inflate(LayoutInflater.from(context), this, true);
        binding.llTitleLeft.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setTitle(int strId) {
        binding.titleName.setText(strId);
    }

    public void setTitle(String title) {
        binding.titleName.setText(title);
    }

    /**
     * Hides the back area, for the tabs of the home screen.
     */
    public void gone() {
        binding.llTitleLeft.setVisibility(GONE);
    }

    public void setRightImage(int resId) {
        binding.rightImage.setImageResource(resId);
        binding.rightImage.setVisibility(VISIBLE);
    }

    public void setRightBtnText(String text) {
        binding.rightBtn.setText(text);
        binding.rightBtn.setVisibility(VISIBLE);
    }

    /**
     * Called for a click anywhere in the right area.
     */
    public void setRightCallback(View.OnClickListener listener) {
        binding.rlTitleRight.setOnClickListener(listener);
    }

    /**
     * colorRes is a color resource id, not an ARGB value.
     */
    public void setTitleBg(int colorRes) {
        int color = getResources().getColor(colorRes);
        setBackgroundColor(color);
        binding.llTitle.setBackgroundColor(color);
    }
}
