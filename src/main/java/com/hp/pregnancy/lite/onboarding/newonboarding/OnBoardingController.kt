/*
 * Targets intents at OnBoardingScreensContainer. createIntent builds a new intent by class name,
 * while applyTo sets the component on an existing intent and leaves its extras unchanged.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding

import android.content.Context
import android.content.Intent
import javax.inject.Inject

class OnBoardingController @Inject constructor() {

    fun createIntent(context: Context): Intent {
        return Intent().setClassName(context, OnBoardingScreensContainer::class.java.name)
    }

    /**
     * Populates an existing [intent] with the onboarding target class.
     */
    fun applyTo(intent: Intent, context: Context) {
        intent.setClass(context, OnBoardingScreensContainer::class.java)
    }
}
