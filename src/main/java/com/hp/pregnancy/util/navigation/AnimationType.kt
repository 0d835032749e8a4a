/*
 * Pairs an enter animation with a pop-exit animation; createNavOptions applies enterAnim on entry
 * and exitAnim when popping back.
 */
package com.hp.pregnancy.util.navigation

import com.hp.pregnancy.lite.R

enum class AnimationType(
    val enterAnim: Int,
    val exitAnim: Int
) {
    SLIDE_IN_OUT(
        R.anim.slide_in_right,
        R.anim.slide_out_right
    ),
    SLIDE_UP_DOWN(
        R.anim.slide_in_up,
        R.anim.slide_out_down
    ),
    FADE_IN_OUT(
        R.anim.fade_in,
        R.anim.fade_out_fast
    )
}
