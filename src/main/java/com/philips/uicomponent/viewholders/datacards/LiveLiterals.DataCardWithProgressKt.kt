/*
 * Supplies an Int literal, seeded at 8, through a getter that switches on isLiveLiteralsEnabled.
 * When the flag is off, the getter reads the field. When it is on, it reads a cached State whose
 * key string equals the field's name.
 */
package com.philips.uicomponent.viewholders.datacards

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/developer/project/app/src/main/java/com/example/uicomponent/viewholders/datacards/DataCardWithProgress.kt")
internal object `LiveLiterals$DataCardWithProgressKt` {
    @JvmField
    var `Int$class-DataCardWithProgress`: Int = 8
    @JvmField
    var `State$Int$class-DataCardWithProgress`: State<Int>? = null
    fun `getInt$class-DataCardWithProgress`(): Int = if (isLiveLiteralsEnabled) {
        val tmpState = `State$Int$class-DataCardWithProgress`
        // Null means no State has been made yet; liveLiteral is called here, and the result is
        // stored so that later calls skip it.
        if (tmpState == null) {
            val tmp = liveLiteral(
                "Int\$class-DataCardWithProgress", `Int$class-DataCardWithProgress`
            )
            `State$Int$class-DataCardWithProgress` = tmp
            tmp
        } else {
            tmpState
        }.value
    } else {
        `Int$class-DataCardWithProgress`
    }
}
