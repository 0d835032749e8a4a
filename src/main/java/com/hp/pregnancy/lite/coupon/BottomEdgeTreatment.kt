/*
 * Draws a shape edge as one quadratic segment whose control and end points both lie on the
 * baseline, giving a straight edge.
 */
package com.hp.pregnancy.lite.coupon

import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath

class BottomEdgeTreatment : EdgeTreatment() {

    override fun getEdgePath(
        length: Float,
        center: Float,
        interpolation: Float,
        shapePath: ShapePath
    ) {
        shapePath.quadToPoint(
            length / 2f,
            0f * interpolation,
            length,
            0f
        )
    }
}
