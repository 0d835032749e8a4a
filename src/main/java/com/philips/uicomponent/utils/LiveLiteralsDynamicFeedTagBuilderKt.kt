/*
 * Holds literals of DynamicFeedScreenTag and DynamicFeedTagBuilder: eleven Boolean seeds, seven
 * Int seeds of 31, two of 8, one of -1 and one String. Each is a mutable field with a nullable
 * State slot and an accessor of the same name. The accessor returns its field while
 * isLiveLiteralsEnabled is false. When it is true, the first call fetches a State from liveLiteral
 * under a key spelled like the accessor's name, passing the field's current value, caches it in
 * the slot, and returns the State's value then and on every later call.
 */
package com.philips.uicomponent.utils

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values of DynamicFeedTagBuilder that can be edited at runtime while live literals are enabled
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "com/philips/uicomponent/utils/DynamicFeedTagBuilder.kt")
object `LiveLiterals$DynamicFeedTagBuilderKt` {
  /**
   * The first two Boolean seeds are true and the nine numbered ones after them are false. Every
   * one has its own key, so a live edit of one leaves the rest unchanged.
   */
  var `Boolean$fun-equals$class-DynamicFeedScreenTag`: Boolean = true
  var `State$Boolean$fun-equals$class-DynamicFeedScreenTag`: State<Boolean>? = null
  var `Boolean$branch$if$fun-equals$class-DynamicFeedScreenTag`: Boolean = true
  var `State$Boolean$branch$if$fun-equals$class-DynamicFeedScreenTag`: State<Boolean>? = null
  var `Boolean$branch$if-1$fun-equals$class-DynamicFeedScreenTag`: Boolean = false
  var `State$Boolean$branch$if-1$fun-equals$class-DynamicFeedScreenTag`: State<Boolean>? = null
  var `Boolean$branch$if-2$fun-equals$class-DynamicFeedScreenTag`: Boolean = false
  var `State$Boolean$branch$if-2$fun-equals$class-DynamicFeedScreenTag`: State<Boolean>? = null
  var `Boolean$branch$if-3$fun-equals$class-DynamicFeedScreenTag`: Boolean = false
  var `State$Boolean$branch$if-3$fun-equals$class-DynamicFeedScreenTag`: State<Boolean>? = null
  var `Boolean$branch$if-4$fun-equals$class-DynamicFeedScreenTag`: Boolean = false
  var `State$Boolean$branch$if-4$fun-equals$class-DynamicFeedScreenTag`: State<Boolean>? = null
  var `Boolean$branch$if-5$fun-equals$class-DynamicFeedScreenTag`: Boolean = false
  var `State$Boolean$branch$if-5$fun-equals$class-DynamicFeedScreenTag`: State<Boolean>? = null
  var `Boolean$branch$if-6$fun-equals$class-DynamicFeedScreenTag`: Boolean = false
  var `State$Boolean$branch$if-6$fun-equals$class-DynamicFeedScreenTag`: State<Boolean>? = null
  var `Boolean$branch$if-7$fun-equals$class-DynamicFeedScreenTag`: Boolean = false
  var `State$Boolean$branch$if-7$fun-equals$class-DynamicFeedScreenTag`: State<Boolean>? = null
  var `Boolean$branch$if-8$fun-equals$class-DynamicFeedScreenTag`: Boolean = false
  var `State$Boolean$branch$if-8$fun-equals$class-DynamicFeedScreenTag`: State<Boolean>? = null
  var `Boolean$branch$if-9$fun-equals$class-DynamicFeedScreenTag`: Boolean = false
  var `State$Boolean$branch$if-9$fun-equals$class-DynamicFeedScreenTag`: State<Boolean>? = null
  /**
   * Seven Int seeds, all equal to 31, are kept apart by the numeric suffix in their names, so each
   * accessor can be given a different live value.
   */
  var `Int$$this$call-times$$this$call-plus$set-result$fun-hashCode$class-DynamicFeedScreenTag`: Int = 31
  var `State$Int$$this$call-times$$this$call-plus$set-result$fun-hashCode$class-DynamicFeedScreenTag`: State<Int>? = null
  var `Int$$this$call-times$$this$call-plus$set-result-1$fun-hashCode$class-DynamicFeedScreenTag`: Int = 31
  var `State$Int$$this$call-times$$this$call-plus$set-result-1$fun-hashCode$class-DynamicFeedScreenTag`: State<Int>? = null
  var `Int$$this$call-times$$this$call-plus$set-result-2$fun-hashCode$class-DynamicFeedScreenTag`: Int = 31
  var `State$Int$$this$call-times$$this$call-plus$set-result-2$fun-hashCode$class-DynamicFeedScreenTag`: State<Int>? = null
  var `Int$$this$call-times$$this$call-plus$set-result-3$fun-hashCode$class-DynamicFeedScreenTag`: Int = 31
  var `State$Int$$this$call-times$$this$call-plus$set-result-3$fun-hashCode$class-DynamicFeedScreenTag`: State<Int>? = null
  var `Int$$this$call-times$$this$call-plus$set-result-4$fun-hashCode$class-DynamicFeedScreenTag`: Int = 31
  var `State$Int$$this$call-times$$this$call-plus$set-result-4$fun-hashCode$class-DynamicFeedScreenTag`: State<Int>? = null
  var `Int$$this$call-times$$this$call-plus$set-result-5$fun-hashCode$class-DynamicFeedScreenTag`: Int = 31
  var `State$Int$$this$call-times$$this$call-plus$set-result-5$fun-hashCode$class-DynamicFeedScreenTag`: State<Int>? = null
  var `Int$$this$call-times$$this$call-plus$set-result-6$fun-hashCode$class-DynamicFeedScreenTag`: Int = 31
  var `State$Int$$this$call-times$$this$call-plus$set-result-6$fun-hashCode$class-DynamicFeedScreenTag`: State<Int>? = null
  var `Int$class-DynamicFeedScreenTag`: Int = 8
  var `State$Int$class-DynamicFeedScreenTag`: State<Int>? = null
  var `Int$class-DynamicFeedTagBuilder`: Int = 8
  var `State$Int$class-DynamicFeedTagBuilder`: State<Int>? = null
  /**
   * Seed -1 is the only negative seed here. The accessor treats it like any other Int and passes
   * it to liveLiteral unchanged.
   */
  var `Int$param-index$class-DynamicFeedTagBuilder`: Int = -1
  var `State$Int$param-index$class-DynamicFeedTagBuilder`: State<Int>? = null
  var `String$fun-getFeedRank$class-DynamicFeedTagBuilder`: String = ""
  var `State$String$fun-getFeedRank$class-DynamicFeedTagBuilder`: State<String>? = null

