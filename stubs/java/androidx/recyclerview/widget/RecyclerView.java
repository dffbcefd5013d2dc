// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX RecyclerView): a scrolling
// list whose rows come from an Adapter and are placed by a LinearLayoutManager (a column or a row)
// or a GridLayoutManager. Only the rows in view are bound; rows leaving the view go to a pool by
// view type and are bound again for new positions. It scrolls by drag, fling and smooth scrolls,
// telling OnScrollListeners of each move and of state changes, with ItemDecorations' offsets.
// A layout may name the manager with app:layoutManager (and app:spanCount for a grid).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.OverScroller;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";
    /** Scrolls move on by posted frames this far apart. */
    private static final long FRAME_DELAY_MS = 16;

    private Adapter<?> mAdapter;
    private LayoutManager mLayout;
    private final ArrayList<ItemDecoration> mItemDecorations = new ArrayList<>();
    private final ArrayList<OnScrollListener> mScrollListeners = new ArrayList<>();
    private final State mState = new State();

    /** Holders in use, by adapter position; their views are children once placed. */
    private HashMap<Integer, ViewHolder> mActive = new HashMap<>();
    /** Holders asked for and placed during the current layout pass. */
    private HashMap<Integer, ViewHolder> mTaken;
    private HashMap<Integer, ViewHolder> mPlaced;
    /** Holders out of view, kept by view type for new positions. */
    private final SparseArray<ArrayList<ViewHolder>> mPool = new SparseArray<>();
    private final Rect mTempRect = new Rect();

    private boolean mBlockLayoutRequests;
    private int mScrollState = SCROLL_STATE_IDLE;

    private final OverScroller mFlingScroller;
    private boolean mFlinging;
    private int mLastFlingPosition;
    private LinearSmoothScroller mSmoothScroller;

    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private VelocityTracker mVelocityTracker;
    private int mInitialTouchX;
    private int mInitialTouchY;
    private int mLastTouchX;
    private int mLastTouchY;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        mFlingScroller = new OverScroller(context);
        createLayoutManager(context, attrs);
    }

    /**
     * The value of an attribute of the app namespace, looked up by name.
     */
    static String getAppAttribute(AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        String value = attrs.getAttributeValue(APP_NAMESPACE, name);
        if (value != null) {
            return value;
        }
        // Compiled layouts may carry the app namespace under the package's own URI.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeValue(i);
            }
        }
        return null;
    }

    private void createLayoutManager(Context context, AttributeSet attrs) {
        String className = getAppAttribute(attrs, "layoutManager");
        if (className == null || className.trim().isEmpty()) {
            return;
        }
        className = className.trim();
        if (className.charAt(0) == '.') {
            className = context.getPackageName() + className;
        } else if (!className.contains(".")) {
            className = RecyclerView.class.getPackage().getName() + "." + className;
        }
        try {
            Class<? extends LayoutManager> managerClass = Class.forName(className, false, context.getClassLoader())
                    .asSubclass(LayoutManager.class);
            // Only the four-argument constructor is tried here, and its absence throws
            // IllegalStateException. AndroidX RecyclerView falls back to a public no-argument
            // constructor when that one is not found.
            Constructor<? extends LayoutManager> constructor =
                    managerClass.getConstructor(Context.class, AttributeSet.class, int.class, int.class);
            setLayoutManager(constructor.newInstance(context, attrs, 0, 0));
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException(attrs.getPositionDescription() + ": Could not make LayoutManager " + className, e);
        }
    }

    public void setAdapter(Adapter adapter) {
        stopScroll();
        if (mAdapter != null) {
            mAdapter.mRecyclerViews.remove(this);
        }
        recycleAll();
        mPool.clear();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mRecyclerViews.add(this);
        }
        if (mLayout != null) {
            mLayout.reset();
        }
        requestLayout();
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layout == mLayout) {
            return;
        }
        stopScroll();
        recycleAll();
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        if (layout != null) {
            if (layout.mRecyclerView != null) {
                throw new IllegalArgumentException("LayoutManager " + layout + " is already attached to a RecyclerView");
            }
            layout.mRecyclerView = this;
        }
        mLayout = layout;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void addItemDecoration(ItemDecoration decor) {
        mItemDecorations.add(decor);
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void smoothScrollToPosition(int position) {
        if (mLayout != null) {
            mLayout.smoothScrollToPosition(this, mState, position);
        }
    }

    void startSmoothScroll(LinearSmoothScroller scroller) {
        stopScroll();
        mSmoothScroller = scroller;
        scroller.start(this);
        setScrollState(SCROLL_STATE_SETTLING);
        // Frames here come from a fixed 16 ms postDelayed. AndroidX RecyclerView drives flings and
        // smooth scrolls with postOnAnimation, so they follow the display's frames.
        postDelayed(mScrollFrame, FRAME_DELAY_MS);
    }

    /**
     * This is private here. In AndroidX RecyclerView, stopScroll() is public.
     */
    private void stopScroll() {
        removeCallbacks(mScrollFrame);
        if (mSmoothScroller != null) {
            mSmoothScroller.stop();
            mSmoothScroller = null;
        }
        mFlingScroller.abortAnimation();
        mFlinging = false;
        if (mScrollState == SCROLL_STATE_SETTLING) {
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    /**
     * This private fling takes one velocity along the layout direction and returns nothing.
     * AndroidX RecyclerView has a public fling(velocityX, velocityY) that returns whether a fling
     * started.
     */
    private void fling(int velocity) {
        stopScroll();
        mFlinging = true;
        mLastFlingPosition = 0;
        mFlingScroller.fling(0, 0, velocity, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
        setScrollState(SCROLL_STATE_SETTLING);
        postDelayed(mScrollFrame, FRAME_DELAY_MS);
    }

    /** Moves a smooth scroll or a fling on by one frame. */
    private final Runnable mScrollFrame = new Runnable() {
        @Override
        public void run() {
            if (mSmoothScroller != null) {
                LinearSmoothScroller scroller = mSmoothScroller;
                int step = scroller.nextStep();
                if (step != 0 && scrollByInternal(step) != step) {
                    scroller.stop();
                }
                if (scroller.isRunning()) {
                    postDelayed(this, FRAME_DELAY_MS);
                } else {
                    mSmoothScroller = null;
                    setScrollState(SCROLL_STATE_IDLE);
                }
            } else if (mFlinging) {
                if (mFlingScroller.computeScrollOffset()) {
                    int position = mFlingScroller.getCurrX();
                    int step = position - mLastFlingPosition;
                    mLastFlingPosition = position;
                    if (step != 0 && scrollByInternal(step) != step) {
                        mFlingScroller.abortAnimation();
                    }
                }
                if (mFlingScroller.isFinished()) {
                    mFlinging = false;
                    setScrollState(SCROLL_STATE_IDLE);
                } else {
                    postDelayed(this, FRAME_DELAY_MS);
                }
            }
        }
    };

    /**
     * Scrolls the content by delta pixels along the layout direction (positive shows later rows)
     * and returns the part of it that was possible.
     */
    int scrollByInternal(int delta) {
        if (mLayout == null || delta == 0) {
            return 0;
        }
        int consumed = runLayout(delta);
        if (consumed != 0) {
            boolean vertical = mLayout.isVertical();
            for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
                listener.onScrolled(this, vertical ? 0 : consumed, vertical ? consumed : 0);
            }
            invalidate();
        }
        return consumed;
    }

    private int runLayout(int delta) {
        boolean blocked = mBlockLayoutRequests;
        mBlockLayoutRequests = true;
        try {
            return mLayout.layoutChildren(delta);
        } finally {
            mBlockLayoutRequests = blocked;
        }
    }

    private void setScrollState(int state) {
        if (state == mScrollState) {
            return;
        }
        mScrollState = state;
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrollStateChanged(this, state);
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return mLayout != null && mLayout.isVertical() && mLayout.canScroll(direction);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return mLayout != null && !mLayout.isVertical() && mLayout.canScroll(direction);
    }

    @Override
    public void requestLayout() {
        if (!mBlockLayoutRequests) {
            super.requestLayout();
        }
    }

    private static int chooseSize(int spec, int desired, int min) {
        int size = MeasureSpec.getSize(spec);
        switch (MeasureSpec.getMode(spec)) {
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.AT_MOST:
                return Math.min(size, Math.max(desired, min));
            default:
                return Math.max(desired, min);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        if (mLayout == null || (MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY
                && MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY)) {
            setMeasuredDimension(chooseSize(widthSpec, horizontalPadding, getSuggestedMinimumWidth()),
                    chooseSize(heightSpec, verticalPadding, getSuggestedMinimumHeight()));
            return;
        }
        // Wrapping the content: measure rows from the first until the space allowed is filled.
        boolean vertical = mLayout.isVertical();
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossPadding = vertical ? horizontalPadding : verticalPadding;
        int mainPadding = vertical ? verticalPadding : horizontalPadding;
        int mainLimit;
        if (MeasureSpec.getMode(mainSpec) == MeasureSpec.UNSPECIFIED) {
            // Unbounded: stop at ten screens' length, so an endless adapter still ends.
            mainLimit = 10 * (vertical ? getResources().getDisplayMetrics().heightPixels
                    : getResources().getDisplayMetrics().widthPixels);
        } else {
            mainLimit = Math.max(0, MeasureSpec.getSize(mainSpec) - mainPadding);
        }
        int mainSize = MeasureSpec.getMode(mainSpec) == MeasureSpec.EXACTLY ? mainLimit : 0;
        boolean blocked = mBlockLayoutRequests;
        mBlockLayoutRequests = true;
        int[] content;
        try {
            content = mLayout.measureContent(Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding),
                    MeasureSpec.getMode(crossSpec), mainSize, mainLimit);
        } finally {
            mBlockLayoutRequests = blocked;
        }
        int main = chooseSize(mainSpec, content[0] + mainPadding, vertical ? getSuggestedMinimumHeight() : getSuggestedMinimumWidth());
        int cross = chooseSize(crossSpec, content[1] + crossPadding, vertical ? getSuggestedMinimumWidth() : getSuggestedMinimumHeight());
        setMeasuredDimension(vertical ? cross : main, vertical ? main : cross);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout == null) {
            recycleAll();
            return;
        }
        runLayout(0);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScroll();
        super.onDetachedFromWindow();
    }

    // ---- Rows, for the layout managers ----

    int getItemCountForLayout() {
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    void beginPass() {
        mTaken = new HashMap<>();
        mPlaced = new HashMap<>();
    }

    /**
     * Ends a layout pass. A placing pass puts every holder it did not place in the pool; a
     * measuring pass keeps them for the layout that follows.
     */
    void endPass(boolean placing) {
        if (placing) {
            for (ViewHolder holder : mActive.values()) {
                recycle(holder);
            }
            for (ViewHolder holder : mTaken.values()) {
                if (!mPlaced.containsKey(holder.mPosition)) {
                    recycle(holder);
                }
            }
            mActive = mPlaced;
        } else {
            mActive.putAll(mTaken);
        }
        mTaken = null;
        mPlaced = null;
    }

    /**
     * The holder for a position, bound to it: the one already showing it if its view type still
     * fits, else one from the pool or a new one from the adapter.
     */
    @SuppressWarnings("unchecked")
    ViewHolder obtainHolder(int position) {
        ViewHolder holder = mTaken.get(position);
        if (holder != null) {
            return holder;
        }
        Adapter<ViewHolder> adapter = (Adapter<ViewHolder>) mAdapter;
        int type = adapter.getItemViewType(position);
        holder = mActive.remove(position);
        if (holder != null && holder.mItemViewType != type) {
            recycle(holder);
            holder = null;
        }
        if (holder == null) {
            ArrayList<ViewHolder> pooled = mPool.get(type);
            if (pooled != null && !pooled.isEmpty()) {
                holder = pooled.remove(pooled.size() - 1);
            } else {
                holder = adapter.onCreateViewHolder(this, type);
                holder.mItemViewType = type;
            }
            holder.mNeedsBind = true;
        }
        if (holder.mNeedsBind || holder.mPosition != position) {
            holder.mPosition = position;
            adapter.onBindViewHolder(holder, position);
            holder.mNeedsBind = false;
        }
        View view = holder.itemView;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            view.setLayoutParams(generateDefaultLayoutParams());
        } else if (!checkLayoutParams(params)) {
            view.setLayoutParams(generateLayoutParams(params));
        }
        mTaken.put(position, holder);
        return holder;
    }

    private void recycle(ViewHolder holder) {
        if (holder.itemView.getParent() == this) {
            removeViewInLayout(holder.itemView);
        }
        ArrayList<ViewHolder> pooled = mPool.get(holder.mItemViewType);
        if (pooled == null) {
            pooled = new ArrayList<>();
            mPool.put(holder.mItemViewType, pooled);
        }
        // The pool here keeps every holder it is given. AndroidX's RecycledViewPool keeps at most
        // five holders per view type by default and drops the rest. No adapter callback such as
        // onViewRecycled runs here.
        pooled.add(holder);
    }

    private void recycleAll() {
        for (ViewHolder holder : mActive.values()) {
            recycle(holder);
        }
        mActive = new HashMap<>();
    }

    private static int scrollingChildSpec(int available, int used, int childDimension) {
        if (childDimension >= 0) {
            return MeasureSpec.makeMeasureSpec(childDimension, MeasureSpec.EXACTLY);
        }
        if (childDimension == LayoutParams.MATCH_PARENT && available > 0) {
            return MeasureSpec.makeMeasureSpec(Math.max(0, available - used), MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    /**
     * Measures a row within a cell of the given cross size, with the decorations' offsets around
     * it, and returns its size along the layout direction, offsets and margins included.
     * mainSize is the content length a match_parent row fills (0: none).
     */
    int measureItem(ViewHolder holder, boolean vertical, int crossSize, int crossMode, int mainSize) {
        View view = holder.itemView;
        MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();
        Rect insets = holder.mInsets;
        insets.setEmpty();
        for (ItemDecoration decoration : mItemDecorations) {
            mTempRect.setEmpty();
            decoration.getItemOffsets(mTempRect, view, this, mState);
            insets.left += mTempRect.left;
            insets.top += mTempRect.top;
            insets.right += mTempRect.right;
            insets.bottom += mTempRect.bottom;
        }
        int horizontalUsed = insets.left + insets.right + params.leftMargin + params.rightMargin;
        int verticalUsed = insets.top + insets.bottom + params.topMargin + params.bottomMargin;
        int widthSpec;
        int heightSpec;
        if (vertical) {
            widthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(crossSize, crossMode), horizontalUsed, params.width);
            heightSpec = scrollingChildSpec(mainSize, verticalUsed, params.height);
        } else {
            widthSpec = scrollingChildSpec(mainSize, horizontalUsed, params.width);
            heightSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(crossSize, crossMode), verticalUsed, params.height);
        }
        if (view.isLayoutRequested() || widthSpec != holder.mWidthSpec || heightSpec != holder.mHeightSpec) {
            view.measure(widthSpec, heightSpec);
            holder.mWidthSpec = widthSpec;
            holder.mHeightSpec = heightSpec;
        }
        return vertical ? view.getMeasuredHeight() + verticalUsed : view.getMeasuredWidth() + horizontalUsed;
    }

    /** The measured size of a row across the layout direction, offsets and margins included. */
    int getDecoratedCrossSize(ViewHolder holder, boolean vertical) {
        MarginLayoutParams params = (MarginLayoutParams) holder.itemView.getLayoutParams();
        Rect insets = holder.mInsets;
        return vertical
                ? holder.itemView.getMeasuredWidth() + insets.left + insets.right + params.leftMargin + params.rightMargin
                : holder.itemView.getMeasuredHeight() + insets.top + insets.bottom + params.topMargin + params.bottomMargin;
    }

    /**
     * Shows a measured row with its decorated box's top left corner at (left, top).
     */
    void placeItem(ViewHolder holder, int left, int top) {
        View view = holder.itemView;
        if (view.getParent() == null) {
            addViewInLayout(view, -1, view.getLayoutParams(), true);
        }
        MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();
        int childLeft = left + holder.mInsets.left + params.leftMargin;
        int childTop = top + holder.mInsets.top + params.topMargin;
        if (!view.isLayoutRequested() && view.getWidth() == view.getMeasuredWidth()
                && view.getHeight() == view.getMeasuredHeight()) {
            // Only moved: shift it rather than lay it out again.
            view.offsetLeftAndRight(childLeft - view.getLeft());
            view.offsetTopAndBottom(childTop - view.getTop());
        } else {
            view.layout(childLeft, childTop, childLeft + view.getMeasuredWidth(), childTop + view.getMeasuredHeight());
        }
        mPlaced.put(holder.mPosition, holder);
    }

    private void onDataChanged(int position) {
        for (Map.Entry<Integer, ViewHolder> entry : mActive.entrySet()) {
            if (position < 0 || entry.getKey() == position) {
                entry.getValue().mNeedsBind = true;
            }
        }
        requestLayout();
    }

    // ---- Touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (mLayout == null) {
            return false;
        }
        trackVelocity(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDown(e);
                if (mScrollState == SCROLL_STATE_SETTLING) {
                    // A touch stops a running scroll and holds the list.
                    stopScroll();
                    startDrag();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                checkStartDrag(e);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endTouch();
                break;
        }
        return mScrollState == SCROLL_STATE_DRAGGING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLayout == null) {
            return false;
        }
        trackVelocity(e);
        int x = (int) (e.getX() + 0.5f);
        int y = (int) (e.getY() + 0.5f);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDown(e);
                stopScroll();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mScrollState != SCROLL_STATE_DRAGGING) {
                    checkStartDrag(e);
                }
                if (mScrollState == SCROLL_STATE_DRAGGING) {
                    int delta = mLayout.isVertical() ? mLastTouchY - y : mLastTouchX - x;
                    mLastTouchX = x;
                    mLastTouchY = y;
                    scrollByInternal(delta);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mScrollState == SCROLL_STATE_DRAGGING) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    int velocity = (int) -(mLayout.isVertical() ? mVelocityTracker.getYVelocity() : mVelocityTracker.getXVelocity());
                    if (Math.abs(velocity) > mMinFlingVelocity && mLayout.canScroll(velocity)) {
                        fling(velocity);
                    } else {
                        setScrollState(SCROLL_STATE_IDLE);
                    }
                }
                endTouch();
                break;
            case MotionEvent.ACTION_CANCEL:
                endTouch();
                setScrollState(SCROLL_STATE_IDLE);
                break;
        }
        return true;
    }

    private void trackVelocity(MotionEvent e) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(e);
    }

    private void touchDown(MotionEvent e) {
        mInitialTouchX = mLastTouchX = (int) (e.getX() + 0.5f);
        mInitialTouchY = mLastTouchY = (int) (e.getY() + 0.5f);
    }

    private void checkStartDrag(MotionEvent e) {
        int x = (int) (e.getX() + 0.5f);
        int y = (int) (e.getY() + 0.5f);
        int moved = mLayout.isVertical() ? mInitialTouchY - y : mInitialTouchX - x;
        if (mScrollState != SCROLL_STATE_DRAGGING && Math.abs(moved) > mTouchSlop && mLayout.canScroll(moved)) {
            mLastTouchX = x;
            mLastTouchY = y;
            startDrag();
        }
    }

    private void startDrag() {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        setScrollState(SCROLL_STATE_DRAGGING);
    }

    private void endTouch() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    // ---- Layout params ----

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Any MarginLayoutParams passes here. AndroidX RecyclerView requires its own
        // RecyclerView.LayoutParams, and also asks the layout manager to check them.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Here this returns plain MarginLayoutParams even with no layout manager. AndroidX
        // RecyclerView throws IllegalStateException without a layout manager, and otherwise takes
        // RecyclerView.LayoutParams from the manager.
        return new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    // ---- Nested types ----

    /**
     * Supplies the rows: how many, their view types, a holder per view type and its binding to a
     * position. Changes are announced with the notify methods.
     */
    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<RecyclerView> mRecyclerViews = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView recyclerView : mRecyclerViews) {
                recyclerView.onDataChanged(-1);
            }
        }

        public final void notifyItemChanged(int position) {
            for (RecyclerView recyclerView : mRecyclerViews) {
                recyclerView.onDataChanged(position);
            }
        }

        public final void notifyItemRemoved(int position) {
            // Later rows move up one place, so every row shown is bound again.
            for (RecyclerView recyclerView : mRecyclerViews) {
                // No removal animation runs and positions are not shifted. Every shown row is
                // simply bound again, just as with notifyDataSetChanged. AndroidX RecyclerView
                // animates the removal through its item animator.
                recyclerView.onDataChanged(-1);
            }
        }
    }

    /**
     * A row's view, with the position it is bound to.
     */
    public abstract static class ViewHolder {
        public final View itemView;
        /**
         * No public getter exposes this position. AndroidX's ViewHolder offers
         * getBindingAdapterPosition and getLayoutPosition.
         */
        int mPosition = -1;
        int mItemViewType;
        boolean mNeedsBind = true;
        int mWidthSpec = -1;
        int mHeightSpec = -1;
        final Rect mInsets = new Rect();

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    /**
     * A row's size and margins in the list.
     */
    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    /**
     * Places the rows. LinearLayoutManager and GridLayoutManager are the kinds there are.
     */
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;

        /**
         * This is an empty no-op here. AndroidX's base LayoutManager logs an error saying the
         * method must be overridden to support smooth scrolling.
         */
        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
        }

        /**
         * This takes only a LinearSmoothScroller. AndroidX's startSmoothScroll accepts any
         * RecyclerView.SmoothScroller.
         */
        public void startSmoothScroll(LinearSmoothScroller smoothScroller) {
            if (mRecyclerView != null) {
                mRecyclerView.startSmoothScroll(smoothScroller);
            }
        }

        abstract boolean isVertical();

        /** Lays the rows out after scrolling by delta; returns the scroll done. */
        abstract int layoutChildren(int delta);

        /** {length along the layout direction, size across it} of the rows, up to mainLimit long. */
        abstract int[] measureContent(int crossSize, int crossMode, int mainSize, int mainLimit);

        /** Whether the content can move to show rows further in the direction's sign. */
        abstract boolean canScroll(int direction);

        /** Scroll needed to show the position whole, or null when it is not laid out. */
        abstract Integer distanceToReveal(int position);

        /** Whether rows are laid out now. */
        abstract boolean hasLaidOut();

        /** Back to the first row, for a new adapter. */
        abstract void reset();
    }

    /**
     * Space around rows.
     */
    public abstract static class ItemDecoration {
        /**
         * Only offsets exist here, so decorations cannot draw. AndroidX's ItemDecoration also has
         * onDraw and onDrawOver.
         */
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    /**
     * Told when the list scrolls and when its scroll state changes.
     */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /**
     * Layout state passed to layout managers and decorations.
     */
    public static class State {
    }
}
