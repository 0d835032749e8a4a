/*
 * Replaces each corner with a concave quarter-circle notch of radius cutoutSize centred on the
 * corner point, ignoring the given radius and interpolation.
 */
package com.philips.uicomponent.utils.gam.coupon.edgetreatments

import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.ShapePath

class CutoutCornersTreatment(val cutoutSize: Float) : CornerTreatment() {
    override fun getCornerPath(shapePath: ShapePath, angle: Float, interpolation: Float, radius: Float) {
        shapePath.reset(0f, cutoutSize, 180f, 180f - angle)
        shapePath.addArc(0f - cutoutSize, 0f - cutoutSize, 0f + cutoutSize, 0f + cutoutSize, 90f, -90f)
    }
}
