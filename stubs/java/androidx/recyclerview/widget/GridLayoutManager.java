// Stand-in for androidx.recyclerview.widget.GridLayoutManager (AndroidX RecyclerView): a
// LinearLayoutManager that puts spanCount items side by side on each line, each in an equal cell.
// From a layout (app:layoutManager) it reads app:spanCount.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class GridLayoutManager extends LinearLayoutManager {
    private final int mSpanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        mSpanCount = spanCount;
    }

    public GridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        String spanCount = RecyclerView.getAppAttribute(attrs, "spanCount");
        mSpanCount = spanCount == null ? 1 : Math.max(1, Integer.parseInt(spanCount.trim()));
    }

    @Override
    int spanCount() {
        return mSpanCount;
    }
}
