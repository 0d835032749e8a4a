package com.hp.pregnancy.lite.onboarding.newonboarding

/**
 * Runs the supplied callback immediately without touching the view model's state.
 */
private fun UserOnBoardingViewModel.handleNestedSuccessCallback(onBoardingDetailsSavedCallback: () -> Unit) {
    onBoardingDetailsSavedCallback()
}
