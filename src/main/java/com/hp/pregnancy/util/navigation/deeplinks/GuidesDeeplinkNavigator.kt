/*
 * Blocks guides section deep links for users on the new navigation by reporting Cannot_Navigate,
 * and passes every other user to the base section navigation unchanged.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import com.hp.pregnancy.model.usernav.isUserNewNavigationUser
import com.hp.pregnancy.util.navigation.CommonNavUtils
import java.util.ArrayList

@StabilityInferred(parameters = 0)
class GuidesDeeplinkNavigator : BaseSectionDeepLinkNavigator() {

    override fun navigate(
        commonNavUtils: CommonNavUtils,
        activity: Activity?,
        sectionId: Int?,
        deepLinkDataModel: DeepLinkDataModel,
        destinationIdList: ArrayList<Int>
    ) {
        // There is no fallback destination: new-navigation users only get the error path.
        if (isUserNewNavigationUser()) {
            reportNavigationError(activity, deepLinkDataModel, DeeplinkErrorHandler.DeeplinkError.Cannot_Navigate)
        } else {
            super.navigate(commonNavUtils, activity, sectionId, deepLinkDataModel, destinationIdList)
        }
    }
}
