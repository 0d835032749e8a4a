/*
 * Serves the literals of CouponCountDownUtils: an Int through getDefaultCount and two Strings for
 * the if and else branches of getRemainingTime. Each getter returns its field while live literals
 * are off. Otherwise it returns a State that liveLiteral builds once and that its ...State field
 * caches.
 */
@file:OptIn(InternalComposeApi::class)

package com.philips.uicomponent.utils.gam.coupon

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-editable literals of CouponCountDownUtils.kt; getters fall back to the compiled value when live literals are off.
@LiveLiteralFileInfo(file = "/Users/developer/Projects/uicomp/src/main/java/com/example/uicomponent/utils/gam/coupon/CouponCountDownUtils.kt")
internal object `LiveLiterals$CouponCountDownUtilsKt` {
    @JvmField
    var ifRemainingTime: String = ""

    @JvmField
    var elseRemainingTime: String = ""

    @JvmField
    var defaultCount: Int = 0

    /**
     * Returns 0 when live literals are off. Once its State is cached, later writes to defaultCount
     * no longer reach callers while live literals stay on.
     */
    fun getDefaultCount(): Int {
        if (!isLiveLiteralsEnabled) {
            return defaultCount
        }
        var mutableState = this.defaultCountState
        if (mutableState == null) {
            mutableState = liveLiteral("Int\$class-CouponCountDownUtils", defaultCount)
            this.defaultCountState = mutableState
        }
        return mutableState.value
    }

    @JvmField
    var defaultCountState: State<Int>? = null

    /**
     * Keyed to the else branch of the when in getRemainingTime. The if branch has its own key, so
     * a change sent to one leaves the other untouched.
     */
    fun getElseRemainingTime(): String {
        if (!isLiveLiteralsEnabled) {
            return elseRemainingTime
        }
        var mutableState = this.elseRemainingTimeState
        if (mutableState == null) {
            mutableState = liveLiteral("String\$branch\$when\$else\$if\$fun-getRemainingTime\$class-CouponCountDownUtils", elseRemainingTime)
            this.elseRemainingTimeState = mutableState
        }
        return mutableState.value
    }

    @JvmField
    var elseRemainingTimeState: State<String>? = null

    /**
     * Pairs with getElseRemainingTime. Each getter falls back to its own field, so each branch
     * keeps its own value.
     */
    fun getIfRemainingTime(): String {
        if (!isLiveLiteralsEnabled) {
            return ifRemainingTime
        }
        var mutableState = this.ifRemainingTimeState
        if (mutableState == null) {
            mutableState = liveLiteral("String\$branch\$when\$branch\$if\$fun-getRemainingTime\$class-CouponCountDownUtils", ifRemainingTime)
            this.ifRemainingTimeState = mutableState
        }
        return mutableState.value
    }

    @JvmField
    var ifRemainingTimeState: State<String>? = null
}
