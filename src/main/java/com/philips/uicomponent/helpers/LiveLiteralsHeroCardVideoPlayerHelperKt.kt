/*
 * Holds four Boolean flags, a Float blur radius and a stability Int as mutable fields, with one
 * getter for each. A getter returns the field when isLiveLiteralsEnabled is false. Otherwise it
 * fetches a State from liveLiteral once, stores it in the matching nullable field, and returns
 * that State's value on this call and on each later call while live literals stay on.
 */
package com.philips.uicomponent.helpers

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "com/philips/uicomponent/helpers/HeroCardVideoPlayerHelper.kt")
object LiveLiteralsHeroCardVideoPlayerHelperKt {
  /**
   * All four flags default to true, so with live literals off each of their getters returns true.
   */
  @JvmField var exoPlayerReady: Boolean = true
  @JvmField var blurAutoUpdate: Boolean = true
  @JvmField var playWhenReady: Boolean = true
  @JvmField var pauseVideoComparison: Boolean = true
  /**
   * blurRadius is the only Float in this object; its default of 15f seeds a State<Float> cache.
   */
  @JvmField var blurRadius: Float = 15f
  @JvmField var stability: Int = 8

  @JvmField var exoPlayerReadyState: State<Boolean>? = null
  fun getExoPlayerReady(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      exoPlayerReady
    } else {
      val field = exoPlayerReadyState
      if (field == null) {
        return liveLiteral("Boolean\$arg-0\$call-\$set-isExoPlayerReady\$\$branch\$if\$fun-bindVideoPlayer\$class-HeroCardVideoPlayerHelper", exoPlayerReady)
          .also { exoPlayerReadyState = it }
          .value
      } else {
        field.value
      }
    }
  }

  @JvmField var blurAutoUpdateState: State<Boolean>? = null
  fun getBlurAutoUpdate(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      blurAutoUpdate
    } else {
      val field = blurAutoUpdateState
      if (field == null) {
        return liveLiteral("Boolean\$arg-0\$call-setBlurAutoUpdate\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-checkCardInViewport\$fun-applyBlurOnOpenButton\$class-HeroCardVideoPlayerHelper", blurAutoUpdate)
          .also { blurAutoUpdateState = it }
          .value
      } else {
        field.value
      }
    }
  }

  @JvmField var playWhenReadyState: State<Boolean>? = null
  fun getPlayWhenReady(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      playWhenReady
    } else {
      val field = playWhenReadyState
      if (field == null) {
        // The key names the setPlayWhenReady call segment, which keeps this flag separate from
        // exoPlayerReady even though both default to true.
        return liveLiteral("Boolean\$arg-0\$call-setPlayWhenReady\$branch\$if\$fun-bindVideoPlayer\$class-HeroCardVideoPlayerHelper", playWhenReady)
          .also { playWhenReadyState = it }
          .value
      } else {
        field.value
      }
    }
  }

  @JvmField var pauseVideoComparisonState: State<Boolean>? = null
  fun getPauseVideoComparison(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      pauseVideoComparison
    } else {
      val field = pauseVideoComparisonState
      if (field == null) {
        // Seeded with pauseVideoComparison, true by default, under a key distinct from those of
        // the other flags.
        return liveLiteral("Boolean\$arg-1\$call-EQEQ\$cond\$if\$fun-pauseVideo\$class-HeroCardVideoPlayerHelper", pauseVideoComparison)
          .also { pauseVideoComparisonState = it }
          .value
      } else {
        field.value
      }
    }
  }

  @JvmField var blurRadiusState: State<Float>? = null
  fun getBlurRadius(): Float {
    return if (!isLiveLiteralsEnabled) {
      blurRadius
    } else {
      val field = blurRadiusState
      if (field == null) {
        // With live literals on and no earlier call, this passes 15f to liveLiteral, stores the
        // State and returns 15f unless that State's value has changed.
        return liveLiteral("Float\$arg-0\$call-setBlurRadius\$\$this\$call-setBlurAutoUpdate\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-checkCardInViewport\$fun-applyBlurOnOpenButton\$class-HeroCardVideoPlayerHelper", blurRadius)
          .also { blurRadiusState = it }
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
        return liveLiteral("Int\$class-HeroCardVideoPlayerHelper", stability)
          .also { stabilityState = it }
          .value
      } else {
        field.value
      }
    }
  }
}
