/*
 * Serves the Float and Int literals of BottomEdgeTreatment, three of which the keys place inside
 * quadToPoint calls in getEdgePath. Each getter reads its field while live literals are off.
 * Otherwise it asks liveLiteral for a State under a fixed key on the first call, stores it, and
 * returns that State's value from then on.
 */
@file:OptIn(InternalComposeApi::class)

package com.philips.uicomponent.utils.gam.coupon.edgetreatments

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-editable literals of BottomEdgeTreatment.kt; getters fall back to the compiled value when live literals are off.
@LiveLiteralFileInfo(file = "/Users/developer/Projects/uicomp/src/main/java/com/example/uicomponent/utils/gam/coupon/edgetreatments/BottomEdgeTreatment.kt")
internal object `LiveLiterals$BottomEdgeTreatmentKt` {
    @JvmField
    var quadTimesFactor: Float = 0.0f

    @JvmField
    var quadDivisor: Float = 2.0f

    @JvmField
    var quadEndY: Float = 0.0f

    @JvmField
    var edgeCount: Int = 0

    /**
     * Returns 2.0f. The key marks it as the argument of a div that forms argument 0 of
     * quadToPoint, so at the default a value of 10f becomes 5f there.
     */
    fun getQuadDivisor(): Float {
        if (!isLiveLiteralsEnabled) {
            return quadDivisor
        }
        var mutableState = this.quadDivisorState
        if (mutableState == null) {
            mutableState = liveLiteral("Float\$arg-0\$call-div\$arg-0\$call-quadToPoint\$fun-getEdgePath\$class-BottomEdgeTreatment", quadDivisor)
            this.quadDivisorState = mutableState
        }
        return mutableState.value
    }

    @JvmField
    var quadDivisorState: State<Float>? = null

    /**
     * Returns 0.0f. The key makes it the receiver of a times call, so at the default that product
     * is 0f for any finite other factor.
     */
    fun getQuadTimesFactor(): Float {
        if (!isLiveLiteralsEnabled) {
            return quadTimesFactor
        }
        var mutableState = this.quadTimesFactorState
        if (mutableState == null) {
            mutableState = liveLiteral("Float\$\$this\$call-times\$arg-1\$call-quadToPoint\$fun-getEdgePath\$class-BottomEdgeTreatment", quadTimesFactor)
            this.quadTimesFactorState = mutableState
        }
        return mutableState.value
    }

    @JvmField
    var quadTimesFactorState: State<Float>? = null

    /**
     * Class-level Int keyed only by the class name; it returns 0 by default.
     */
    fun getEdgeCount(): Int {
        if (!isLiveLiteralsEnabled) {
            return edgeCount
        }
        var mutableState = this.edgeCountState
        if (mutableState == null) {
            mutableState = liveLiteral("Int\$class-BottomEdgeTreatment", edgeCount)
            this.edgeCountState = mutableState
        }
        return mutableState.value
    }

    @JvmField
    var edgeCountState: State<Int>? = null

    /**
     * Supplies argument 3 of quadToPoint and returns 0.0f by default.
     */
    fun getQuadEndY(): Float {
        if (!isLiveLiteralsEnabled) {
            return quadEndY
        }
        var mutableState = this.quadEndYState
        if (mutableState == null) {
            mutableState = liveLiteral("Float\$arg-3\$call-quadToPoint\$fun-getEdgePath\$class-BottomEdgeTreatment", quadEndY)
            this.quadEndYState = mutableState
        }
        return mutableState.value
    }

    @JvmField
    var quadEndYState: State<Float>? = null
}
