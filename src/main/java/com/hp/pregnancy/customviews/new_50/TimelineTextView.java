/*
 * A text view that paints a pill-shaped background in a configurable color, with a white dot inset
 * at each end, and then draws its text on top. Side padding is set wide enough for the text to
 * clear the dots.
 */
package com.hp.pregnancy.customviews.new_50;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.hp.pregnancy.lite.R;

public class TimelineTextView extends RobotoMediumTextView {
    /**
     * Background color from attribute index 0 of the styleable, dark gray by default; it stays 0
     * (transparent) for views built with the context-only constructor, which skips initAttributes.
     */
    public int color;

    public TimelineTextView(Context context) {
        super(context);
    }

    public TimelineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public TimelineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrSet) {
        // Obtain a typed array of attributes
        TypedArray typedArray =
                context.obtainStyledAttributes(attrSet, R.styleable.TimelineTextView, 0, 0);

        // Extract color
        color = typedArray.getColor(0, Color.DKGRAY);
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(color);
        // Padding is recomputed on every draw from the current height, and integer division rounds
        // it down to an even number: a height of 51 gives 25 * 2 = 50 pixels per side.
        setPaddingRelative(this.getHeight() / 2 * 2, 10, this.getHeight() / 2 * 2, 10);

        Rect shape = new Rect(0, 0, getWidth(), getHeight());
        RectF rectF = new RectF(shape);
        Paint transparentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        transparentPaint.setColor(Color.WHITE);
        // For a height of 60 the corner radius is 50, and the dots are centred at x = 30 and x =
        // width - 30 with radius 20.
        canvas.drawRoundRect(rectF, (float) getHeight() - 10, (float) getHeight() - 10, textPaint);
        canvas.drawCircle(getHeight() / 2, getHeight() / 2, getHeight() / 2 - 10, transparentPaint);
        canvas.drawCircle(getWidth() - getHeight() / 2, getHeight() / 2, getHeight() / 2 - 10, transparentPaint);

        // Runs last so the text lands above the background shapes.
        super.onDraw(canvas);
    }

}
