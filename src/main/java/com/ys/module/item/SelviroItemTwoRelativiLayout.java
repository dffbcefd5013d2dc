/*
 * Compound row view inflated from item_bar_hint, with a left icon, a left label, a separate hint
 * TextView, and a right label shown either beside an icon or in an icon-less view. The constructor
 * finds the children, applies the XML attributes and then sets visibility. hasRightIcon picks the
 * right TextView for setRightText. The left label always lives in tvLeftHasIcon, and hasLeftIcon
 * only toggles the left icon.
 */
package com.ys.module.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ys.module.R;

public class SelviroItemTwoRelativiLayout extends RelativeLayout {
    private ImageView ivLeftIcon;
    private TextView tvHint;
    private TextView tvLeftHasIcon;
    private ImageView ivRightIcon;
    private TextView tvRightHasIcon;
    private TextView tvRightNotIcon;

    /**
     * Overwritten in initAttrs during construction from the shared ItemRelativeLayoutAttrs
     * styleable; the string fields become null for absent attributes.
     */
    boolean hasLeftIcon = true;
    boolean hasRightIcon = true;
    String leftString = "";
    String rightString = "";
    String hintString = "";

    public SelviroItemTwoRelativiLayout(Context context) {
        this(context, null);
    }

    public SelviroItemTwoRelativiLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SelviroItemTwoRelativiLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView must precede initAttrs because the setters called there dereference the child
        // views; show comes last so it reads the flags initAttrs set.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bar_hint, this);
        initView(view);
        initAttrs(context, attrs);
        show();
    }

    private void show() {
        // Only the icon is toggled on the left; there is no icon-less left TextView here, so the
        // left label stays visible either way.
        if (hasLeftIcon) {
            ivLeftIcon.setVisibility(VISIBLE);
        } else {
            ivLeftIcon.setVisibility(GONE);
        }
        if (hasRightIcon) {
            ivRightIcon.setVisibility(VISIBLE);
            tvRightHasIcon.setVisibility(VISIBLE);
            tvRightNotIcon.setVisibility(GONE);
        } else {
            ivRightIcon.setVisibility(GONE);
            tvRightHasIcon.setVisibility(GONE);
            tvRightNotIcon.setVisibility(VISIBLE);
        }
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemRelativeLayoutAttrs);

        hasLeftIcon = typedArray.getBoolean(R.styleable.ItemRelativeLayoutAttrs_has_left_icon, true);
        hasRightIcon = typedArray.getBoolean(R.styleable.ItemRelativeLayoutAttrs_has_right_icon, true);
        Drawable drawable = typedArray.getDrawable(R.styleable.ItemRelativeLayoutAttrs_left_icon);
        if (drawable != null) {
            setLeftIcon(drawable);
        }
        drawable = typedArray.getDrawable(R.styleable.ItemRelativeLayoutAttrs_right_icon);
        if (drawable != null) {
            setRightIcon(drawable);
        }
        leftString = typedArray.getString(R.styleable.ItemRelativeLayoutAttrs_left_text);
        rightString = typedArray.getString(R.styleable.ItemRelativeLayoutAttrs_right_text);
        // left_hint_text goes to the separate hint view through setHint, not to the left label.
        hintString = typedArray.getString(R.styleable.ItemRelativeLayoutAttrs_left_hint_text);
        typedArray.recycle();

        setLeftText(leftString);
        setRightText(rightString);
        setHint(hintString);

    }


    private void initView(View view) {
        ivLeftIcon = view.findViewById(R.id.iv_left_icon);
        tvLeftHasIcon = view.findViewById(R.id.tv_left_has_icon);
        tvHint = view.findViewById(R.id.tv_hint);

        ivRightIcon = view.findViewById(R.id.iv_next);
        tvRightHasIcon = view.findViewById(R.id.tv_right_has_icon);
        tvRightNotIcon = view.findViewById(R.id.tv_right_not_icon);
    }

    /**
     * Sets the icon view's background rather than its image source.
     */
    public void setLeftIcon(Drawable drawable) {
        ivLeftIcon.setBackground(drawable);
    }

    public void setRightIcon(Drawable drawable) {
        ivRightIcon.setBackground(drawable);
    }

    /**
     * Writes only when hasLeftIcon is true, so with the flag false this call has no effect,
     * whereas setLeftText(String) always writes to tvLeftHasIcon.
     */
    public void setLeftText(int strId) {
        if (hasLeftIcon)
            tvLeftHasIcon.setText(strId);
    }

    public void setLeftText(String str) {
        tvLeftHasIcon.setText(str);
    }

    /**
     * Routed by hasRightIcon to the TextView that show made visible; for example,
     * has_right_icon="false" sends the text to tvRightNotIcon.
     */
    public void setRightText(int strId) {
        if (hasRightIcon) {
            tvRightHasIcon.setText(strId);
        } else {
            tvRightNotIcon.setText(strId);
        }
    }

    public void setRightText(String str) {
        if (hasRightIcon) {
            tvRightHasIcon.setText(str);
        } else {
            tvRightNotIcon.setText(str);
        }
    }

    public void setHint(String str) {
        tvHint.setText(str);
    }

}
