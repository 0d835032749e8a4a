/*
 * Holds one Int literal of ViewStubInflater, seeded with 8. Its accessor returns the field while
 * live literals are off; otherwise it returns a State fetched once from liveLiteral and cached in
 * the nullable slot.
 */
package com.philips.uicomponent.utils

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values of ViewStubInflater that can be edited at runtime while live literals are enabled
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "com/philips/uicomponent/utils/ViewStubInflater.kt")
object `LiveLiterals$ViewStubInflaterKt` {
  var `Int$class-ViewStubInflater`: Int = 8
  var `State$Int$class-ViewStubInflater`: State<Int>? = null

  fun `Int$class-ViewStubInflater`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-ViewStubInflater`
    }
    var state = `State$Int$class-ViewStubInflater`
    if (state == null) {
      state = liveLiteral("Int\$class-ViewStubInflater", `Int$class-ViewStubInflater`)
      `State$Int$class-ViewStubInflater` = state
    }
    return state.value
  }
}
