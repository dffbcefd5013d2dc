// Stand-in for androidx.viewpager.widget.ViewPager (AndroidX ViewPager): a horizontal row of the
// adapter's pages, each one page wide, paged by a horizontal swipe. A swipe settles on the nearest
// page (or the next one after a fling) and reports onPageScrolled while moving, onPageSelected when
// a new page is chosen and onPageScrollStateChanged for drag, settle and idle.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.ArrayList;

/**
 * Places each adapter page one content width to the right of the last and moves between pages by
 * scrolling the pager itself. The touch handlers turn a sideways drag into scrollTo calls clamped
 * between the first and last page. On release, settleTo picks the target page and starts a
 * Scroller, which mSettleFrame advances every 16 ms until it finishes. State and page changes
 * reach the single listener through setScrollState, settleTo and onScrollChanged. Child views are
 * matched to their page through the adapter's isViewFromObject.
 */
public class ViewPager extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    /** A settle moves on by posted frames this far apart. */
    private static final long FRAME_DELAY_MS = 16;

    private PagerAdapter mAdapter;
    private final ArrayList<Object> mItems = new ArrayList<>();
    private int mCurItem;
    private OnPageChangeListener mOnPageChangeListener;
    private int mScrollState = SCROLL_STATE_IDLE;

    private final Scroller mScroller;
    private final int mTouchSlop;
    private final int mMinimumVelocity;
    private final int mMaximumVelocity;
    private VelocityTracker mVelocityTracker;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mBeingDragged;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledPagingTouchSlop();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setAdapter(PagerAdapter adapter) {
        if (mAdapter != null) {
            for (int i = 0; i < mItems.size(); i++) {
                mAdapter.destroyItem(this, i, mItems.get(i));
            }
        }
        mItems.clear();
        removeAllViews();
        mScroller.abortAnimation();
        removeCallbacks(mSettleFrame);
        mCurItem = 0;
        scrollTo(0, 0);
        mAdapter = adapter;
        if (adapter != null) {
            // Every page is made at once and kept while this adapter is set.
            for (int i = 0; i < adapter.getCount(); i++) {
                mItems.add(adapter.instantiateItem(this, i));
            }
        }
        requestLayout();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    private int getPageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getPagePosition(View child) {
        for (int i = 0; i < mItems.size(); i++) {
            if (mAdapter.isViewFromObject(child, mItems.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Each page fills the pager's content area, whatever its own layout params say.
        int pageWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int pageHeight = MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(pageWidth, pageHeight);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int pageWidth = r - l - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = mAdapter == null ? -1 : getPagePosition(child);
            if (position < 0 || child.getVisibility() == GONE) {
                continue;
            }
            int left = getPaddingLeft() + position * pageWidth;
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
        if (changed && mScroller.isFinished()) {
            scrollTo(mCurItem * pageWidth, 0);
        }
    }

    private int getMaxScrollX() {
        return Math.max(0, (mItems.size() - 1) * getPageWidth());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mBeingDragged = !mScroller.isFinished();
                if (mBeingDragged) {
                    mScroller.abortAnimation();
                    removeCallbacks(mSettleFrame);
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // Unlike the library ViewPager, a child that can itself scroll sideways is never
                // offered the drag first, so the pager always takes it once the slop is passed.
                if (!mBeingDragged && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy) && mItems.size() > 1) {
                    startDrag(ev.getX());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mBeingDragged = false;
                break;
        }
        trackVelocity(ev);
        return mBeingDragged;
    }

    private void startDrag(float x) {
        mBeingDragged = true;
        mLastX = x;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        setScrollState(SCROLL_STATE_DRAGGING);
    }

    private void trackVelocity(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mAdapter == null || mItems.isEmpty()) {
            return false;
        }
        trackVelocity(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mScroller.abortAnimation();
                removeCallbacks(mSettleFrame);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mBeingDragged && Math.abs(ev.getX() - mDownX) > mTouchSlop && mItems.size() > 1) {
                    startDrag(ev.getX());
                }
                if (mBeingDragged) {
                    int x = Math.round(getScrollX() + mLastX - ev.getX());
                    mLastX = ev.getX();
                    scrollTo(Math.max(0, Math.min(getMaxScrollX(), x)), 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mBeingDragged) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                    float velocity = mVelocityTracker.getXVelocity();
                    int pageWidth = Math.max(1, getPageWidth());
                    int page = getScrollX() / pageWidth;
                    float offset = (getScrollX() - page * pageWidth) / (float) pageWidth;
                    // A fling goes on to the page it points at; a slow release picks the nearer page.
                    if (Math.abs(velocity) > mMinimumVelocity) {
                        page = velocity < 0 ? page + 1 : page;
                    } else if (offset > 0.5f) {
                        page++;
                    }
                    settleTo(page);
                }
                endDrag();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mBeingDragged) {
                    settleTo(mCurItem);
                }
                endDrag();
                break;
        }
        return true;
    }

    private void endDrag() {
        mBeingDragged = false;
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private void settleTo(int page) {
        page = Math.max(0, Math.min(mItems.size() - 1, page));
        boolean changed = page != mCurItem;
        mCurItem = page;
        int dx = page * getPageWidth() - getScrollX();
        if (dx == 0) {
            setScrollState(SCROLL_STATE_IDLE);
        } else {
            setScrollState(SCROLL_STATE_SETTLING);
            // The settle always lasts 250 ms and is driven by posted frames. The library ViewPager
            // instead scales the duration with distance and fling speed, and advances it through
            // computeScroll.
            mScroller.startScroll(getScrollX(), 0, dx, 0, 250);
            postDelayed(mSettleFrame, FRAME_DELAY_MS);
        }
        if (changed && mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageSelected(page);
        }
    }

    /** Moves a settle on by one frame. */
    private final Runnable mSettleFrame = new Runnable() {
        @Override
        public void run() {
            if (mScroller.computeScrollOffset()) {
                scrollTo(mScroller.getCurrX(), 0);
            }
            if (mScroller.isFinished()) {
                setScrollState(SCROLL_STATE_IDLE);
            } else {
                postDelayed(this, FRAME_DELAY_MS);
            }
        }
    };

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int pageWidth = getPageWidth();
        if (mOnPageChangeListener != null && pageWidth > 0) {
            int position = l / pageWidth;
            int offsetPixels = l - position * pageWidth;
            mOnPageChangeListener.onPageScrolled(position, offsetPixels / (float) pageWidth, offsetPixels);
        }
    }

    private void setScrollState(int state) {
        if (mScrollState == state) {
            return;
        }
        mScrollState = state;
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
