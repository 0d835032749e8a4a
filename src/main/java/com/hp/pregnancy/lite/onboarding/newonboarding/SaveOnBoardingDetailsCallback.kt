package com.hp.pregnancy.lite.onboarding.newonboarding

/**
 * Invokes the given saved-details callback directly, with no other work.
 */
private fun UserOnBoardingViewModel.handleSuccessCallback(onBoardingDetailsSavedCallback: () -> Unit) {
    onBoardingDetailsSavedCallback()
}
