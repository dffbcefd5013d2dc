/*
 * Lays out visible children in a grid of equal-width columns, four per row under normal widths,
 * with each row as tall as its tallest child. onMeasure computes each child's rectangle and stores
 * it in viewList; onLayout only applies those stored rectangles. onLayout therefore depends on the
 * most recent onMeasure having run for the current children. Column and row spacing come from XML
 * attributes and default to zero.
 */
package com.selviro.vehicle.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.selviro.vehicle.R;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    /**
     * Fixed column count: the available width is divided by it, and it allows for one fewer gap
     * than columns.
     */
    private static final int VIEW_COUNT_IN_ROW = 4;
    private static final int HORIZONTAL_SPACING = 0;  //水平间距
    private static final int VERTICAL_SPACING = 0;    //竖直间距
    private int horizontalSpacing = HORIZONTAL_SPACING;
    private int verticalSpacing = VERTICAL_SPACING;
    /**
     * Rebuilt by every onMeasure and read by onLayout; it holds one entry per child that was
     * visible at measure time.
     */
    private List<ChildViewPositionWidthViewV2> viewList = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(attrs);
    }

    /**
     * Spacing is read as pixel dimensions. When the view is built in code with no attributes, both
     * gaps stay 0. The TypedArray is recycled after the two reads.
     */
    private void initData(AttributeSet attrs) {
        Context context = getContext();
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
            horizontalSpacing = typedArray.getDimensionPixelSize(R.styleable.FlowLayout_flowHorizontalSpacing, HORIZONTAL_SPACING);
            verticalSpacing = typedArray.getDimensionPixelSize(R.styleable.FlowLayout_flowVerticalSpacing, VERTICAL_SPACING);
            typedArray.recycle();
        }
    }

    /**
     * The bounds passed in are ignored. Each child gets the rectangle computed during the last
     * measure, expressed in this view's own coordinates.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (ChildViewPositionWidthViewV2 viewP : viewList) {
            viewP.getView().layout(viewP.getLeft(), viewP.getTop(), viewP.getRight(), viewP.getBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size it records is replaced by the setMeasuredDimension call at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measure can run several times before a layout, so clearing keeps each child from getting
        // duplicate entries.
        viewList.clear();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        // Width is taken from the spec size whatever the mode.
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int selfHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Example: width 420, padding 10 on each side and spacing 20 give (420 - 20 - 60) / 4 = 85
        // per column.
        int columnWidth = (selfWidth - paddingLeft - paddingRight - horizontalSpacing * (VIEW_COUNT_IN_ROW - 1)) / VIEW_COUNT_IN_ROW;
        int left = paddingLeft;
        int top = paddingTop;
        int heightInLine = 0;
        int count = getChildCount();
        ChildViewPositionWidthViewV2 childViewPosition = null;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // isShown is false for a GONE or INVISIBLE child or a hidden ancestor, and such
            // children get no rectangle and are not laid out.
            if (child.isShown()) {
                LayoutParams layoutParams = child.getLayoutParams();
                // This writes into the child's own LayoutParams, so the forced column width
                // persists. A fixed width then yields an EXACTLY spec of that size.
                layoutParams.width = columnWidth;
                int childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight, layoutParams.width);
                int childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, layoutParams.height);
                child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
                int childHeight = child.getMeasuredHeight();
                // Here `left` holds the right edge of the last placed child. In the 420-wide
                // example the fourth check is 305 + 85 + 20 + 10 = 420, which is not greater, so
                // the child fits at 325. The fifth check gives 525 and starts a new row.
                if (left + columnWidth + horizontalSpacing + paddingRight > selfWidth) {
                    // The next row starts below the tallest child of the current row, plus the
                    // vertical gap.
                    top = top + heightInLine + verticalSpacing;
                    left = paddingLeft;
                    heightInLine = 0;
                }
                childViewPosition = new ChildViewPositionWidthViewV2();
                childViewPosition.setView(child);
                // The first child in a row gets no leading gap. Later children are shifted right
                // by horizontalSpacing.
                if (left == paddingLeft) {
                    childViewPosition.setLeft(left);
                    left = left + columnWidth;
                } else {
                    childViewPosition.setLeft(left + horizontalSpacing);
                    left = left + columnWidth + horizontalSpacing;
                }
                childViewPosition.setTop(top);
                childViewPosition.setRight(childViewPosition.getLeft() + columnWidth);
                childViewPosition.setBottom(childViewPosition.getTop() + childHeight);
                // Tracks the tallest child in the current row for the next wrap and for the final
                // height.
                heightInLine = Math.max(heightInLine, childHeight);
                viewList.add(childViewPosition);
            }
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // For EXACTLY the spec height is kept; otherwise it is the bottom of the last row's
        // tallest child plus bottom padding.
        if (MeasureSpec.AT_MOST == heightMode || MeasureSpec.UNSPECIFIED == heightMode) {
            // A null position means no child was visible, so the spec size is kept. Example: two
            // rows of 100-high children with padding 10 and vertical gap 20 give 130 + 100 + 10 =
            // 240.
            if (childViewPosition != null) {
                selfHeight = top + heightInLine + paddingBottom;
            }
        }
        setMeasuredDimension(selfWidth, selfHeight);
    }

    /**
     * Pairs a child with the left, top, right and bottom edges computed for it in onMeasure, for
     * onLayout to apply.
     */
    private static class ChildViewPositionWidthViewV2 {
        private View view;
        private int left;
        private int top;
        private int right;
        private int bottom;

        public View getView() {
            return view;
        }

        public void setView(View view) {
            this.view = view;
        }

        public int getLeft() {
            return left;
        }

        public void setLeft(int left) {
            this.left = left;
        }

        public int getTop() {
            return top;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public int getRight() {
            return right;
        }

        public void setRight(int right) {
            this.right = right;
        }

        public int getBottom() {
            return bottom;
        }

        public void setBottom(int bottom) {
            this.bottom = bottom;
        }
    }
}
