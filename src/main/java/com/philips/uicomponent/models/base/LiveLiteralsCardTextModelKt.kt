/*
 * Supplies eighteen values that can be changed at run time: six Booleans, three Ints and nine
 * Strings. Each value is built from the same three members: a plain @JvmField, a nullable State
 * field and a reader named like the field. While isLiveLiteralsEnabled is false, a reader returns
 * its plain field. While the flag is true, a reader creates its State on first use through
 * liveLiteral, keyed by its own name and seeded with the field. It caches that State and returns
 * its value on every later call. No reader depends on another, and the global flag is the only
 * input they share.
 */
@file:OptIn(InternalComposeApi::class)

package com.philips.uicomponent.models.base

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of CardTextModel.kt; while live literals are enabled each value is read from a lazily created State.
@LiveLiteralFileInfo(file = "/Users/developer/Workspaces/DP-UI-Components/common/src/main/java/com/philips/uicomponent/models/base/CardTextModel.kt")
internal object `LiveLiterals$CardTextModelKt` {
  /**
   * Starts as true, unlike the four when-N entries after it, which start as false. Each of these
   * is returned unchanged while live literals are off.
   */
  @JvmField
  var `Boolean$branch$when$fun-equals$class-CardTextModel`: Boolean = true

  /**
   * Stays null until the reader below is first called with live literals on. From then on it is
   * the only source of the reader's result while the flag stays on.
   */
  @JvmField
  var `State$Boolean$branch$when$fun-equals$class-CardTextModel`: State<Boolean>? = null

