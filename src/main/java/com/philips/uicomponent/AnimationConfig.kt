/*
 * Holds start and end values for a view's position, scale and alpha, and builds AnimatorSets that
 * play all five property animations together. createForwardAnimator runs each property from its
 * start value to its end value, and createReverseAnimator swaps every pair so the view returns to
 * its start values. Both sets share animationTime as their duration and a DecelerateInterpolator.
 */
package com.philips.uicomponent

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

data class AnimationConfig(
    val x_start: Float,
    val x_final: Float,
    val x_scale_start: Float,
    val x_scale_end: Float,
    val y_start: Float,
    val y_final: Float,
    val y_scale_start: Float,
    val y_scale_end: Float,
    val alpha_start: Float,
    val alpha_end: Float,
    val animationTime: Long
) {
    /**
     * With DecelerateInterpolator's curve 1-(1-t)^(2*factor), a factor of 5 puts the view about
     * 99.9% of the way there at half the duration (1-0.5^10).
     */
    private val interpolatorFactor = 5.0f

    fun createForwardAnimator(view: View): AnimatorSet {
        // Combine all of the animations into one AnimatorSet.
        return AnimatorSet().apply {
            // play(...).with(...) ties the other four animators to the X one, so all five start at
            // the same moment and share the set's duration.
            play(ObjectAnimator.ofFloat(view, View.X, x_start, x_final)).apply {
                with(ObjectAnimator.ofFloat(view, View.Y, y_start, y_final))
                with(ObjectAnimator.ofFloat(view, View.SCALE_X, x_scale_start, x_scale_end))
                with(ObjectAnimator.ofFloat(view, View.SCALE_Y, y_scale_start, y_scale_end))
                with(ObjectAnimator.ofFloat(view, View.ALPHA, alpha_start, alpha_end))
            }
            duration = animationTime
            interpolator = DecelerateInterpolator(interpolatorFactor)
        }
    }

    /**
     * Callers may replace the interpolator afterwards, as the zoom listener does on the forward
     * set.
     */
    fun createReverseAnimator(view: View): AnimatorSet {
        // Combine all of the animations into one AnimatorSet.
        return AnimatorSet().apply {
            play(ObjectAnimator.ofFloat(view, View.X, x_final, x_start)).apply {
                with(ObjectAnimator.ofFloat(view, View.Y, y_final, y_start))
                with(ObjectAnimator.ofFloat(view, View.SCALE_X, x_scale_end, x_scale_start))
                with(ObjectAnimator.ofFloat(view, View.SCALE_Y, y_scale_end, y_scale_start))
                with(ObjectAnimator.ofFloat(view, View.ALPHA, alpha_end, alpha_start))
            }
            duration = animationTime
            interpolator = DecelerateInterpolator(interpolatorFactor)
        }
    }

}
