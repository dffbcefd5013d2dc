// Stand-in for the ZXing Android sample's ViewfinderView (com.google.zxing.view): a dimmed mask over the preview with a clear square frame and a moving scan line.
package com.google.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public final class ViewfinderView extends View {
    private static final long ANIMATION_DELAY = 80L;
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = Color.WHITE;
    private static final int LASER_COLOR = 0xFF3E60FB;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private final float cornerLength;
    private final float cornerWidth;
    private int laserTop;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornerLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getResources().getDisplayMetrics());
        cornerWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    /**
     * Redraws the viewfinder (a new scan starts).
     */
    public void drawViewfinder() {
        // The sample clears its result bitmap here. This view draws no result bitmap and no
        // possible result points.
        laserTop = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        // The frame is two thirds of the view's shorter side, centred. The sample's view takes it
        // from CameraManager's framing rectangle instead.
        int side = Math.min(width, height) * 2 / 3;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        frame.set(left, top, left + side, top + side);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MASK_COLOR);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setColor(FRAME_COLOR);
        drawCorner(canvas, frame.left, frame.top, 1, 1);
        drawCorner(canvas, frame.right, frame.top, -1, 1);
        drawCorner(canvas, frame.left, frame.bottom, 1, -1);
        drawCorner(canvas, frame.right, frame.bottom, -1, -1);

        laserTop = (laserTop + side / 40 + 1) % side;
        paint.setColor(LASER_COLOR);
        canvas.drawRect(frame.left + cornerWidth, frame.top + laserTop, frame.right - cornerWidth,
                frame.top + laserTop + cornerWidth / 2, paint);

        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }

    private void drawCorner(Canvas canvas, float x, float y, int dx, int dy) {
        canvas.drawRect(Math.min(x, x + dx * cornerLength), Math.min(y, y + dy * cornerWidth),
                Math.max(x, x + dx * cornerLength), Math.max(y, y + dy * cornerWidth), paint);
        canvas.drawRect(Math.min(x, x + dx * cornerWidth), Math.min(y, y + dy * cornerLength),
                Math.max(x, x + dx * cornerWidth), Math.max(y, y + dy * cornerLength), paint);
    }
}
