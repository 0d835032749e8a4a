package com.hp.pregnancy.lite.coregistration

import com.philips.uicomponent.markdown.IMarkDownInteractor

/**
 * The common type that co-registration interactors extend: markdown links plus the expanded view's
 * back, close and sign-up actions.
 */
interface ICoRegBaseInteractor : IMarkDownInteractor {
    fun handleBackPress()
    fun dismissExpandedView()
    fun onSignUpClicked()
}
