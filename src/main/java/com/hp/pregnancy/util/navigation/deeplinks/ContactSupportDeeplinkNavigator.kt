/*
 * Opens the customer support page in the in-app web view, titled with the contact-us string. The
 * URL comes from the injected CustomerSupportInterface, which is filled through the app component
 * in init when not yet injected. When the network is unavailable, an alert dialog is shown
 * instead, and the base navigate is never called for that deeplink.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.app.Activity
import com.hp.customerSupport.CustomerSupportInterface
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.WebLinkNavigationModel
import com.hp.pregnancy.util.launchWebViewScreen
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import javax.inject.Inject

class ContactSupportDeeplinkNavigator : BaseSectionDeepLinkNavigator() {

    @Inject
    lateinit var customerSupportInterface: CustomerSupportInterface

    init {
        if (!::customerSupportInterface.isInitialized) {
            PregnancyAppDelegate.getInstance().appComponent.injectContactSupportDeeplinkNavigator(this)
        }
    }

    override fun navigate(
        commonNavUtils: CommonNavUtils,
        activity: Activity?,
        integer: Int?,
        deepLinkDataModel: DeepLinkDataModel,
        destinationIdList: ArrayList<Int>
    ) {
        // A null activity makes the whole call a no-op.
        activity?.run {
            // Offline path: only the no-internet alert is shown. Neither the web view nor the base
            // navigation runs.
            if (!NetworkCheckAvailabilityManager.isNetworkAvailable()) {
                DialogUtils.SINGLE_INSTANCE.showCustomAlertDialog(
                    this,
                    resources.getString(R.string.no_internet),
                    resources.getString(R.string.connect_to_internet)
                )
            } else {
                val contactUsTitle = getString(R.string.contact_us)
                val contactSupportUrl = customerSupportInterface.getSupportUrl(this, true)

                // The page is opened before the base navigate runs, and it is tagged with the CTA
                // URL type for analytics.
                launchWebViewScreen(
                    activity,
                    WebLinkNavigationModel
                        .Builder()
                        .setUrl(contactSupportUrl)
                        .setTitle(contactUsTitle)
                        .setUrlType(AnalyticsValue.CTA.rawValue)
                        .setTemplateId("")
                        .build()
                )
                super.navigate(commonNavUtils, this, integer, deepLinkDataModel, destinationIdList)
            }
        }
    }

    override fun shouldSkipNavigation(): Boolean = true
}
