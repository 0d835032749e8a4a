/*
 * Keeps four Boolean flags and three Int values as mutable fields, each paired with a nullable
 * State cache and a getter. A getter returns the bare field while isLiveLiteralsEnabled is false.
 * Otherwise, on its first call it looks up a State through liveLiteral, stores it in the cache,
 * and reads that cache from then on. Every getter passes its own key, so each value is tracked
 * apart from the others.
 */
package com.philips.uicomponent.helpers

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "com/philips/uicomponent/helpers/CardVisibilityHelper.kt")
object LiveLiteralsCardVisibilityHelperKt {
  /**
   * Each field only seeds its State: once a getter has stored that State, the getter ignores later
   * writes to the field for as long as live literals stay on.
   */
  @JvmField var cardVisibleElseIf: Boolean = true
  @JvmField var cardVisibleIf: Boolean = false
  @JvmField var invokeElseIf: Boolean = true
  @JvmField var invokeIf: Boolean = false
  @JvmField var dueDateCardLocationSize: Int = 2
  @JvmField var locationIndex: Int = 1
  @JvmField var stability: Int = 8

  @JvmField var cardVisibleElseIfState: State<Boolean>? = null
  fun getCardVisibleElseIf(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      cardVisibleElseIf
    } else {
      val field = cardVisibleElseIfState
      // On the first enabled call, liveLiteral receives the field's value (false for
      // cardVisibleIf, true for cardVisibleElseIf). The State it returns is stored, so the lookup
      // happens once for each time the cache is reset.
      if (field == null) {
        return liveLiteral("Boolean\$arg-0\$call-\$set-isCardVisible\$\$branch\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-checkCardInViewport\$class-CardVisibilityHelper", cardVisibleElseIf)
          .also { cardVisibleElseIfState = it }
          .value
      } else {
        field.value
      }
    }
  }

  @JvmField var cardVisibleIfState: State<Boolean>? = null
  fun getCardVisibleIf(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      cardVisibleIf
    } else {
      val field = cardVisibleIfState
      if (field == null) {
        // This key differs from the else-if key only in its branch segment, which keeps the two
        // Boolean values apart.
        return liveLiteral("Boolean\$arg-0\$call-\$set-isCardVisible\$\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-checkCardInViewport\$class-CardVisibilityHelper", cardVisibleIf)
          .also { cardVisibleIfState = it }
          .value
      } else {
        field.value
      }
    }
  }

  @JvmField var invokeElseIfState: State<Boolean>? = null
  fun getInvokeElseIf(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      invokeElseIf
    } else {
      val field = invokeElseIfState
      if (field == null) {
        return liveLiteral("Boolean\$arg-0\$call-invoke\$branch\$if\$else\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-checkCardInViewport\$class-CardVisibilityHelper", invokeElseIf)
          .also { invokeElseIfState = it }
          .value
      } else {
        field.value
      }
    }
  }

  @JvmField var invokeIfState: State<Boolean>? = null
  fun getInvokeIf(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      invokeIf
    } else {
      val field = invokeIfState
      if (field == null) {
        return liveLiteral("Boolean\$arg-0\$call-invoke\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-checkCardInViewport\$class-CardVisibilityHelper", invokeIf)
          .also { invokeIfState = it }
          .value
      } else {
        field.value
      }
    }
  }

  @JvmField var dueDateCardLocationSizeState: State<Int>? = null
  /**
   * With live literals off this yields 2; with them on it yields the State's value, which starts
   * at 2 unless the field was changed before the first call.
   */
  fun getDueDateCardLocationSize(): Int {
    return if (!isLiveLiteralsEnabled) {
      dueDateCardLocationSize
    } else {
      val field = dueDateCardLocationSizeState
      if (field == null) {
        return liveLiteral("Int\$arg-0\$call-\$init\$\$val-dueDateCardLocation\$fun-checkCardInViewport\$class-CardVisibilityHelper", dueDateCardLocationSize)
          .also { dueDateCardLocationSizeState = it }
          .value
      } else {
        field.value
      }
    }
  }

  @JvmField var locationIndexState: State<Int>? = null
  fun getLocationIndex(): Int {
    return if (!isLiveLiteralsEnabled) {
      locationIndex
    } else {
      val field = locationIndexState
      if (field == null) {
        return liveLiteral("Int\$arg-0\$call-get\$arg-0\$call-greater\$else\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-checkCardInViewport\$class-CardVisibilityHelper", locationIndex)
          .also { locationIndexState = it }
          .value
      } else {
        field.value
      }
    }
  }

  @JvmField var stabilityState: State<Int>? = null
  fun getStability(): Int {
    return if (!isLiveLiteralsEnabled) {
      stability
    } else {
      val field = stabilityState
      if (field == null) {
        // This key carries only the type and class segments, unlike the call-site keys above.
        return liveLiteral("Int\$class-CardVisibilityHelper", stability)
          .also { stabilityState = it }
          .value
      } else {
        field.value
      }
    }
  }
}
