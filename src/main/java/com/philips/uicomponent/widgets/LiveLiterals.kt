/*
 * Gives the button widget two literals, a String and an Int, each stored as a plain field with a
 * nullable State cache and read through an accessor. Accessors return the plain field when
 * isLiveLiteralsEnabled is false. Otherwise the first call creates the State with liveLiteral,
 * seeded from the field, and later calls reuse it.
 */
@file:OptIn(InternalComposeApi::class)

package com.philips.uicomponent.widgets

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "DPUIComponents/DLS_ListComponents/src/main/java/com/philips/uicomponent/widgets/DPUIButton.kt")
object `LiveLiterals$DPUIButtonKt` {
    // DPUIButton.kt
    @JvmField
    var `State$String$arg-0$call-$init$$param-text$class-DPUIButton`: State<String>? = null
    @JvmField
    var `State$Int$class-DPUIButton`: State<Int>? = null
    /**
     * Seed for the text literal; its State field, declared first, stays null until the String
     * accessor first runs with live literals on.
     */
    @JvmField
    var `String$arg-0$call-$init$$param-text$class-DPUIButton`: String = ""
    @JvmField
    var `Int$class-DPUIButton`: Int = 8

    fun `Int$class-DPUIButton`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class-DPUIButton`
        }
        val cachedState = `State$Int$class-DPUIButton`
        return (if (cachedState == null) {
            val initialValue = `Int$class-DPUIButton`
            val createdState = liveLiteral("Int\$class-DPUIButton", initialValue)
            `State$Int$class-DPUIButton` = createdState
            createdState
        } else {
            cachedState
        }).value
    }

    /**
     * The key text matches this accessor's name with the dollar signs read literally, keeping it
     * distinct from the Int literal's key.
     */
    fun `String$arg-0$call-$init$$param-text$class-DPUIButton`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg-0$call-$init$$param-text$class-DPUIButton`
        }
        val cachedState = `State$String$arg-0$call-$init$$param-text$class-DPUIButton`
        return (if (cachedState == null) {
            val initialValue = `String$arg-0$call-$init$$param-text$class-DPUIButton`
            val createdState = liveLiteral("String\$arg-0\$call-\$init\$\$param-text\$class-DPUIButton", initialValue)
            `State$String$arg-0$call-$init$$param-text$class-DPUIButton` = createdState
            createdState
        } else {
            cachedState
        }).value
    }
}
