/*
 * Works out the geometry for growing a card view from its minimized rectangle to the activity's
 * visible window, and builds two AnimationConfigs from it. zoomConfig scales the view to 1.1 while
 * shifting it up and left by 5% of the full size. settleConfig moves it from the small bounds to
 * full screen, scaling from the width and height ratios up to 1 and fading alpha from 0.25 to 1.
 * The zoom listeners share runningAnimator with this class and call onAnimationEnd when their
 * chain finishes or is cancelled.
 */
package com.philips.uicomponent

import android.animation.Animator
import android.app.Activity
import android.graphics.Rect
import android.graphics.RectF
import android.view.View

import java.lang.ref.WeakReference

class DPUICardExpandToFullScreenAnimation(
    internal val expandedView: View,
    private val activityWeakReference: WeakReference<Activity>,
    private val minimizedViewMeasurements: Rect,
    val onAnimationEnd: (() -> Unit)?
) {
    lateinit var finalBounds: RectF
    lateinit var startBounds: RectF

    // Hold a reference to the current animator,
    // so that it can be canceled mid-way.
    internal var runningAnimator: Animator? = null
    // The scale multipliers (0 to 1) applied to the view when
    // the animation begins.
    var widthScale: Float = 0f
    var heightScale: Float = 0f
    val animationDuration = 280L
    internal val zoomConfig : AnimationConfig
    val settleConfig : AnimationConfig

    /**
     * computeBounds must run first, because both configs read the lateinit bounds and the scale
     * ratios it sets.
     */
    init {
        computeBounds()
        // For a 1080x2000 frame at (0,0), x goes from 0 to -54 and y from 0 to -100 while scale
        // grows by 0.1, so the 108/200 px of growth is split evenly around the view.
        zoomConfig = AnimationConfig(finalBounds.left, finalBounds.left - finalBounds.width()* 0.05F,
            1f, 1.1f,
            finalBounds.top, finalBounds.top - finalBounds.height() * 0.05f,
            1f, 1.1f,
            1f, 1f,
            100L)
        settleConfig = AnimationConfig(startBounds.left,
            finalBounds.left,
            widthScale, 1f,
            startBounds.top,
            finalBounds.top, heightScale, 1f,
            0.25f, 1f,
            animationDuration)
    }

    private fun computeBounds() {
        runningAnimator?.cancel()
        val windowFrame = Rect()
        activityWeakReference.get()?.window?.decorView?.getWindowVisibleDisplayFrame(windowFrame)
        // The top is forced to 0, so the frame reaches the top edge of the window, including the
        // status bar area.
        windowFrame.apply { set(left, 0, right, bottom) }

        startBounds = RectF(minimizedViewMeasurements)
        finalBounds = RectF(windowFrame)

        // A 540x500 card in a 1080x2000 frame gives widthScale 0.5 and heightScale 0.25.
        widthScale = startBounds.width() / finalBounds.width()
        heightScale = startBounds.height() / finalBounds.height()

        // A top-left pivot makes scaling grow from the corner, so the view's X and Y match the
        // left and top of the bounds.
        expandedView.pivotX = 0f
        expandedView.pivotY = 0f
    }
}
