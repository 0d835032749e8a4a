package com.hp.pregnancy.util.navigation

import androidx.navigation.NavOptions
import com.hp.pregnancy.lite.R

    /**
     * Creates and returns a NavOptions instance configured with the provided animation type.
     *
     * @param animationType The type of animation to apply. Defaults to AnimationType.SLIDE_IN_OUT.
     * @return A configured NavOptions instance.
     */
    fun createNavOptions(animationType: AnimationType = AnimationType.SLIDE_IN_OUT): NavOptions {
        // The outgoing screen always uses no_animation, and pop enter is left unset. For example,
        // SLIDE_UP_DOWN slides in up on open and slides out down on pop.
        return NavOptions.Builder()
            .apply {
                setEnterAnim(animationType.enterAnim)
                setExitAnim(R.anim.no_animation)
                setPopExitAnim(animationType.exitAnim)
            }
            .build()
    }
