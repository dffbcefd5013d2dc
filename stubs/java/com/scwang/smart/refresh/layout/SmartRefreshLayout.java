// Stand-in for SmartRefreshLayout v2 (io.github.scwang90:refresh-layout-kernel): pulling down at the top of the content refreshes, pulling up at its end or scrolling to its end loads more.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Lays the header above and the footer below the content and shifts every child together by
 * translationY; a pull that passes the trigger height when released, or a scroll to the content's
 * end for loading, parks the offset at that height and calls the listener, and the state holds
 * until finishRefresh or finishLoadMore returns the offset to 0.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    /**
     * The content moves by this part of the finger's travel.
     */
    private static final float DRAG_RATE = 0.5f;

    private final int touchSlop;
    private final int defaultTriggerHeight;

    private RefreshHeader refreshHeader;
    private RefreshFooter refreshFooter;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;

    private float downX;
    private float downY;
    private float lastY;
    /**
     * 1 while pulling down, -1 while pulling up, 0 when not dragging.
     */
    private int dragDirection;
    private float dragOffset;
    private int offset;
    private boolean refreshing;
    private boolean loading;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultTriggerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
    }

    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (refreshHeader != null) {
            removeView(refreshHeader.getView());
        }
        refreshHeader = header;
        addView(header.getView(), 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (refreshFooter != null) {
            removeView(refreshFooter.getView());
        }
        refreshFooter = footer;
        addView(footer.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (refreshing) {
            refreshing = false;
            notifyState(refreshHeader, success ? RefreshState.RefreshFinish : RefreshState.RefreshFailed);
            moveTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (loading) {
            loading = false;
            notifyState(refreshFooter, success ? RefreshState.LoadFinish : RefreshState.LoadFailed);
            moveTo(0);
        }
        return this;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isComponent(child)) {
            return;
        }
        // Content scrolled to its end loads more, as with the library's automatic load-more.
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) {
                        onContentScrolled(recyclerView);
                    }
                }
            });
        } else {
            child.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (scrollY > oldScrollY) {
                    onContentScrolled(v);
                }
            });
        }
    }

    private void onContentScrolled(View content) {
        if (content == getContentView() && dragDirection == 0 && !content.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    /**
     * Drags come only from intercepted touch events; the library also takes pulls through nested
     * scrolling.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    startDragIfPulled(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragDirection = 0;
                break;
            default:
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    startDragIfPulled(ev);
                    return true;
                }
                // The offset follows the finger linearly with no upper limit, whereas the library
                // damps the pull and caps it at a multiple of the header height.
                dragOffset += (ev.getY() - lastY) * DRAG_RATE;
                lastY = ev.getY();
                dragOffset = dragDirection > 0 ? Math.max(0, dragOffset) : Math.min(0, dragOffset);
                setOffset((int) dragOffset);
                if (dragDirection > 0) {
                    notifyState(refreshHeader, offset >= triggerHeight(refreshHeader)
                            ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else {
                    notifyState(refreshFooter, -offset >= triggerHeight(refreshFooter)
                            ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int direction = dragDirection;
                dragDirection = 0;
                if (direction > 0 && ev.getActionMasked() == MotionEvent.ACTION_UP
                        && offset >= triggerHeight(refreshHeader)) {
                    startRefresh();
                } else if (direction < 0 && ev.getActionMasked() == MotionEvent.ACTION_UP
                        && -offset >= triggerHeight(refreshFooter)) {
                    startLoadMore();
                } else if (direction != 0) {
                    notifyState(direction > 0 ? refreshHeader : refreshFooter, RefreshState.None);
                    moveTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Starts a drag when the finger has moved mostly vertically past the touch slop, down while
     * the content is at its top or up while it is at its end, each only with its listener set.
     */
    private void startDragIfPulled(MotionEvent ev) {
        if (refreshing || loading) {
            return;
        }
        float dy = ev.getY() - downY;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(ev.getX() - downX)) {
            return;
        }
        View content = getContentView();
        if (dy > 0 && onRefreshListener != null && (content == null || !content.canScrollVertically(-1))) {
            dragDirection = 1;
        } else if (dy < 0 && onLoadMoreListener != null && (content == null || !content.canScrollVertically(1))) {
            dragDirection = -1;
        } else {
            return;
        }
        dragOffset = 0;
        lastY = ev.getY();
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    private void startRefresh() {
        refreshing = true;
        moveTo(triggerHeight(refreshHeader));
        notifyState(refreshHeader, RefreshState.Refreshing);
        onRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (loading || refreshing || onLoadMoreListener == null) {
            return;
        }
        loading = true;
        moveTo(-triggerHeight(refreshFooter));
        notifyState(refreshFooter, RefreshState.Loading);
        onLoadMoreListener.onLoadMore(this);
    }

    /**
     * Offsets change at once, with no animation, unlike the library, which animates the content
     * back and shows the finished state briefly before it closes.
     */
    private void moveTo(int target) {
        dragOffset = target;
        setOffset(target);
    }

    private void setOffset(int newOffset) {
        offset = newOffset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    private int triggerHeight(RefreshComponent component) {
        int height = component != null ? component.getView().getHeight() : 0;
        return height > 0 ? height : defaultTriggerHeight;
    }

    private static void notifyState(RefreshComponent component, RefreshState state) {
        if (component != null) {
            component.onStateChanged(state);
        }
    }

    private boolean isComponent(View child) {
        return (refreshHeader != null && child == refreshHeader.getView())
                || (refreshFooter != null && child == refreshFooter.getView())
                || child instanceof RefreshComponent;
    }

    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isComponent(child)) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (isComponent(child)) {
                measureChildWithMargins(child, widthMeasureSpec, 0,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        setMeasuredDimension(
                resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(maxHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            if (refreshHeader != null && child == refreshHeader.getView()) {
                // Above the content, brought into view by the pull.
                child.layout(left, top - height, left + width, top);
            } else if (refreshFooter != null && child == refreshFooter.getView()) {
                child.layout(left, bottom, left + width, bottom + height);
            } else {
                child.layout(left, top + lp.topMargin, left + width, top + lp.topMargin + height);
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }
}
