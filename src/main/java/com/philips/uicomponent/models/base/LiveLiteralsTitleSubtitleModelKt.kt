/*
 * Supplies seventeen values that can be changed at run time: eleven named with class-DPUITextStyle
 * and six with class-TitleSubtitleModel. Together they are five Booleans, three Ints and nine
 * Strings. Each value has a plain field used while isLiveLiteralsEnabled is false and a State
 * field that starts null. A reader creates the State through liveLiteral on its first enabled call
 * and returns its value from then on. The two groups share this object and the global flag, and
 * nothing else.
 */
@file:OptIn(InternalComposeApi::class)

package com.philips.uicomponent.models.base

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of TitleSubtitleModel.kt; while live literals are enabled each value is read from a lazily created State.
@LiveLiteralFileInfo(file = "/Users/developer/Workspaces/DP-UI-Components/common/src/main/java/com/philips/uicomponent/models/base/TitleSubtitleModel.kt")
internal object `LiveLiterals$TitleSubtitleModelKt` {
  /**
   * Defaults to true. The when-1 to when-3 entries that follow default to false.
   */
  @JvmField
  var `Boolean$branch$when$fun-equals$class-DPUITextStyle`: Boolean = true

  @JvmField
  var `State$Boolean$branch$when$fun-equals$class-DPUITextStyle`: State<Boolean>? = null

