/*
 * Supplies twelve values that can be changed at run time: five Booleans, two Ints and five
 * Strings. Every value has a plain field used while isLiveLiteralsEnabled is false and a State
 * field that starts null. It also has a reader that, once the flag is true, creates the State
 * through liveLiteral on first use and returns its value from then on. The entries are independent
 * of one another, and no reader touches another entry's fields.
 */
@file:OptIn(InternalComposeApi::class)

package com.philips.uicomponent.models.base

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of ChipsDecor.kt; while live literals are enabled each value is read from a lazily created State.
@LiveLiteralFileInfo(file = "/Users/developer/Workspaces/DP-UI-Components/common/src/main/java/com/philips/uicomponent/models/base/ChipsDecor.kt")
internal object `LiveLiterals$ChipsDecorKt` {
  /**
   * Defaults to true. The when-1 to when-3 entries that follow default to false.
   */
  @JvmField
  var `Boolean$branch$when$fun-equals$class-ChipsDecor`: Boolean = true

  @JvmField
  var `State$Boolean$branch$when$fun-equals$class-ChipsDecor`: State<Boolean>? = null

  /**
   * Example with live literals on: the first call finds the State null, gets one from liveLiteral
   * seeded with true, stores it and returns true. Later calls return that State's value without
   * calling liveLiteral again.
   */
  fun `Boolean$branch$when$fun-equals$class-ChipsDecor`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$fun-equals$class-ChipsDecor`
    }
    var state = `State$Boolean$branch$when$fun-equals$class-ChipsDecor`
    if (state == null) {
      // The key is the reader's own name with each \$ read as a plain $. It therefore differs from
      // every other key in this object.
      state = liveLiteral("Boolean\$branch\$when\$fun-equals\$class-ChipsDecor", `Boolean$branch$when$fun-equals$class-ChipsDecor`)
      `State$Boolean$branch$when$fun-equals$class-ChipsDecor` = state
    }
    // Once the State is edited under its key, the result can differ from the field. The field
    // itself is never updated from the State.
    return state.value
  }

  /**
   * Defaults to false. It follows the same rules as the entry above.
   */
  @JvmField
  var `Boolean$branch$when-1$fun-equals$class-ChipsDecor`: Boolean = false

  @JvmField
  var `State$Boolean$branch$when-1$fun-equals$class-ChipsDecor`: State<Boolean>? = null

  fun `Boolean$branch$when-1$fun-equals$class-ChipsDecor`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-1$fun-equals$class-ChipsDecor`
    }
    var state = `State$Boolean$branch$when-1$fun-equals$class-ChipsDecor`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-ChipsDecor", `Boolean$branch$when-1$fun-equals$class-ChipsDecor`)
      `State$Boolean$branch$when-1$fun-equals$class-ChipsDecor` = state
    }
    return state.value
  }

  @JvmField
  var `Boolean$branch$when-2$fun-equals$class-ChipsDecor`: Boolean = false

  @JvmField
  var `State$Boolean$branch$when-2$fun-equals$class-ChipsDecor`: State<Boolean>? = null

  fun `Boolean$branch$when-2$fun-equals$class-ChipsDecor`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-2$fun-equals$class-ChipsDecor`
    }
    var state = `State$Boolean$branch$when-2$fun-equals$class-ChipsDecor`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-ChipsDecor", `Boolean$branch$when-2$fun-equals$class-ChipsDecor`)
      `State$Boolean$branch$when-2$fun-equals$class-ChipsDecor` = state
    }
    return state.value
  }

  /**
   * The last branch$when entry here, with default false.
   */
  @JvmField
  var `Boolean$branch$when-3$fun-equals$class-ChipsDecor`: Boolean = false

  @JvmField
  var `State$Boolean$branch$when-3$fun-equals$class-ChipsDecor`: State<Boolean>? = null

  fun `Boolean$branch$when-3$fun-equals$class-ChipsDecor`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-3$fun-equals$class-ChipsDecor`
    }
    var state = `State$Boolean$branch$when-3$fun-equals$class-ChipsDecor`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-3\$fun-equals\$class-ChipsDecor", `Boolean$branch$when-3$fun-equals$class-ChipsDecor`)
      `State$Boolean$branch$when-3$fun-equals$class-ChipsDecor` = state
    }
    return state.value
  }

  /**
   * Defaults to true. Its key has no branch part, so it stays separate from the four branch$when
   * entries.
   */
  @JvmField
  var `Boolean$fun-equals$class-ChipsDecor`: Boolean = true

  @JvmField
  var `State$Boolean$fun-equals$class-ChipsDecor`: State<Boolean>? = null

  fun `Boolean$fun-equals$class-ChipsDecor`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun-equals$class-ChipsDecor`
    }
    var state = `State$Boolean$fun-equals$class-ChipsDecor`
    if (state == null) {
      state = liveLiteral("Boolean\$fun-equals\$class-ChipsDecor", `Boolean$fun-equals$class-ChipsDecor`)
      `State$Boolean$fun-equals$class-ChipsDecor` = state
    }
    return state.value
  }

  /**
   * Holds 31, returned unchanged while live literals are off.
   */
  @JvmField
  var `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-ChipsDecor`: Int = 31

  @JvmField
  var `State$Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-ChipsDecor`: State<Int>? = null

  fun `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-ChipsDecor`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-ChipsDecor`
    }
    var state = `State$Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-ChipsDecor`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-ChipsDecor", `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-ChipsDecor`)
      `State$Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-ChipsDecor` = state
    }
    return state.value
  }

  /**
   * Holds 0. The reader returns 0 while live literals are off and seeds the State with 0 when they
   * are on.
   */
  @JvmField
  var `Int$class-ChipsDecor`: Int = 0

  @JvmField
  var `State$Int$class-ChipsDecor`: State<Int>? = null

  /**
   * Before the State exists, changing this field changes both the offline result and the State's
   * future seed. After that, it only changes the offline result.
   */
  fun `Int$class-ChipsDecor`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-ChipsDecor`
    }
    var state = `State$Int$class-ChipsDecor`
    if (state == null) {
      state = liveLiteral("Int\$class-ChipsDecor", `Int$class-ChipsDecor`)
      `State$Int$class-ChipsDecor` = state
    }
    return state.value
  }

  /**
   * Holds "ChipsDecor(". Of the String$N indices 0 to 6, only 0, 1, 3, 4 and 6 have entries here.
   */
  @JvmField
  var `String$0$str$fun-toString$class-ChipsDecor`: String = "ChipsDecor("

  @JvmField
  var `State$String$0$str$fun-toString$class-ChipsDecor`: State<String>? = null

  fun `String$0$str$fun-toString$class-ChipsDecor`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun-toString$class-ChipsDecor`
    }
    var state = `State$String$0$str$fun-toString$class-ChipsDecor`
    if (state == null) {
      state = liveLiteral("String\$0\$str\$fun-toString\$class-ChipsDecor", `String$0$str$fun-toString$class-ChipsDecor`)
      `State$String$0$str$fun-toString$class-ChipsDecor` = state
    }
    return state.value
  }

  /**
   * Holds "chipBackground=", returned as stored when live literals are off.
   */
  @JvmField
  var `String$1$str$fun-toString$class-ChipsDecor`: String = "chipBackground="

  @JvmField
  var `State$String$1$str$fun-toString$class-ChipsDecor`: State<String>? = null

  fun `String$1$str$fun-toString$class-ChipsDecor`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun-toString$class-ChipsDecor`
    }
    var state = `State$String$1$str$fun-toString$class-ChipsDecor`
    if (state == null) {
      state = liveLiteral("String\$1\$str\$fun-toString\$class-ChipsDecor", `String$1$str$fun-toString$class-ChipsDecor`)
      `State$String$1$str$fun-toString$class-ChipsDecor` = state
    }
    return state.value
  }

  /**
   * Holds ", ". It has its own State, separate from every other string entry.
   */
  @JvmField
  var `String$3$str$fun-toString$class-ChipsDecor`: String = ", "

  @JvmField
  var `State$String$3$str$fun-toString$class-ChipsDecor`: State<String>? = null

  fun `String$3$str$fun-toString$class-ChipsDecor`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun-toString$class-ChipsDecor`
    }
    var state = `State$String$3$str$fun-toString$class-ChipsDecor`
    if (state == null) {
      state = liveLiteral("String\$3\$str\$fun-toString\$class-ChipsDecor", `String$3$str$fun-toString$class-ChipsDecor`)
      `State$String$3$str$fun-toString$class-ChipsDecor` = state
    }
    return state.value
  }

  /**
   * Holds "chipTextColor=". It follows the same lazy State rule as the rest.
   */
  @JvmField
  var `String$4$str$fun-toString$class-ChipsDecor`: String = "chipTextColor="

  @JvmField
  var `State$String$4$str$fun-toString$class-ChipsDecor`: State<String>? = null

  fun `String$4$str$fun-toString$class-ChipsDecor`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$4$str$fun-toString$class-ChipsDecor`
    }
    var state = `State$String$4$str$fun-toString$class-ChipsDecor`
    if (state == null) {
      state = liveLiteral("String\$4\$str\$fun-toString\$class-ChipsDecor", `String$4$str$fun-toString$class-ChipsDecor`)
      `State$String$4$str$fun-toString$class-ChipsDecor` = state
    }
    return state.value
  }

  /**
   * Holds ")", the entry with the highest index among the String$N entries here.
   */
  @JvmField
  var `String$6$str$fun-toString$class-ChipsDecor`: String = ")"

  @JvmField
  var `State$String$6$str$fun-toString$class-ChipsDecor`: State<String>? = null

  fun `String$6$str$fun-toString$class-ChipsDecor`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$6$str$fun-toString$class-ChipsDecor`
    }
    var state = `State$String$6$str$fun-toString$class-ChipsDecor`
    if (state == null) {
      state = liveLiteral("String\$6\$str\$fun-toString\$class-ChipsDecor", `String$6$str$fun-toString$class-ChipsDecor`)
      `State$String$6$str$fun-toString$class-ChipsDecor` = state
    }
    return state.value
  }
}
