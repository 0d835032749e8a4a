/*
 * A text view that shows its laid-out text rotated a quarter turn. It measures with the width and
 * height specs swapped, then swaps the result back, so the text is laid out as if horizontal. If
 * the gravity asks for bottom, it is replaced with top and the text runs upward; otherwise it runs
 * downward.
 */
package com.hp.pregnancy.customviews.new_50;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class VerticalTextView extends AppCompatTextView {

    public final boolean bottomToTop;

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final int gravity = getGravity();
        if (Gravity.isVertical(gravity) && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
            bottomToTop = false;
        } else
            bottomToTop = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        final TextPaint textPaint = getPaint();
        // The layout draws with this paint, so the color and drawable state must be copied onto it
        // by hand.
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();

        canvas.save();
        if (bottomToTop) {
            canvas.translate(getWidth(), 0);
            // A clockwise turn about the top-right corner makes the text read from top to bottom.
            canvas.rotate(90);
        } else {
            canvas.translate(0, getHeight());
            // A counter-clockwise turn about the bottom-left corner makes the text read from
            // bottom to top.
            canvas.rotate(-90);
        }
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // Swaps the measured size back, so a 300x40 horizontal layout takes up 40x300.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }
}
