package com.hp.pregnancy.util.navigation

import android.app.Activity
import com.hp.pregnancy.lite.today.CardsFeedFragmentDirections
import javax.inject.Inject

class ArticleNavUtils @Inject constructor(
    private val commonNavUtils: CommonNavUtils
) {
    fun navigateToWeeklyOverview(activity: Activity, cmsId: String, publishedVersion : String) {
        // The action must exist on the current destination. Otherwise navigateToDirections falls
        // back to the cards feed.
        val action =
            CardsFeedFragmentDirections.toWeeklyOverviewScreen().apply {
                setCmsId(cmsId)
                setPublishedVersion(publishedVersion)
            }
        commonNavUtils.navigateToDirections(activity, action)
    }
}
