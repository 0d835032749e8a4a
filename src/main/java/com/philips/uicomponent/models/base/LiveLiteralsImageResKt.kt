/*
 * Supplies twenty-four values that can be changed at run time: six Booleans, six Ints and twelve
 * Strings. Most are named with class-ImageRes; one Int is named with class-ImageFileSource. Each
 * entry has a plain field, a State field that starts null and a reader. The reader returns the
 * field while isLiveLiteralsEnabled is false. While the flag is true, it creates the State through
 * liveLiteral on first use and returns the State's value. Entries share only that flag and are
 * listed by name as text, which is why String$10 to String$15 come before String$3.
 */
@file:OptIn(InternalComposeApi::class)

package com.philips.uicomponent.models.base

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of ImageRes.kt; while live literals are enabled each value is read from a lazily created State.
@LiveLiteralFileInfo(file = "/Users/developer/Workspaces/DP-UI-Components/common/src/main/java/com/philips/uicomponent/models/base/ImageRes.kt")
internal object `LiveLiterals$ImageResKt` {
  /**
   * Defaults to true. Its four siblings, if-1 to if-4, default to false.
   */
  @JvmField
  var `Boolean$branch$if$fun-equals$class-ImageRes`: Boolean = true

  @JvmField
  var `State$Boolean$branch$if$fun-equals$class-ImageRes`: State<Boolean>? = null

