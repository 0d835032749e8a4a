/*
 * Pinch-zoom and one-finger pan for an image view. The displayed size is the fit factor baseScale,
 * recomputed from the view and drawable sizes, times the user zoom scale. translateX and
 * translateY are offsets from the centred position. Every change goes through applyMatrix, which
 * clamps the offsets so the image cannot be dragged past its edges and then writes the matrix to
 * the view.
 */
package com.hp.pregnancy.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that zooms with a pinch (1x to 4x) and pans the zoomed image with one finger. At 1x
 * the image is fitted and centred.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    private final Matrix imageMatrix = new Matrix();
    private final PointF last = new PointF();
    private ScaleGestureDetector scaleDetector;
    private float scale = MIN_SCALE;
    /**
     * Factor that fits the whole drawable inside the view; recomputed in applyMatrix.
     */
    private float baseScale = 1f;
    private float translateX;
    private float translateY;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Without the MATRIX scale type the view ignores setImageMatrix.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamped to 1..4: a zoom of 3.5 pinched by 1.5 gives 5.25, stored as 4.
                scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                applyMatrix();
                return true;
            }
        });
    }

    /**
     * Back to the fitted, centred image.
     */
    public void resetZoom() {
        scale = MIN_SCALE;
        translateX = 0;
        translateY = 0;
        applyMatrix();
    }

    public float getCurrentZoom() {
        return scale;
    }

    /**
     * True when the zoomed image can still move in the direction of a horizontal drag by
     * direction pixels (negative: towards its left edge).
     */
    public boolean canScrollHorizontallyBy(int direction) {
        if (scale <= MIN_SCALE) {
            return false;
        }
        // Example: a view 1000 wide and an image shown 3000 wide give a limit of 1000; at
        // translateX 1000 the image's left edge meets the view's, so a negative direction returns
        // false.
        float limit = maxTranslate(getWidth(), drawableWidth());
        if (direction < 0) {
            return translateX < limit;
        }
        return translateX > -limit;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // No panning during a pinch or at 1x, where the clamp would keep the image centred
                // anyway.
                if (!scaleDetector.isInProgress() && scale > MIN_SCALE) {
                    translateX += event.getX() - last.x;
                    translateY += event.getY() - last.y;
                    applyMatrix();
                }
                // Updated even when not panning, so the first move after a pinch does not jump by
                // the distance moved while pinching.
                last.set(event.getX(), event.getY());
                break;
            default:
                break;
        }
        // Returns true to every event, including ACTION_DOWN, so the view keeps receiving the
        // gesture's later events.
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetZoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyMatrix();
    }

    private float drawableWidth() {
        Drawable d = getDrawable();
        return d == null ? 0 : d.getIntrinsicWidth() * baseScale * scale;
    }

    private float drawableHeight() {
        Drawable d = getDrawable();
        return d == null ? 0 : d.getIntrinsicHeight() * baseScale * scale;
    }

    private static float maxTranslate(float viewSize, float contentSize) {
        // Half the overflow, and 0 when the content fits: content 3000 wide in a 1000 view allows
        // plus or minus 1000.
        return Math.max(0, (contentSize - viewSize) / 2f);
    }

    private void applyMatrix() {
        Drawable d = getDrawable();
        // Skipped before layout and for drawables without an intrinsic size, such as a colour
        // drawable reporting -1; onSizeChanged or resetZoom applies the matrix later.
        if (d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // A 2000 by 1000 image in a 1080 by 1920 view gives min(0.54, 1.92) = 0.54.
        baseScale = Math.min((float) getWidth() / d.getIntrinsicWidth(), (float) getHeight() / d.getIntrinsicHeight());
        float limitX = maxTranslate(getWidth(), drawableWidth());
        float limitY = maxTranslate(getHeight(), drawableHeight());
        // Clamped again here because zooming out shrinks the limits.
        translateX = Math.max(-limitX, Math.min(limitX, translateX));
        translateY = Math.max(-limitY, Math.min(limitY, translateY));
        imageMatrix.reset();
        imageMatrix.postScale(baseScale * scale, baseScale * scale);
        imageMatrix.postTranslate((getWidth() - drawableWidth()) / 2f + translateX,
                (getHeight() - drawableHeight()) / 2f + translateY);
        setImageMatrix(imageMatrix);
    }
}
