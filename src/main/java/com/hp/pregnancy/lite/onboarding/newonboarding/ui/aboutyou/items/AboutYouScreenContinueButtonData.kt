/*
 * Carries a continue button's title resource and optional click callback, tagging itself as a
 * ScreenListItemType.ContinueButton item.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items

import com.hp.pregnancy.lite.R

class AboutYouScreenContinueButtonData(
    val titleResId2: Int = R.string.empty_string,
    val onClick: ((Any) -> Unit)? = null

) : AboutYouBaseListItem(ScreenListItemType.ContinueButton, titleResId = titleResId2) {
}
