// Stand-in for androidx.recyclerview.widget.LinearSmoothScroller (AndroidX RecyclerView): scrolls
// a RecyclerView frame by frame towards a target position at calculateSpeedPerPixel milliseconds
// per pixel, in the direction computeScrollVectorForPosition gives, until the target row is
// wholly in view or the list can move no further.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.os.SystemClock;

public class LinearSmoothScroller {
    private int mTargetPosition = -1;
    private RecyclerView mRecyclerView;
    private boolean mRunning;
    private long mLastFrameTime;
    private float mMillisecondsPerPixel;
    private float mPendingPixels;

    public LinearSmoothScroller(Context context) {
    }

    public void setTargetPosition(int targetPosition) {
        mTargetPosition = targetPosition;
    }

    public PointF computeScrollVectorForPosition(int targetPosition) {
        RecyclerView.LayoutManager layout = mRecyclerView == null ? null : mRecyclerView.getLayoutManager();
        return layout instanceof LinearLayoutManager
                ? ((LinearLayoutManager) layout).computeScrollVectorForPosition(targetPosition) : null;
    }

    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 25f / displayMetrics.densityDpi;
    }

    void start(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mRunning = mTargetPosition >= 0;
        mLastFrameTime = SystemClock.uptimeMillis();
        mMillisecondsPerPixel = calculateSpeedPerPixel(recyclerView.getResources().getDisplayMetrics());
        mPendingPixels = 0;
    }

    void stop() {
        mRunning = false;
    }

    boolean isRunning() {
        return mRunning;
    }

    /**
     * The pixels to scroll in this frame, signed along the layout direction; 0 when there is
     * nothing to move this frame or the scroll has ended.
     */
    int nextStep() {
        if (!mRunning) {
            return 0;
        }
        long now = SystemClock.uptimeMillis();
        // A long gap between frames (a paused screen) counts as one short frame.
        long elapsed = Math.min(Math.max(now - mLastFrameTime, 0), 100);
        mPendingPixels += elapsed / Math.max(mMillisecondsPerPixel, 0.0001f);
        mLastFrameTime = now;
        int pixels = (int) mPendingPixels;
        mPendingPixels -= pixels;

        RecyclerView.LayoutManager layout = mRecyclerView.getLayoutManager();
        if (layout == null || mRecyclerView.getItemCountForLayout() == 0) {
            mRunning = false;
            return 0;
        }
        if (!layout.hasLaidOut()) {
            // Wait for the pending layout; with none pending there is nothing to scroll.
            mRunning = mRecyclerView.isLayoutRequested();
            return 0;
        }
        Integer distance = layout.distanceToReveal(mTargetPosition);
        if (distance != null) {
            if (distance == 0) {
                mRunning = false;
                return 0;
            }
            return distance > 0 ? Math.min(pixels, distance) : Math.max(-pixels, distance);
        }
        PointF vector = computeScrollVectorForPosition(mTargetPosition);
        float direction = vector == null ? 0 : (layout.isVertical() ? vector.y : vector.x);
        if (direction == 0) {
            mRunning = false;
            return 0;
        }
        return direction > 0 ? pixels : -pixels;
    }
}
