package com.selviro.vehicle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Searching animation: rings spread from a centre dot and fade as they grow, while the view is
 * shown.
 */
public class SpreadView extends View {

    private static final int RING_COUNT = 3;
    private static final long PERIOD = 3000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpreadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#3E60FB"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        float dotRadius = maxRadius / 4;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < RING_COUNT; i++) {
            // Each ring is a third of a period behind the one before it.
            float fraction = ((now + i * PERIOD / RING_COUNT) % PERIOD) / (float) PERIOD;
            mPaint.setAlpha((int) (128 * (1 - fraction)));
            canvas.drawCircle(cx, cy, dotRadius + (maxRadius - dotRadius) * fraction, mPaint);
        }
        mPaint.setAlpha(255);
        canvas.drawCircle(cx, cy, dotRadius, mPaint);
        if (isShown()) postInvalidateOnAnimation();
    }
}
