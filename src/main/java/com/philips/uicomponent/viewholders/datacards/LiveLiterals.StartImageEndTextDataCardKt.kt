/*
 * Holds one Int literal, seeded at 8, with a nullable State field and a getter. The getter returns
 * the field while live literals are off. When they are on, it creates a State from the field on
 * first use, caches it, and returns its value.
 */
package com.philips.uicomponent.viewholders.datacards

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/developer/project/app/src/main/java/com/example/uicomponent/viewholders/datacards/StartImageEndTextDataCard.kt")
internal object `LiveLiterals$StartImageEndTextDataCardKt` {
    @JvmField
    var `Int$class-StartImageEndTextDataCard`: Int = 8
    @JvmField
    var `State$Int$class-StartImageEndTextDataCard`: State<Int>? = null
    /**
     * The flag is checked on every call. Turning it off does not clear the cached State, so that
     * same State is read again once the flag turns back on.
     */
    fun `getInt$class-StartImageEndTextDataCard`(): Int = if (isLiveLiteralsEnabled) {
        val tmpState = `State$Int$class-StartImageEndTextDataCard`
        if (tmpState == null) {
            val tmp = liveLiteral(
                "Int\$class-StartImageEndTextDataCard", `Int$class-StartImageEndTextDataCard`
            )
            `State$Int$class-StartImageEndTextDataCard` = tmp
            tmp
        } else {
            tmpState
        }.value
    } else {
        `Int$class-StartImageEndTextDataCard`
    }
}
