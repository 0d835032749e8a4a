package com.hp.pregnancy.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.hp.cmsuilib.R;

/**
 * Image view drawing a 50% transparent black overlay with a rounded hole cut out
 */

public class OverlayWithHoleImageView extends AppCompatImageView {
    /**
     * Null means no overlay is drawn, only the image.
     */
    public RectF circleBounds;
    public float cornerRadius;

    public OverlayWithHoleImageView(Context context) {
        super(context);
        // A software layer gives the view its own bitmap, so the CLEAR mode in onDraw erases to
        // transparency.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (circleBounds != null) {
            // Create paint to draw semi-transparent "outside" area
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(CommonUtilsKt.getColorSafe(getContext(), R.color.black_with_50transparency));
            paint.setStyle(Paint.Style.FILL);

            // Draw "outside" region
            canvas.drawPaint(paint);

            // Switch draw mode to CLEAR so pixels are transparent
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

            // Clear the hole region
            canvas.drawRoundRect(circleBounds, cornerRadius, cornerRadius, paint);
        }
    }

    // Sets the hole bounds and corner radius and redraws
    public void setCircle(RectF bounds, float radius) {
        // A radius of half the bounds' side makes a circle, for example 100×100 bounds with radius
        // 50.
        this.circleBounds = bounds;
        this.cornerRadius = radius;
        // postInvalidate allows calling this from any thread.
        postInvalidate();
    }
}
