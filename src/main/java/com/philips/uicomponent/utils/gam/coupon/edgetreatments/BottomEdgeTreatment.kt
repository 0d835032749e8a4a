/*
 * Draws the edge as a quadratic curve whose control point lies on the baseline, so the edge stays
 * straight.
 */
package com.philips.uicomponent.utils.gam.coupon.edgetreatments

import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath

class BottomEdgeTreatment : EdgeTreatment() {
    override fun getEdgePath(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {
        shapePath.quadToPoint(length / 2, interpolation * 0f, length, 0f)
    }
}
