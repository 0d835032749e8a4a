/*
 * Pairs a title resource with an Emoji as the ScreenTitle item; emoji has no default, so every
 * caller must supply one.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items

import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.Emoji

class AboutYouScreenTitleData(
    val titleResId4: Int = R.string.empty_string,
    val emoji: Emoji
): AboutYouBaseListItem(ScreenListItemType.ScreenTitle,titleResId = titleResId4) {
}
