/*
 * Chains the zoom in stages through listeners. When the animator it is attached to ends,
 * ZoomAnimatorListener plays zoomConfig forward. ZoomBackAnimatorListener then plays it in
 * reverse, and ZoomFinishedAnimatorListener finally calls onAnimationEnd. Each stage stores its
 * animator in runningAnimator so that it can be cancelled.
 */
package com.philips.uicomponent

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.animation.DecelerateInterpolator

class ZoomAnimatorListener(
    private val cardAnimation: DPUICardExpandToFullScreenAnimation
) : AnimatorListenerAdapter() {
    /**
     * Android calls onAnimationEnd right after onAnimationCancel, so this flag stops a cancelled
     * stage from starting the next one.
     */
    private var cancelled = false

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
        cardAnimation.runningAnimator = null
        cardAnimation.onAnimationEnd?.invoke()
    }

    override fun onAnimationEnd(animation: Animator) {
        if (cancelled) return
        cardAnimation.runningAnimator = null
        val zoomBackAnimator = cardAnimation.zoomConfig.createForwardAnimator(cardAnimation.expandedView).apply {
            // This replaces the factor-5 interpolator with the default factor of 1, which gives a
            // gentler ease-out.
            interpolator = DecelerateInterpolator()
            addListener(ZoomBackAnimatorListener(cardAnimation))
        }
        zoomBackAnimator.start()
        // It is stored after start() so that a later cancel reaches the animator that is currently
        // running.
        cardAnimation.runningAnimator = zoomBackAnimator
    }
}

// Plays the zoom animation in reverse once the forward zoom has finished.
class ZoomBackAnimatorListener(
    private val cardAnimation: DPUICardExpandToFullScreenAnimation
) : AnimatorListenerAdapter() {
    private var cancelled = false

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
        cardAnimation.runningAnimator = null
        cardAnimation.onAnimationEnd?.invoke()
    }

    override fun onAnimationEnd(animation: Animator) {
        // A cancel has already cleared runningAnimator and fired the callback, so nothing else is
        // started.
        if (cancelled) return
        val reverseAnimator = cardAnimation.zoomConfig.createReverseAnimator(cardAnimation.expandedView).apply {
            addListener(ZoomFinishedAnimatorListener(cardAnimation))
        }
        reverseAnimator.start()
        cardAnimation.runningAnimator = reverseAnimator
    }
}

class ZoomFinishedAnimatorListener(
    private val cardAnimation: DPUICardExpandToFullScreenAnimation
) : AnimatorListenerAdapter() {
    private var cancelled = false

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
        cardAnimation.runningAnimator = null
        cardAnimation.onAnimationEnd?.invoke()
    }

    override fun onAnimationEnd(animation: Animator) {
        // runningAnimator is cleared in both cases, but the callback fires only when not
        // cancelled, because onAnimationCancel has already invoked it.
        cardAnimation.runningAnimator = null
        if (!cancelled) cardAnimation.onAnimationEnd?.invoke()
    }
}
