/*
 * Holds one Int literal, seeded at 8, and returns it through a getter. When live literals are off,
 * the getter returns the plain field. When they are on, it returns a State that liveLiteral
 * creates, keyed by the field's own name, and that is cached in the nullable State field.
 */
package com.philips.uicomponent.viewholders.datacards

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/developer/project/app/src/main/java/com/example/uicomponent/viewholders/datacards/CenteredTextDataCard.kt")
internal object `LiveLiterals$CenteredTextDataCardKt` {
    @JvmField
    var `Int$class-CenteredTextDataCard`: Int = 8
    @JvmField
    var `State$Int$class-CenteredTextDataCard`: State<Int>? = null
    fun `getInt$class-CenteredTextDataCard`(): Int = if (isLiveLiteralsEnabled) {
        val tmpState = `State$Int$class-CenteredTextDataCard`
        // The State is seeded from the plain field only here, on the first enabled call. After
        // that, changing the field has no effect on what the getter returns.
        if (tmpState == null) {
            val tmp = liveLiteral(
                "Int\$class-CenteredTextDataCard", `Int$class-CenteredTextDataCard`
            )
            `State$Int$class-CenteredTextDataCard` = tmp
            tmp
        } else {
            tmpState
        }.value
    } else {
        `Int$class-CenteredTextDataCard`
    }
}
