/*
 * Stores an Int literal, seeded at 8, beside a nullable State and a getter. The getter reads the
 * plain field when live literals are off. When they are on, it reads a State that it creates from
 * that field on its first enabled call and caches.
 */
package com.philips.uicomponent.viewholders.datacards

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/developer/project/app/src/main/java/com/example/uicomponent/viewholders/datacards/TimerDataCard.kt")
internal object `LiveLiterals$TimerDataCardKt` {
    @JvmField
    var `Int$class-TimerDataCard`: Int = 8
    @JvmField
    var `State$Int$class-TimerDataCard`: State<Int>? = null
    /**
     * The local copy lets the null check smart-cast it, which a var property does not allow; the
     * stored State is then reused on later calls.
     */
    fun `getInt$class-TimerDataCard`(): Int = if (isLiveLiteralsEnabled) {
        val tmpState = `State$Int$class-TimerDataCard`
        if (tmpState == null) {
            val tmp = liveLiteral(
                "Int\$class-TimerDataCard", `Int$class-TimerDataCard`
            )
            `State$Int$class-TimerDataCard` = tmp
            tmp
        } else {
            tmpState
        }.value
    } else {
        `Int$class-TimerDataCard`
    }
}
