/*
 * Serves the Int 8 through getMaxSize, which reads the field while live literals are off and
 * otherwise reads a State seeded from that field on the first call.
 */
@file:OptIn(InternalComposeApi::class)

package com.philips.uicomponent.utils.fresco

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-editable literals of FrescoWrapper.kt; getters fall back to the compiled value when live literals are off.
@LiveLiteralFileInfo(file = "/Users/developer/Projects/uicomp/src/main/java/com/example/uicomponent/utils/fresco/FrescoWrapper.kt")
internal object `LiveLiterals$FrescoWrapperKt` {
    @JvmField
    var enabled: Boolean = true

    @JvmField
    var debugEnabled: Boolean = true

    @JvmField
    var maxSize: Int = 8

    fun getMaxSize(): Int {
        if (!isLiveLiteralsEnabled) {
            return maxSize
        }
        // A null maxSizeState means no State exists yet, so liveLiteral is called under the key
        // below with the current maxSize. The result is stored, so later calls skip this branch.
        var mutableState = this.maxSizeState
        if (mutableState == null) {
            mutableState = liveLiteral("Int\$class-FrescoWrapper", maxSize)
            this.maxSizeState = mutableState
        }
        return mutableState.value
    }

    @JvmField
    var maxSizeState: State<Int>? = null
}
