/*
 * Narrows IBaseListItem to ScreenListItemType so every About You item reports that enum.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items

import com.hp.pregnancy.lite.baby.articles.viewholders.IBaseListItem

interface AboutYouScreenListItem: IBaseListItem<ScreenListItemType> {
}
