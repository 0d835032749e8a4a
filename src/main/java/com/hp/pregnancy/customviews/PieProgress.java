/*
 * View that draws a pie-style progress indicator: a white disc with a coloured wedge on top, sized
 * to the shorter side of the view. In determinate mode the wedge grows with progress relative to
 * max. In indeterminate mode the view draws a fixed 12 degree wedge starting at startAngle.
 * setProgress triggers a redraw, while the color and max setters take effect only at the next
 * draw.
 */
package com.hp.pregnancy.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

public class PieProgress extends View {
    public float progress;
    public float startAngle = 0;
    public float sweepAngle = 12;
    public Timer timer = null;
    public TimerTask timerTask = null;

    public int color = Color.parseColor("#FFECECEC");
    public boolean indeterminate;
    public int max = 100;
    public boolean running = false;
    public Handler handler;

    public PieProgress(Context context) {
        super(context);
    }

    public PieProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieProgress(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        handler = new Handler();
    }

    public int getColor() {

        return color;
    }


    public boolean getIndeterminate() {
        return indeterminate;
    }

    public int getMax() {
        return max;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 120 × 100 view gives minValue 100, a radius of about 41.7 and a centre at
        // (60, 50). Dividing by 2.4 rather than 2 leaves a margin around the disc.
        float minValue = getHeight() < getWidth() ? getHeight() : getWidth();
        float radius = minValue / 2.4f;
        float x = (getWidth() / 2);
        float y = (getHeight() / 2);
        RectF oval = new RectF();
        oval.set(x - radius, y - radius, x + radius, y + radius);
        // Rotating by -90 degrees moves angle 0 from the three o'clock position to twelve o'clock,
        // so wedges start at the top.
        canvas.rotate(-90, oval.centerX(), oval.centerY());

        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(-1);
        paint.setAntiAlias(true);

        Paint whitePaint = new Paint();
        whitePaint.setColor(Color.parseColor("#FFFFFF"));
        whitePaint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        canvas.drawCircle(oval.centerX(), oval.centerY(), radius, whitePaint);

        Paint p = new Paint();
        p.setColor(color);
        if (indeterminate) {
            canvas.drawArc(oval, this.startAngle, this.sweepAngle, true, p);
        } else {
            // Maps progress onto degrees. With max 100 and progress 25, 360.0 / 100 × 25 = 90, a
            // quarter circle.
            int angle = (int) Math.round(360.0 / max * progress);
            canvas.drawArc(oval, startAngle, angle, true, p);
        }
    }

    public void setColor(int color) {
        this.color = color;
    }


    public void setMax(int max) {
        this.max = max;
    }

    public void setProgress(Float progress) {
        // Resets the start angle so that the determinate wedge always begins at the top.
        this.startAngle = 0;
        this.progress = progress;
        invalidate();
    }

}
