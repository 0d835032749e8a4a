/*
 * Handles this deeplink by opening an external link with the activity's package name, instead of
 * navigating inside the app.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.app.Activity
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.hp.pregnancy.util.openExternalLink

class BabyPlusAppDeeplinkNavigator: BaseSectionDeepLinkNavigator() {
    override fun navigate(
        commonNavUtils: CommonNavUtils,
        activity: Activity?,
        destinationId: Int?,
        deepLinkDataModel: DeepLinkDataModel,
        destinationIdList: ArrayList<Int>
    ) {
        try {
            activity?.let {
                val packageName = it.packageName
                openExternalLink(it, "https://links.example/app-deeplink", packageName, "")
                // Because shouldSkipNavigation is true, this call only records deeplink success.
                // It is skipped when there is no activity or when opening the link throws.
                super.navigate(commonNavUtils, activity, destinationId, deepLinkDataModel, destinationIdList)
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    override fun shouldSkipNavigation(): Boolean = true
}
