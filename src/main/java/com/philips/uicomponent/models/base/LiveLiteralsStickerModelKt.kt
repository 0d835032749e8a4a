/*
 * Supplies seventeen values that can be changed at run time: six Booleans, three Ints and eight
 * Strings. Every entry has a plain field, a State field that starts null and a reader of the same
 * name. A reader returns the field while isLiveLiteralsEnabled is false. When the flag is true, it
 * asks liveLiteral for a State under its own name, seeded with the field, and caches it. From then
 * on it returns that State's value. The entries are independent, so no call order is required.
 */
@file:OptIn(InternalComposeApi::class)

package com.philips.uicomponent.models.base

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of StickerModel.kt; while live literals are enabled each value is read from a lazily created State.
@LiveLiteralFileInfo(file = "/Users/developer/Workspaces/DP-UI-Components/common/src/main/java/com/philips/uicomponent/models/base/StickerModel.kt")
internal object `LiveLiterals$StickerModelKt` {
  /**
   * Defaults to true. The when-1 to when-4 entries that follow default to false.
   */
  @JvmField
  var `Boolean$branch$when$fun-equals$class-StickerModel`: Boolean = true

  @JvmField
  var `State$Boolean$branch$when$fun-equals$class-StickerModel`: State<Boolean>? = null

