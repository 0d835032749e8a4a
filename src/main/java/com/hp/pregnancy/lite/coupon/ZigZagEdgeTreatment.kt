/*
 * Draws a shape edge as a sampled sine wave. The path runs one point per pixel along the edge and
 * depends only on the edge length.
 */
package com.hp.pregnancy.lite.coupon

import android.view.View
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating
import kotlin.math.sin

class ZigZagEdgeTreatment(view: View) : EdgeTreatment() {

    companion object

    private val zigzagWidth = PregnancyAppUtilsDeprecating.dpToPx(10)
    /**
     * Both sizes are converted from dp to pixels. The wave's amplitude is fixed at 6, apart from
     * this height.
     */
    private val zigzagHeight = PregnancyAppUtilsDeprecating.dpToPx(6)

    @Override
    override fun getEdgePath(
        length: Float, center: Float, interpolation: Float, shapePath: ShapePath
    ) {
        createZigZagPath(length, shapePath)
    }

    private fun createZigZagPath(length: Float, shapePath: ShapePath) {
        shapePath.reset(0f, zigzagHeight / 2f)
        var y = 0f
        (0..length.toInt()).forEach { value ->
            y = zigzagHeight / 2 + 6 * sin((Math.PI / 180 * 8).toFloat() * value)
            shapePath.lineTo(value.toFloat(), y)
        }
        // Closes the path exactly at length, which may be fractional, keeping the last y.
        shapePath.lineTo(length, y)
    }
}
