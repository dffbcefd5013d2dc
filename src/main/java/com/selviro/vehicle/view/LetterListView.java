/*
 * Draws the letters A to Z in equal rows down the view and turns a touch into a letter.
 * getCellHeight splits the padded height into 26 rows, and both onDraw and onTouchEvent use it, so
 * the row drawn at a height is the row a touch there picks. mChooseStr is shared: setChooseStr
 * sets it from outside, and a touch sets it before calling the listener.
 */
package com.selviro.vehicle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A–Z side index bar. The chosen letter is drawn highlighted; touching or sliding over a letter
 * chooses it and tells the listener.
 */
public class LetterListView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTextSize;
    private String mChooseStr;
    private OnTouchingLetterChangedListener mListener;

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12sp turned into pixels; it caps the letter size and sets the width.
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setChooseStr(String chooseStr) {
        mChooseStr = chooseStr;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    private float getCellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is room for two letters plus padding; the height comes from the parent's spec, so
        // the bar takes the height its layout gives it.
        int width = (int) (mTextSize * 2) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getCellHeight();
        // Letters shrink to 80% of a row when rows are short: 260px of content gives 10px rows and
        // so 8px text whenever 12sp is larger.
        mPaint.setTextSize(Math.min(mTextSize, cell * 0.8f));
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        // ascent is negative and descent positive, so this offset centres each letter vertically
        // within its row.
        float baseline = cell / 2 - (mPaint.ascent() + mPaint.descent()) / 2;
        for (int i = 0; i < LETTERS.length; i++) {
            boolean chosen = LETTERS[i].equals(mChooseStr);
            mPaint.setColor(chosen ? Color.parseColor("#3E60FB") : Color.parseColor("#666666"));
            mPaint.setFakeBoldText(chosen);
            canvas.drawText(LETTERS[i], x, getPaddingTop() + cell * i + baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Up and cancel are consumed but change nothing, so the last chosen letter stays
        // highlighted.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) return true;
        // With no padding, a 520px height gives 20px rows, so y=45 picks index 2, C; a slide past
        // either end gives an index below 0 or above 25, clamped to A or Z.
        int index = (int) ((event.getY() - getPaddingTop()) / getCellHeight());
        String letter = LETTERS[Math.max(0, Math.min(LETTERS.length - 1, index))];
        // A press always reports its letter; a slide reports only a change of letter.
        if (action == MotionEvent.ACTION_DOWN || !letter.equals(mChooseStr)) {
            setChooseStr(letter);
            if (mListener != null) mListener.onTouchingLetterChanged(letter);
        }
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