  /**
   * Order of checks: flag first, then the cached State, then liveLiteral only if nothing is cached
   * yet.
   */
  fun `Boolean$branch$when$fun-equals$class-StickerModel`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$fun-equals$class-StickerModel`
    }
    var state = `State$Boolean$branch$when$fun-equals$class-StickerModel`
    if (state == null) {
      // With the escapes removed, the key reads Boolean$branch$when$fun-equals$class-StickerModel.
      // The field's value at this moment becomes the State's starting value.
      state = liveLiteral("Boolean\$branch\$when\$fun-equals\$class-StickerModel", `Boolean$branch$when$fun-equals$class-StickerModel`)
      `State$Boolean$branch$when$fun-equals$class-StickerModel` = state
    }
    // Compose tracks a read of state.value made during composition. A new value under this key
    // therefore leads the reading scope to recompose.
    return state.value
  }

  /**
   * Defaults to false, with its own field, State and key.
   */
  @JvmField
  var `Boolean$branch$when-1$fun-equals$class-StickerModel`: Boolean = false

  @JvmField
  var `State$Boolean$branch$when-1$fun-equals$class-StickerModel`: State<Boolean>? = null

  fun `Boolean$branch$when-1$fun-equals$class-StickerModel`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-1$fun-equals$class-StickerModel`
    }
    var state = `State$Boolean$branch$when-1$fun-equals$class-StickerModel`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-StickerModel", `Boolean$branch$when-1$fun-equals$class-StickerModel`)
      `State$Boolean$branch$when-1$fun-equals$class-StickerModel` = state
    }
    return state.value
  }

  @JvmField
  var `Boolean$branch$when-2$fun-equals$class-StickerModel`: Boolean = false

  @JvmField
  var `State$Boolean$branch$when-2$fun-equals$class-StickerModel`: State<Boolean>? = null

  fun `Boolean$branch$when-2$fun-equals$class-StickerModel`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-2$fun-equals$class-StickerModel`
    }
    var state = `State$Boolean$branch$when-2$fun-equals$class-StickerModel`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-StickerModel", `Boolean$branch$when-2$fun-equals$class-StickerModel`)
      `State$Boolean$branch$when-2$fun-equals$class-StickerModel` = state
    }
    return state.value
  }

  @JvmField
  var `Boolean$branch$when-3$fun-equals$class-StickerModel`: Boolean = false

  @JvmField
  var `State$Boolean$branch$when-3$fun-equals$class-StickerModel`: State<Boolean>? = null

  fun `Boolean$branch$when-3$fun-equals$class-StickerModel`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-3$fun-equals$class-StickerModel`
    }
    var state = `State$Boolean$branch$when-3$fun-equals$class-StickerModel`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-3\$fun-equals\$class-StickerModel", `Boolean$branch$when-3$fun-equals$class-StickerModel`)
      `State$Boolean$branch$when-3$fun-equals$class-StickerModel` = state
    }
    return state.value
  }

  /**
   * The last branch$when entry here, with default false.
   */
  @JvmField
  var `Boolean$branch$when-4$fun-equals$class-StickerModel`: Boolean = false

  @JvmField
  var `State$Boolean$branch$when-4$fun-equals$class-StickerModel`: State<Boolean>? = null

  fun `Boolean$branch$when-4$fun-equals$class-StickerModel`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-4$fun-equals$class-StickerModel`
    }
    var state = `State$Boolean$branch$when-4$fun-equals$class-StickerModel`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-4\$fun-equals\$class-StickerModel", `Boolean$branch$when-4$fun-equals$class-StickerModel`)
      `State$Boolean$branch$when-4$fun-equals$class-StickerModel` = state
    }
    return state.value
  }

  /**
   * Defaults to true. Its key has no branch part, which keeps it apart from the branch entries.
   */
  @JvmField
  var `Boolean$fun-equals$class-StickerModel`: Boolean = true

  @JvmField
  var `State$Boolean$fun-equals$class-StickerModel`: State<Boolean>? = null

  fun `Boolean$fun-equals$class-StickerModel`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun-equals$class-StickerModel`
    }
    var state = `State$Boolean$fun-equals$class-StickerModel`
    if (state == null) {
      state = liveLiteral("Boolean\$fun-equals\$class-StickerModel", `Boolean$fun-equals$class-StickerModel`)
      `State$Boolean$fun-equals$class-StickerModel` = state
    }
    return state.value
  }

  /**
   * Holds 31. The next entry holds 31 as well, but under a key ending set-result-1, so each has
   * its own State.
   */
  @JvmField
  var `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-StickerModel`: Int = 31

  @JvmField
  var `State$Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-StickerModel`: State<Int>? = null

  /**
   * Returns 31 while live literals are off. While they are on, it returns whatever its State
   * holds, starting at 31.
   */
  fun `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-StickerModel`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-StickerModel`
    }
    var state = `State$Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-StickerModel`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-StickerModel", `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-StickerModel`)
      `State$Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-StickerModel` = state
    }
    return state.value
  }

  /**
   * The second 31, independent of the first once either is edited.
   */
  @JvmField
  var `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-StickerModel`: Int = 31

  @JvmField
  var `State$Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-StickerModel`: State<Int>? = null

  fun `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-StickerModel`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-StickerModel`
    }
    var state = `State$Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-StickerModel`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-StickerModel", `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-StickerModel`)
      `State$Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-StickerModel` = state
    }
    return state.value
  }

  /**
   * Holds 8. The reader returns 8 while the flag is off.
   */
  @JvmField
  var `Int$class-StickerModel`: Int = 8

  @JvmField
  var `State$Int$class-StickerModel`: State<Int>? = null

  fun `Int$class-StickerModel`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-StickerModel`
    }
    var state = `State$Int$class-StickerModel`
    if (state == null) {
      state = liveLiteral("Int\$class-StickerModel", `Int$class-StickerModel`)
      `State$Int$class-StickerModel` = state
    }
    return state.value
  }

  /**
   * Holds "StickerModel(". The String$N entries here use indices 0, 1, 3, 4, 6, 7 and 9.
   */
  @JvmField
  var `String$0$str$fun-toString$class-StickerModel`: String = "StickerModel("

  @JvmField
  var `State$String$0$str$fun-toString$class-StickerModel`: State<String>? = null

  fun `String$0$str$fun-toString$class-StickerModel`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun-toString$class-StickerModel`
    }
    var state = `State$String$0$str$fun-toString$class-StickerModel`
    if (state == null) {
      state = liveLiteral("String\$0\$str\$fun-toString\$class-StickerModel", `String$0$str$fun-toString$class-StickerModel`)
      `State$String$0$str$fun-toString$class-StickerModel` = state
    }
    return state.value
  }

  /**
   * Holds "imageRes=". It is returned without trimming or formatting.
   */
  @JvmField
  var `String$1$str$fun-toString$class-StickerModel`: String = "imageRes="

  @JvmField
  var `State$String$1$str$fun-toString$class-StickerModel`: State<String>? = null

  fun `String$1$str$fun-toString$class-StickerModel`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun-toString$class-StickerModel`
    }
    var state = `State$String$1$str$fun-toString$class-StickerModel`
    if (state == null) {
      state = liveLiteral("String\$1\$str\$fun-toString\$class-StickerModel", `String$1$str$fun-toString$class-StickerModel`)
      `State$String$1$str$fun-toString$class-StickerModel` = state
    }
    return state.value
  }

  /**
   * Holds ", ". String$6 holds the same text under a separate key.
   */
  @JvmField
  var `String$3$str$fun-toString$class-StickerModel`: String = ", "

  @JvmField
  var `State$String$3$str$fun-toString$class-StickerModel`: State<String>? = null

  fun `String$3$str$fun-toString$class-StickerModel`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun-toString$class-StickerModel`
    }
    var state = `State$String$3$str$fun-toString$class-StickerModel`
    if (state == null) {
      state = liveLiteral("String\$3\$str\$fun-toString\$class-StickerModel", `String$3$str$fun-toString$class-StickerModel`)
      `State$String$3$str$fun-toString$class-StickerModel` = state
    }
    return state.value
  }

  /**
   * Holds "title=". Only the field's value at the first enabled read reaches the State.
   */
  @JvmField
  var `String$4$str$fun-toString$class-StickerModel`: String = "title="

  @JvmField
  var `State$String$4$str$fun-toString$class-StickerModel`: State<String>? = null

  fun `String$4$str$fun-toString$class-StickerModel`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$4$str$fun-toString$class-StickerModel`
    }
    var state = `State$String$4$str$fun-toString$class-StickerModel`
    if (state == null) {
      state = liveLiteral("String\$4\$str\$fun-toString\$class-StickerModel", `String$4$str$fun-toString$class-StickerModel`)
      `State$String$4$str$fun-toString$class-StickerModel` = state
    }
    return state.value
  }

  @JvmField
  var `String$6$str$fun-toString$class-StickerModel`: String = ", "

  @JvmField
  var `State$String$6$str$fun-toString$class-StickerModel`: State<String>? = null

  fun `String$6$str$fun-toString$class-StickerModel`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$6$str$fun-toString$class-StickerModel`
    }
    var state = `State$String$6$str$fun-toString$class-StickerModel`
    if (state == null) {
      state = liveLiteral("String\$6\$str\$fun-toString\$class-StickerModel", `String$6$str$fun-toString$class-StickerModel`)
      `State$String$6$str$fun-toString$class-StickerModel` = state
    }
    return state.value
  }

  /**
   * Holds "backgroundColor=". It follows the same off/on rules as the other string entries.
   */
  @JvmField
  var `String$7$str$fun-toString$class-StickerModel`: String = "backgroundColor="

  @JvmField
  var `State$String$7$str$fun-toString$class-StickerModel`: State<String>? = null

  fun `String$7$str$fun-toString$class-StickerModel`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$7$str$fun-toString$class-StickerModel`
    }
    var state = `State$String$7$str$fun-toString$class-StickerModel`
    if (state == null) {
      state = liveLiteral("String\$7\$str\$fun-toString\$class-StickerModel", `String$7$str$fun-toString$class-StickerModel`)
      `State$String$7$str$fun-toString$class-StickerModel` = state
    }
    return state.value
  }

  /**
   * Holds ")", the highest index among the String$N entries here.
   */
  @JvmField
  var `String$9$str$fun-toString$class-StickerModel`: String = ")"

  @JvmField
  var `State$String$9$str$fun-toString$class-StickerModel`: State<String>? = null

  fun `String$9$str$fun-toString$class-StickerModel`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$9$str$fun-toString$class-StickerModel`
    }
    var state = `State$String$9$str$fun-toString$class-StickerModel`
    if (state == null) {
      state = liveLiteral("String\$9\$str\$fun-toString\$class-StickerModel", `String$9$str$fun-toString$class-StickerModel`)
      `State$String$9$str$fun-toString$class-StickerModel` = state
    }
    return state.value
  }

  /**
   * Empty by default. Its key is String$param-title$class-StickerModel, distinct from the String$4
   * entry that holds "title=".
   */
  @JvmField
  var `String$param-title$class-StickerModel`: String = ""

  @JvmField
  var `State$String$param-title$class-StickerModel`: State<String>? = null

  /**
   * If the field is reassigned after the State exists, that change shows only while live literals
   * are off.
   */
  fun `String$param-title$class-StickerModel`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$param-title$class-StickerModel`
    }
    var state = `State$String$param-title$class-StickerModel`
    if (state == null) {
      state = liveLiteral("String\$param-title\$class-StickerModel", `String$param-title$class-StickerModel`)
      `State$String$param-title$class-StickerModel` = state
    }
    return state.value
  }
}
