/*
 * Serves the literals of CutoutCornersTreatment: arguments of a reset call and of an addArc call
 * inside getCornerPath, plus one class-level Int. Every getter reads its plain field while live
 * literals are off. Otherwise it reads a State that liveLiteral creates on the first call and the
 * matching ...State field keeps. The getters share no state, so they can be called in any order.
 */
@file:OptIn(InternalComposeApi::class)

package com.philips.uicomponent.utils.gam.coupon.edgetreatments

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-editable literals of CutoutCornersTreatment.kt; getters fall back to the compiled value when live literals are off.
@LiveLiteralFileInfo(file = "/Users/developer/Projects/uicomp/src/main/java/com/example/uicomponent/utils/gam/coupon/edgetreatments/CutoutCornersTreatment.kt")
internal object `LiveLiterals$CutoutCornersTreatmentKt` {
    @JvmField
    var cornerOrigin: Float = 0.0f

    @JvmField
    var cornerWidth: Float = 180.0f

    @JvmField
    var cornerDegrees: Int = 180

    @JvmField
    var arcSweep: Float = 90.0f

    @JvmField
    var arcStart: Float = -90.0f

    @JvmField
    var defaultCorners: Int = 0

    fun getCornerOrigin(): Float {
        if (!isLiveLiteralsEnabled) {
            return cornerOrigin
        }
        var mutableState = this.cornerOriginState
        if (mutableState == null) {
            mutableState = liveLiteral("Float\$arg-0\$call-reset\$fun-getCornerPath\$class-CutoutCornersTreatment", cornerOrigin)
            this.cornerOriginState = mutableState
        }
        return mutableState.value
    }

    @JvmField
    var cornerOriginState: State<Float>? = null

    /**
     * Arguments 0 and 2 of the same reset call come from getCornerOrigin and this getter. Their
     * defaults are 0f and 180f, so at defaults those two reset values differ by 180.
     */
    fun getCornerWidth(): Float {
        if (!isLiveLiteralsEnabled) {
            return cornerWidth
        }
        var mutableState = this.cornerWidthState
        if (mutableState == null) {
            mutableState = liveLiteral("Float\$arg-2\$call-reset\$fun-getCornerPath\$class-CutoutCornersTreatment", cornerWidth)
            this.cornerWidthState = mutableState
        }
        return mutableState.value
    }

    @JvmField
    var cornerWidthState: State<Float>? = null

    /**
     * Returns 90.0f as argument 4 of addArc. getArcStart supplies argument 5 with -90.0f, so the
     * two defaults are equal in size and opposite in sign.
     */
    fun getArcSweep(): Float {
        if (!isLiveLiteralsEnabled) {
            return arcSweep
        }
        var mutableState = this.arcSweepState
        if (mutableState == null) {
            mutableState = liveLiteral("Float\$arg-4\$call-addArc\$fun-getCornerPath\$class-CutoutCornersTreatment", arcSweep)
            this.arcSweepState = mutableState
        }
        return mutableState.value
    }

    @JvmField
    var arcSweepState: State<Float>? = null

    fun getArcStart(): Float {
        if (!isLiveLiteralsEnabled) {
            return arcStart
        }
        var mutableState = this.arcStartState
        if (mutableState == null) {
            mutableState = liveLiteral("Float\$arg-5\$call-addArc\$fun-getCornerPath\$class-CutoutCornersTreatment", arcStart)
            this.arcStartState = mutableState
        }
        return mutableState.value
    }

    @JvmField
    var arcStartState: State<Float>? = null

    /**
     * Returns the Int 180 as the receiver of a minus whose result is argument 3 of reset. The key
     * is therefore tied to that subtraction rather than to reset directly.
     */
    fun getCornerDegrees(): Int {
        if (!isLiveLiteralsEnabled) {
            return cornerDegrees
        }
        var mutableState = this.cornerDegreesState
        if (mutableState == null) {
            mutableState = liveLiteral("Int\$\$this\$call-minus\$arg-3\$call-reset\$fun-getCornerPath\$class-CutoutCornersTreatment", cornerDegrees)
            this.cornerDegreesState = mutableState
        }
        return mutableState.value
    }

    @JvmField
    var cornerDegreesState: State<Int>? = null

    /**
     * Class-level Int keyed only by the class name. It returns 0 unless the field is reassigned
     * or, with live literals on, a new value arrives for its key.
     */
    fun getDefaultCorners(): Int {
        if (!isLiveLiteralsEnabled) {
            return defaultCorners
        }
        var mutableState = this.defaultCornersState
        if (mutableState == null) {
            mutableState = liveLiteral("Int\$class-CutoutCornersTreatment", defaultCorners)
            this.defaultCornersState = mutableState
        }
        return mutableState.value
    }

    @JvmField
    var defaultCornersState: State<Int>? = null
}
