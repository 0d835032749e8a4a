/*
 * Draws an edge as a sine wave sampled once per pixel along its length. The wave's baseline sits
 * at half of zigZagHeight and its amplitude is a fixed 6 px.
 */
package com.philips.uicomponent.utils.gam.coupon.edgetreatments

import android.view.View
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath
import com.philips.uicomponent.bindings.dpToPx
import kotlin.math.sin

class ZigZagEdgeTreatment(view: View) : EdgeTreatment() {
    private val segmentWidth = 10.dpToPx(view.context)
    private val zigZagHeight = 6.dpToPx(view.context)

    companion object

    private fun drawZigZag(length: Float, shapePath: ShapePath) {
        val baseline = zigZagHeight / 2f
        val height = 6f
        var y = 0f

        shapePath.reset(0f, baseline)
        // angular step per pixel of the sine wave
        val units = 0.13962634f
        // The range is inclusive, so an edge of length 100 gets 101 points. The final lineTo
        // reuses the last y to end at the exact float length.
        for (x in 0..length.toInt()) {
            y = (baseline + height * sin(units * x))
            shapePath.lineTo(x.toFloat(), y)
        }

        shapePath.lineTo(length, y); //finish line off
    }

    override fun getEdgePath(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {
        drawZigZag(length, shapePath)
    }
}
