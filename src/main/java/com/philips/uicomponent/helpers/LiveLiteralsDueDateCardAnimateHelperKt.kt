/*
 * Stores four delays, four fade durations, a re-initiate visibility flag and a stability Int as
 * mutable fields, and reads each one through a getter that may return a State found via
 * liveLiteral instead of the field. On each call the getter tests isLiveLiteralsEnabled. If it is
 * false, the field's value is returned. If it is true, the first call creates a State from the
 * field's value and stores it, and later calls read that stored State. The eight Long getters
 * share one pattern and differ only in their key and cache field.
 */
package com.philips.uicomponent.helpers

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "com/philips/uicomponent/helpers/DueDateCardAnimateHelper.kt")
object LiveLiteralsDueDateCardAnimateHelperKt {
  // Delay values
  @JvmField var firstDelay: Long = 2000L
  /**
   * The delays alternate between 2000L and 250L, so with live literals off the first to fourth
   * getters return 2000, 250, 2000 and 250.
   */
  @JvmField var secondDelay: Long = 250L
  @JvmField var thirdDelay: Long = 2000L
  @JvmField var fourthDelay: Long = 250L
  
  // Animation duration values
  @JvmField var firstFadeInDuration: Long = 500L
  /**
   * All four fade durations default to 500L, but each is its own field, so each can be changed
   * alone.
   */
  @JvmField var secondFadeInDuration: Long = 500L
  @JvmField var firstFadeOutDuration: Long = 500L
  @JvmField var secondFadeOutDuration: Long = 500L
  
  // Boolean flag
  @JvmField var cardVisibilityOnReInitiate: Boolean = false
  
  /**
   * Read through getStability, keyed by the class segment alone, with a default of 8.
   */
  @JvmField var stability: Int = 8

