/*
 * Names the four onboarding paths, each tagged with a stable integer id.
 */
package com.hp.pregnancy.lite.onboarding.viewmodel

enum class OnBoardingFlow(val id: Int) {
    REGISTER(0),
    LOGIN(1),
    REGISTER_EMAIL(2),
    LOGIN_EMAIL(3) // login with email
}
