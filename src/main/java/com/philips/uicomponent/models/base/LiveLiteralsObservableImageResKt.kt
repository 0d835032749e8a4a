/*
 * Supplies four values that can be changed at run time: three Ints, holding 0, 8 and -1, and one
 * String, empty by default. Each has a plain field, a State field that starts null and a reader.
 * The reader returns the field while isLiveLiteralsEnabled is false; otherwise it creates the
 * State once through liveLiteral and returns its value. The four entries never read each other.
 */
@file:OptIn(InternalComposeApi::class)

package com.philips.uicomponent.models.base

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of ObservableImageRes.kt; while live literals are enabled each value is read from a lazily created State.
@LiveLiteralFileInfo(file = "/Users/developer/Workspaces/DP-UI-Components/common/src/main/java/com/philips/uicomponent/models/base/ObservableImageRes.kt")
internal object `LiveLiterals$ObservableImageResKt` {
  /**
   * Holds 0. It is returned unchanged while live literals are off.
   */
  @JvmField
  var `Int$arg-0$call-$init$$param-imageByteArray$class-ObservableImageRes`: Int = 0

  @JvmField
  var `State$Int$arg-0$call-$init$$param-imageByteArray$class-ObservableImageRes`: State<Int>? = null

  /**
   * With live literals on, the first call seeds a State with the field (0 unless reassigned), and
   * later calls return that State's value.
   */
  fun `Int$arg-0$call-$init$$param-imageByteArray$class-ObservableImageRes`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-$init$$param-imageByteArray$class-ObservableImageRes`
    }
    var state = `State$Int$arg-0$call-$init$$param-imageByteArray$class-ObservableImageRes`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-\$init\$\$param-imageByteArray\$class-ObservableImageRes", `Int$arg-0$call-$init$$param-imageByteArray$class-ObservableImageRes`)
      `State$Int$arg-0$call-$init$$param-imageByteArray$class-ObservableImageRes` = state
    }
    return state.value
  }

  /**
   * Holds 8. It follows the same lazy State rule as the entry above.
   */
  @JvmField
  var `Int$class-ObservableImageRes`: Int = 8

  @JvmField
  var `State$Int$class-ObservableImageRes`: State<Int>? = null

  fun `Int$class-ObservableImageRes`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-ObservableImageRes`
    }
    var state = `State$Int$class-ObservableImageRes`
    if (state == null) {
      state = liveLiteral("Int\$class-ObservableImageRes", `Int$class-ObservableImageRes`)
      `State$Int$class-ObservableImageRes` = state
    }
    return state.value
  }

  /**
   * Holds -1, the only negative default in this object. It is treated like any other Int: returned
   * as is when off, and used as the seed when on.
   */
  @JvmField
  var `Int$param-iconDrawable$class-ObservableImageRes`: Int = -1

  @JvmField
  var `State$Int$param-iconDrawable$class-ObservableImageRes`: State<Int>? = null

  fun `Int$param-iconDrawable$class-ObservableImageRes`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$param-iconDrawable$class-ObservableImageRes`
    }
    var state = `State$Int$param-iconDrawable$class-ObservableImageRes`
    if (state == null) {
      state = liveLiteral("Int\$param-iconDrawable\$class-ObservableImageRes", `Int$param-iconDrawable$class-ObservableImageRes`)
      `State$Int$param-iconDrawable$class-ObservableImageRes` = state
    }
    return state.value
  }

  /**
   * Empty by default. The State made from it starts with the same text, and this object never
   * writes to it afterwards.
   */
  @JvmField
  var `String$param-iconDrawableString$class-ObservableImageRes`: String = ""

  @JvmField
  var `State$String$param-iconDrawableString$class-ObservableImageRes`: State<String>? = null

  fun `String$param-iconDrawableString$class-ObservableImageRes`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$param-iconDrawableString$class-ObservableImageRes`
    }
    var state = `State$String$param-iconDrawableString$class-ObservableImageRes`
    if (state == null) {
      state = liveLiteral("String\$param-iconDrawableString\$class-ObservableImageRes", `String$param-iconDrawableString$class-ObservableImageRes`)
      `State$String$param-iconDrawableString$class-ObservableImageRes` = state
    }
    return state.value
  }
}
