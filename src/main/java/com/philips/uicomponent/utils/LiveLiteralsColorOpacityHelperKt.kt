/*
 * Holds the ColorOpacityHelper literals (Strings, Ints and one Char), each as a mutable field
 * paired with a nullable State slot and one accessor of the same name. An accessor returns the
 * field while isLiveLiteralsEnabled is false. Once it is true, the accessor's first call obtains a
 * State from liveLiteral under a key spelled like the accessor's name, passing the field's current
 * value; it caches that State, and later calls return the State's value. Slots fill lazily and
 * independently, so accessors may run in any order, and only the ones actually called ever hold a
 * State.
 */
package com.philips.uicomponent.utils

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values of ColorOpacityHelper that can be edited at runtime while live literals are enabled
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "com/philips/uicomponent/utils/ColorOpacityHelper.kt")
object `LiveLiterals$ColorOpacityHelperKt` {
  /**
   * Seed "0" for the first accessor below. Like every seed here, it is read only while live
   * literals are off, or on the enabled call that fetches the State.
   */
  var `String$branch$if$$this$call-plus$fun-convert$class-ColorOpacityHelper`: String = "0"
  var `State$String$branch$if$$this$call-plus$fun-convert$class-ColorOpacityHelper`: State<String>? = null
  var `String$else$if$$this$call-plus$fun-convert$class-ColorOpacityHelper`: String = ""
  var `State$String$else$if$$this$call-plus$fun-convert$class-ColorOpacityHelper`: State<String>? = null
  var `Int$class-ColorOpacityHelper`: Int = 8
  var `State$Int$class-ColorOpacityHelper`: State<Int>? = null
  /**
   * The "#" seed here and the seed on the next field line have separate keys and slots, so editing
   * one live leaves the other as it was.
   */
  var `String$arg-0$call-replace$val-colorCodeWithoutHash$try$fun-colorWithOpacity$class-ColorOpacityHelper`: String = "#"
  var `State$String$arg-0$call-replace$val-colorCodeWithoutHash$try$fun-colorWithOpacity$class-ColorOpacityHelper`: State<String>? = null
  var `String$arg-1$call-replace$val-colorCodeWithoutHash$try$fun-colorWithOpacity$class-ColorOpacityHelper`: String = ""
  var `State$String$arg-1$call-replace$val-colorCodeWithoutHash$try$fun-colorWithOpacity$class-ColorOpacityHelper`: State<String>? = null
  /**
   * This is the only Char literal, a space. Its slot is typed State<Char>? and its accessor
   * returns Char, so the field, slot and accessor types must all agree.
   */
  var `Char$arg-0$call-compareTo$arg-0$call-lessOrEqual$fun-$anonymous$$arg-0$call-trim$$this$call-$get-length$$arg-0$call-EQEQ$cond$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper`: Char = ' '
  var `State$Char$arg-0$call-compareTo$arg-0$call-lessOrEqual$fun-$anonymous$$arg-0$call-trim$$this$call-$get-length$$arg-0$call-EQEQ$cond$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper`: State<Char>? = null
  var `Int$arg-1$call-EQEQ$cond$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper`: Int = 6
  var `State$Int$arg-1$call-EQEQ$cond$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper`: State<Int>? = null
  /**
   * "#" is the seed of three separate fields in this object, each with its own key, so a live edit
   * changes only the one accessor tied to that key.
   */
  var `String$$this$call-plus$$this$call-plus$branch$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper`: String = "#"
  var `State$String$$this$call-plus$$this$call-plus$branch$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper`: State<String>? = null
  /**
   * The one readable message literal here. Its text changes at runtime only through its accessor
   * while live literals are on, or through a field write while they are off.
   */
  var `String$arg-1$call-d$else$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper`: String = "Color is already with transparency"
  var `State$String$arg-1$call-d$else$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper`: State<String>? = null
  var `String$$this$call-plus$else$if$try$fun-convertIntoColor$class-ColorOpacityHelper`: String = "#"
  var `State$String$$this$call-plus$else$if$try$fun-convertIntoColor$class-ColorOpacityHelper`: State<String>? = null
  var `Int$arg-0$call-substring$arg-0$call-plus$else$if$try$fun-convertIntoColor$class-ColorOpacityHelper`: Int = 2
  var `State$Int$arg-0$call-substring$arg-0$call-plus$else$if$try$fun-convertIntoColor$class-ColorOpacityHelper`: State<Int>? = null
  var `Int$arg-1$call-less$cond$if$$this$call-plus$fun-convert$class-ColorOpacityHelper`: Int = 2
  var `State$Int$arg-1$call-less$cond$if$$this$call-plus$fun-convert$class-ColorOpacityHelper`: State<Int>? = null
  var `Int$arg-1$call-lessOrEqual$fun-$anonymous$$arg-0$call-trim$$this$call-$get-length$$arg-0$call-EQEQ$cond$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper`: Int = 0
  var `State$Int$arg-1$call-lessOrEqual$fun-$anonymous$$arg-0$call-trim$$this$call-$get-length$$arg-0$call-EQEQ$cond$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper`: State<Int>? = null
  /**
   * The seeds 100 and 255 here, and the later 100, are separate literals with separate keys and
   * slots, even where the values are equal. The same holds for the two seeds of 2.
   */
  var `Int$$this$call-toFloat$arg-0$call-div$arg-0$call-round$arg-0$call-toHexString$val-hexString$fun-convert$class-ColorOpacityHelper`: Int = 100
  var `State$Int$$this$call-toFloat$arg-0$call-div$arg-0$call-round$arg-0$call-toHexString$val-hexString$fun-convert$class-ColorOpacityHelper`: State<Int>? = null
  var `Int$$this$call-times$$this$call-div$arg-0$call-round$arg-0$call-toHexString$val-hexString$fun-convert$class-ColorOpacityHelper`: Int = 255
  var `State$Int$$this$call-times$$this$call-div$arg-0$call-round$arg-0$call-toHexString$val-hexString$fun-convert$class-ColorOpacityHelper`: State<Int>? = null
  var `Int$arg-1$call-less$branch$cond$if$try$fun-convertIntoColor$class-ColorOpacityHelper`: Int = 100
  var `State$Int$arg-1$call-less$branch$cond$if$try$fun-convertIntoColor$class-ColorOpacityHelper`: State<Int>? = null

