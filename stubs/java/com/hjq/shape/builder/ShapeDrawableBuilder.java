// Stand-in for ShapeView's ShapeDrawableBuilder (com.github.getActivity:ShapeView): a rounded solid background, with another colour while selected.
package com.hjq.shape.builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

/**
 * Builds one flat rectangle with a single corner radius, plus a selected-state copy; ShapeView's
 * builder also draws strokes, gradients and shadows, which this stub lacks.
 */
public final class ShapeDrawableBuilder {
    private final View view;
    private int solidColor;
    private Integer solidSelectedColor;
    private float radius;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeDrawableBuilder setSolidSelectedColor(int color) {
        solidSelectedColor = color;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    /**
     * Sets the described shape as the view's background.
     */
    public void intoBackground() {
        Drawable background = shape(solidColor);
        if (solidSelectedColor != null) {
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_selected}, shape(solidSelectedColor));
            states.addState(new int[]{}, background);
            background = states;
        }
        view.setBackground(background);
    }

    private GradientDrawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
