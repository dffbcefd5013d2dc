// Stand-in for NumberPickerView (cn.carbswang.android:NumberPickerView): the platform NumberPicker, plus a hint text drawn beside the selected row.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

public class NumberPickerView extends NumberPicker {
    private final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String hintText;

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        hintPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        hintPaint.setTextAlign(Paint.Align.LEFT);
        hintPaint.setColor(0xFF333333);
    }

    /**
     * Unlike the platform picker, values shorter than the current range shrink the range first,
     * so a picker can be given a shorter list.
     */
    @Override
    public void setDisplayedValues(String[] displayedValues) {
        if (displayedValues != null && getMaxValue() - getMinValue() + 1 > displayedValues.length) {
            super.setDisplayedValues(null);
            setMaxValue(getMinValue() + displayedValues.length - 1);
        }
        super.setDisplayedValues(displayedValues);
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (hintText == null || hintText.isEmpty()) {
            return;
        }
        Paint.FontMetrics metrics = hintPaint.getFontMetrics();
        float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
        float x = getWidth() / 2f + getWidth() / 6f;
        canvas.drawText(hintText, x, baseline, hintPaint);
    }
}