  /**
   * Works in three steps: return the field if the flag is off; otherwise create and store the
   * State if none exists yet; then return the State's value.
   */
  fun `Boolean$branch$when$fun-equals$class-CardTextModel`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$fun-equals$class-CardTextModel`
    }
    var state = `State$Boolean$branch$when$fun-equals$class-CardTextModel`
    // This null check makes the State lazy. The first enabled call pays for liveLiteral, and every
    // later call reuses the stored State and skips it.
    if (state == null) {
      // With the escapes removed, the key reads
      // Boolean$branch$when$fun-equals$class-CardTextModel, the same as this reader's name. That
      // keeps the key distinct from every other entry in this object.
      state = liveLiteral("Boolean\$branch\$when\$fun-equals\$class-CardTextModel", `Boolean$branch$when$fun-equals$class-CardTextModel`)
      `State$Boolean$branch$when$fun-equals$class-CardTextModel` = state
    }
    // Compose tracks a read of state.value made during composition. A new value placed in this
    // State under its key therefore makes the reading scope recompose.
    return state.value
  }

  /**
   * Defaults to false, as do when-2, when-3 and when-4 below. Each has its own field, State and
   * key, so editing one leaves the others unchanged.
   */
  @JvmField
  var `Boolean$branch$when-1$fun-equals$class-CardTextModel`: Boolean = false

  @JvmField
  var `State$Boolean$branch$when-1$fun-equals$class-CardTextModel`: State<Boolean>? = null

  fun `Boolean$branch$when-1$fun-equals$class-CardTextModel`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-1$fun-equals$class-CardTextModel`
    }
    var state = `State$Boolean$branch$when-1$fun-equals$class-CardTextModel`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-CardTextModel", `Boolean$branch$when-1$fun-equals$class-CardTextModel`)
      `State$Boolean$branch$when-1$fun-equals$class-CardTextModel` = state
    }
    return state.value
  }

  /**
   * Same pattern as when-1. The default false is both the offline result and the State's seed.
   */
  @JvmField
  var `Boolean$branch$when-2$fun-equals$class-CardTextModel`: Boolean = false

  @JvmField
  var `State$Boolean$branch$when-2$fun-equals$class-CardTextModel`: State<Boolean>? = null

  fun `Boolean$branch$when-2$fun-equals$class-CardTextModel`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-2$fun-equals$class-CardTextModel`
    }
    var state = `State$Boolean$branch$when-2$fun-equals$class-CardTextModel`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-CardTextModel", `Boolean$branch$when-2$fun-equals$class-CardTextModel`)
      `State$Boolean$branch$when-2$fun-equals$class-CardTextModel` = state
    }
    return state.value
  }

  @JvmField
  var `Boolean$branch$when-3$fun-equals$class-CardTextModel`: Boolean = false

  @JvmField
  var `State$Boolean$branch$when-3$fun-equals$class-CardTextModel`: State<Boolean>? = null

  fun `Boolean$branch$when-3$fun-equals$class-CardTextModel`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-3$fun-equals$class-CardTextModel`
    }
    var state = `State$Boolean$branch$when-3$fun-equals$class-CardTextModel`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-3\$fun-equals\$class-CardTextModel", `Boolean$branch$when-3$fun-equals$class-CardTextModel`)
      `State$Boolean$branch$when-3$fun-equals$class-CardTextModel` = state
    }
    return state.value
  }

  /**
   * The last of the when-N Booleans, with default false. Its key ends in
   * when-4$fun-equals$class-CardTextModel.
   */
  @JvmField
  var `Boolean$branch$when-4$fun-equals$class-CardTextModel`: Boolean = false

  @JvmField
  var `State$Boolean$branch$when-4$fun-equals$class-CardTextModel`: State<Boolean>? = null

  fun `Boolean$branch$when-4$fun-equals$class-CardTextModel`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-4$fun-equals$class-CardTextModel`
    }
    var state = `State$Boolean$branch$when-4$fun-equals$class-CardTextModel`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-4\$fun-equals\$class-CardTextModel", `Boolean$branch$when-4$fun-equals$class-CardTextModel`)
      `State$Boolean$branch$when-4$fun-equals$class-CardTextModel` = state
    }
    return state.value
  }

  /**
   * Defaults to true. Its key has no branch part, so its State is stored apart from the five
   * branch$when entries above.
   */
  @JvmField
  var `Boolean$fun-equals$class-CardTextModel`: Boolean = true

  @JvmField
  var `State$Boolean$fun-equals$class-CardTextModel`: State<Boolean>? = null

  fun `Boolean$fun-equals$class-CardTextModel`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun-equals$class-CardTextModel`
    }
    var state = `State$Boolean$fun-equals$class-CardTextModel`
    if (state == null) {
      state = liveLiteral("Boolean\$fun-equals\$class-CardTextModel", `Boolean$fun-equals$class-CardTextModel`)
      `State$Boolean$fun-equals$class-CardTextModel` = state
    }
    return state.value
  }

  /**
   * Holds 31. The next entry also holds 31, but their names differ only in set-result versus
   * set-result-1. They therefore get separate States and can hold different values once one of
   * them is edited.
   */
  @JvmField
  var `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-CardTextModel`: Int = 31

  @JvmField
  var `State$Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-CardTextModel`: State<Int>? = null

  /**
   * Returns 31 while live literals are off. While they are on, it returns whatever its State
   * holds, starting at 31.
   */
  fun `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-CardTextModel`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-CardTextModel`
    }
    var state = `State$Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-CardTextModel`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-CardTextModel", `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-CardTextModel`)
      `State$Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-CardTextModel` = state
    }
    return state.value
  }

  /**
   * The second 31. It is kept apart from the entry above by its own key, as explained there.
   */
  @JvmField
  var `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-CardTextModel`: Int = 31

  @JvmField
  var `State$Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-CardTextModel`: State<Int>? = null

  fun `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-CardTextModel`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-CardTextModel`
    }
    var state = `State$Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-CardTextModel`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-CardTextModel", `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-CardTextModel`)
      `State$Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-CardTextModel` = state
    }
    return state.value
  }

  /**
   * Holds 8. It goes through the same flag check as every other entry: 8 while the flag is off,
   * and the State's value (seeded with 8) while it is on.
   */
  @JvmField
  var `Int$class-CardTextModel`: Int = 8

  @JvmField
  var `State$Int$class-CardTextModel`: State<Int>? = null

  fun `Int$class-CardTextModel`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-CardTextModel`
    }
    var state = `State$Int$class-CardTextModel`
    if (state == null) {
      state = liveLiteral("Int\$class-CardTextModel", `Int$class-CardTextModel`)
      `State$Int$class-CardTextModel` = state
    }
    return state.value
  }

  /**
   * Holds "CardTextModel(". The String$N entries here use the indices 0, 1, 3, 4, 6, 7 and 9; no
   * entry exists for 2, 5 or 8.
   */
  @JvmField
  var `String$0$str$fun-toString$class-CardTextModel`: String = "CardTextModel("

  @JvmField
  var `State$String$0$str$fun-toString$class-CardTextModel`: State<String>? = null

  /**
   * Returns the stored text exactly as held, with no trimming or formatting, whichever path is
   * taken.
   */
  fun `String$0$str$fun-toString$class-CardTextModel`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun-toString$class-CardTextModel`
    }
    var state = `State$String$0$str$fun-toString$class-CardTextModel`
    if (state == null) {
      state = liveLiteral("String\$0\$str\$fun-toString\$class-CardTextModel", `String$0$str$fun-toString$class-CardTextModel`)
      `State$String$0$str$fun-toString$class-CardTextModel` = state
    }
    return state.value
  }

  /**
   * Holds "titleSubtitleModel=". The State is seeded from whatever this field contains at the
   * reader's first enabled call, not from the text written here.
   */
  @JvmField
  var `String$1$str$fun-toString$class-CardTextModel`: String = "titleSubtitleModel="

  @JvmField
  var `State$String$1$str$fun-toString$class-CardTextModel`: State<String>? = null

  fun `String$1$str$fun-toString$class-CardTextModel`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun-toString$class-CardTextModel`
    }
    var state = `State$String$1$str$fun-toString$class-CardTextModel`
    if (state == null) {
      state = liveLiteral("String\$1\$str\$fun-toString\$class-CardTextModel", `String$1$str$fun-toString$class-CardTextModel`)
      `State$String$1$str$fun-toString$class-CardTextModel` = state
    }
    return state.value
  }

  /**
   * Holds ", ". String$6 also holds ", " but has its own key, so the two can be edited
   * independently.
   */
  @JvmField
  var `String$3$str$fun-toString$class-CardTextModel`: String = ", "

  @JvmField
  var `State$String$3$str$fun-toString$class-CardTextModel`: State<String>? = null

  fun `String$3$str$fun-toString$class-CardTextModel`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun-toString$class-CardTextModel`
    }
    var state = `State$String$3$str$fun-toString$class-CardTextModel`
    if (state == null) {
      state = liveLiteral("String\$3\$str\$fun-toString\$class-CardTextModel", `String$3$str$fun-toString$class-CardTextModel`)
      `State$String$3$str$fun-toString$class-CardTextModel` = state
    }
    return state.value
  }

  /**
   * Holds "description=". It follows the same off/on rules as the entries above.
   */
  @JvmField
  var `String$4$str$fun-toString$class-CardTextModel`: String = "description="

  @JvmField
  var `State$String$4$str$fun-toString$class-CardTextModel`: State<String>? = null

  fun `String$4$str$fun-toString$class-CardTextModel`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$4$str$fun-toString$class-CardTextModel`
    }
    var state = `State$String$4$str$fun-toString$class-CardTextModel`
    if (state == null) {
      state = liveLiteral("String\$4\$str\$fun-toString\$class-CardTextModel", `String$4$str$fun-toString$class-CardTextModel`)
      `State$String$4$str$fun-toString$class-CardTextModel` = state
    }
    return state.value
  }

  @JvmField
  var `String$6$str$fun-toString$class-CardTextModel`: String = ", "

  @JvmField
  var `State$String$6$str$fun-toString$class-CardTextModel`: State<String>? = null

  fun `String$6$str$fun-toString$class-CardTextModel`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$6$str$fun-toString$class-CardTextModel`
    }
    var state = `State$String$6$str$fun-toString$class-CardTextModel`
    if (state == null) {
      state = liveLiteral("String\$6\$str\$fun-toString\$class-CardTextModel", `String$6$str$fun-toString$class-CardTextModel`)
      `State$String$6$str$fun-toString$class-CardTextModel` = state
    }
    return state.value
  }

  /**
   * Holds "additionalCTA=". Like the others, this object never writes back to the State once it
   * exists.
   */
  @JvmField
  var `String$7$str$fun-toString$class-CardTextModel`: String = "additionalCTA="

  @JvmField
  var `State$String$7$str$fun-toString$class-CardTextModel`: State<String>? = null

  fun `String$7$str$fun-toString$class-CardTextModel`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$7$str$fun-toString$class-CardTextModel`
    }
    var state = `State$String$7$str$fun-toString$class-CardTextModel`
    if (state == null) {
      state = liveLiteral("String\$7\$str\$fun-toString\$class-CardTextModel", `String$7$str$fun-toString$class-CardTextModel`)
      `State$String$7$str$fun-toString$class-CardTextModel` = state
    }
    return state.value
  }

  /**
   * Holds ")", the entry with the highest index among the String$N entries in this object.
   */
  @JvmField
  var `String$9$str$fun-toString$class-CardTextModel`: String = ")"

  @JvmField
  var `State$String$9$str$fun-toString$class-CardTextModel`: State<String>? = null

  fun `String$9$str$fun-toString$class-CardTextModel`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$9$str$fun-toString$class-CardTextModel`
    }
    var state = `State$String$9$str$fun-toString$class-CardTextModel`
    if (state == null) {
      state = liveLiteral("String\$9\$str\$fun-toString\$class-CardTextModel", `String$9$str$fun-toString$class-CardTextModel`)
      `State$String$9$str$fun-toString$class-CardTextModel` = state
    }
    return state.value
  }

  /**
   * Empty by default. The State created from it starts empty too, and this object never writes to
   * that State afterwards.
   */
  @JvmField
  var `String$param-additionalCTA$class-CardTextModel`: String = ""

  @JvmField
  var `State$String$param-additionalCTA$class-CardTextModel`: State<String>? = null

  fun `String$param-additionalCTA$class-CardTextModel`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$param-additionalCTA$class-CardTextModel`
    }
    var state = `State$String$param-additionalCTA$class-CardTextModel`
    if (state == null) {
      state = liveLiteral("String\$param-additionalCTA\$class-CardTextModel", `String$param-additionalCTA$class-CardTextModel`)
      `State$String$param-additionalCTA$class-CardTextModel` = state
    }
    return state.value
  }

  /**
   * Empty by default, with the same rules as the additionalCTA entry above. Its key is
   * String$param-description$class-CardTextModel.
   */
  @JvmField
  var `String$param-description$class-CardTextModel`: String = ""

  @JvmField
  var `State$String$param-description$class-CardTextModel`: State<String>? = null

  fun `String$param-description$class-CardTextModel`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$param-description$class-CardTextModel`
    }
    var state = `State$String$param-description$class-CardTextModel`
    if (state == null) {
      state = liveLiteral("String\$param-description\$class-CardTextModel", `String$param-description$class-CardTextModel`)
      `State$String$param-description$class-CardTextModel` = state
    }
    return state.value
  }
}
