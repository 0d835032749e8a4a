/*
 * Routes weekly section deep links through the base section navigator, swapping in the weekly
 * explore deep link URI for users on the new navigation.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.model.usernav.isUserNewNavigationUser
import com.hp.pregnancy.util.navigation.CommonNavUtils
import java.util.ArrayList

@StabilityInferred(parameters = 0)
class WeeklySectionDeeplinkNavigator : BaseSectionDeepLinkNavigator() {

    override fun navigate(
        commonNavUtils: CommonNavUtils,
        activity: Activity?,
        sectionId: Int?,
        deepLinkDataModel: DeepLinkDataModel,
        destinationIdList: ArrayList<Int>
    ) {
        // Users on the new navigation are sent to the weekly explore deep link instead
        val uri = if(isUserNewNavigationUser()) activity?.run { getString(R.string.weekly_explore_deeplink_uri) } ?: "" else deepLinkDataModel.deepLink

        // Only the deepLink string changes, and source and url are carried over. If activity is
        // null on the new-navigation path, the URI falls back to an empty string.
        val modifiedDeeplinkDataModel = DeepLinkDataModel(uri, deepLinkDataModel.source, deepLinkDataModel.url)

        super.navigate(commonNavUtils, activity, sectionId, modifiedDeeplinkDataModel, destinationIdList)
    }

}
