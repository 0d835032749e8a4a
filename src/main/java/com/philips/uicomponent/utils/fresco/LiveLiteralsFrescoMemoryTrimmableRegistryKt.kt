/*
 * Serves the Int 8 through getMaxSize, which reads the field on each call while live literals are
 * off and otherwise reads a State that the field seeds once and maxSizeState keeps.
 */
@file:OptIn(InternalComposeApi::class)

package com.philips.uicomponent.utils.fresco

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-editable literals of FrescoMemoryTrimmableRegistry.kt; getters fall back to the compiled value when live literals are off.
@LiveLiteralFileInfo(file = "/Users/developer/Projects/uicomp/src/main/java/com/example/uicomponent/utils/fresco/FrescoMemoryTrimmableRegistry.kt")
internal object `LiveLiterals$FrescoMemoryTrimmableRegistryKt` {
    @JvmField
    var maxSize: Int = 8

    fun getMaxSize(): Int {
        if (!isLiveLiteralsEnabled) {
            return maxSize
        }
        // Once a State is cached, it decides the result: setting maxSize to 16 after this point
        // still returns the State's value, which is 8 unless a new value arrives for its key.
        var mutableState = this.maxSizeState
        if (mutableState == null) {
            mutableState = liveLiteral("Int\$class-FrescoMemoryTrimmableRegistry", maxSize)
            this.maxSizeState = mutableState
        }
        return mutableState.value
    }

    @JvmField
    var maxSizeState: State<Int>? = null
}
