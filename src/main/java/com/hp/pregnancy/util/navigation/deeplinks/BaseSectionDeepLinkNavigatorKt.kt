/*
 * Passes a failed deeplink, with its source and error, to DeeplinkUtils.handleDeeplinkError, but
 * only for a LandingScreenPhoneActivity; other or null activities are ignored.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.app.Activity
import com.hp.pregnancy.lite.LandingScreenPhoneActivity

fun reportNavigationError(
    activity: Activity?,
    deepLinkDataModel: DeepLinkDataModel,
    deeplinkError: DeeplinkErrorHandler.DeeplinkError
) {
    (activity as? LandingScreenPhoneActivity)?.let {
        DeeplinkUtils.handleDeeplinkError(it, deepLinkDataModel.originalDeepLink, deepLinkDataModel.source, deeplinkError)
    }
}
