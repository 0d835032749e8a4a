/*
 * Exposes an Int literal, seeded at 8, through a getter. With live literals disabled, the getter
 * returns the field as is. With them enabled, it builds a State from the field once, caches it in
 * the nullable field, and returns that State's value.
 */
package com.philips.uicomponent.viewholders.datacards

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/developer/project/app/src/main/java/com/example/uicomponent/viewholders/datacards/TableDataCard.kt")
internal object `LiveLiterals$TableDataCardKt` {
    @JvmField
    var `Int$class-TableDataCard`: Int = 8
    @JvmField
    var `State$Int$class-TableDataCard`: State<Int>? = null
    /**
     * Trace: with the flag off it returns 8. With it on and nothing cached, it stores a State
     * seeded with 8 and returns 8.
     */
    fun `getInt$class-TableDataCard`(): Int = if (isLiveLiteralsEnabled) {
        val tmpState = `State$Int$class-TableDataCard`
        if (tmpState == null) {
            val tmp = liveLiteral(
                "Int\$class-TableDataCard", `Int$class-TableDataCard`
            )
            `State$Int$class-TableDataCard` = tmp
            tmp
        } else {
            tmpState
        }.value
    } else {
        `Int$class-TableDataCard`
    }
}
