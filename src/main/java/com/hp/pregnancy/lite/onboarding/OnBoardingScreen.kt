/*
 * Names the four onboarding screens: about you, due date, due-date calculator and single consent.
 */
package com.hp.pregnancy.lite.onboarding

enum class OnBoardingScreen {
    ABOUT_YOU,
    ONBOARDING_DUE_DATE,
    DUE_DATE_CALCULATOR,
    SINGLE_CONSENT
}
