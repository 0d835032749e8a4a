/*
 * Consent screen state: three button titles, ordered list items, and whether the accept button is
 * enabled, which defaults to true.
 */
package com.hp.pregnancy.lite.onboarding.singleconsent.ui.model

data class SingleConsentScreenUIData(
    val acceptNecessaryBtnTitle: String = "",
    val acceptAllBtnTitle: String = "",
    val continueBtnTitle: String = "",
    val screenItems: List<SingleConsentScreenListItem> = emptyList(),
    val isAcceptButtonEnabled: Boolean = true
)
