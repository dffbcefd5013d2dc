// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX RecyclerView): lays a
// RecyclerView's rows out in one column (VERTICAL) or one row (HORIZONTAL) from the first item on,
// binding only the rows in view, and scrolls them; GridLayoutManager puts several items on a line.
// Layouts always run from the start (reverseLayout is taken but not supported).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private int mOrientation = VERTICAL;
    /** First line at least partly in view, and its start relative to the content start (<= 0). */
    private int mAnchorLine;
    private int mAnchorOffset;
    /** Lines in view after the last layout: their starts and sizes, from mAnchorLine on. */
    private final ArrayList<int[]> mLaidOut = new ArrayList<>();
    private int mContentSize;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        setOrientation(orientation);
    }

    /**
     * The constructor app:layoutManager uses; it reads android:orientation.
     */
    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        String orientation = attrs == null ? null
                : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation");
        setOrientation("0".equals(orientation) || "horizontal".equals(orientation) ? HORIZONTAL : VERTICAL);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        if (orientation != mOrientation) {
            mOrientation = orientation;
            if (mRecyclerView != null) {
                mRecyclerView.requestLayout();
            }
        }
    }

    /** Items on one line: 1 here, the span count in a grid. */
    int spanCount() {
        return 1;
    }

    private int lineCount(int items) {
        int span = spanCount();
        return items / span + (items % span == 0 ? 0 : 1);
    }

    public int findFirstVisibleItemPosition() {
        return mLaidOut.isEmpty() ? -1 : mAnchorLine * spanCount();
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        mAnchorLine = Math.max(0, position) / spanCount();
        mAnchorOffset = offset;
        if (mRecyclerView != null) {
            mRecyclerView.requestLayout();
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /**
     * The direction to scroll for the position to come into view: towards later rows when it is at
     * or after the first row shown. Null while nothing is laid out.
     */
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (mLaidOut.isEmpty()) {
            return null;
        }
        int direction = targetPosition < mAnchorLine * spanCount() ? -1 : 1;
        return mOrientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    @Override
    boolean isVertical() {
        return mOrientation == VERTICAL;
    }

    @Override
    boolean hasLaidOut() {
        return !mLaidOut.isEmpty();
    }

    @Override
    void reset() {
        mAnchorLine = 0;
        mAnchorOffset = 0;
        mLaidOut.clear();
    }

    @Override
    boolean canScroll(int direction) {
        if (mLaidOut.isEmpty() || direction == 0) {
            return false;
        }
        if (direction < 0) {
            return mAnchorLine > 0 || mLaidOut.get(0)[0] < 0;
        }
        int[] last = mLaidOut.get(mLaidOut.size() - 1);
        int lastLine = mAnchorLine + mLaidOut.size() - 1;
        return lastLine < lineCount(mRecyclerView.getItemCountForLayout()) - 1 || last[0] + last[1] > mContentSize;
    }

    @Override
    Integer distanceToReveal(int position) {
        int index = position / spanCount() - mAnchorLine;
        if (position < 0 || index < 0 || index >= mLaidOut.size()) {
            return null;
        }
        int start = mLaidOut.get(index)[0];
        int end = start + mLaidOut.get(index)[1];
        if (start < 0) {
            return start;
        }
        if (end > mContentSize) {
            return Math.min(end - mContentSize, start);
        }
        return 0;
    }

    /** Sizes of the lines measured in the current pass. */
    private HashMap<Integer, Integer> mLineSizes;
    private int mCrossSize;
    private int mCrossMode;
    private int mMainSize;
    private int mMaxCross;

    /** Binds and measures the items of a line and returns the line's length. */
    private int lineSize(int line, int items) {
        Integer known = mLineSizes.get(line);
        if (known != null) {
            return known;
        }
        int span = spanCount();
        int cell = mCrossMode == View.MeasureSpec.UNSPECIFIED ? 0 : mCrossSize / span;
        int first = line * span;
        int last = Math.min(items, first + span);
        int size = 0;
        for (int position = first; position < last; position++) {
            RecyclerView.ViewHolder holder = mRecyclerView.obtainHolder(position);
            size = Math.max(size, mRecyclerView.measureItem(holder, isVertical(), cell, mCrossMode, mMainSize));
            mMaxCross = Math.max(mMaxCross, mRecyclerView.getDecoratedCrossSize(holder, isVertical()) * span);
        }
        mLineSizes.put(line, size);
        return size;
    }

    private void startPass(int crossSize, int crossMode, int mainSize) {
        mRecyclerView.beginPass();
        mLineSizes = new HashMap<>();
        mCrossSize = crossSize;
        mCrossMode = crossMode;
        mMainSize = mainSize;
        mMaxCross = 0;
    }

    @Override
    int[] measureContent(int crossSize, int crossMode, int mainSize, int mainLimit) {
        int items = mRecyclerView.getItemCountForLayout();
        startPass(crossSize, crossMode, mainSize);
        int length = 0;
        int lines = lineCount(items);
        for (int line = 0; line < lines && length < mainLimit; line++) {
            length += lineSize(line, items);
        }
        mRecyclerView.endPass(false);
        return new int[]{length, mMaxCross};
    }

    @Override
    int layoutChildren(int delta) {
        RecyclerView rv = mRecyclerView;
        boolean vertical = isVertical();
        int start = vertical ? rv.getPaddingTop() : rv.getPaddingLeft();
        int crossStart = vertical ? rv.getPaddingLeft() : rv.getPaddingTop();
        int mainSize = vertical ? rv.getHeight() - rv.getPaddingBottom() - start : rv.getWidth() - rv.getPaddingRight() - start;
        int crossSize = vertical ? rv.getWidth() - rv.getPaddingRight() - crossStart : rv.getHeight() - rv.getPaddingBottom() - crossStart;
        int items = rv.getItemCountForLayout();
        mContentSize = mainSize;
        mLaidOut.clear();
        startPass(Math.max(0, crossSize), View.MeasureSpec.EXACTLY, mainSize);
        if (items == 0) {
            mAnchorLine = 0;
            mAnchorOffset = 0;
            rv.endPass(true);
            return 0;
        }
        if (mainSize <= 0) {
            rv.endPass(true);
            return 0;
        }
        int lines = lineCount(items);
        int line = Math.min(mAnchorLine, lines - 1);
        int offset = mAnchorOffset - delta;
        // Lines that went past the start leave; earlier lines come in to fill a gap at the start.
        while (line < lines - 1 && offset + lineSize(line, items) <= 0) {
            offset += lineSize(line, items);
            line++;
        }
        while (offset > 0 && line > 0) {
            line--;
            offset -= lineSize(line, items);
        }
        int correction = 0;
        if (offset > 0) {
            // Nothing before the first line: it stays at the start.
            correction -= offset;
            offset = 0;
        }
        int end = offset;
        for (int l = line; l < lines && end < mainSize; l++) {
            end += lineSize(l, items);
        }
        if (end < mainSize) {
            // The last line ends before the end of the view: move down, bringing earlier lines in,
            // but never past the start.
            int newOffset = offset + mainSize - end;
            while (newOffset > 0 && line > 0) {
                line--;
                newOffset -= lineSize(line, items);
            }
            newOffset = Math.min(newOffset, 0);
            correction += newOffset - offset;
            offset = newOffset;
        }
        int span = spanCount();
        int cell = Math.max(0, crossSize) / span;
        int position = offset;
        for (int l = line; l < lines && position < mainSize; l++) {
            int size = lineSize(l, items);
            int first = l * span;
            int last = Math.min(items, first + span);
            for (int p = first; p < last; p++) {
                int across = crossStart + (p - first) * cell;
                RecyclerView.ViewHolder holder = rv.obtainHolder(p);
                if (vertical) {
                    rv.placeItem(holder, across, start + position);
                } else {
                    rv.placeItem(holder, start + position, across);
                }
            }
            mLaidOut.add(new int[]{position, size});
            position += size;
        }
        rv.endPass(true);
        mAnchorLine = line;
        mAnchorOffset = offset;
        return delta - correction;
    }
}
