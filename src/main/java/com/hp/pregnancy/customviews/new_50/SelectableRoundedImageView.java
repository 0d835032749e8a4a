/*
 * Image view that clips what it draws to a rounded rectangle the size of the view, rebuilding the
 * path from the current size and the pixel radius on every draw.
 */
package com.hp.pregnancy.customviews.new_50;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose content is clipped to rounded corners (8dp unless setCornerRadius changes it).
 */
public class SelectableRoundedImageView extends AppCompatImageView {

    /**
     * The path and rect are reused across draws, so onDraw allocates nothing per frame.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float cornerRadius;

    public SelectableRoundedImageView(Context context) {
        super(context);
        init();
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 8dp scaled by display density, e.g. 8 × 2.0 = 16px on a density-2.0 screen.
        cornerRadius = 8 * getResources().getDisplayMetrics().density;
    }

    /**
     * Radius in pixels for all four corners; 0 draws square corners.
     */
    public void setCornerRadius(float radiusPx) {
        cornerRadius = radiusPx;
        invalidate();
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cornerRadius > 0) {
            // Uses the full view size and ignores padding, so the rounding follows the view's
            // outer edge.
            bounds.set(0, 0, getWidth(), getHeight());
            clipPath.reset();
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
            // save and restore confine the clip to this view's drawing; without restore the clip
            // would stay on the canvas for whatever is drawn next.
            canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
