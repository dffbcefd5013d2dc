package com.ys.module.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap after every item, sized by a shape drawable: its width is the gap on the right,
 * its height the gap below. A shape without a size gives no gap on that side.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int mRight;
    private final int mBottom;

    public SpaceItemDecoration(Context context, int drawableRes) {
        Drawable drawable = context.getResources().getDrawable(drawableRes, context.getTheme());
        mRight = Math.max(0, drawable.getIntrinsicWidth());
        mBottom = Math.max(0, drawable.getIntrinsicHeight());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, mRight, mBottom);
    }
}
