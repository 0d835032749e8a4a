/*
 * Keeps a single Int seed, 8, and a getter that returns it directly when live literals are off.
 * When they are on, the getter returns it through a State that is created on the first enabled
 * call and reused afterwards.
 */
package com.philips.uicomponent.viewholders.datacards

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/developer/project/app/src/main/java/com/example/uicomponent/viewholders/datacards/DataCard.kt")
internal object `LiveLiterals$DataCardKt` {
    @JvmField
    var `Int$class-DataCard`: Int = 8
    @JvmField
    var `State$Int$class-DataCard`: State<Int>? = null
    fun `getInt$class-DataCard`(): Int = if (isLiveLiteralsEnabled) {
        val tmpState = `State$Int$class-DataCard`
        // After this branch has run once, reassigning the plain field no longer changes what the
        // getter returns while the flag stays on.
        if (tmpState == null) {
            val tmp = liveLiteral("Int\$class-DataCard", `Int$class-DataCard`)
            `State$Int$class-DataCard` = tmp
            tmp
        } else {
            tmpState
        }.value
    } else {
        `Int$class-DataCard`
    }
}