  /**
   * Example: when off, returns true. When on, the first call passes this key and true to
   * liveLiteral, stores the returned State and returns its value.
   */
  fun `Boolean$branch$if$fun-equals$class-DynamicFeedScreenTag`(): Boolean {
    // Checked before the slot on every call, so turning live literals off returns the field even
    // when a State is cached.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$if$fun-equals$class-DynamicFeedScreenTag`
    }
    var state = `State$Boolean$branch$if$fun-equals$class-DynamicFeedScreenTag`
    // A null slot means no State yet. Nothing in this object resets a slot to null, so after the
    // first enabled call liveLiteral is skipped.
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$if\$fun-equals\$class-DynamicFeedScreenTag", `Boolean$branch$if$fun-equals$class-DynamicFeedScreenTag`)
      `State$Boolean$branch$if$fun-equals$class-DynamicFeedScreenTag` = state
    }
    // Returns the State's value, so a write to the plain field after caching is not seen while
    // live literals are on.
    return state.value
  }

  /**
   * Example: when off, returns false. When on, the first call caches the State fetched for this
   * key with false passed in, and later calls return its value.
   */
  fun `Boolean$branch$if-1$fun-equals$class-DynamicFeedScreenTag`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$if-1$fun-equals$class-DynamicFeedScreenTag`
    }
    var state = `State$Boolean$branch$if-1$fun-equals$class-DynamicFeedScreenTag`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$if-1\$fun-equals\$class-DynamicFeedScreenTag", `Boolean$branch$if-1$fun-equals$class-DynamicFeedScreenTag`)
      `State$Boolean$branch$if-1$fun-equals$class-DynamicFeedScreenTag` = state
    }
    return state.value
  }

  /**
   * Reads only its own field and slot, so its result does not depend on whether the accessors for
   * the other numbered keys have run.
   */
  fun `Boolean$branch$if-2$fun-equals$class-DynamicFeedScreenTag`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$if-2$fun-equals$class-DynamicFeedScreenTag`
    }
    var state = `State$Boolean$branch$if-2$fun-equals$class-DynamicFeedScreenTag`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$if-2\$fun-equals\$class-DynamicFeedScreenTag", `Boolean$branch$if-2$fun-equals$class-DynamicFeedScreenTag`)
      `State$Boolean$branch$if-2$fun-equals$class-DynamicFeedScreenTag` = state
    }
    return state.value
  }

  /**
   * If the field was set to true before the first enabled call, liveLiteral receives true, not the
   * declared false.
   */
  fun `Boolean$branch$if-3$fun-equals$class-DynamicFeedScreenTag`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$if-3$fun-equals$class-DynamicFeedScreenTag`
    }
    var state = `State$Boolean$branch$if-3$fun-equals$class-DynamicFeedScreenTag`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$if-3\$fun-equals\$class-DynamicFeedScreenTag", `Boolean$branch$if-3$fun-equals$class-DynamicFeedScreenTag`)
      `State$Boolean$branch$if-3$fun-equals$class-DynamicFeedScreenTag` = state
    }
    return state.value
  }

  /**
   * The disabled path returns false directly and never calls liveLiteral, so the slot stays null
   * until live literals are on.
   */
  fun `Boolean$branch$if-4$fun-equals$class-DynamicFeedScreenTag`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$if-4$fun-equals$class-DynamicFeedScreenTag`
    }
    var state = `State$Boolean$branch$if-4$fun-equals$class-DynamicFeedScreenTag`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$if-4\$fun-equals\$class-DynamicFeedScreenTag", `Boolean$branch$if-4$fun-equals$class-DynamicFeedScreenTag`)
      `State$Boolean$branch$if-4$fun-equals$class-DynamicFeedScreenTag` = state
    }
    return state.value
  }

  /**
   * The key text equals this function's name once each escaped dollar sign is read as a plain one,
   * which keeps the accessor and its key in step.
   */
  fun `Boolean$branch$if-5$fun-equals$class-DynamicFeedScreenTag`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$if-5$fun-equals$class-DynamicFeedScreenTag`
    }
    var state = `State$Boolean$branch$if-5$fun-equals$class-DynamicFeedScreenTag`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$if-5\$fun-equals\$class-DynamicFeedScreenTag", `Boolean$branch$if-5$fun-equals$class-DynamicFeedScreenTag`)
      `State$Boolean$branch$if-5$fun-equals$class-DynamicFeedScreenTag` = state
    }
    return state.value
  }

  /**
   * Example: when on, the first call fetches and caches the State. A live edit to true then makes
   * every later call return true.
   */
  fun `Boolean$branch$if-6$fun-equals$class-DynamicFeedScreenTag`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$if-6$fun-equals$class-DynamicFeedScreenTag`
    }
    var state = `State$Boolean$branch$if-6$fun-equals$class-DynamicFeedScreenTag`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$if-6\$fun-equals\$class-DynamicFeedScreenTag", `Boolean$branch$if-6$fun-equals$class-DynamicFeedScreenTag`)
      `State$Boolean$branch$if-6$fun-equals$class-DynamicFeedScreenTag` = state
    }
    return state.value
  }

  /**
   * Follows the same path as its neighbours; only the key, field and slot differ.
   */
  fun `Boolean$branch$if-7$fun-equals$class-DynamicFeedScreenTag`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$if-7$fun-equals$class-DynamicFeedScreenTag`
    }
    var state = `State$Boolean$branch$if-7$fun-equals$class-DynamicFeedScreenTag`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$if-7\$fun-equals\$class-DynamicFeedScreenTag", `Boolean$branch$if-7$fun-equals$class-DynamicFeedScreenTag`)
      `State$Boolean$branch$if-7$fun-equals$class-DynamicFeedScreenTag` = state
    }
    return state.value
  }

  /**
   * Returns a Boolean. The slot is typed State<Boolean>?, so the State that liveLiteral returns
   * for this key must carry a Boolean.
   */
  fun `Boolean$branch$if-8$fun-equals$class-DynamicFeedScreenTag`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$if-8$fun-equals$class-DynamicFeedScreenTag`
    }
    var state = `State$Boolean$branch$if-8$fun-equals$class-DynamicFeedScreenTag`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$if-8\$fun-equals\$class-DynamicFeedScreenTag", `Boolean$branch$if-8$fun-equals$class-DynamicFeedScreenTag`)
      `State$Boolean$branch$if-8$fun-equals$class-DynamicFeedScreenTag` = state
    }
    return state.value
  }

  /**
   * The last of the numbered Boolean accessors. It returns false until a live edit (while enabled)
   * or a field write (while disabled) changes it.
   */
  fun `Boolean$branch$if-9$fun-equals$class-DynamicFeedScreenTag`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$if-9$fun-equals$class-DynamicFeedScreenTag`
    }
    var state = `State$Boolean$branch$if-9$fun-equals$class-DynamicFeedScreenTag`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$if-9\$fun-equals\$class-DynamicFeedScreenTag", `Boolean$branch$if-9$fun-equals$class-DynamicFeedScreenTag`)
      `State$Boolean$branch$if-9$fun-equals$class-DynamicFeedScreenTag` = state
    }
    return state.value
  }

  /**
   * Declared after the numbered accessors although its field comes first. The order does not
   * matter because it touches only its own field and slot. It returns true while unedited and
   * disabled.
   */
  fun `Boolean$fun-equals$class-DynamicFeedScreenTag`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun-equals$class-DynamicFeedScreenTag`
    }
    var state = `State$Boolean$fun-equals$class-DynamicFeedScreenTag`
    if (state == null) {
      state = liveLiteral("Boolean\$fun-equals\$class-DynamicFeedScreenTag", `Boolean$fun-equals$class-DynamicFeedScreenTag`)
      `State$Boolean$fun-equals$class-DynamicFeedScreenTag` = state
    }
    return state.value
  }

  /**
   * Example: when off, returns 31. When on, the first call caches the State fetched with 31 passed
   * in, and later calls return its value.
   */
  fun `Int$$this$call-times$$this$call-plus$set-result$fun-hashCode$class-DynamicFeedScreenTag`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$this$call-times$$this$call-plus$set-result$fun-hashCode$class-DynamicFeedScreenTag`
    }
    var state = `State$Int$$this$call-times$$this$call-plus$set-result$fun-hashCode$class-DynamicFeedScreenTag`
    if (state == null) {
      state = liveLiteral("Int\$\$this\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-DynamicFeedScreenTag", `Int$$this$call-times$$this$call-plus$set-result$fun-hashCode$class-DynamicFeedScreenTag`)
      `State$Int$$this$call-times$$this$call-plus$set-result$fun-hashCode$class-DynamicFeedScreenTag` = state
    }
    return state.value
  }

  /**
   * Its key differs from the one above only by the -1 suffix, so it gets its own State and can
   * hold a different live value from the other 31 seeds.
   */
  fun `Int$$this$call-times$$this$call-plus$set-result-1$fun-hashCode$class-DynamicFeedScreenTag`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$this$call-times$$this$call-plus$set-result-1$fun-hashCode$class-DynamicFeedScreenTag`
    }
    var state = `State$Int$$this$call-times$$this$call-plus$set-result-1$fun-hashCode$class-DynamicFeedScreenTag`
    if (state == null) {
      state = liveLiteral("Int\$\$this\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-DynamicFeedScreenTag", `Int$$this$call-times$$this$call-plus$set-result-1$fun-hashCode$class-DynamicFeedScreenTag`)
      `State$Int$$this$call-times$$this$call-plus$set-result-1$fun-hashCode$class-DynamicFeedScreenTag` = state
    }
    return state.value
  }

  /**
   * If the field is changed to 37 before the first enabled call, liveLiteral receives 37. Changes
   * after that call are not seen while enabled.
   */
  fun `Int$$this$call-times$$this$call-plus$set-result-2$fun-hashCode$class-DynamicFeedScreenTag`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$this$call-times$$this$call-plus$set-result-2$fun-hashCode$class-DynamicFeedScreenTag`
    }
    var state = `State$Int$$this$call-times$$this$call-plus$set-result-2$fun-hashCode$class-DynamicFeedScreenTag`
    if (state == null) {
      state = liveLiteral("Int\$\$this\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-DynamicFeedScreenTag", `Int$$this$call-times$$this$call-plus$set-result-2$fun-hashCode$class-DynamicFeedScreenTag`)
      `State$Int$$this$call-times$$this$call-plus$set-result-2$fun-hashCode$class-DynamicFeedScreenTag` = state
    }
    return state.value
  }

  /**
   * The disabled path reads the field on every call, so a write of, say, 29 shows up on the very
   * next call.
   */
  fun `Int$$this$call-times$$this$call-plus$set-result-3$fun-hashCode$class-DynamicFeedScreenTag`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$this$call-times$$this$call-plus$set-result-3$fun-hashCode$class-DynamicFeedScreenTag`
    }
    var state = `State$Int$$this$call-times$$this$call-plus$set-result-3$fun-hashCode$class-DynamicFeedScreenTag`
    if (state == null) {
      state = liveLiteral("Int\$\$this\$call-times\$\$this\$call-plus\$set-result-3\$fun-hashCode\$class-DynamicFeedScreenTag", `Int$$this$call-times$$this$call-plus$set-result-3$fun-hashCode$class-DynamicFeedScreenTag`)
      `State$Int$$this$call-times$$this$call-plus$set-result-3$fun-hashCode$class-DynamicFeedScreenTag` = state
    }
    return state.value
  }

  /**
   * Takes the same two paths as the other 31 accessors. Once filled, the slot is reused by every
   * later enabled call.
   */
  fun `Int$$this$call-times$$this$call-plus$set-result-4$fun-hashCode$class-DynamicFeedScreenTag`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$this$call-times$$this$call-plus$set-result-4$fun-hashCode$class-DynamicFeedScreenTag`
    }
    var state = `State$Int$$this$call-times$$this$call-plus$set-result-4$fun-hashCode$class-DynamicFeedScreenTag`
    if (state == null) {
      state = liveLiteral("Int\$\$this\$call-times\$\$this\$call-plus\$set-result-4\$fun-hashCode\$class-DynamicFeedScreenTag", `Int$$this$call-times$$this$call-plus$set-result-4$fun-hashCode$class-DynamicFeedScreenTag`)
      `State$Int$$this$call-times$$this$call-plus$set-result-4$fun-hashCode$class-DynamicFeedScreenTag` = state
    }
    return state.value
  }

  /**
   * Example with live literals on: the first call runs liveLiteral and stores the State. The
   * second call finds the slot non-null and returns state.value without calling liveLiteral.
   */
  fun `Int$$this$call-times$$this$call-plus$set-result-5$fun-hashCode$class-DynamicFeedScreenTag`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$this$call-times$$this$call-plus$set-result-5$fun-hashCode$class-DynamicFeedScreenTag`
    }
    var state = `State$Int$$this$call-times$$this$call-plus$set-result-5$fun-hashCode$class-DynamicFeedScreenTag`
    if (state == null) {
      state = liveLiteral("Int\$\$this\$call-times\$\$this\$call-plus\$set-result-5\$fun-hashCode\$class-DynamicFeedScreenTag", `Int$$this$call-times$$this$call-plus$set-result-5$fun-hashCode$class-DynamicFeedScreenTag`)
      `State$Int$$this$call-times$$this$call-plus$set-result-5$fun-hashCode$class-DynamicFeedScreenTag` = state
    }
    return state.value
  }

  /**
   * The last of the seven 31 accessors. Its result depends only on its own field, slot and key.
   */
  fun `Int$$this$call-times$$this$call-plus$set-result-6$fun-hashCode$class-DynamicFeedScreenTag`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$this$call-times$$this$call-plus$set-result-6$fun-hashCode$class-DynamicFeedScreenTag`
    }
    var state = `State$Int$$this$call-times$$this$call-plus$set-result-6$fun-hashCode$class-DynamicFeedScreenTag`
    if (state == null) {
      state = liveLiteral("Int\$\$this\$call-times\$\$this\$call-plus\$set-result-6\$fun-hashCode\$class-DynamicFeedScreenTag", `Int$$this$call-times$$this$call-plus$set-result-6$fun-hashCode$class-DynamicFeedScreenTag`)
      `State$Int$$this$call-times$$this$call-plus$set-result-6$fun-hashCode$class-DynamicFeedScreenTag` = state
    }
    return state.value
  }

  /**
   * Example: when off, returns 8. When on, returns the cached State's value, which differs from 8
   * only after a live change.
   */
  fun `Int$class-DynamicFeedScreenTag`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-DynamicFeedScreenTag`
    }
    var state = `State$Int$class-DynamicFeedScreenTag`
    if (state == null) {
      state = liveLiteral("Int\$class-DynamicFeedScreenTag", `Int$class-DynamicFeedScreenTag`)
      `State$Int$class-DynamicFeedScreenTag` = state
    }
    return state.value
  }

  /**
   * Also seeded with 8 but under a different key from the accessor above, so the two can diverge
   * at runtime.
   */
  fun `Int$class-DynamicFeedTagBuilder`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-DynamicFeedTagBuilder`
    }
    var state = `State$Int$class-DynamicFeedTagBuilder`
    if (state == null) {
      state = liveLiteral("Int\$class-DynamicFeedTagBuilder", `Int$class-DynamicFeedTagBuilder`)
      `State$Int$class-DynamicFeedTagBuilder` = state
    }
    return state.value
  }

  /**
   * Returns -1 while unedited and disabled. With live literals on, liveLiteral receives whatever
   * the field holds at the first call, -1 by default.
   */
  fun `Int$param-index$class-DynamicFeedTagBuilder`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$param-index$class-DynamicFeedTagBuilder`
    }
    var state = `State$Int$param-index$class-DynamicFeedTagBuilder`
    if (state == null) {
      state = liveLiteral("Int\$param-index\$class-DynamicFeedTagBuilder", `Int$param-index$class-DynamicFeedTagBuilder`)
      `State$Int$param-index$class-DynamicFeedTagBuilder` = state
    }
    return state.value
  }

  /**
   * Returns a String. While live literals are on, the text comes from the cached State, so
   * assigning the field afterwards has no effect here.
   */
  fun `String$fun-getFeedRank$class-DynamicFeedTagBuilder`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$fun-getFeedRank$class-DynamicFeedTagBuilder`
    }
    var state = `State$String$fun-getFeedRank$class-DynamicFeedTagBuilder`
    if (state == null) {
      state = liveLiteral("String\$fun-getFeedRank\$class-DynamicFeedTagBuilder", `String$fun-getFeedRank$class-DynamicFeedTagBuilder`)
      `State$String$fun-getFeedRank$class-DynamicFeedTagBuilder` = state
    }
    return state.value
  }
}
