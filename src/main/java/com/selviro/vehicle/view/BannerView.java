package com.selviro.vehicle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel: shows one image at a time and moves to the next after the delay, with a centred
 * row of dots over the bottom edge. Images are URLs. The style takes the values in BannerConfig.
 */
public class BannerView extends FrameLayout {

    private final List<ImageView> mImageViews = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private int mDelayTime = BannerConfig.TIME;
    private boolean mIndicatorBackground = true;
    private int mCurrent;

    private final Runnable mFlip = new Runnable() {
        @Override
        public void run() {
            if (mImageViews.size() < 2) return;
            show((mCurrent + 1) % mImageViews.size());
            postDelayed(this, mDelayTime);
        }
    };

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup draws nothing of its own unless told to; the indicator is drawn over the
        // images.
        setWillNotDraw(false);
    }

    public void setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
        invalidate();
    }

    /**
     * The indicator is centred, the one gravity the callers use.
     */
    public void setIndicatorGravity(int indicatorGravity) {
    }

    /**
     * Milliseconds each image stays; it applies from the next flip.
     */
    public void setDelayTime(int delayTime) {
        mDelayTime = delayTime;
    }

    public void hideIndicatorBackgroud() {
        mIndicatorBackground = false;
        invalidate();
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        setOnClickListener(v -> listener.onBannerClick(v, mCurrent));
    }

    /**
     * Replaces the images and starts again from the first one.
     */
    public void setImages(List<?> images) {
        removeAllViews();
        mImageViews.clear();
        for (Object image : images) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(String.valueOf(image)).into(imageView);
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mImageViews.add(imageView);
        }
        show(0);
        startFlip();
    }

    private void show(int index) {
        mCurrent = index;
        for (int i = 0; i < mImageViews.size(); i++) {
            mImageViews.get(i).setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
        invalidate();
    }

    private void startFlip() {
        removeCallbacks(mFlip);
        if (BannerConfig.IS_AUTO_PLAY) postDelayed(mFlip, mDelayTime);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startFlip();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mFlip);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = mImageViews.size();
        if (mBannerStyle == BannerConfig.NOT_INDICATOR || count < 2) return;

        float density = getResources().getDisplayMetrics().density;
        float size = BannerConfig.INDICATOR_SIZE * density / 2;
        float gap = BannerConfig.PADDING_SIZE * density;
        float bottom = getHeight() - size;
        if (mIndicatorBackground) {
            mPaint.setColor(0x44000000);
            canvas.drawRect(0, bottom - size * 2, getWidth(), getHeight(), mPaint);
        }

        float left = (getWidth() - (count * size + (count - 1) * gap)) / 2;
        for (int i = 0; i < count; i++) {
            mPaint.setColor(i == mCurrent ? Color.WHITE : 0x88FFFFFF);
            canvas.drawCircle(left + size / 2 + i * (size + gap), bottom - size / 2, size / 2, mPaint);
        }
    }

    public interface OnBannerClickListener {
        void onBannerClick(View view, int position);
    }
}
