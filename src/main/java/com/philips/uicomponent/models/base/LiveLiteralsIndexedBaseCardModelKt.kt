/*
 * Supplies one Int holding 8, which is returned from its plain field while isLiveLiteralsEnabled
 * is false, or from a lazily made State while it is true.
 */
@file:OptIn(InternalComposeApi::class)

package com.philips.uicomponent.models.base

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of IndexedBaseCardModel.kt; while live literals are enabled each value is read from a lazily created State.
@LiveLiteralFileInfo(file = "/Users/developer/Workspaces/DP-UI-Components/common/src/main/java/com/philips/uicomponent/models/base/IndexedBaseCardModel.kt")
internal object `LiveLiterals$IndexedBaseCardModelKt` {
  /**
   * The value 8 is the result whenever live literals are off, and the State's first value when
   * they are on.
   */
  @JvmField
  var `Int$class-IndexedBaseCardModel`: Int = 8

  @JvmField
  var `State$Int$class-IndexedBaseCardModel`: State<Int>? = null

  /**
   * The flag is checked on every call, so switching it off makes the reader return the field
   * again.
   */
  fun `Int$class-IndexedBaseCardModel`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-IndexedBaseCardModel`
    }
    var state = `State$Int$class-IndexedBaseCardModel`
    if (state == null) {
      // The key matches the reader's name, Int$class-IndexedBaseCardModel. The stored State is
      // reused on all later calls.
      state = liveLiteral("Int\$class-IndexedBaseCardModel", `Int$class-IndexedBaseCardModel`)
      `State$Int$class-IndexedBaseCardModel` = state
    }
    return state.value
  }
}