  /**
   * Returns the field while live literals are off. Otherwise it returns the cached State's value,
   * creating the State first if this is the first enabled call.
   */
  fun `Boolean$branch$if$fun-equals$class-ImageRes`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$if$fun-equals$class-ImageRes`
    }
    var state = `State$Boolean$branch$if$fun-equals$class-ImageRes`
    // A null here only means no enabled call has happened yet. The State is made once and never
    // discarded.
    if (state == null) {
      // The key reads Boolean$branch$if$fun-equals$class-ImageRes once the escapes are removed,
      // and the field's current value seeds the State.
      state = liveLiteral("Boolean\$branch\$if\$fun-equals\$class-ImageRes", `Boolean$branch$if$fun-equals$class-ImageRes`)
      `State$Boolean$branch$if$fun-equals$class-ImageRes` = state
    }
    return state.value
  }

  /**
   * Defaults to false. It has its own key, so editing it does not affect if, if-2, if-3 or if-4.
   */
  @JvmField
  var `Boolean$branch$if-1$fun-equals$class-ImageRes`: Boolean = false

  @JvmField
  var `State$Boolean$branch$if-1$fun-equals$class-ImageRes`: State<Boolean>? = null

  fun `Boolean$branch$if-1$fun-equals$class-ImageRes`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$if-1$fun-equals$class-ImageRes`
    }
    var state = `State$Boolean$branch$if-1$fun-equals$class-ImageRes`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$if-1\$fun-equals\$class-ImageRes", `Boolean$branch$if-1$fun-equals$class-ImageRes`)
      `State$Boolean$branch$if-1$fun-equals$class-ImageRes` = state
    }
    return state.value
  }

  @JvmField
  var `Boolean$branch$if-2$fun-equals$class-ImageRes`: Boolean = false

  @JvmField
  var `State$Boolean$branch$if-2$fun-equals$class-ImageRes`: State<Boolean>? = null

  fun `Boolean$branch$if-2$fun-equals$class-ImageRes`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$if-2$fun-equals$class-ImageRes`
    }
    var state = `State$Boolean$branch$if-2$fun-equals$class-ImageRes`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$if-2\$fun-equals\$class-ImageRes", `Boolean$branch$if-2$fun-equals$class-ImageRes`)
      `State$Boolean$branch$if-2$fun-equals$class-ImageRes` = state
    }
    return state.value
  }

  @JvmField
  var `Boolean$branch$if-3$fun-equals$class-ImageRes`: Boolean = false

  @JvmField
  var `State$Boolean$branch$if-3$fun-equals$class-ImageRes`: State<Boolean>? = null

  fun `Boolean$branch$if-3$fun-equals$class-ImageRes`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$if-3$fun-equals$class-ImageRes`
    }
    var state = `State$Boolean$branch$if-3$fun-equals$class-ImageRes`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$if-3\$fun-equals\$class-ImageRes", `Boolean$branch$if-3$fun-equals$class-ImageRes`)
      `State$Boolean$branch$if-3$fun-equals$class-ImageRes` = state
    }
    return state.value
  }

  /**
   * The last branch$if entry here, with default false.
   */
  @JvmField
  var `Boolean$branch$if-4$fun-equals$class-ImageRes`: Boolean = false

  @JvmField
  var `State$Boolean$branch$if-4$fun-equals$class-ImageRes`: State<Boolean>? = null

  fun `Boolean$branch$if-4$fun-equals$class-ImageRes`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$if-4$fun-equals$class-ImageRes`
    }
    var state = `State$Boolean$branch$if-4$fun-equals$class-ImageRes`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$if-4\$fun-equals\$class-ImageRes", `Boolean$branch$if-4$fun-equals$class-ImageRes`)
      `State$Boolean$branch$if-4$fun-equals$class-ImageRes` = state
    }
    return state.value
  }

  /**
   * Defaults to true. Its key has no branch part.
   */
  @JvmField
  var `Boolean$fun-equals$class-ImageRes`: Boolean = true

  @JvmField
  var `State$Boolean$fun-equals$class-ImageRes`: State<Boolean>? = null

  fun `Boolean$fun-equals$class-ImageRes`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun-equals$class-ImageRes`
    }
    var state = `State$Boolean$fun-equals$class-ImageRes`
    if (state == null) {
      state = liveLiteral("Boolean\$fun-equals\$class-ImageRes", `Boolean$fun-equals$class-ImageRes`)
      `State$Boolean$fun-equals$class-ImageRes` = state
    }
    return state.value
  }

  /**
   * Holds 31. Its name begins Int$$this rather than Int$arg-0, and the reader treats it like any
   * other Int.
   */
  @JvmField
  var `Int$$this$call-times$$this$call-plus$set-result$fun-hashCode$class-ImageRes`: Int = 31

  @JvmField
  var `State$Int$$this$call-times$$this$call-plus$set-result$fun-hashCode$class-ImageRes`: State<Int>? = null

  /**
   * Example: with live literals off it returns 31. With them on, the first call seeds a State with
   * 31, and later calls return that State's value.
   */
  fun `Int$$this$call-times$$this$call-plus$set-result$fun-hashCode$class-ImageRes`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$this$call-times$$this$call-plus$set-result$fun-hashCode$class-ImageRes`
    }
    var state = `State$Int$$this$call-times$$this$call-plus$set-result$fun-hashCode$class-ImageRes`
    if (state == null) {
      state = liveLiteral("Int\$\$this\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-ImageRes", `Int$$this$call-times$$this$call-plus$set-result$fun-hashCode$class-ImageRes`)
      `State$Int$$this$call-times$$this$call-plus$set-result$fun-hashCode$class-ImageRes` = state
    }
    return state.value
  }

  /**
   * The second 31. It differs from the entry above only by set-result-1, which is enough for a
   * separate State.
   */
  @JvmField
  var `Int$$this$call-times$$this$call-plus$set-result-1$fun-hashCode$class-ImageRes`: Int = 31

  @JvmField
  var `State$Int$$this$call-times$$this$call-plus$set-result-1$fun-hashCode$class-ImageRes`: State<Int>? = null

  fun `Int$$this$call-times$$this$call-plus$set-result-1$fun-hashCode$class-ImageRes`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$this$call-times$$this$call-plus$set-result-1$fun-hashCode$class-ImageRes`
    }
    var state = `State$Int$$this$call-times$$this$call-plus$set-result-1$fun-hashCode$class-ImageRes`
    if (state == null) {
      state = liveLiteral("Int\$\$this\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-ImageRes", `Int$$this$call-times$$this$call-plus$set-result-1$fun-hashCode$class-ImageRes`)
      `State$Int$$this$call-times$$this$call-plus$set-result-1$fun-hashCode$class-ImageRes` = state
    }
    return state.value
  }

  /**
   * Holds 0. It is returned unchanged while the flag is off and seeds its State when the flag is
   * on.
   */
  @JvmField
  var `Int$arg-0$call-$init$$param-iconDrawableAsByteArray$class-ImageRes`: Int = 0

  @JvmField
  var `State$Int$arg-0$call-$init$$param-iconDrawableAsByteArray$class-ImageRes`: State<Int>? = null

  fun `Int$arg-0$call-$init$$param-iconDrawableAsByteArray$class-ImageRes`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-$init$$param-iconDrawableAsByteArray$class-ImageRes`
    }
    var state = `State$Int$arg-0$call-$init$$param-iconDrawableAsByteArray$class-ImageRes`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-\$init\$\$param-iconDrawableAsByteArray\$class-ImageRes", `Int$arg-0$call-$init$$param-iconDrawableAsByteArray$class-ImageRes`)
      `State$Int$arg-0$call-$init$$param-iconDrawableAsByteArray$class-ImageRes` = state
    }
    return state.value
  }

  /**
   * Also holds 0, but under a different key from the iconDrawableAsByteArray entry, so each can be
   * edited alone.
   */
  @JvmField
  var `Int$arg-0$call-$init$-1$class-ImageRes`: Int = 0

  @JvmField
  var `State$Int$arg-0$call-$init$-1$class-ImageRes`: State<Int>? = null

  fun `Int$arg-0$call-$init$-1$class-ImageRes`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-$init$-1$class-ImageRes`
    }
    var state = `State$Int$arg-0$call-$init$-1$class-ImageRes`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-\$init\$-1\$class-ImageRes", `Int$arg-0$call-$init$-1$class-ImageRes`)
      `State$Int$arg-0$call-$init$-1$class-ImageRes` = state
    }
    return state.value
  }

  /**
   * Holds 8. The name carries class-ImageFileSource, yet the entry lives in this object and works
   * the same way as the ImageRes entries.
   */
  @JvmField
  var `Int$class-ImageFileSource`: Int = 8

  @JvmField
  var `State$Int$class-ImageFileSource`: State<Int>? = null

  fun `Int$class-ImageFileSource`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-ImageFileSource`
    }
    var state = `State$Int$class-ImageFileSource`
    if (state == null) {
      state = liveLiteral("Int\$class-ImageFileSource", `Int$class-ImageFileSource`)
      `State$Int$class-ImageFileSource` = state
    }
    return state.value
  }

  /**
   * Holds 8. It is separate from the ImageFileSource 8 above because the keys differ.
   */
  @JvmField
  var `Int$class-ImageRes`: Int = 8

  @JvmField
  var `State$Int$class-ImageRes`: State<Int>? = null

  /**
   * Until the first enabled call, changing this field changes the seed. After that, it only
   * changes the result returned while live literals are off.
   */
  fun `Int$class-ImageRes`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-ImageRes`
    }
    var state = `State$Int$class-ImageRes`
    if (state == null) {
      state = liveLiteral("Int\$class-ImageRes", `Int$class-ImageRes`)
      `State$Int$class-ImageRes` = state
    }
    return state.value
  }

  /**
   * Holds "ImageRes(". The String$N entries here use indices 0, 1, 3, 4, 6, 7, 9, 10, 12, 13 and
   * 15.
   */
  @JvmField
  var `String$0$str$fun-toString$class-ImageRes`: String = "ImageRes("

  @JvmField
  var `State$String$0$str$fun-toString$class-ImageRes`: State<String>? = null

  fun `String$0$str$fun-toString$class-ImageRes`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun-toString$class-ImageRes`
    }
    var state = `State$String$0$str$fun-toString$class-ImageRes`
    if (state == null) {
      state = liveLiteral("String\$0\$str\$fun-toString\$class-ImageRes", `String$0$str$fun-toString$class-ImageRes`)
      `State$String$0$str$fun-toString$class-ImageRes` = state
    }
    return state.value
  }

  /**
   * Holds "iconDrawableResId=", returned exactly as stored.
   */
  @JvmField
  var `String$1$str$fun-toString$class-ImageRes`: String = "iconDrawableResId="

  @JvmField
  var `State$String$1$str$fun-toString$class-ImageRes`: State<String>? = null

  fun `String$1$str$fun-toString$class-ImageRes`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun-toString$class-ImageRes`
    }
    var state = `State$String$1$str$fun-toString$class-ImageRes`
    if (state == null) {
      state = liveLiteral("String\$1\$str\$fun-toString\$class-ImageRes", `String$1$str$fun-toString$class-ImageRes`)
      `State$String$1$str$fun-toString$class-ImageRes` = state
    }
    return state.value
  }

  /**
   * Holds "backgroundColorResId=". It sits before String$3 because the entries are ordered by name
   * as text, not by number.
   */
  @JvmField
  var `String$10$str$fun-toString$class-ImageRes`: String = "backgroundColorResId="

  @JvmField
  var `State$String$10$str$fun-toString$class-ImageRes`: State<String>? = null

  fun `String$10$str$fun-toString$class-ImageRes`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$10$str$fun-toString$class-ImageRes`
    }
    var state = `State$String$10$str$fun-toString$class-ImageRes`
    if (state == null) {
      state = liveLiteral("String\$10\$str\$fun-toString\$class-ImageRes", `String$10$str$fun-toString$class-ImageRes`)
      `State$String$10$str$fun-toString$class-ImageRes` = state
    }
    return state.value
  }

  /**
   * Holds ", ". The String$3, String$6 and String$9 entries hold the same text, each with its own
   * State.
   */
  @JvmField
  var `String$12$str$fun-toString$class-ImageRes`: String = ", "

  @JvmField
  var `State$String$12$str$fun-toString$class-ImageRes`: State<String>? = null

  fun `String$12$str$fun-toString$class-ImageRes`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$12$str$fun-toString$class-ImageRes`
    }
    var state = `State$String$12$str$fun-toString$class-ImageRes`
    if (state == null) {
      state = liveLiteral("String\$12\$str\$fun-toString\$class-ImageRes", `String$12$str$fun-toString$class-ImageRes`)
      `State$String$12$str$fun-toString$class-ImageRes` = state
    }
    return state.value
  }

  /**
   * Holds "bitmap=". It follows the same off/on rules as every string entry.
   */
  @JvmField
  var `String$13$str$fun-toString$class-ImageRes`: String = "bitmap="

  @JvmField
  var `State$String$13$str$fun-toString$class-ImageRes`: State<String>? = null

  fun `String$13$str$fun-toString$class-ImageRes`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$13$str$fun-toString$class-ImageRes`
    }
    var state = `State$String$13$str$fun-toString$class-ImageRes`
    if (state == null) {
      state = liveLiteral("String\$13\$str\$fun-toString\$class-ImageRes", `String$13$str$fun-toString$class-ImageRes`)
      `State$String$13$str$fun-toString$class-ImageRes` = state
    }
    return state.value
  }

  /**
   * Holds ")", the highest index among the String$N entries here.
   */
  @JvmField
  var `String$15$str$fun-toString$class-ImageRes`: String = ")"

  @JvmField
  var `State$String$15$str$fun-toString$class-ImageRes`: State<String>? = null

  fun `String$15$str$fun-toString$class-ImageRes`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$15$str$fun-toString$class-ImageRes`
    }
    var state = `State$String$15$str$fun-toString$class-ImageRes`
    if (state == null) {
      state = liveLiteral("String\$15\$str\$fun-toString\$class-ImageRes", `String$15$str$fun-toString$class-ImageRes`)
      `State$String$15$str$fun-toString$class-ImageRes` = state
    }
    return state.value
  }

  /**
   * Holds ", ". Editing this one through its key leaves the other ", " entries unchanged.
   */
  @JvmField
  var `String$3$str$fun-toString$class-ImageRes`: String = ", "

  @JvmField
  var `State$String$3$str$fun-toString$class-ImageRes`: State<String>? = null

  fun `String$3$str$fun-toString$class-ImageRes`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun-toString$class-ImageRes`
    }
    var state = `State$String$3$str$fun-toString$class-ImageRes`
    if (state == null) {
      state = liveLiteral("String\$3\$str\$fun-toString\$class-ImageRes", `String$3$str$fun-toString$class-ImageRes`)
      `State$String$3$str$fun-toString$class-ImageRes` = state
    }
    return state.value
  }

  /**
   * Holds "imageURL=". The State copies this text only at the first enabled read.
   */
  @JvmField
  var `String$4$str$fun-toString$class-ImageRes`: String = "imageURL="

  @JvmField
  var `State$String$4$str$fun-toString$class-ImageRes`: State<String>? = null

  fun `String$4$str$fun-toString$class-ImageRes`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$4$str$fun-toString$class-ImageRes`
    }
    var state = `State$String$4$str$fun-toString$class-ImageRes`
    if (state == null) {
      state = liveLiteral("String\$4\$str\$fun-toString\$class-ImageRes", `String$4$str$fun-toString$class-ImageRes`)
      `State$String$4$str$fun-toString$class-ImageRes` = state
    }
    return state.value
  }

  @JvmField
  var `String$6$str$fun-toString$class-ImageRes`: String = ", "

  @JvmField
  var `State$String$6$str$fun-toString$class-ImageRes`: State<String>? = null

  fun `String$6$str$fun-toString$class-ImageRes`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$6$str$fun-toString$class-ImageRes`
    }
    var state = `State$String$6$str$fun-toString$class-ImageRes`
    if (state == null) {
      state = liveLiteral("String\$6\$str\$fun-toString\$class-ImageRes", `String$6$str$fun-toString$class-ImageRes`)
      `State$String$6$str$fun-toString$class-ImageRes` = state
    }
    return state.value
  }

  /**
   * Holds "iconDrawableAsByteArray=". It is read through the same flag check as the rest.
   */
  @JvmField
  var `String$7$str$fun-toString$class-ImageRes`: String = "iconDrawableAsByteArray="

  @JvmField
  var `State$String$7$str$fun-toString$class-ImageRes`: State<String>? = null

  fun `String$7$str$fun-toString$class-ImageRes`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$7$str$fun-toString$class-ImageRes`
    }
    var state = `State$String$7$str$fun-toString$class-ImageRes`
    if (state == null) {
      state = liveLiteral("String\$7\$str\$fun-toString\$class-ImageRes", `String$7$str$fun-toString$class-ImageRes`)
      `State$String$7$str$fun-toString$class-ImageRes` = state
    }
    return state.value
  }

  @JvmField
  var `String$9$str$fun-toString$class-ImageRes`: String = ", "

  @JvmField
  var `State$String$9$str$fun-toString$class-ImageRes`: State<String>? = null

  fun `String$9$str$fun-toString$class-ImageRes`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$9$str$fun-toString$class-ImageRes`
    }
    var state = `State$String$9$str$fun-toString$class-ImageRes`
    if (state == null) {
      state = liveLiteral("String\$9\$str\$fun-toString\$class-ImageRes", `String$9$str$fun-toString$class-ImageRes`)
      `State$String$9$str$fun-toString$class-ImageRes` = state
    }
    return state.value
  }

  /**
   * Empty by default. Its key, String$arg-1$call-$init$-1$class-ImageRes, shares the $init$-1 part
   * with the Int entry holding 0, but the two keys are still different.
   */
  @JvmField
  var `String$arg-1$call-$init$-1$class-ImageRes`: String = ""

  @JvmField
  var `State$String$arg-1$call-$init$-1$class-ImageRes`: State<String>? = null

  /**
   * The result is the field's text while the flag is off, or the State's text while it is on. This
   * object never writes to that State after creating it.
   */
  fun `String$arg-1$call-$init$-1$class-ImageRes`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-1$call-$init$-1$class-ImageRes`
    }
    var state = `State$String$arg-1$call-$init$-1$class-ImageRes`
    if (state == null) {
      state = liveLiteral("String\$arg-1\$call-\$init\$-1\$class-ImageRes", `String$arg-1$call-$init$-1$class-ImageRes`)
      `State$String$arg-1$call-$init$-1$class-ImageRes` = state
    }
    return state.value
  }
}
