/*
 * Supplies the Boolean, String and Int literals of CouponCountDownTimer, each through its own
 * getter. Every getter follows the same path: with live literals off it returns its backing field,
 * and otherwise it builds a State once through liveLiteral and caches it in the matching ...State
 * field. The key names the literal's place in the timer code. Each getter touches only its own
 * field pair, so the getters can be called in any order.
 */
@file:OptIn(InternalComposeApi::class)

package com.philips.uicomponent.utils.gam.coupon

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-editable literals of CouponCountDownTimer.kt; getters fall back to the compiled value when live literals are off.
@LiveLiteralFileInfo(file = "/Users/developer/Projects/uicomp/src/main/java/com/example/uicomponent/utils/gam/coupon/CouponCountDownTimer.kt")
internal object `LiveLiterals$CouponCountDownTimerKt` {
    @JvmField
    var secondsFieldNeeded: Boolean = true

    @JvmField
    var finishSubtitle: String = ""

    @JvmField
    var tickRunning: Boolean = true

    @JvmField
    var logTag: String = "CouponCardModel"

    @JvmField
    var tickPrefix: String = "CountDownTimer "

    @JvmField
    var tickSubtitle: String = ""

    @JvmField
    var interval: Int = 8

    /**
     * Returns true by default. With live literals on, the key ties it to the isSecondsFieldNeeded
     * parameter, so a new value sent for that key changes what callers see.
     */
    fun isSecondsFieldNeeded(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return secondsFieldNeeded
        }
        var mutableState = this.secondsFieldNeededState
        if (mutableState == null) {
            mutableState = liveLiteral("Boolean\$param-isSecondsFieldNeeded\$class-CouponCountDownTimer", secondsFieldNeeded)
            this.secondsFieldNeededState = mutableState
        }
        return mutableState.value
    }

    @JvmField
    var secondsFieldNeededState: State<Boolean>? = null

    /**
     * Keyed to the else branch of a when in onFinish that sets subTitle. That key differs from
     * getTickSubtitle's, so the two subtitles can be changed independently.
     */
    fun getFinishSubtitle(): String {
        if (!isLiveLiteralsEnabled) {
            return finishSubtitle
        }
        var mutableState = this.finishSubtitleState
        if (mutableState == null) {
            mutableState = liveLiteral("String\$branch\$when\$arg-0\$call-\$init\$\$arg-0\$call-\$set-subTitle\$\$else\$when\$fun-onFinish\$class-CouponCountDownTimer", finishSubtitle)
            this.finishSubtitleState = mutableState
        }
        return mutableState.value
    }

    @JvmField
    var finishSubtitleState: State<String>? = null

    /**
     * Seeds true for the isRunning set in onTick, while isRunningOnFinish seeds false, so the two
     * keys give opposite defaults for the same property.
     */
    fun isRunningOnTick(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return tickRunning
        }
        var mutableState = this.tickRunningState
        if (mutableState == null) {
            mutableState = liveLiteral("Boolean\$arg-0\$call-\$set-isRunning\$\$fun-onTick\$class-CouponCountDownTimer", tickRunning)
            this.tickRunningState = mutableState
        }
        return mutableState.value
    }

    @JvmField
    var tickRunningState: State<Boolean>? = null

    /**
     * Returns "CouponCardModel". The key marks it as argument 0 of a d call in onTick, and
     * getTickPrefix supplies a piece of argument 1 of that same call.
     */
    fun getLogTag(): String {
        if (!isLiveLiteralsEnabled) {
            return logTag
        }
        var mutableState = this.logTagState
        if (mutableState == null) {
            mutableState = liveLiteral("String\$arg-0\$call-d\$fun-onTick\$class-CouponCountDownTimer", logTag)
            this.logTagState = mutableState
        }
        return mutableState.value
    }

    @JvmField
    var logTagState: State<String>? = null

    /**
     * The trailing space in "CountDownTimer " matters: the key marks this as the first piece of a
     * string template, so the next piece follows right after the space.
     */
    fun getTickPrefix(): String {
        if (!isLiveLiteralsEnabled) {
            return tickPrefix
        }
        var mutableState = this.tickPrefixState
        if (mutableState == null) {
            mutableState = liveLiteral("String\$0\$str\$arg-1\$call-d\$fun-onTick\$class-CouponCountDownTimer", tickPrefix)
            this.tickPrefixState = mutableState
        }
        return mutableState.value
    }

    @JvmField
    var tickPrefixState: State<String>? = null

    fun getTickSubtitle(): String {
        if (!isLiveLiteralsEnabled) {
            return tickSubtitle
        }
        var mutableState = this.tickSubtitleState
        if (mutableState == null) {
            mutableState = liveLiteral("String\$branch\$when\$arg-0\$call-\$init\$\$arg-0\$call-\$set-subTitle\$\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-onTick\$class-CouponCountDownTimer", tickSubtitle)
            this.tickSubtitleState = mutableState
        }
        return mutableState.value
    }

    @JvmField
    var tickSubtitleState: State<String>? = null

    /**
     * The backing field finishRunningDefault is declared below this method. Inside an object that
     * order still works, because the field is initialized before any call can run.
     */
    fun isRunningOnFinish(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return finishRunningDefault
        }
        var mutableState = this.finishRunningState
        if (mutableState == null) {
            mutableState = liveLiteral("Boolean\$arg-0\$call-\$set-isRunning\$\$fun-onFinish\$class-CouponCountDownTimer", finishRunningDefault)
            this.finishRunningState = mutableState
        }
        return mutableState.value
    }

    @JvmField
    var finishRunningDefault: Boolean = false

    @JvmField
    var finishRunningState: State<Boolean>? = null

    /**
     * Returns 8 when live literals are off. The key names only the class, with no function or
     * argument, so this literal sits at class level.
     */
    fun getInterval(): Int {
        if (!isLiveLiteralsEnabled) {
            return interval
        }
        var mutableState = this.intervalState
        if (mutableState == null) {
            mutableState = liveLiteral("Int\$class-CouponCountDownTimer", interval)
            this.intervalState = mutableState
        }
        return mutableState.value
    }

    @JvmField
    var intervalState: State<Int>? = null
}
