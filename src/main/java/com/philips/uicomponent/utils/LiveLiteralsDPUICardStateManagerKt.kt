/*
 * Holds one Int literal of DPUICardStateManager, seeded with 0, behind an accessor. The accessor
 * returns the plain field while live literals are off; otherwise it returns a State fetched once
 * from liveLiteral under a key spelled like the accessor's name and cached in the nullable slot.
 */
package com.philips.uicomponent.utils

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values of DPUICardStateManager that can be edited at runtime while live literals are enabled
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "com/philips/uicomponent/utils/DPUICardStateManager.kt")
object `LiveLiterals$DPUICardStateManagerKt` {
  var `Int$class-DPUICardStateManager`: Int = 0
  var `State$Int$class-DPUICardStateManager`: State<Int>? = null

  fun `Int$class-DPUICardStateManager`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-DPUICardStateManager`
    }
    var state = `State$Int$class-DPUICardStateManager`
    if (state == null) {
      state = liveLiteral("Int\$class-DPUICardStateManager", `Int$class-DPUICardStateManager`)
      `State$Int$class-DPUICardStateManager` = state
    }
    return state.value
  }
}
