/*
 * A Material CornerTreatment that shapes each corner from the fixed cornerSize and ignores the
 * radius and interpolation it is given.
 */
package com.hp.pregnancy.lite.coupon

import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.ShapePath

@StabilityInferred(parameters = 0)
class CutoutCornersTreatment(private val cornerSize: Float) : CornerTreatment() {
    // Draws a concave quarter arc cut into the corner
    override fun getCornerPath(shapePath: ShapePath, angle: Float, interpolation: Float, radius: Float) {
        shapePath.reset(0f, cornerSize, 180f, 180 - angle)
        // The bounding box is centred on the corner point, so sweeping -90 degrees from 90 runs
        // from (0, cornerSize), where reset started the path, to (cornerSize, 0).
        shapePath.addArc(
            -cornerSize,
            -cornerSize,
            cornerSize,
            cornerSize,
            90f,
            -90f
        )
    }
}
