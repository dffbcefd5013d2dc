/*
 * Compound row view that inflates item_bar into itself and shows a left and a right label, each
 * either beside an icon or in an icon-less text view, plus optional top and bottom views. The
 * constructor finds the children, reads the XML attributes and then applies visibility. The
 * hasLeftIcon and hasRightIcon flags read from XML decide both which views show and which TextView
 * every text setter and getRightText uses.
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

public class SelviroItemRelativiLayout extends RelativeLayout {
    private ImageView ivLeftIcon;
    private TextView tvLeftHasIcon;
    private TextView tvLeftNotIcon;
    private ImageView ivRightIcon;
    private TextView tvRightHasIcon;
    private TextView tvRightNotIcon;
    private View view_bottom;
    private View view_top;

    /**
     * Overwritten in initAttrs during construction; the boolean attribute defaults used there
     * match these initial values.
     */
    boolean hasLeftIcon = true;
    boolean hasRightIcon = true;
    /**
     * Both strings become null when the corresponding attribute is absent, since
     * TypedArray.getString returns null for undefined attributes.
     */
    String leftString = "";
    String rightString = "";
    boolean hasBottomView = false;
    boolean hasTopView = false;
    int left_text_color;


    public SelviroItemRelativiLayout(Context context) {
        this(context, null);
    }

    public SelviroItemRelativiLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SelviroItemRelativiLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches item_bar's children directly to this layout.
        // initView must run before initAttrs because the icon and text setters called there
        // dereference the found views, and show runs last so it sees the flags initAttrs read.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bar, this);
        initView(view);
        initAttrs(context, attrs);
        show();
    }

    private void show() {
        // Example: has_left_icon="false" hides the icon and tvLeftHasIcon and shows tvLeftNotIcon,
        // which is the same view setLeftText writes to when the flag is false.
        if (hasLeftIcon) {
            ivLeftIcon.setVisibility(VISIBLE);
            tvLeftHasIcon.setVisibility(VISIBLE);
            tvLeftNotIcon.setVisibility(GONE);
        } else {
            ivLeftIcon.setVisibility(GONE);
            tvLeftHasIcon.setVisibility(GONE);
            tvLeftNotIcon.setVisibility(VISIBLE);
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

        view_bottom.setVisibility(hasBottomView ? VISIBLE : GONE);
        view_top.setVisibility(hasTopView ? VISIBLE : GONE);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemRelativeLayoutAttrs);

        // The flags are read before the texts are applied at the end, so setLeftText and
        // setRightText route to the TextView that show will make visible.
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
        hasBottomView = typedArray.getBoolean(R.styleable.ItemRelativeLayoutAttrs_has_bottom_view, false);
        hasTopView = typedArray.getBoolean(R.styleable.ItemRelativeLayoutAttrs_has_top_view, false);
        // Recycled before the text setters run; the strings were already copied into fields, so
        // nothing reads the TypedArray afterwards.
        typedArray.recycle();

        setLeftText(leftString);
        setRightText(rightString);

    }


    private void initView(View view) {
        ivLeftIcon = view.findViewById(R.id.iv_left_icon);
        tvLeftHasIcon = view.findViewById(R.id.tv_left_has_icon);
        tvLeftNotIcon = view.findViewById(R.id.tv_left_not_icon);

        ivRightIcon = view.findViewById(R.id.iv_next);
        tvRightHasIcon = view.findViewById(R.id.tv_right_has_icon);
        tvRightNotIcon = view.findViewById(R.id.tv_right_not_icon);

        view_bottom = view.findViewById(R.id.view_bottom);
        view_top = view.findViewById(R.id.view_top);
    }

    /**
     * Sets the background of the icon view rather than its image source.
     */
    public void setLeftIcon(Drawable drawable) {
        ivLeftIcon.setBackground(drawable);
    }

    public void setRightIcon(Drawable drawable) {
        ivRightIcon.setBackground(drawable);
    }

    public void setLeftText(int strId) {
        if (hasLeftIcon) {
            tvLeftHasIcon.setText(strId);
        } else {
            tvLeftNotIcon.setText(strId);
        }
    }


    /**
     * color is a color resource id resolved through getResources, not a packed ARGB value; a raw
     * color value fails the resource lookup.
     */
    public void setLeftTextColor(int color) {
        if (hasLeftIcon) {
            tvLeftHasIcon.setTextColor(getResources().getColor(color));
        } else {
            tvLeftNotIcon.setTextColor(getResources().getColor(color));
        }
    }

    public void setLeftText(String str) {
        if (hasLeftIcon) {
            tvLeftHasIcon.setText(str);
        } else {
            tvLeftNotIcon.setText(str);
        }
    }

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


    /**
     * Reads whichever right TextView hasRightIcon selects, so it returns the text set by
     * setRightText or by the right_text attribute.
     */
    public String getRightText() {
        if (hasRightIcon) {
            return tvRightHasIcon.getText().toString();
        } else {
            return tvRightNotIcon.getText().toString();
        }
    }

    /**
     * Returns the icon-less left TextView regardless of hasLeftIcon, so when the row has an icon
     * the caller gets a view that show set to GONE.
     */
    public TextView getTvLeftNotIcon() {
        return tvLeftNotIcon;
    }

}