  @JvmField var cardVisibilityOnReInitiateState: State<Boolean>? = null
  /**
   * Returns false by default. A State stored here keeps returning its own value even if
   * cardVisibilityOnReInitiate is reassigned afterwards.
   */
  fun getCardVisibilityOnReInitiate(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      cardVisibilityOnReInitiate
    } else {
      val field = cardVisibilityOnReInitiateState
      if (field == null) {
        return liveLiteral("Boolean\$arg-0\$call-setCardVisibility\$fun-reInitiateDueDateCardAnimation\$class-DueDateCardAnimateHelper", cardVisibilityOnReInitiate)
          .also { cardVisibilityOnReInitiateState = it }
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
        return liveLiteral("Int\$class-DueDateCardAnimateHelper", stability)
          .also { stabilityState = it }
          .value
      } else {
        field.value
      }
    }
  }

  @JvmField var firstDelayState: State<Long>? = null
  fun getFirstDelay(): Long {
    return if (!isLiveLiteralsEnabled) {
      firstDelay
    } else {
      // The local copy allows the smart cast from State<Long>? to State<Long>, which the mutable
      // cache field alone would not permit.
      val field = firstDelayState
      if (field == null) {
        // The early return hands back the new State's value, so the first call gives the same
        // result as later calls until that State is updated.
        return liveLiteral("Long\$arg-0\$call-delay\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$body\$loop\$fun-\$anonymous\$\$arg-2\$call-launch\$arg-0\$call-\$set-jobDueDateCardAnimation\$\$fun-animateDueDateCardWithChangingText\$class-DueDateCardAnimateHelper", firstDelay)
          .also { firstDelayState = it }
          .value
      } else {
        field.value
      }
    }
  }

  @JvmField var secondDelayState: State<Long>? = null
  fun getSecondDelay(): Long {
    return if (!isLiveLiteralsEnabled) {
      secondDelay
    } else {
      val field = secondDelayState
      if (field == null) {
        // The keys for the second to fourth delays add -1, -2 and -3 to the call segment, so each
        // delay passes its own key to liveLiteral.
        return liveLiteral("Long\$arg-0\$call-delay-1\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$body\$loop\$fun-\$anonymous\$\$arg-2\$call-launch\$arg-0\$call-\$set-jobDueDateCardAnimation\$\$fun-animateDueDateCardWithChangingText\$class-DueDateCardAnimateHelper", secondDelay)
          .also { secondDelayState = it }
          .value
      } else {
        field.value
      }
    }
  }

  @JvmField var thirdDelayState: State<Long>? = null
  fun getThirdDelay(): Long {
    return if (!isLiveLiteralsEnabled) {
      thirdDelay
    } else {
      val field = thirdDelayState
      if (field == null) {
        return liveLiteral("Long\$arg-0\$call-delay-2\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$body\$loop\$fun-\$anonymous\$\$arg-2\$call-launch\$arg-0\$call-\$set-jobDueDateCardAnimation\$\$fun-animateDueDateCardWithChangingText\$class-DueDateCardAnimateHelper", thirdDelay)
          .also { thirdDelayState = it }
          .value
      } else {
        field.value
      }
    }
  }

  @JvmField var fourthDelayState: State<Long>? = null
  fun getFourthDelay(): Long {
    return if (!isLiveLiteralsEnabled) {
      fourthDelay
    } else {
      val field = fourthDelayState
      if (field == null) {
        return liveLiteral("Long\$arg-0\$call-delay-3\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$body\$loop\$fun-\$anonymous\$\$arg-2\$call-launch\$arg-0\$call-\$set-jobDueDateCardAnimation\$\$fun-animateDueDateCardWithChangingText\$class-DueDateCardAnimateHelper", fourthDelay)
          .also { fourthDelayState = it }
          .value
      } else {
        field.value
      }
    }
  }

  @JvmField var firstFadeInDurationState: State<Long>? = null
  fun getFirstFadeInDuration(): Long {
    return if (!isLiveLiteralsEnabled) {
      firstFadeInDuration
    } else {
      val field = firstFadeInDurationState
      if (field == null) {
        // The two fade-in durations share a default of 500L but neither a key nor a cache, so
        // resetting firstFadeInDurationState leaves secondFadeInDurationState as it is.
        return liveLiteral("Long\$arg-0\$call-fadeIn\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$body\$loop\$fun-\$anonymous\$\$arg-2\$call-launch\$arg-0\$call-\$set-jobDueDateCardAnimation\$\$fun-animateDueDateCardWithChangingText\$class-DueDateCardAnimateHelper", firstFadeInDuration)
          .also { firstFadeInDurationState = it }
          .value
      } else {
        field.value
      }
    }
  }

  @JvmField var secondFadeInDurationState: State<Long>? = null
  fun getSecondFadeInDuration(): Long {
    return if (!isLiveLiteralsEnabled) {
      secondFadeInDuration
    } else {
      val field = secondFadeInDurationState
      if (field == null) {
        return liveLiteral("Long\$arg-0\$call-fadeIn-1\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$body\$loop\$fun-\$anonymous\$\$arg-2\$call-launch\$arg-0\$call-\$set-jobDueDateCardAnimation\$\$fun-animateDueDateCardWithChangingText\$class-DueDateCardAnimateHelper", secondFadeInDuration)
          .also { secondFadeInDurationState = it }
          .value
      } else {
        field.value
      }
    }
  }

  @JvmField var firstFadeOutDurationState: State<Long>? = null
  fun getFirstFadeOutDuration(): Long {
    return if (!isLiveLiteralsEnabled) {
      firstFadeOutDuration
    } else {
      val field = firstFadeOutDurationState
      if (field == null) {
        return liveLiteral("Long\$arg-0\$call-fadeOut\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$body\$loop\$fun-\$anonymous\$\$arg-2\$call-launch\$arg-0\$call-\$set-jobDueDateCardAnimation\$\$fun-animateDueDateCardWithChangingText\$class-DueDateCardAnimateHelper", firstFadeOutDuration)
          .also { firstFadeOutDurationState = it }
          .value
      } else {
        field.value
      }
    }
  }

  @JvmField var secondFadeOutDurationState: State<Long>? = null
  /**
   * Like the other duration getters, this returns a Long, matching the State<Long> type of its
   * cache.
   */
  fun getSecondFadeOutDuration(): Long {
    return if (!isLiveLiteralsEnabled) {
      secondFadeOutDuration
    } else {
      val field = secondFadeOutDurationState
      if (field == null) {
        return liveLiteral("Long\$arg-0\$call-fadeOut-1\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$body\$loop\$fun-\$anonymous\$\$arg-2\$call-launch\$arg-0\$call-\$set-jobDueDateCardAnimation\$\$fun-animateDueDateCardWithChangingText\$class-DueDateCardAnimateHelper", secondFadeOutDuration)
          .also { secondFadeOutDurationState = it }
          .value
      } else {
        field.value
      }
    }
  }
}
