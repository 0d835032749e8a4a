/*
 * Handles dead-link deeplinks. It runs the base navigate and then shows an error dialog built from
 * the link's "message" query parameter. The message "Silent" suppresses the dialog, and a null
 * activity makes the call do nothing.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.app.Activity
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.util.navigation.CommonNavUtils

class DeadLinkDeeplinkNavigator : BaseSectionDeepLinkNavigator() {
    override fun navigate(
        commonNavUtils: CommonNavUtils,
        activity: Activity?,
        integer: Int?,
        deepLinkDataModel: DeepLinkDataModel,
        destinationIdList: ArrayList<Int>
    ) {
        activity?.let {
            super.navigate(commonNavUtils, activity, integer, deepLinkDataModel, destinationIdList)
            // A missing or unparsable message comes back as an empty string, which is passed on to
            // getDeeplinkErrorMessage.
            val deeplinkError = deepLinkDataModel.extractQueryParameter("message")
            if ("Silent" != deeplinkError) {
                val errorMessage = DeeplinkUtils.getDeeplinkErrorMessage(deeplinkError, activity)
                DialogUtils.SINGLE_INSTANCE.displayDeepLinkErrorDialog(activity, errorMessage)
            }
        }
    }

    override fun shouldSkipNavigation(): Boolean = true
}
