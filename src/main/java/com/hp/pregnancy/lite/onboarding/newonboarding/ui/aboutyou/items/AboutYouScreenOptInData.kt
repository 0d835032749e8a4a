/*
 * Pairs a consent UI state with the row type it belongs to, passing that type to
 * AboutYouBaseListItem.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items

import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.ConsentUIState

class AboutYouScreenOptInData(
    val consentUIState : ConsentUIState,
    val aboutYouScreenOptInType : ScreenListItemType,
) : AboutYouBaseListItem(aboutYouScreenOptInType)
