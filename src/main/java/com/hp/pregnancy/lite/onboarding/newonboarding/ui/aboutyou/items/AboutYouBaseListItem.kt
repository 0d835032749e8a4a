package com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items

import com.hp.pregnancy.lite.R

/**
 * Open so the About You item classes can extend it; each passes its own ScreenListItemType.
 * getType() hands out the same type for callers that know the item only as a list item.
 */
open class AboutYouBaseListItem(
     @get:JvmName("getListItemType") val type: ScreenListItemType = ScreenListItemType.Unknown,
     val titleResId: Int = R.string.empty_string,
     val iconId: Int = -1
): AboutYouScreenListItem {
    override fun getType(): ScreenListItemType = type
}
