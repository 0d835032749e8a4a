/*
 * A text view that draws a ring in a configurable color at its start, centred vertically, with
 * start and end padding as wide as the ring. The ring diameter follows the view height unless
 * setRingSize gives a fixed size.
 */
package com.hp.pregnancy.customviews.new_50;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.hp.pregnancy.lite.R;

public class TimelineTextViewWithLeftDrawable extends RobotoMediumTextView {
    public int color;
    /**
     * -1 means "use the current height" in both the padding and the ring radius.
     */
    public int ringSize = -1;

    public TimelineTextViewWithLeftDrawable(Context context) {
        super(context);
    }

    public TimelineTextViewWithLeftDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public TimelineTextViewWithLeftDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrSet) {
        // Obtain a typed array of attributes
        TypedArray typedArray =
                context.obtainStyledAttributes(attrSet, R.styleable.TimelineTextViewWithLeftDrawable, 0, 0);

        // Extract color
        color = typedArray.getColor(0, Color.DKGRAY);
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Text is drawn first, so the ring is painted over it.
        super.onDraw(canvas);
        setPaddingRelative(ringSize == -1 ? this.getHeight() : ringSize, 10, ringSize == -1 ? this.getHeight() : ringSize, 10);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        paint.setStrokeWidth(10f);

        // The stroke is 10 wide and centred on the radius: at height 48 with no fixed size, the
        // radius is 24 - 10 = 14, so the ring covers 9 to 19 pixels from the centre.
        canvas.drawCircle(this.getHeight() / 2, this.getHeight() / 2, ((ringSize == -1 ? this.getHeight() : ringSize) / 2) - 10, paint);
    }

    /**
     * Set the ring size
     *
     * @param ringSize - -1 uses the view height
     */
    public void setRingSize(int ringSize) {
        this.ringSize = ringSize;
        // Forces onDraw to run again so the new size shows in both the padding and the ring.
        invalidate();
    }
}
