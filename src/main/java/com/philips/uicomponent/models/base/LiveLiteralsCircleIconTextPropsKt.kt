/*
 * Supplies twenty values that can be changed at run time: six Booleans, three Ints and eleven
 * Strings. Each value pairs a plain field with a State field that starts null, and is read through
 * a function of the same name. That function returns the plain field while isLiveLiteralsEnabled
 * is false. Otherwise it makes the State on first use through liveLiteral, keyed by its own name
 * and seeded with the field, and returns the State's value from then on. No entry reads another,
 * so the order of calls does not matter.
 */
@file:OptIn(InternalComposeApi::class)

package com.philips.uicomponent.models.base

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of CircleIconTextProps.kt; while live literals are enabled each value is read from a lazily created State.
@LiveLiteralFileInfo(file = "/Users/developer/Workspaces/DP-UI-Components/common/src/main/java/com/philips/uicomponent/models/base/CircleIconTextProps.kt")
internal object `LiveLiterals$CircleIconTextPropsKt` {
  /**
   * Defaults to true. The four when-N entries that follow default to false.
   */
  @JvmField
  var `Boolean$branch$when$fun-equals$class-CircleIconTextProps`: Boolean = true

  @JvmField
  var `State$Boolean$branch$when$fun-equals$class-CircleIconTextProps`: State<Boolean>? = null

