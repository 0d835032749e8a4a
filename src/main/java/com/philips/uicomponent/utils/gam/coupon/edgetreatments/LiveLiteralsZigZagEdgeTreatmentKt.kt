/*
 * Serves the literals that the keys place in drawSineWave of ZigZagEdgeTreatment: the reset
 * origin, the starting lastY, the divisor feeding lastY updates in the loop and a divisor inside
 * reset. It also serves one class-level Int. Each getter returns its field when live literals are
 * off. Otherwise it builds a State through liveLiteral once, caches it in its ...State field and
 * returns its value.
 */
@file:OptIn(InternalComposeApi::class)

package com.philips.uicomponent.utils.gam.coupon.edgetreatments

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-editable literals of ZigZagEdgeTreatment.kt; getters fall back to the compiled value when live literals are off.
@LiveLiteralFileInfo(file = "/Users/developer/Projects/uicomp/src/main/java/com/example/uicomponent/utils/gam/coupon/edgetreatments/ZigZagEdgeTreatment.kt")
internal object `LiveLiterals$ZigZagEdgeTreatmentKt` {
    @JvmField
    var zigZagOrigin: Float = 0.0f

    @JvmField
    var lastY: Float = 0.0f

    @JvmField
    var lastYStep: Int = 2

    @JvmField
    var zigZagPeriod: Int = 2

    fun getZigZagOrigin(): Float {
        if (!isLiveLiteralsEnabled) {
            return zigZagOrigin
        }
        var mutableState = this.zigZagOriginState
        if (mutableState == null) {
            mutableState = liveLiteral("Float\$arg-0\$call-reset\$fun-drawSineWave\$class-ZigZagEdgeTreatment", zigZagOrigin)
            this.zigZagOriginState = mutableState
        }
        return mutableState.value
    }

    @JvmField
    var zigZagOriginState: State<Float>? = null

    /**
     * Returns 0.0f as the initial value of the local lastY in drawSineWave.
     */
    fun getLastY(): Float {
        if (!isLiveLiteralsEnabled) {
            return lastY
        }
        var mutableState = this.lastYState
        if (mutableState == null) {
            mutableState = liveLiteral("Float\$val-lastY\$fun-drawSineWave\$class-ZigZagEdgeTreatment", lastY)
            this.lastYState = mutableState
        }
        return mutableState.value
    }

    @JvmField
    var lastYState: State<Float>? = null

    /**
     * Returns 2, the divisor in a div whose result is added when lastY is reassigned inside the
     * loop. At the default, a quantity of 30 adds 15.
     */
    fun getLastYStep(): Int {
        if (!isLiveLiteralsEnabled) {
            return lastYStep
        }
        var mutableState = this.lastYStepState
        if (mutableState == null) {
            mutableState = liveLiteral("Int\$arg-0\$call-div\$arg-0\$call-plus\$set-lastY\$body\$loop\$fun-drawSineWave\$class-ZigZagEdgeTreatment", lastYStep)
            this.lastYStepState = mutableState
        }
        return mutableState.value
    }

    @JvmField
    var lastYStepState: State<Int>? = null

    /**
     * Also returns 2, but under a separate key tied to argument 1 of reset. Changing this value
     * therefore leaves getLastYStep's divisor unchanged.
     */
    fun getZigZagPeriod(): Int {
        if (!isLiveLiteralsEnabled) {
            return zigZagPeriod
        }
        var mutableState = this.zigZagPeriodState
        if (mutableState == null) {
            mutableState = liveLiteral("Int\$arg-0\$call-div\$arg-1\$call-reset\$fun-drawSineWave\$class-ZigZagEdgeTreatment", zigZagPeriod)
            this.zigZagPeriodState = mutableState
        }
        return mutableState.value
    }

    @JvmField
    var zigZagPeriodState: State<Int>? = null

    @JvmField
    var defaultZigZag: Int = 0

    /**
     * Class-level Int keyed only by the class name; it returns 0 by default.
     */
    fun getDefaultZigZag(): Int {
        if (!isLiveLiteralsEnabled) {
            return defaultZigZag
        }
        var mutableState = this.defaultZigZagState
        if (mutableState == null) {
            mutableState = liveLiteral("Int\$class-ZigZagEdgeTreatment", defaultZigZag)
            this.defaultZigZagState = mutableState
        }
        return mutableState.value
    }

    @JvmField
    var defaultZigZagState: State<Int>? = null
}
