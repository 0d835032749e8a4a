/*
 * Holds a single Int, stability, which defaults to 8. Its getter returns the field when live
 * literals are off, and otherwise a State fetched once through liveLiteral and stored in
 * stabilityState.
 */
package com.philips.uicomponent.helpers

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "com/philips/uicomponent/helpers/ThreeDVideoPlayer.kt")
object LiveLiteralsThreeDVideoPlayerKt {
  @JvmField var stability: Int = 8

  /**
   * Resetting this to null makes the next enabled call seed a new State from the field's current
   * value.
   */
  @JvmField var stabilityState: State<Int>? = null
  fun getStability(): Int {
    return if (!isLiveLiteralsEnabled) {
      stability
    } else {
      val field = stabilityState
      if (field == null) {
        return liveLiteral("Int\$class-ThreeDVideoPlayer", stability)
          .also { stabilityState = it }
          .value
      } else {
        field.value
      }
    }
  }
}
