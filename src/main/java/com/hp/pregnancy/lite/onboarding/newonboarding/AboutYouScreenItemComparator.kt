/*
 * Orders about-you list items by ascending itemId of each item's type, so sorting arranges rows by
 * that id.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding

import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.AboutYouScreenListItem

internal class AboutYouScreenItemComparator : Comparator<AboutYouScreenListItem> {
    override fun compare(o1: AboutYouScreenListItem, o2: AboutYouScreenListItem): Int {
        return compareValues(o1.getType().itemId, o2.getType().itemId)
    }
}
