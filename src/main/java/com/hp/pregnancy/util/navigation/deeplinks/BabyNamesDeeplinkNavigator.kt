/*
 * Sends a baby-names deeplink through the base navigator. When the current destination is one of
 * the listed ones, it first pops the back stack past the baby names base screen and then navigates
 * with an empty exclusion list.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.app.Activity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.navigation.CommonNavUtils

class BabyNamesDeeplinkNavigator : BaseSectionDeepLinkNavigator() {
    override fun navigate(
        commonNavUtils: CommonNavUtils,
        activity: Activity?,
        destinationId: Int?,
        deepLinkDataModel: DeepLinkDataModel,
        destinationIdList: ArrayList<Int>
    ) {
        val currentDestination =
            commonNavUtils.navControllerProvider.findNavController(activity)?.currentDestination?.id
        if (destinationIdList.contains(currentDestination)) {
            // Pop back to the baby names base screen, then navigate without exclusions
            commonNavUtils.popBackStackTo(
                activity = activity,
                destinationId = R.id.babyNameBaseScreen,
                inclusive = true,
            )
            // The empty list keeps the base exclusion check from treating the screen reached after
            // popping as already shown and stopping there.
            super.navigate(commonNavUtils, activity, destinationId, deepLinkDataModel, arrayListOf())
        } else {
            // Default behavior
            super.navigate(commonNavUtils, activity, destinationId, deepLinkDataModel, destinationIdList)
        }
    }
}
