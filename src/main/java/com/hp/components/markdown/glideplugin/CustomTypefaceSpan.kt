/*
 * Applies one typeface to both drawing and measuring, so text is laid out with the metrics it is
 * drawn with.
 */
package com.hp.components.markdown.glideplugin

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(
    private val typeface: Typeface?
) :
    MetricAffectingSpan() {

    private fun applyTypeface(paint: Paint, typeface: Typeface?) {
        // A null typeface leaves the paint's font unchanged, but underline and skew are still
        // cleared.
        typeface?.let {
            paint.typeface = it
        }
        paint.isUnderlineText = false
        paint.textSkewX = 0.0f
    }

    override fun updateDrawState(textPaint: TextPaint) {
        applyTypeface(textPaint, typeface)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        applyTypeface(textPaint, typeface)
    }
}
