/*
 * Navigates to a profile-section deep link. It first pops the back stack to the first destination
 * in the list when that can be done safely, keeping that destination, and then runs the base
 * navigation. An empty destination list does nothing at all.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.app.Activity
import com.hp.pregnancy.util.navigation.CommonNavUtils

class ProfileSectionDeepLinkNavigator : BaseSectionDeepLinkNavigator() {

    override fun navigate(commonNavUtils: CommonNavUtils,
                          activity: Activity?,
                          navigationId: Int?,
                          deepLinkDataModel: DeepLinkDataModel,
                          destinationIdList: ArrayList<Int>) {

        destinationIdList.firstOrNull()?.let { id ->
            if (commonNavUtils.canNavigateSafely(activity, id)) {
                commonNavUtils.popBackStackTo(activity, id, false)
            }
            super.navigate(commonNavUtils, activity, navigationId, deepLinkDataModel, destinationIdList)
        }
    }
}
