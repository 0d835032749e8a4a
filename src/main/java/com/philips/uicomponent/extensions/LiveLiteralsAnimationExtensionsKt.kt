/*
 * Holds the fade-in and fade-out animation values as mutable fields, and gives the fill-after,
 * start and end values getters that can read a State obtained through liveLiteral instead of the
 * field. Each getter checks isLiveLiteralsEnabled on every call. When it is false, the getter
 * returns the field. When it is true, the first call builds a State from the field's current value
 * and stores it in the matching State field, and later calls read that stored State. The two
 * durations have no such getter here, so only their fields hold them.
 */
package com.philips.uicomponent.extensions

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The opt-in lets this object call Compose internal API such as liveLiteral.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "com/philips/uicomponent/extensions/AnimationExtensions.kt")
object LiveLiteralsAnimationExtensionsKt {
  @JvmField var fadeInDuration: Long = 250L
  @JvmField var fadeInStartValue: Float = 0.0f
  @JvmField var fadeInEndValue: Float = 1.0f
  @JvmField var fadeInFillAfter: Boolean = true
  @JvmField var fadeOutDuration: Long = 250L
  @JvmField var fadeOutStartValue: Float = 1.0f
  @JvmField var fadeOutEndValue: Float = 0.0f
  @JvmField var fadeOutFillAfter: Boolean = true
  
  // State variables for live edit
  @JvmField var fadeInFillAfterState: State<Boolean>? = null
  /**
   * Worked case: with live literals off this returns fadeInFillAfter, true by default; with them
   * on, the first call passes true to liveLiteral under this key, and while they stay on each
   * later call returns the stored State's value, so later writes to fadeInFillAfter no longer show
   * through.
   */
  fun getFadeInFillAfter(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      fadeInFillAfter
    } else {
      // The State field is copied into a local so the null check can smart-cast it, because a
      // mutable field cannot be smart-cast.
      val field = fadeInFillAfterState
      if (field == null) {
        return liveLiteral("Boolean\$arg-0\$call-setFillAfter\$fun-\$anonymous\$\$arg-0\$call-apply\$arg-0\$call-startAnimation\$fun-fadeIn", fadeInFillAfter)
          .also { fadeInFillAfterState = it }
          .value
      } else {
        field.value
      }
    }
  }
  
  /**
   * Setting this back to null makes the next enabled call fetch a State again, seeded with
   * whatever fadeOutFillAfter holds at that moment.
   */
  @JvmField var fadeOutFillAfterState: State<Boolean>? = null
  fun getFadeOutFillAfter(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      fadeOutFillAfter
    } else {
      val field = fadeOutFillAfterState
      if (field == null) {
        return liveLiteral("Boolean\$arg-0\$call-setFillAfter\$fun-\$anonymous\$\$arg-0\$call-apply\$arg-0\$call-startAnimation\$fun-fadeOut", fadeOutFillAfter)
          .also { fadeOutFillAfterState = it }
          .value
      } else {
        field.value
      }
    }
  }
  
  @JvmField var fadeInStartValueState: State<Float>? = null
  fun getFadeInStartValue(): Float {
    return if (!isLiveLiteralsEnabled) {
      fadeInStartValue
    } else {
      val field = fadeInStartValueState
      if (field == null) {
        // The start and end keys differ only in their arg-0 or arg-1 segment, so 0.0f and 1.0f are
        // tracked as separate States.
        return liveLiteral("Float\$arg-0\$call-\$init\$\$\$\$this\$call-apply\$arg-0\$call-startAnimation\$fun-fadeIn", fadeInStartValue)
          .also { fadeInStartValueState = it }
          .value
      } else {
        field.value
      }
    }
  }
  
  @JvmField var fadeOutStartValueState: State<Float>? = null
  fun getFadeOutStartValue(): Float {
    return if (!isLiveLiteralsEnabled) {
      fadeOutStartValue
    } else {
      val field = fadeOutStartValueState
      if (field == null) {
        return liveLiteral("Float\$arg-0\$call-\$init\$\$\$\$this\$call-apply\$arg-0\$call-startAnimation\$fun-fadeOut", fadeOutStartValue)
          .also { fadeOutStartValueState = it }
          .value
      } else {
        field.value
      }
    }
  }
  
  @JvmField var fadeInEndValueState: State<Float>? = null
  fun getFadeInEndValue(): Float {
    return if (!isLiveLiteralsEnabled) {
      fadeInEndValue
    } else {
      val field = fadeInEndValueState
      if (field == null) {
        return liveLiteral("Float\$arg-1\$call-\$init\$\$\$\$this\$call-apply\$arg-0\$call-startAnimation\$fun-fadeIn", fadeInEndValue)
          .also { fadeInEndValueState = it }
          .value
      } else {
        field.value
      }
    }
  }
  
  @JvmField var fadeOutEndValueState: State<Float>? = null
  fun getFadeOutEndValue(): Float {
    return if (!isLiveLiteralsEnabled) {
      fadeOutEndValue
    } else {
      val field = fadeOutEndValueState
      if (field == null) {
        return liveLiteral("Float\$arg-1\$call-\$init\$\$\$\$this\$call-apply\$arg-0\$call-startAnimation\$fun-fadeOut", fadeOutEndValue)
          .also { fadeOutEndValueState = it }
          .value
      } else {
        field.value
      }
    }
  }
}
