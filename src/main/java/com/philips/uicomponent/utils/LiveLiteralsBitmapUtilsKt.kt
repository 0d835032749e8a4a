/*
 * Keeps BitmapUtils literal values as mutable fields on a singleton, and lets five of them be read
 * through accessor functions that share their field's name. Each accessor returns its plain field
 * while isLiveLiteralsEnabled is false. When it is true, the first call asks liveLiteral for a
 * State under a key spelled like the accessor's name, passing the field's current value, and
 * stores the result in the matching nullable State slot. Later enabled calls return that State's
 * value, so the slot is the only state carried between calls and must stay paired with its field
 * and key.
 */
package com.philips.uicomponent.utils

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values of BitmapUtils that can be edited at runtime while live literals are enabled
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "com/philips/uicomponent/utils/BitmapUtils.kt")
object `LiveLiterals$BitmapUtilsKt` {
  /**
   * The values 16, 1024 and 3 on this line and the next two have no State slot or accessor in this
   * object. Here they are only plain mutable fields and never pass through liveLiteral.
   */
  var `Int$param-defaultSize$fun-scaleBitmap$class-BitmapUtils`: Int = 16
  var `Int$param-maxSize$fun-scaleBitmap$class-BitmapUtils`: Int = 1024
  var `Int$val-byteCount$fun-calculateBitmapSize$class-BitmapUtils`: Int = 3
  var `Int$$this$call-times$arg-0$call-$init$$set-inTempStorage$fun-largerThumbOptions$class-BitmapUtils`: Int = 64
  /**
   * Stays null until the accessor first runs with live literals on. A non-null slot means the
   * accessor reads the State and no longer reads the field above.
   */
  var `State$Int$$this$call-times$arg-0$call-$init$$set-inTempStorage$fun-largerThumbOptions$class-BitmapUtils`: State<Int>? = null
  var `Int$arg-0$call-times$arg-0$call-$init$$set-inTempStorage$fun-largerThumbOptions$class-BitmapUtils`: Int = 1024
  var `State$Int$arg-0$call-times$arg-0$call-$init$$set-inTempStorage$fun-largerThumbOptions$class-BitmapUtils`: State<Int>? = null
  var `Boolean$set-inMutable$fun-largerThumbOptions$class-BitmapUtils`: Boolean = true
  var `State$Boolean$set-inMutable$fun-largerThumbOptions$class-BitmapUtils`: State<Boolean>? = null
  var `Int$set-inSampleSize$fun-largerThumbOptions$class-BitmapUtils`: Int = 1
  var `State$Int$set-inSampleSize$fun-largerThumbOptions$class-BitmapUtils`: State<Int>? = null
  var `Int$class-BitmapUtils`: Int = 0
  var `State$Int$class-BitmapUtils`: State<Int>? = null

  /**
   * Example: with live literals off this returns true straight from the field. With them on, the
   * first call passes the key and true to liveLiteral, caches the returned State in the slot and
   * returns its value.
   */
  fun `Boolean$set-inMutable$fun-largerThumbOptions$class-BitmapUtils`(): Boolean {
    // Checked on every call before the slot is read, so turning live literals off makes the
    // accessor return the plain field again even after a State has been cached.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$set-inMutable$fun-largerThumbOptions$class-BitmapUtils`
    }
    var state = `State$Boolean$set-inMutable$fun-largerThumbOptions$class-BitmapUtils`
    if (state == null) {
      state = liveLiteral("Boolean\$set-inMutable\$fun-largerThumbOptions\$class-BitmapUtils", `Boolean$set-inMutable$fun-largerThumbOptions$class-BitmapUtils`)
      `State$Boolean$set-inMutable$fun-largerThumbOptions$class-BitmapUtils` = state
    }
    // Returns the State's value rather than the field, so assigning the field after the State is
    // cached has no effect here while live literals stay on.
    return state.value
  }

  fun `Int$$this$call-times$arg-0$call-$init$$set-inTempStorage$fun-largerThumbOptions$class-BitmapUtils`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$this$call-times$arg-0$call-$init$$set-inTempStorage$fun-largerThumbOptions$class-BitmapUtils`
    }
    var state = `State$Int$$this$call-times$arg-0$call-$init$$set-inTempStorage$fun-largerThumbOptions$class-BitmapUtils`
    if (state == null) {
      state = liveLiteral("Int\$\$this\$call-times\$arg-0\$call-\$init\$\$set-inTempStorage\$fun-largerThumbOptions\$class-BitmapUtils", `Int$$this$call-times$arg-0$call-$init$$set-inTempStorage$fun-largerThumbOptions$class-BitmapUtils`)
      `State$Int$$this$call-times$arg-0$call-$init$$set-inTempStorage$fun-largerThumbOptions$class-BitmapUtils` = state
    }
    return state.value
  }

  fun `Int$arg-0$call-times$arg-0$call-$init$$set-inTempStorage$fun-largerThumbOptions$class-BitmapUtils`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-times$arg-0$call-$init$$set-inTempStorage$fun-largerThumbOptions$class-BitmapUtils`
    }
    var state = `State$Int$arg-0$call-times$arg-0$call-$init$$set-inTempStorage$fun-largerThumbOptions$class-BitmapUtils`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-times\$arg-0\$call-\$init\$\$set-inTempStorage\$fun-largerThumbOptions\$class-BitmapUtils", `Int$arg-0$call-times$arg-0$call-$init$$set-inTempStorage$fun-largerThumbOptions$class-BitmapUtils`)
      `State$Int$arg-0$call-times$arg-0$call-$init$$set-inTempStorage$fun-largerThumbOptions$class-BitmapUtils` = state
    }
    return state.value
  }

  fun `Int$set-inSampleSize$fun-largerThumbOptions$class-BitmapUtils`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$set-inSampleSize$fun-largerThumbOptions$class-BitmapUtils`
    }
    var state = `State$Int$set-inSampleSize$fun-largerThumbOptions$class-BitmapUtils`
    if (state == null) {
      state = liveLiteral("Int\$set-inSampleSize\$fun-largerThumbOptions\$class-BitmapUtils", `Int$set-inSampleSize$fun-largerThumbOptions$class-BitmapUtils`)
      `State$Int$set-inSampleSize$fun-largerThumbOptions$class-BitmapUtils` = state
    }
    return state.value
  }

  fun `Int$class-BitmapUtils`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-BitmapUtils`
    }
    var state = `State$Int$class-BitmapUtils`
    if (state == null) {
      state = liveLiteral("Int\$class-BitmapUtils", `Int$class-BitmapUtils`)
      `State$Int$class-BitmapUtils` = state
    }
    return state.value
  }
}