  /**
   * The flag check comes first on purpose: with live literals off, no State is ever created and no
   * key is registered.
   */
  fun `Boolean$branch$when$fun-equals$class-CircleIconTextProps`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$fun-equals$class-CircleIconTextProps`
    }
    var state = `State$Boolean$branch$when$fun-equals$class-CircleIconTextProps`
    // A stored State is reused indefinitely, because nothing in this object resets it to null.
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when\$fun-equals\$class-CircleIconTextProps", `Boolean$branch$when$fun-equals$class-CircleIconTextProps`)
      `State$Boolean$branch$when$fun-equals$class-CircleIconTextProps` = state
    }
    // Returns the State's current value. Compose tracks a read made during composition, so a later
    // change to this State makes that scope recompose.
    return state.value
  }

  /**
   * Defaults to false. It has its own field, State and key, separate from the other when-N
   * entries.
   */
  @JvmField
  var `Boolean$branch$when-1$fun-equals$class-CircleIconTextProps`: Boolean = false

  @JvmField
  var `State$Boolean$branch$when-1$fun-equals$class-CircleIconTextProps`: State<Boolean>? = null

  fun `Boolean$branch$when-1$fun-equals$class-CircleIconTextProps`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-1$fun-equals$class-CircleIconTextProps`
    }
    var state = `State$Boolean$branch$when-1$fun-equals$class-CircleIconTextProps`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-CircleIconTextProps", `Boolean$branch$when-1$fun-equals$class-CircleIconTextProps`)
      `State$Boolean$branch$when-1$fun-equals$class-CircleIconTextProps` = state
    }
    return state.value
  }

  @JvmField
  var `Boolean$branch$when-2$fun-equals$class-CircleIconTextProps`: Boolean = false

  @JvmField
  var `State$Boolean$branch$when-2$fun-equals$class-CircleIconTextProps`: State<Boolean>? = null

  fun `Boolean$branch$when-2$fun-equals$class-CircleIconTextProps`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-2$fun-equals$class-CircleIconTextProps`
    }
    var state = `State$Boolean$branch$when-2$fun-equals$class-CircleIconTextProps`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-CircleIconTextProps", `Boolean$branch$when-2$fun-equals$class-CircleIconTextProps`)
      `State$Boolean$branch$when-2$fun-equals$class-CircleIconTextProps` = state
    }
    return state.value
  }

  @JvmField
  var `Boolean$branch$when-3$fun-equals$class-CircleIconTextProps`: Boolean = false

  @JvmField
  var `State$Boolean$branch$when-3$fun-equals$class-CircleIconTextProps`: State<Boolean>? = null

  fun `Boolean$branch$when-3$fun-equals$class-CircleIconTextProps`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-3$fun-equals$class-CircleIconTextProps`
    }
    var state = `State$Boolean$branch$when-3$fun-equals$class-CircleIconTextProps`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-3\$fun-equals\$class-CircleIconTextProps", `Boolean$branch$when-3$fun-equals$class-CircleIconTextProps`)
      `State$Boolean$branch$when-3$fun-equals$class-CircleIconTextProps` = state
    }
    return state.value
  }

  /**
   * The last branch$when entry here, with default false.
   */
  @JvmField
  var `Boolean$branch$when-4$fun-equals$class-CircleIconTextProps`: Boolean = false

  @JvmField
  var `State$Boolean$branch$when-4$fun-equals$class-CircleIconTextProps`: State<Boolean>? = null

  fun `Boolean$branch$when-4$fun-equals$class-CircleIconTextProps`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-4$fun-equals$class-CircleIconTextProps`
    }
    var state = `State$Boolean$branch$when-4$fun-equals$class-CircleIconTextProps`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-4\$fun-equals\$class-CircleIconTextProps", `Boolean$branch$when-4$fun-equals$class-CircleIconTextProps`)
      `State$Boolean$branch$when-4$fun-equals$class-CircleIconTextProps` = state
    }
    return state.value
  }

  /**
   * Defaults to true. Its key carries no branch part.
   */
  @JvmField
  var `Boolean$fun-equals$class-CircleIconTextProps`: Boolean = true

  @JvmField
  var `State$Boolean$fun-equals$class-CircleIconTextProps`: State<Boolean>? = null

  fun `Boolean$fun-equals$class-CircleIconTextProps`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun-equals$class-CircleIconTextProps`
    }
    var state = `State$Boolean$fun-equals$class-CircleIconTextProps`
    if (state == null) {
      state = liveLiteral("Boolean\$fun-equals\$class-CircleIconTextProps", `Boolean$fun-equals$class-CircleIconTextProps`)
      `State$Boolean$fun-equals$class-CircleIconTextProps` = state
    }
    return state.value
  }

  /**
   * Holds 31. The next entry holds the same number, but its name ends set-result-1, so each has
   * its own State.
   */
  @JvmField
  var `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-CircleIconTextProps`: Int = 31

  @JvmField
  var `State$Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-CircleIconTextProps`: State<Int>? = null

  fun `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-CircleIconTextProps`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-CircleIconTextProps`
    }
    var state = `State$Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-CircleIconTextProps`
    if (state == null) {
      // This call is split over two lines, but its arguments are the same as elsewhere: the
      // unescaped key is the reader's name, and the second argument is the field's current value.
      state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-CircleIconTextProps",
          `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-CircleIconTextProps`)
      `State$Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-CircleIconTextProps` = state
    }
    return state.value
  }

  /**
   * The second 31. It stays independent of the one above even if only one of them is edited.
   */
  @JvmField
  var `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-CircleIconTextProps`: Int = 31

  @JvmField
  var `State$Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-CircleIconTextProps`: State<Int>? = null

  fun `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-CircleIconTextProps`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-CircleIconTextProps`
    }
    var state = `State$Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-CircleIconTextProps`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-CircleIconTextProps",
          `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-CircleIconTextProps`)
      `State$Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-CircleIconTextProps` = state
    }
    return state.value
  }

  /**
   * Holds 8. The reader returns 8 while live literals are off, and the State's value (starting at
   * 8) while they are on.
   */
  @JvmField
  var `Int$class-CircleIconTextProps`: Int = 8

  @JvmField
  var `State$Int$class-CircleIconTextProps`: State<Int>? = null

  fun `Int$class-CircleIconTextProps`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-CircleIconTextProps`
    }
    var state = `State$Int$class-CircleIconTextProps`
    if (state == null) {
      state = liveLiteral("Int\$class-CircleIconTextProps", `Int$class-CircleIconTextProps`)
      `State$Int$class-CircleIconTextProps` = state
    }
    return state.value
  }

  /**
   * Holds "CircleIconTextProps(". The String$N entries here use indices 0, 1, 3, 4, 6, 7 and 9.
   */
  @JvmField
  var `String$0$str$fun-toString$class-CircleIconTextProps`: String = "CircleIconTextProps("

  @JvmField
  var `State$String$0$str$fun-toString$class-CircleIconTextProps`: State<String>? = null

  fun `String$0$str$fun-toString$class-CircleIconTextProps`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun-toString$class-CircleIconTextProps`
    }
    var state = `State$String$0$str$fun-toString$class-CircleIconTextProps`
    if (state == null) {
      state = liveLiteral("String\$0\$str\$fun-toString\$class-CircleIconTextProps", `String$0$str$fun-toString$class-CircleIconTextProps`)
      `State$String$0$str$fun-toString$class-CircleIconTextProps` = state
    }
    return state.value
  }

  /**
   * Holds "iconText=". Like every string entry, it is returned without trimming or formatting.
   */
  @JvmField
  var `String$1$str$fun-toString$class-CircleIconTextProps`: String = "iconText="

  @JvmField
  var `State$String$1$str$fun-toString$class-CircleIconTextProps`: State<String>? = null

  fun `String$1$str$fun-toString$class-CircleIconTextProps`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun-toString$class-CircleIconTextProps`
    }
    var state = `State$String$1$str$fun-toString$class-CircleIconTextProps`
    if (state == null) {
      state = liveLiteral("String\$1\$str\$fun-toString\$class-CircleIconTextProps", `String$1$str$fun-toString$class-CircleIconTextProps`)
      `State$String$1$str$fun-toString$class-CircleIconTextProps` = state
    }
    return state.value
  }

  /**
   * Holds ", ". String$6 holds the same text under a different key, so the two can diverge.
   */
  @JvmField
  var `String$3$str$fun-toString$class-CircleIconTextProps`: String = ", "

  @JvmField
  var `State$String$3$str$fun-toString$class-CircleIconTextProps`: State<String>? = null

  fun `String$3$str$fun-toString$class-CircleIconTextProps`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun-toString$class-CircleIconTextProps`
    }
    var state = `State$String$3$str$fun-toString$class-CircleIconTextProps`
    if (state == null) {
      state = liveLiteral("String\$3\$str\$fun-toString\$class-CircleIconTextProps", `String$3$str$fun-toString$class-CircleIconTextProps`)
      `State$String$3$str$fun-toString$class-CircleIconTextProps` = state
    }
    return state.value
  }

  /**
   * Holds "backgroundColorPalette=". The State copies this field only once, at the first enabled
   * read.
   */
  @JvmField
  var `String$4$str$fun-toString$class-CircleIconTextProps`: String = "backgroundColorPalette="

  @JvmField
  var `State$String$4$str$fun-toString$class-CircleIconTextProps`: State<String>? = null

  fun `String$4$str$fun-toString$class-CircleIconTextProps`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$4$str$fun-toString$class-CircleIconTextProps`
    }
    var state = `State$String$4$str$fun-toString$class-CircleIconTextProps`
    if (state == null) {
      state = liveLiteral("String\$4\$str\$fun-toString\$class-CircleIconTextProps", `String$4$str$fun-toString$class-CircleIconTextProps`)
      `State$String$4$str$fun-toString$class-CircleIconTextProps` = state
    }
    return state.value
  }

  @JvmField
  var `String$6$str$fun-toString$class-CircleIconTextProps`: String = ", "

  @JvmField
  var `State$String$6$str$fun-toString$class-CircleIconTextProps`: State<String>? = null

  fun `String$6$str$fun-toString$class-CircleIconTextProps`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$6$str$fun-toString$class-CircleIconTextProps`
    }
    var state = `State$String$6$str$fun-toString$class-CircleIconTextProps`
    if (state == null) {
      state = liveLiteral("String\$6\$str\$fun-toString\$class-CircleIconTextProps", `String$6$str$fun-toString$class-CircleIconTextProps`)
      `State$String$6$str$fun-toString$class-CircleIconTextProps` = state
    }
    return state.value
  }

  /**
   * Holds "defaultBackgroundColorPalette=". It follows the same off/on rules as the other string
   * entries.
   */
  @JvmField
  var `String$7$str$fun-toString$class-CircleIconTextProps`: String = "defaultBackgroundColorPalette="

  @JvmField
  var `State$String$7$str$fun-toString$class-CircleIconTextProps`: State<String>? = null

  fun `String$7$str$fun-toString$class-CircleIconTextProps`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$7$str$fun-toString$class-CircleIconTextProps`
    }
    var state = `State$String$7$str$fun-toString$class-CircleIconTextProps`
    if (state == null) {
      state = liveLiteral("String\$7\$str\$fun-toString\$class-CircleIconTextProps", `String$7$str$fun-toString$class-CircleIconTextProps`)
      `State$String$7$str$fun-toString$class-CircleIconTextProps` = state
    }
    return state.value
  }

  /**
   * Holds ")", the highest index among the String$N entries here.
   */
  @JvmField
  var `String$9$str$fun-toString$class-CircleIconTextProps`: String = ")"

  @JvmField
  var `State$String$9$str$fun-toString$class-CircleIconTextProps`: State<String>? = null

  fun `String$9$str$fun-toString$class-CircleIconTextProps`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$9$str$fun-toString$class-CircleIconTextProps`
    }
    var state = `State$String$9$str$fun-toString$class-CircleIconTextProps`
    if (state == null) {
      state = liveLiteral("String\$9\$str\$fun-toString\$class-CircleIconTextProps", `String$9$str$fun-toString$class-CircleIconTextProps`)
      `State$String$9$str$fun-toString$class-CircleIconTextProps` = state
    }
    return state.value
  }

  /**
   * Empty by default. Its name mentions arg-0 and param-backgroundColorPalette, and the reader
   * treats it like any other String.
   */
  @JvmField
  var `String$arg-0$call-$init$$param-backgroundColorPalette$class-CircleIconTextProps`: String = ""

  @JvmField
  var `State$String$arg-0$call-$init$$param-backgroundColorPalette$class-CircleIconTextProps`: State<String>? = null

  /**
   * Example: with live literals off it returns the field's text. With them on, the first call
   * seeds a State with that text and later calls return the State's value.
   */
  fun `String$arg-0$call-$init$$param-backgroundColorPalette$class-CircleIconTextProps`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-$init$$param-backgroundColorPalette$class-CircleIconTextProps`
    }
    var state = `State$String$arg-0$call-$init$$param-backgroundColorPalette$class-CircleIconTextProps`
    if (state == null) {
      state = liveLiteral("String\$arg-0\$call-\$init\$\$param-backgroundColorPalette\$class-CircleIconTextProps", `String$arg-0$call-$init$$param-backgroundColorPalette$class-CircleIconTextProps`)
      `State$String$arg-0$call-$init$$param-backgroundColorPalette$class-CircleIconTextProps` = state
    }
    return state.value
  }

  /**
   * Empty by default. It is separate from the backgroundColorPalette entry above because its key
   * differs.
   */
  @JvmField
  var `String$arg-0$call-$init$$param-iconText$class-CircleIconTextProps`: String = ""

  @JvmField
  var `State$String$arg-0$call-$init$$param-iconText$class-CircleIconTextProps`: State<String>? = null

  fun `String$arg-0$call-$init$$param-iconText$class-CircleIconTextProps`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-$init$$param-iconText$class-CircleIconTextProps`
    }
    var state = `State$String$arg-0$call-$init$$param-iconText$class-CircleIconTextProps`
    if (state == null) {
      state = liveLiteral("String\$arg-0\$call-\$init\$\$param-iconText\$class-CircleIconTextProps", `String$arg-0$call-$init$$param-iconText$class-CircleIconTextProps`)
      `State$String$arg-0$call-$init$$param-iconText$class-CircleIconTextProps` = state
    }
    return state.value
  }
}
