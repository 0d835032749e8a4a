/*
 * Keeps four values that can be changed while the app runs: one Boolean, two Strings and one Int.
 * Each value has a plain field, a State field that starts null, and a reader function with the
 * same name as the plain field. A reader checks the global isLiveLiteralsEnabled flag on every
 * call. When the flag is off, the reader returns its plain field. When the flag is on, the reader
 * fetches its State once through liveLiteral and returns that State's value from then on. The
 * readers share nothing but that flag, so they can be called in any order.
 */
@file:OptIn(InternalComposeApi::class)

package com.philips.uicomponent.models.base

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of BaseCardModel.kt; while live literals are enabled each value is read from a lazily created State.
@LiveLiteralFileInfo(file = "/Users/developer/Workspaces/DP-UI-Components/common/src/main/java/com/philips/uicomponent/models/base/BaseCardModel.kt")
internal object `LiveLiterals$BaseCardModelKt` {
  /**
   * Defaults to false. The reader returns it unchanged while live literals are off, and copies it
   * into the State as the first value when they are on.
   */
  @JvmField
  var `Boolean$fun-isProgressiveCoverImage$class-BaseCardModel`: Boolean = false

  @JvmField
  var `State$Boolean$fun-isProgressiveCoverImage$class-BaseCardModel`: State<Boolean>? = null

  fun `Boolean$fun-isProgressiveCoverImage$class-BaseCardModel`(): Boolean {
    // The flag is read on every call. Turning live literals off later makes the reader fall back
    // to this field, even though a State is already stored.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun-isProgressiveCoverImage$class-BaseCardModel`
    }
    var state = `State$Boolean$fun-isProgressiveCoverImage$class-BaseCardModel`
    if (state == null) {
      // The $ signs are escaped, so the key text is exactly the reader's name,
      // Boolean$fun-isProgressiveCoverImage$class-BaseCardModel. The field's value at this moment
      // (false unless reassigned) seeds the State.
      state = liveLiteral("Boolean\$fun-isProgressiveCoverImage\$class-BaseCardModel", `Boolean$fun-isProgressiveCoverImage$class-BaseCardModel`)
      `State$Boolean$fun-isProgressiveCoverImage$class-BaseCardModel` = state
    }
    // After the first enabled call the field is no longer read, so assigning to it has no visible
    // effect until live literals are switched off.
    return state.value
  }

  @JvmField
  var `String$arg-1$call-$init$$param-coverImageRes$class-BaseCardModel`: String = ""

  @JvmField
  var `State$String$arg-1$call-$init$$param-coverImageRes$class-BaseCardModel`: State<String>? = null

  fun `String$arg-1$call-$init$$param-coverImageRes$class-BaseCardModel`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-1$call-$init$$param-coverImageRes$class-BaseCardModel`
    }
    var state = `State$String$arg-1$call-$init$$param-coverImageRes$class-BaseCardModel`
    if (state == null) {
      state = liveLiteral("String\$arg-1\$call-\$init\$\$param-coverImageRes\$class-BaseCardModel", `String$arg-1$call-$init$$param-coverImageRes$class-BaseCardModel`)
      `State$String$arg-1$call-$init$$param-coverImageRes$class-BaseCardModel` = state
    }
    return state.value
  }

  @JvmField
  var `String$arg-1$call-$init$$param-bumpIcon$class-BaseCardModel`: String = ""

  @JvmField
  var `State$String$arg-1$call-$init$$param-bumpIcon$class-BaseCardModel`: State<String>? = null

  fun `String$arg-1$call-$init$$param-bumpIcon$class-BaseCardModel`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-1$call-$init$$param-bumpIcon$class-BaseCardModel`
    }
    var state = `State$String$arg-1$call-$init$$param-bumpIcon$class-BaseCardModel`
    if (state == null) {
      state = liveLiteral("String\$arg-1\$call-\$init\$\$param-bumpIcon\$class-BaseCardModel", `String$arg-1$call-$init$$param-bumpIcon$class-BaseCardModel`)
      `State$String$arg-1$call-$init$$param-bumpIcon$class-BaseCardModel` = state
    }
    return state.value
  }

  @JvmField
  var `Int$class-BaseCardModel`: Int = 8

  @JvmField
  var `State$Int$class-BaseCardModel`: State<Int>? = null

  fun `Int$class-BaseCardModel`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-BaseCardModel`
    }
    var state = `State$Int$class-BaseCardModel`
    if (state == null) {
      state = liveLiteral("Int\$class-BaseCardModel", `Int$class-BaseCardModel`)
      `State$Int$class-BaseCardModel` = state
    }
    return state.value
  }
}
