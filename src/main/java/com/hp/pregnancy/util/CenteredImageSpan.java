/*
 * Draws an image inside text, with its vertical position worked out from the font's ascent and
 * descent instead of sitting on the baseline. The drawable is fetched once through getDrawable and
 * held weakly, so getSize and draw reuse it until it is collected, and then it is fetched again.
 * getSize reports the image width but keeps the text's font metrics, so the image does not make
 * the line taller.
 */
package com.hp.pregnancy.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Text spannable for a vertically-centered {@link ImageSpan}.
 */
public class CenteredImageSpan extends ImageSpan {

    /**
     * Weak, so the span does not keep the drawable alive; getCachedDrawable fetches it again after
     * it is cleared.
     */
    public WeakReference cachedDrawable;

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    /**
     * Returns and caches the {@link Drawable}.
     */
    public final Drawable getCachedDrawable() {
        Reference wr = cachedDrawable;
        Drawable d = null;
        if (wr != null) {
            d = (Drawable) wr.get();
        }

        if (d == null) {
            d = getDrawable();
            cachedDrawable = new WeakReference(d);
        }

        return d;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getCachedDrawable();
        canvas.save();

        int height = b.getIntrinsicHeight();

        int fontAscent = paint.getFontMetricsInt().ascent;
        int fontDescent = paint.getFontMetricsInt().descent;

        // For example, with bottom 100, a 20-pixel image whose bounds end at 20, ascent -30 and
        // descent 10: (20 - 10 - 30) / 2 = -10, so transY is 70 and the image spans 70 to 90.
        int transY = bottom - b.getBounds().bottom + (height - fontDescent + fontAscent) / 2;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable d = getCachedDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
            // Copying the paint's metrics into fm keeps the line height equal to the text's,
            // whatever the image height.
            fm.ascent = metrics.ascent;
            fm.descent = metrics.descent;
            fm.top = metrics.top;
            fm.bottom = metrics.bottom;
        }

        // The advance is the bounds' right edge, which equals the width only when the bounds start
        // at 0.
        return rect.right;
    }

}