  /**
   * Example: when off, returns "0" from the field. When on, the first call sends the key and "0"
   * to liveLiteral, stores the returned State in the slot and returns its value.
   */
  fun `String$branch$if$$this$call-plus$fun-convert$class-ColorOpacityHelper`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$if$$this$call-plus$fun-convert$class-ColorOpacityHelper`
    }
    var state = `State$String$branch$if$$this$call-plus$fun-convert$class-ColorOpacityHelper`
    // A null slot means no State has been fetched yet. Nothing in this object resets a slot to
    // null, so after the first enabled call liveLiteral is skipped for this key.
    if (state == null) {
      state = liveLiteral("String\$branch\$if\$\$this\$call-plus\$fun-convert\$class-ColorOpacityHelper", `String$branch$if$$this$call-plus$fun-convert$class-ColorOpacityHelper`)
      `State$String$branch$if$$this$call-plus$fun-convert$class-ColorOpacityHelper` = state
    }
    // Returns the State's value, not the field, so a later assignment to the plain field is not
    // seen here while the slot holds a State and live literals are on.
    return state.value
  }

  /**
   * Takes the same steps as the accessor above but with its own field and slot, so the two String
   * literals are cached independently.
   */
  fun `String$else$if$$this$call-plus$fun-convert$class-ColorOpacityHelper`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$else$if$$this$call-plus$fun-convert$class-ColorOpacityHelper`
    }
    var state = `State$String$else$if$$this$call-plus$fun-convert$class-ColorOpacityHelper`
    if (state == null) {
      state = liveLiteral("String\$else\$if\$\$this\$call-plus\$fun-convert\$class-ColorOpacityHelper", `String$else$if$$this$call-plus$fun-convert$class-ColorOpacityHelper`)
      `State$String$else$if$$this$call-plus$fun-convert$class-ColorOpacityHelper` = state
    }
    return state.value
  }

  /**
   * Example: when off, returns 8. When on, the first call caches the State that liveLiteral
   * returns for this key, given 8, and later calls return that State's value.
   */
  fun `Int$class-ColorOpacityHelper`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-ColorOpacityHelper`
    }
    var state = `State$Int$class-ColorOpacityHelper`
    if (state == null) {
      state = liveLiteral("Int\$class-ColorOpacityHelper", `Int$class-ColorOpacityHelper`)
      `State$Int$class-ColorOpacityHelper` = state
    }
    return state.value
  }

  /**
   * Returns "#" while live literals are off. Turning them off after a State was cached makes this
   * return the plain field again, because the enabled check comes before the slot is read.
   */
  fun `String$arg-0$call-replace$val-colorCodeWithoutHash$try$fun-colorWithOpacity$class-ColorOpacityHelper`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-replace$val-colorCodeWithoutHash$try$fun-colorWithOpacity$class-ColorOpacityHelper`
    }
    var state = `State$String$arg-0$call-replace$val-colorCodeWithoutHash$try$fun-colorWithOpacity$class-ColorOpacityHelper`
    if (state == null) {
      state = liveLiteral("String\$arg-0\$call-replace\$val-colorCodeWithoutHash\$try\$fun-colorWithOpacity\$class-ColorOpacityHelper", `String$arg-0$call-replace$val-colorCodeWithoutHash$try$fun-colorWithOpacity$class-ColorOpacityHelper`)
      `State$String$arg-0$call-replace$val-colorCodeWithoutHash$try$fun-colorWithOpacity$class-ColorOpacityHelper` = state
    }
    return state.value
  }

  /**
   * Companion of the accessor above, with its own key. Neither accessor reads the other's field or
   * slot.
   */
  fun `String$arg-1$call-replace$val-colorCodeWithoutHash$try$fun-colorWithOpacity$class-ColorOpacityHelper`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-1$call-replace$val-colorCodeWithoutHash$try$fun-colorWithOpacity$class-ColorOpacityHelper`
    }
    var state = `State$String$arg-1$call-replace$val-colorCodeWithoutHash$try$fun-colorWithOpacity$class-ColorOpacityHelper`
    if (state == null) {
      state = liveLiteral("String\$arg-1\$call-replace\$val-colorCodeWithoutHash\$try\$fun-colorWithOpacity\$class-ColorOpacityHelper", `String$arg-1$call-replace$val-colorCodeWithoutHash$try$fun-colorWithOpacity$class-ColorOpacityHelper`)
      `State$String$arg-1$call-replace$val-colorCodeWithoutHash$try$fun-colorWithOpacity$class-ColorOpacityHelper` = state
    }
    return state.value
  }

  /**
   * Returns a Char. With live literals on, the first call passes a space to liveLiteral along with
   * the key, and the call returns the Char held by the resulting State.
   */
  fun `Char$arg-0$call-compareTo$arg-0$call-lessOrEqual$fun-$anonymous$$arg-0$call-trim$$this$call-$get-length$$arg-0$call-EQEQ$cond$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper`(): Char {
    if (!isLiveLiteralsEnabled) {
      return `Char$arg-0$call-compareTo$arg-0$call-lessOrEqual$fun-$anonymous$$arg-0$call-trim$$this$call-$get-length$$arg-0$call-EQEQ$cond$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper`
    }
    var state = `State$Char$arg-0$call-compareTo$arg-0$call-lessOrEqual$fun-$anonymous$$arg-0$call-trim$$this$call-$get-length$$arg-0$call-EQEQ$cond$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper`
    if (state == null) {
      state = liveLiteral("Char\$arg-0\$call-compareTo\$arg-0\$call-lessOrEqual\$fun-\$anonymous\$\$arg-0\$call-trim\$\$this\$call-\$get-length\$\$arg-0\$call-EQEQ\$cond\$if\$branch\$if\$try\$fun-convertIntoColor\$class-ColorOpacityHelper", `Char$arg-0$call-compareTo$arg-0$call-lessOrEqual$fun-$anonymous$$arg-0$call-trim$$this$call-$get-length$$arg-0$call-EQEQ$cond$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper`)
      `State$Char$arg-0$call-compareTo$arg-0$call-lessOrEqual$fun-$anonymous$$arg-0$call-trim$$this$call-$get-length$$arg-0$call-EQEQ$cond$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper` = state
    }
    return state.value
  }

  /**
   * Example: when off, returns 6 from the field. When on, it returns the State's value, and after
   * a live edit every later call returns the edited Int.
   */
  fun `Int$arg-1$call-EQEQ$cond$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-1$call-EQEQ$cond$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper`
    }
    var state = `State$Int$arg-1$call-EQEQ$cond$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper`
    if (state == null) {
      state = liveLiteral("Int\$arg-1\$call-EQEQ\$cond\$if\$branch\$if\$try\$fun-convertIntoColor\$class-ColorOpacityHelper", `Int$arg-1$call-EQEQ$cond$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper`)
      `State$Int$arg-1$call-EQEQ$cond$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper` = state
    }
    return state.value
  }

  /**
   * The key passed below is the same text as this function's name once each escaped dollar sign is
   * read as a plain one, which keeps the key and accessor tied together.
   */
  fun `String$$this$call-plus$$this$call-plus$branch$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$$this$call-plus$$this$call-plus$branch$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper`
    }
    var state = `State$String$$this$call-plus$$this$call-plus$branch$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper`
    if (state == null) {
      state = liveLiteral("String\$\$this\$call-plus\$\$this\$call-plus\$branch\$if\$branch\$if\$try\$fun-convertIntoColor\$class-ColorOpacityHelper", `String$$this$call-plus$$this$call-plus$branch$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper`)
      `State$String$$this$call-plus$$this$call-plus$branch$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper` = state
    }
    return state.value
  }

  /**
   * Returns the message text. On the first enabled call, liveLiteral receives the field's text as
   * it is at that moment, which may differ from the declared literal if the field was reassigned.
   */
  fun `String$arg-1$call-d$else$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-1$call-d$else$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper`
    }
    var state = `State$String$arg-1$call-d$else$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper`
    if (state == null) {
      state = liveLiteral("String\$arg-1\$call-d\$else\$if\$branch\$if\$try\$fun-convertIntoColor\$class-ColorOpacityHelper", `String$arg-1$call-d$else$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper`)
      `State$String$arg-1$call-d$else$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper` = state
    }
    return state.value
  }

  /**
   * The third "#" accessor. Its key differs from the other two, so each is looked up and cached
   * separately.
   */
  fun `String$$this$call-plus$else$if$try$fun-convertIntoColor$class-ColorOpacityHelper`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$$this$call-plus$else$if$try$fun-convertIntoColor$class-ColorOpacityHelper`
    }
    var state = `State$String$$this$call-plus$else$if$try$fun-convertIntoColor$class-ColorOpacityHelper`
    if (state == null) {
      state = liveLiteral("String\$\$this\$call-plus\$else\$if\$try\$fun-convertIntoColor\$class-ColorOpacityHelper", `String$$this$call-plus$else$if$try$fun-convertIntoColor$class-ColorOpacityHelper`)
      `State$String$$this$call-plus$else$if$try$fun-convertIntoColor$class-ColorOpacityHelper` = state
    }
    return state.value
  }

  /**
   * Example: while off, the field value 2 is returned. While on, the first call hands 2 and the
   * key to liveLiteral and caches the returned State.
   */
  fun `Int$arg-0$call-substring$arg-0$call-plus$else$if$try$fun-convertIntoColor$class-ColorOpacityHelper`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-substring$arg-0$call-plus$else$if$try$fun-convertIntoColor$class-ColorOpacityHelper`
    }
    var state = `State$Int$arg-0$call-substring$arg-0$call-plus$else$if$try$fun-convertIntoColor$class-ColorOpacityHelper`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-substring\$arg-0\$call-plus\$else\$if\$try\$fun-convertIntoColor\$class-ColorOpacityHelper", `Int$arg-0$call-substring$arg-0$call-plus$else$if$try$fun-convertIntoColor$class-ColorOpacityHelper`)
      `State$Int$arg-0$call-substring$arg-0$call-plus$else$if$try$fun-convertIntoColor$class-ColorOpacityHelper` = state
    }
    return state.value
  }

  /**
   * Another Int seeded with 2 but under a different key, so a live edit for the accessor above
   * does not change this one.
   */
  fun `Int$arg-1$call-less$cond$if$$this$call-plus$fun-convert$class-ColorOpacityHelper`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-1$call-less$cond$if$$this$call-plus$fun-convert$class-ColorOpacityHelper`
    }
    var state = `State$Int$arg-1$call-less$cond$if$$this$call-plus$fun-convert$class-ColorOpacityHelper`
    if (state == null) {
      state = liveLiteral("Int\$arg-1\$call-less\$cond\$if\$\$this\$call-plus\$fun-convert\$class-ColorOpacityHelper", `Int$arg-1$call-less$cond$if$$this$call-plus$fun-convert$class-ColorOpacityHelper`)
      `State$Int$arg-1$call-less$cond$if$$this$call-plus$fun-convert$class-ColorOpacityHelper` = state
    }
    return state.value
  }

  /**
   * Example: when disabled, returns 0. When enabled, the first call fetches and stores the State,
   * so the next call skips liveLiteral and reads state.value.
   */
  fun `Int$arg-1$call-lessOrEqual$fun-$anonymous$$arg-0$call-trim$$this$call-$get-length$$arg-0$call-EQEQ$cond$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-1$call-lessOrEqual$fun-$anonymous$$arg-0$call-trim$$this$call-$get-length$$arg-0$call-EQEQ$cond$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper`
    }
    var state = `State$Int$arg-1$call-lessOrEqual$fun-$anonymous$$arg-0$call-trim$$this$call-$get-length$$arg-0$call-EQEQ$cond$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper`
    if (state == null) {
      state = liveLiteral("Int\$arg-1\$call-lessOrEqual\$fun-\$anonymous\$\$arg-0\$call-trim\$\$this\$call-\$get-length\$\$arg-0\$call-EQEQ\$cond\$if\$branch\$if\$try\$fun-convertIntoColor\$class-ColorOpacityHelper", `Int$arg-1$call-lessOrEqual$fun-$anonymous$$arg-0$call-trim$$this$call-$get-length$$arg-0$call-EQEQ$cond$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper`)
      `State$Int$arg-1$call-lessOrEqual$fun-$anonymous$$arg-0$call-trim$$this$call-$get-length$$arg-0$call-EQEQ$cond$if$branch$if$try$fun-convertIntoColor$class-ColorOpacityHelper` = state
    }
    return state.value
  }

  /**
   * Example: returns 100 while off. With live literals on and the field set to 120 before the
   * first call, liveLiteral receives 120 rather than 100.
   */
  fun `Int$$this$call-toFloat$arg-0$call-div$arg-0$call-round$arg-0$call-toHexString$val-hexString$fun-convert$class-ColorOpacityHelper`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$this$call-toFloat$arg-0$call-div$arg-0$call-round$arg-0$call-toHexString$val-hexString$fun-convert$class-ColorOpacityHelper`
    }
    var state = `State$Int$$this$call-toFloat$arg-0$call-div$arg-0$call-round$arg-0$call-toHexString$val-hexString$fun-convert$class-ColorOpacityHelper`
    if (state == null) {
      state = liveLiteral("Int\$\$this\$call-toFloat\$arg-0\$call-div\$arg-0\$call-round\$arg-0\$call-toHexString\$val-hexString\$fun-convert\$class-ColorOpacityHelper", `Int$$this$call-toFloat$arg-0$call-div$arg-0$call-round$arg-0$call-toHexString$val-hexString$fun-convert$class-ColorOpacityHelper`)
      `State$Int$$this$call-toFloat$arg-0$call-div$arg-0$call-round$arg-0$call-toHexString$val-hexString$fun-convert$class-ColorOpacityHelper` = state
    }
    return state.value
  }

  /**
   * Returns 255 while off. When on, the first call caches the State, and every later call returns
   * that State's value even if the field has since changed.
   */
  fun `Int$$this$call-times$$this$call-div$arg-0$call-round$arg-0$call-toHexString$val-hexString$fun-convert$class-ColorOpacityHelper`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$this$call-times$$this$call-div$arg-0$call-round$arg-0$call-toHexString$val-hexString$fun-convert$class-ColorOpacityHelper`
    }
    var state = `State$Int$$this$call-times$$this$call-div$arg-0$call-round$arg-0$call-toHexString$val-hexString$fun-convert$class-ColorOpacityHelper`
    if (state == null) {
      state = liveLiteral("Int\$\$this\$call-times\$\$this\$call-div\$arg-0\$call-round\$arg-0\$call-toHexString\$val-hexString\$fun-convert\$class-ColorOpacityHelper", `Int$$this$call-times$$this$call-div$arg-0$call-round$arg-0$call-toHexString$val-hexString$fun-convert$class-ColorOpacityHelper`)
      `State$Int$$this$call-times$$this$call-div$arg-0$call-round$arg-0$call-toHexString$val-hexString$fun-convert$class-ColorOpacityHelper` = state
    }
    return state.value
  }

  /**
   * Seeded with 100 like the toFloat-keyed accessor, but cached in its own slot under its own key.
   */
  fun `Int$arg-1$call-less$branch$cond$if$try$fun-convertIntoColor$class-ColorOpacityHelper`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-1$call-less$branch$cond$if$try$fun-convertIntoColor$class-ColorOpacityHelper`
    }
    var state = `State$Int$arg-1$call-less$branch$cond$if$try$fun-convertIntoColor$class-ColorOpacityHelper`
    if (state == null) {
      state = liveLiteral("Int\$arg-1\$call-less\$branch\$cond\$if\$try\$fun-convertIntoColor\$class-ColorOpacityHelper", `Int$arg-1$call-less$branch$cond$if$try$fun-convertIntoColor$class-ColorOpacityHelper`)
      `State$Int$arg-1$call-less$branch$cond$if$try$fun-convertIntoColor$class-ColorOpacityHelper` = state
    }
    return state.value
  }
}
