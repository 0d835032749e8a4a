/*
 * Opens a url in the in-app web screen when the network is up and the url is non-empty. Otherwise
 * it shows the no-network dialog, including for an empty url. A null context does nothing.
 */
package com.hp.pregnancy.lite.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.hp.pregnancy.constants.CommonConstants
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.WebScreenActivity
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager

fun navigateToLink(context: Context?, url: String?, heading: Int, analyticsScreenTag: String = "") {
    context?.let {
        if (NetworkCheckAvailabilityManager.isNetworkAvailable()
            && !url.isNullOrEmpty()
        ) {
            // These extras are the keys the web screen receives: heading resource, url, a
            // profile-icon hide flag set to 1, and the analytics tag, which defaults to empty.
            val bundle = Bundle().apply {
                putInt("Heading", heading)
                putString(CommonConstants.URL.camelCase, url)
                putInt("hide_profile_icon", 1)
                putString("AnalyticsScreen", analyticsScreenTag)
            }
            val intent = Intent(context, WebScreenActivity::class.java).apply {
                // NEW_TASK allows starting the activity from a non-activity context such as the
                // application context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtras(bundle)
            }
            context.startActivity(intent)
        } else {
            DialogUtils.SINGLE_INSTANCE.displayNoNetworkDialog(context)
        }
    }
}
