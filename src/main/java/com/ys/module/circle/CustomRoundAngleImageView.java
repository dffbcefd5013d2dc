/*
 * Image view that clips its drawing to a rectangle with separately rounded corners and can add a
 * circular outline. The constructors read the corner radii, the outline flag and the outline color
 * from XML attributes in init. onMeasure stores the measured size, and onDraw builds the clip path
 * from that size and the radii before the image is drawn, then strokes the circle on top.
 */
package com.ys.module.circle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ys.module.R;
import com.ys.module.log.LogUtils;

public class CustomRoundAngleImageView extends AppCompatImageView {

    /**
     * Zero doubles as "not set": any corner still equal to it after the attributes are read takes
     * the shared radius.
     */
    private int defaultRadius = 0;//默认值
    private int radius;
    private int leftTopRadius;
    private int rightTopRadius;
    private int rightBottomRadius;
    private int leftBottomRadius;
    private boolean hasFrame;
    private int frameColor;

    public CustomRoundAngleImageView(Context context) {
        this(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet set) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            //4.3以下版本关闭硬件加速
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        //获取自定义属性
        TypedArray a = context.obtainStyledAttributes(set, R.styleable.Custom_Round_Image_View);
        radius = a.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_radius, defaultRadius);
        leftTopRadius = a.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_left_top_radius, defaultRadius);
        rightTopRadius = a.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_right_top_radius, defaultRadius);
        rightBottomRadius = a.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_right_bottom_radius, defaultRadius);
        leftBottomRadius = a.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_left_bottom_radius, defaultRadius);
        hasFrame = a.getBoolean(R.styleable.Custom_Round_Image_View_has_frame, false);
        frameColor = a.getColor(R.styleable.Custom_Round_Image_View_frame_color, Color.rgb(255, 255, 255));
        LogUtils.e("radius --> " + radius);
        // For example, radius 10px with only right_top_radius 4px gives corners 10, 4, 10, 10; a
        // corner cannot be made square while radius is nonzero.
        if (defaultRadius == leftTopRadius) {
            leftTopRadius = radius;
        }
        if (defaultRadius == rightTopRadius) {
            rightTopRadius = radius;
        }
        if (defaultRadius == rightBottomRadius) {
            rightBottomRadius = radius;
        }
        if (defaultRadius == leftBottomRadius) {
            leftBottomRadius = radius;
        }
        a.recycle();
        if (hasFrame) {
            // The paint exists only when hasFrame is true, and onDraw touches it only under the
            // same flag.
            mPaint = new Paint();
            mPaint.setStrokeWidth(2);
            mPaint.setAntiAlias(true);
            mPaint.setStyle(Paint.Style.STROKE);
        }
    }

    Paint mPaint;

    //绘制的路径
    @Override
    protected void onDraw(Canvas canvas) {
        // Clipping is skipped when the corners don't fit: left corners of 30 and right corners of
        // 20 need a width of 50, so a 40px wide view draws unclipped.
        int maxHorizontalRadius = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int maxVerticalRadius = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);

        if (viewWidth >= maxHorizontalRadius && viewHeight > maxVerticalRadius) {
            Path path = new Path();
            // Each corner is a quadratic curve with the box corner as its control point, so it is
            // close to, but not exactly, a circular arc.
            path.moveTo(leftTopRadius, 0);
            path.lineTo(viewWidth - rightTopRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
            path.lineTo(viewWidth, viewHeight - rightBottomRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
            path.lineTo(leftBottomRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            //画布裁剪
            canvas.clipPath(path);
        }
        // The image draws after clipPath, so it is cut to the rounded shape.
        super.onDraw(canvas);

        if (hasFrame) {
            mPaint.setColor(frameColor);
            // The radius subtracts half the stroke so the 2px line stays inside; it follows the
            // width only, so on a view wider than tall the circle runs past the top and bottom.
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2 - mPaint.getStrokeWidth() / 2, mPaint);
        }
    }

    /**
     * Zero until the first measure pass; with both sizes zero the height test in onDraw fails, so
     * no clip is applied.
     */
    int viewWidth;
    int viewHeight;

    /**
     * 记录测量后的宽高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

}