  /**
   * Returns the field while live literals are off. Otherwise it returns the value of a State that
   * it creates only once.
   */
  fun `Boolean$branch$when$fun-equals$class-DPUITextStyle`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$fun-equals$class-DPUITextStyle`
    }
    var state = `State$Boolean$branch$when$fun-equals$class-DPUITextStyle`
    // Nothing in this object sets the State field back to null, so after this block runs once,
    // liveLiteral is never called again for this entry.
    if (state == null) {
      // The key reads Boolean$branch$when$fun-equals$class-DPUITextStyle once the escapes are
      // removed, matching the reader's name.
      state = liveLiteral("Boolean\$branch\$when\$fun-equals\$class-DPUITextStyle", `Boolean$branch$when$fun-equals$class-DPUITextStyle`)
      `State$Boolean$branch$when$fun-equals$class-DPUITextStyle` = state
    }
    return state.value
  }

  /**
   * Defaults to false, with its own field, State and key.
   */
  @JvmField
  var `Boolean$branch$when-1$fun-equals$class-DPUITextStyle`: Boolean = false

  @JvmField
  var `State$Boolean$branch$when-1$fun-equals$class-DPUITextStyle`: State<Boolean>? = null

  fun `Boolean$branch$when-1$fun-equals$class-DPUITextStyle`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-1$fun-equals$class-DPUITextStyle`
    }
    var state = `State$Boolean$branch$when-1$fun-equals$class-DPUITextStyle`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-DPUITextStyle", `Boolean$branch$when-1$fun-equals$class-DPUITextStyle`)
      `State$Boolean$branch$when-1$fun-equals$class-DPUITextStyle` = state
    }
    return state.value
  }

  @JvmField
  var `Boolean$branch$when-2$fun-equals$class-DPUITextStyle`: Boolean = false

  @JvmField
  var `State$Boolean$branch$when-2$fun-equals$class-DPUITextStyle`: State<Boolean>? = null

  fun `Boolean$branch$when-2$fun-equals$class-DPUITextStyle`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-2$fun-equals$class-DPUITextStyle`
    }
    var state = `State$Boolean$branch$when-2$fun-equals$class-DPUITextStyle`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-DPUITextStyle", `Boolean$branch$when-2$fun-equals$class-DPUITextStyle`)
      `State$Boolean$branch$when-2$fun-equals$class-DPUITextStyle` = state
    }
    return state.value
  }

  /**
   * The last branch$when entry for DPUITextStyle, with default false.
   */
  @JvmField
  var `Boolean$branch$when-3$fun-equals$class-DPUITextStyle`: Boolean = false

  @JvmField
  var `State$Boolean$branch$when-3$fun-equals$class-DPUITextStyle`: State<Boolean>? = null

  fun `Boolean$branch$when-3$fun-equals$class-DPUITextStyle`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when-3$fun-equals$class-DPUITextStyle`
    }
    var state = `State$Boolean$branch$when-3$fun-equals$class-DPUITextStyle`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-3\$fun-equals\$class-DPUITextStyle", `Boolean$branch$when-3$fun-equals$class-DPUITextStyle`)
      `State$Boolean$branch$when-3$fun-equals$class-DPUITextStyle` = state
    }
    return state.value
  }

  /**
   * Defaults to true. It has no branch part in its key.
   */
  @JvmField
  var `Boolean$fun-equals$class-DPUITextStyle`: Boolean = true

  @JvmField
  var `State$Boolean$fun-equals$class-DPUITextStyle`: State<Boolean>? = null

  fun `Boolean$fun-equals$class-DPUITextStyle`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun-equals$class-DPUITextStyle`
    }
    var state = `State$Boolean$fun-equals$class-DPUITextStyle`
    if (state == null) {
      state = liveLiteral("Boolean\$fun-equals\$class-DPUITextStyle", `Boolean$fun-equals$class-DPUITextStyle`)
      `State$Boolean$fun-equals$class-DPUITextStyle` = state
    }
    return state.value
  }

  /**
   * Holds 31, the only 31 in this object. It is returned unchanged while live literals are off.
   */
  @JvmField
  var `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-DPUITextStyle`: Int = 31

  @JvmField
  var `State$Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-DPUITextStyle`: State<Int>? = null

  fun `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-DPUITextStyle`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-DPUITextStyle`
    }
    var state = `State$Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-DPUITextStyle`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-DPUITextStyle", `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-DPUITextStyle`)
      `State$Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-DPUITextStyle` = state
    }
    return state.value
  }

  /**
   * Holds 0, while the TitleSubtitleModel entry below holds 8. Each has its own State.
   */
  @JvmField
  var `Int$class-DPUITextStyle`: Int = 0

  @JvmField
  var `State$Int$class-DPUITextStyle`: State<Int>? = null

  /**
   * Example: with the flag on, the first call seeds a State with 0 and returns 0. Later calls
   * return the State's value, even if the field is reassigned.
   */
  fun `Int$class-DPUITextStyle`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-DPUITextStyle`
    }
    var state = `State$Int$class-DPUITextStyle`
    if (state == null) {
      state = liveLiteral("Int\$class-DPUITextStyle", `Int$class-DPUITextStyle`)
      `State$Int$class-DPUITextStyle` = state
    }
    return state.value
  }

  /**
   * Holds 8. It is read through the same flag check as the rest.
   */
  @JvmField
  var `Int$class-TitleSubtitleModel`: Int = 8

  @JvmField
  var `State$Int$class-TitleSubtitleModel`: State<Int>? = null

  fun `Int$class-TitleSubtitleModel`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-TitleSubtitleModel`
    }
    var state = `State$Int$class-TitleSubtitleModel`
    if (state == null) {
      state = liveLiteral("Int\$class-TitleSubtitleModel", `Int$class-TitleSubtitleModel`)
      `State$Int$class-TitleSubtitleModel` = state
    }
    return state.value
  }

  /**
   * Holds "DPUITextStyle(". The String$N entries for DPUITextStyle use indices 0, 1, 3, 4 and 6.
   */
  @JvmField
  var `String$0$str$fun-toString$class-DPUITextStyle`: String = "DPUITextStyle("

  @JvmField
  var `State$String$0$str$fun-toString$class-DPUITextStyle`: State<String>? = null

  fun `String$0$str$fun-toString$class-DPUITextStyle`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun-toString$class-DPUITextStyle`
    }
    var state = `State$String$0$str$fun-toString$class-DPUITextStyle`
    if (state == null) {
      state = liveLiteral("String\$0\$str\$fun-toString\$class-DPUITextStyle", `String$0$str$fun-toString$class-DPUITextStyle`)
      `State$String$0$str$fun-toString$class-DPUITextStyle` = state
    }
    return state.value
  }

  /**
   * Holds "gravity=", returned exactly as stored.
   */
  @JvmField
  var `String$1$str$fun-toString$class-DPUITextStyle`: String = "gravity="

  @JvmField
  var `State$String$1$str$fun-toString$class-DPUITextStyle`: State<String>? = null

  fun `String$1$str$fun-toString$class-DPUITextStyle`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun-toString$class-DPUITextStyle`
    }
    var state = `State$String$1$str$fun-toString$class-DPUITextStyle`
    if (state == null) {
      state = liveLiteral("String\$1\$str\$fun-toString\$class-DPUITextStyle", `String$1$str$fun-toString$class-DPUITextStyle`)
      `State$String$1$str$fun-toString$class-DPUITextStyle` = state
    }
    return state.value
  }

  /**
   * Holds ", ". It has its own State, separate from every other string entry.
   */
  @JvmField
  var `String$3$str$fun-toString$class-DPUITextStyle`: String = ", "

  @JvmField
  var `State$String$3$str$fun-toString$class-DPUITextStyle`: State<String>? = null

  fun `String$3$str$fun-toString$class-DPUITextStyle`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun-toString$class-DPUITextStyle`
    }
    var state = `State$String$3$str$fun-toString$class-DPUITextStyle`
    if (state == null) {
      state = liveLiteral("String\$3\$str\$fun-toString\$class-DPUITextStyle", `String$3$str$fun-toString$class-DPUITextStyle`)
      `State$String$3$str$fun-toString$class-DPUITextStyle` = state
    }
    return state.value
  }

  /**
   * Holds "widthPercentage=". The State copies this text only at the first enabled read.
   */
  @JvmField
  var `String$4$str$fun-toString$class-DPUITextStyle`: String = "widthPercentage="

  @JvmField
  var `State$String$4$str$fun-toString$class-DPUITextStyle`: State<String>? = null

  fun `String$4$str$fun-toString$class-DPUITextStyle`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$4$str$fun-toString$class-DPUITextStyle`
    }
    var state = `State$String$4$str$fun-toString$class-DPUITextStyle`
    if (state == null) {
      state = liveLiteral("String\$4\$str\$fun-toString\$class-DPUITextStyle", `String$4$str$fun-toString$class-DPUITextStyle`)
      `State$String$4$str$fun-toString$class-DPUITextStyle` = state
    }
    return state.value
  }

  /**
   * Holds ")", the highest index among the String$N entries for DPUITextStyle.
   */
  @JvmField
  var `String$6$str$fun-toString$class-DPUITextStyle`: String = ")"

  @JvmField
  var `State$String$6$str$fun-toString$class-DPUITextStyle`: State<String>? = null

  fun `String$6$str$fun-toString$class-DPUITextStyle`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$6$str$fun-toString$class-DPUITextStyle`
    }
    var state = `State$String$6$str$fun-toString$class-DPUITextStyle`
    if (state == null) {
      state = liveLiteral("String\$6\$str\$fun-toString\$class-DPUITextStyle", `String$6$str$fun-toString$class-DPUITextStyle`)
      `State$String$6$str$fun-toString$class-DPUITextStyle` = state
    }
    return state.value
  }

  /**
   * Empty by default. Its key ends param-subTitle-1, so it is separate from the plain
   * param-subTitle entry further down.
   */
  @JvmField
  var `String$arg-0$call-$init$$param-subTitle-1$class-TitleSubtitleModel`: String = ""

  @JvmField
  var `State$String$arg-0$call-$init$$param-subTitle-1$class-TitleSubtitleModel`: State<String>? = null

  fun `String$arg-0$call-$init$$param-subTitle-1$class-TitleSubtitleModel`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-$init$$param-subTitle-1$class-TitleSubtitleModel`
    }
    var state = `State$String$arg-0$call-$init$$param-subTitle-1$class-TitleSubtitleModel`
    if (state == null) {
      state = liveLiteral("String\$arg-0\$call-\$init\$\$param-subTitle-1\$class-TitleSubtitleModel", `String$arg-0$call-$init$$param-subTitle-1$class-TitleSubtitleModel`)
      `State$String$arg-0$call-$init$$param-subTitle-1$class-TitleSubtitleModel` = state
    }
    return state.value
  }

  /**
   * Empty by default. Its key ends param-title-1, which keeps it apart from the plain param-title
   * entry.
   */
  @JvmField
  var `String$arg-0$call-$init$$param-title-1$class-TitleSubtitleModel`: String = ""

  @JvmField
  var `State$String$arg-0$call-$init$$param-title-1$class-TitleSubtitleModel`: State<String>? = null

  fun `String$arg-0$call-$init$$param-title-1$class-TitleSubtitleModel`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-$init$$param-title-1$class-TitleSubtitleModel`
    }
    var state = `State$String$arg-0$call-$init$$param-title-1$class-TitleSubtitleModel`
    if (state == null) {
      state = liveLiteral("String\$arg-0\$call-\$init\$\$param-title-1\$class-TitleSubtitleModel", `String$arg-0$call-$init$$param-title-1$class-TitleSubtitleModel`)
      `State$String$arg-0$call-$init$$param-title-1$class-TitleSubtitleModel` = state
    }
    return state.value
  }

  /**
   * Empty by default. It has its own State, independent of the subTitle-1 entry.
   */
  @JvmField
  var `String$param-subTitle$class-TitleSubtitleModel`: String = ""

  @JvmField
  var `State$String$param-subTitle$class-TitleSubtitleModel`: State<String>? = null

  /**
   * While live literals are on, this returns the State's text, which starts as the field's value
   * at the first call.
   */
  fun `String$param-subTitle$class-TitleSubtitleModel`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$param-subTitle$class-TitleSubtitleModel`
    }
    var state = `State$String$param-subTitle$class-TitleSubtitleModel`
    if (state == null) {
      state = liveLiteral("String\$param-subTitle\$class-TitleSubtitleModel", `String$param-subTitle$class-TitleSubtitleModel`)
      `State$String$param-subTitle$class-TitleSubtitleModel` = state
    }
    return state.value
  }

  /**
   * Empty by default. It is the last entry here and follows the same fallback to the field
   * whenever the flag is off.
   */
  @JvmField
  var `String$param-title$class-TitleSubtitleModel`: String = ""

  @JvmField
  var `State$String$param-title$class-TitleSubtitleModel`: State<String>? = null

  fun `String$param-title$class-TitleSubtitleModel`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$param-title$class-TitleSubtitleModel`
    }
    var state = `State$String$param-title$class-TitleSubtitleModel`
    if (state == null) {
      state = liveLiteral("String\$param-title\$class-TitleSubtitleModel", `String$param-title$class-TitleSubtitleModel`)
      `State$String$param-title$class-TitleSubtitleModel` = state
    }
    return state.value
  }
}
