/*
 * Supplies the BaseCard defaults: two click-enabled flags, the inflate attach-to-root flag and an
 * Int. Each value is a pair of fields, a plain default and a cached State. Every accessor reads
 * its pair in the same order: it checks isLiveLiteralsEnabled, then reuses the cached State or
 * creates and stores one.
 */
package com.philips.uicomponent.viewholders.base

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Live literal holders for BaseCard: each accessor returns the default value unless
 * live literals are enabled, in which case the value is read from a lazily created State.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "src/main/java/com/philips/uicomponent/viewholders/base/BaseCard.kt")
object `LiveLiterals$BaseCardKt` {
    /**
     * Returned directly when live literals are off, and passed as the initial value when the State
     * is first created; changing it after that does not change what the accessor returns in live
     * mode.
     */
    @JvmField
    var inflateAttachToRootValue: Boolean = false

    /**
     * Stays null until the first read with live literals enabled; every later call reuses it
     * instead of calling liveLiteral again.
     */
    @JvmField
    var inflateAttachToRootState: State<Boolean>? = null

    @JvmField
    var clickEnabledValue: Boolean = false

    @JvmField
    var clickEnabledState: State<Boolean>? = null

    @JvmField
    var cardIntValue: Int = 8

    @JvmField
    var cardIntState: State<Int>? = null

    /**
     * True, unlike the other two Boolean defaults, which are false.
     */
    @JvmField
    var delayedEnabledValue: Boolean = true

    @JvmField
    var delayedEnabledState: State<Boolean>? = null

    fun bindDataClickEnabled(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return clickEnabledValue
        }
        // The State is read into a local so the null check and the return use the same reference.
        var state = clickEnabledState
        if (state == null) {
            // The string is the key liveLiteral looks this literal up by; the second argument is
            // only its starting value.
            state = liveLiteral(
                "Boolean\$arg-0\$call-setEnabled\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-bindData\$class-BaseCard",
                clickEnabledValue
            )
            clickEnabledState = state
        }
        return state.value
    }

    fun triggerCardClickEnabled(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return delayedEnabledValue
        }
        var state = delayedEnabledState
        if (state == null) {
            state = liveLiteral(
                "Boolean\$arg-0\$call-setEnabled\$fun-\$anonymous\$\$arg-0\$call-postDelayed\$fun-triggerCardClick",
                delayedEnabledValue
            )
            delayedEnabledState = state
        }
        return state.value
    }

    fun inflateAttachToRoot(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return inflateAttachToRootValue
        }
        var state = inflateAttachToRootState
        if (state == null) {
            state = liveLiteral(
                "Boolean\$arg-2\$call-inflate\$arg-0\$call-\$init\$-1\$class-BaseCard",
                inflateAttachToRootValue
            )
            inflateAttachToRootState = state
        }
        return state.value
    }

    fun cardInt(): Int {
        if (!isLiveLiteralsEnabled) {
            return cardIntValue
        }
        var state = cardIntState
        if (state == null) {
            // The Int entry uses a shorter key than the Boolean ones, but the same lookup, caching
            // and return path.
            state = liveLiteral("Int\$class-BaseCard", cardIntValue)
            cardIntState = state
        }
        return state.value
    }
}
