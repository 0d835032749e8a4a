/*
 * Exposes four CarouselCardAdapter literals, two Booleans and two Ints, through accessors that
 * read either a plain field or a cached Compose State. Each accessor checks isLiveLiteralsEnabled
 * first. On the first enabled call it fills its State slot from liveLiteral, using a key spelled
 * like its own name, and from then on it returns that State's value.
 */
package com.philips.uicomponent.utils

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values of CarouselCardAdapter that can be edited at runtime while live literals are enabled
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "com/philips/uicomponent/utils/CarouselCardAdapter.kt")
object `LiveLiterals$CarouselCardAdapterKt` {
  /**
   * Both Boolean seeds are false, but each has its own key, field and slot, so a live edit of one
   * leaves the other unchanged.
   */
  var `Boolean$arg-2$call-inflate$branch$when$val-dataBinding$fun-onCreateViewHolder$class-CarouselCardAdapter`: Boolean = false
  var `State$Boolean$arg-2$call-inflate$branch$when$val-dataBinding$fun-onCreateViewHolder$class-CarouselCardAdapter`: State<Boolean>? = null
  var `Boolean$arg-2$call-inflate$else$when$val-dataBinding$fun-onCreateViewHolder$class-CarouselCardAdapter`: Boolean = false
  var `State$Boolean$arg-2$call-inflate$else$when$val-dataBinding$fun-onCreateViewHolder$class-CarouselCardAdapter`: State<Boolean>? = null
  /**
   * Both Int seeds are 8 but are kept in separate field and slot pairs under different keys, so
   * they can diverge at runtime.
   */
  var `Int$class-CarouselCardAdapter`: Int = 8
  var `State$Int$class-CarouselCardAdapter`: State<Int>? = null
  var `Int$class-CarouselViewHolder$class-CarouselCardAdapter`: Int = 8
  var `State$Int$class-CarouselViewHolder$class-CarouselCardAdapter`: State<Int>? = null

  /**
   * Example: when disabled, returns false from the field. When enabled, the first call passes the
   * key and false to liveLiteral, caches the returned State in the slot and returns its value.
   */
  fun `Boolean$arg-2$call-inflate$branch$when$val-dataBinding$fun-onCreateViewHolder$class-CarouselCardAdapter`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-2$call-inflate$branch$when$val-dataBinding$fun-onCreateViewHolder$class-CarouselCardAdapter`
    }
    var state = `State$Boolean$arg-2$call-inflate$branch$when$val-dataBinding$fun-onCreateViewHolder$class-CarouselCardAdapter`
    if (state == null) {
      state = liveLiteral("Boolean\$arg-2\$call-inflate\$branch\$when\$val-dataBinding\$fun-onCreateViewHolder\$class-CarouselCardAdapter", `Boolean$arg-2$call-inflate$branch$when$val-dataBinding$fun-onCreateViewHolder$class-CarouselCardAdapter`)
      `State$Boolean$arg-2$call-inflate$branch$when$val-dataBinding$fun-onCreateViewHolder$class-CarouselCardAdapter` = state
    }
    return state.value
  }

  /**
   * Follows the same path as the accessor above but for the else-keyed Boolean. Its slot is
   * separate, so each accessor fills only its own.
   */
  fun `Boolean$arg-2$call-inflate$else$when$val-dataBinding$fun-onCreateViewHolder$class-CarouselCardAdapter`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-2$call-inflate$else$when$val-dataBinding$fun-onCreateViewHolder$class-CarouselCardAdapter`
    }
    var state = `State$Boolean$arg-2$call-inflate$else$when$val-dataBinding$fun-onCreateViewHolder$class-CarouselCardAdapter`
    if (state == null) {
      state = liveLiteral("Boolean\$arg-2\$call-inflate\$else\$when\$val-dataBinding\$fun-onCreateViewHolder\$class-CarouselCardAdapter", `Boolean$arg-2$call-inflate$else$when$val-dataBinding$fun-onCreateViewHolder$class-CarouselCardAdapter`)
      `State$Boolean$arg-2$call-inflate$else$when$val-dataBinding$fun-onCreateViewHolder$class-CarouselCardAdapter` = state
    }
    return state.value
  }

  fun `Int$class-CarouselCardAdapter`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-CarouselCardAdapter`
    }
    var state = `State$Int$class-CarouselCardAdapter`
    if (state == null) {
      state = liveLiteral("Int\$class-CarouselCardAdapter", `Int$class-CarouselCardAdapter`)
      `State$Int$class-CarouselCardAdapter` = state
    }
    return state.value
  }

  /**
   * Worked case: with live literals on and the slot null, liveLiteral receives the key and 8. A
   * second call finds the slot set, skips liveLiteral and returns the State's current value.
   */
  fun `Int$class-CarouselViewHolder$class-CarouselCardAdapter`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-CarouselViewHolder$class-CarouselCardAdapter`
    }
    var state = `State$Int$class-CarouselViewHolder$class-CarouselCardAdapter`
    if (state == null) {
      state = liveLiteral("Int\$class-CarouselViewHolder\$class-CarouselCardAdapter", `Int$class-CarouselViewHolder$class-CarouselCardAdapter`)
      `State$Int$class-CarouselViewHolder$class-CarouselCardAdapter` = state
    }
    return state.value
  }
}
