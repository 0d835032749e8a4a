/*
 * Handles the support section of the profile screen: Contact us and Help center. Each listener
 * builds analytics event "620" with its own TYPE value, then calls openSupportPage.
 * openSupportPage shows a no-internet alert when offline. When online, it asks
 * customerSupportInterface for a URL that depends on the contact-us flag and opens it in a web
 * view screen, titled to match the entry that was clicked.
 */
package com.hp.pregnancy.lite.profile.options.interactors

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.hp.customerSupport.CustomerSupportInterface
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.WebLinkNavigationModel
import com.hp.pregnancy.util.launchWebViewScreen
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import java.lang.ref.WeakReference
import javax.inject.Inject

class ProfileSupportSectionInteractor @Inject constructor(
    weakActivityContext: WeakReference<FragmentActivity>?,
    private val customerSupportInterface: CustomerSupportInterface
) : BaseProfileInteractor(weakActivityContext) {

    private val activityRef: WeakReference<FragmentActivity>? = weakActivityContext
    override val activityReference: WeakReference<FragmentActivity>? get() = activityRef

    fun createContactUsClickListener(): View.OnClickListener = createClickHandler {
        // The analytics event is built only while the activity is still alive; the activity itself
        // is not used here.
        activityRef?.get()?.also { _ ->
            PPAnalyticsEventKmm("620")
                .setScreenName(AnalyticsScreen.PROFILE)
                .setCategory(AnalyticsCategory.SUPPORT)
                .setAction(AnalyticsAction.CLICKED)
                .setParameter(
                    AnalyticsParam.TYPE,
                    AnalyticsValue.CONTACT_US
                ).getEventId()

            // Passing true selects the Contact us title and URL.
            openSupportPage(true)
        }
    }

    fun createHelpCenterClickListener(): View.OnClickListener = createClickHandler {
        activityRef?.get()?.also { _ ->
            PPAnalyticsEventKmm(
                "620"
            )
                .setScreenName(AnalyticsScreen.PROFILE)
                .setCategory(AnalyticsCategory.SUPPORT)
                .setAction(AnalyticsAction.CLICKED)
                .setParameter(
                    AnalyticsParam.TYPE,
                    AnalyticsValue.HELP_CENTER
                ).getEventId()

            // Relies on the default false, which selects the Help center title and URL.
            openSupportPage()
        }
    }

    /**
     * This method is public, so other code can call it directly; it resolves the activity again
     * and does nothing if it is gone.
     */
    fun openSupportPage(isContactUsPressed: Boolean = false) {
        val currentActivity = activityReference?.get()

        currentActivity?.also { safeActivity ->

            if (!NetworkCheckAvailabilityManager.isNetworkAvailable()) {
                // When offline, only this alert is shown; no URL is requested and no screen opens.
                DialogUtils.SINGLE_INSTANCE.showCustomAlertDialog(
                    safeActivity,
                    safeActivity.resources.getString(R.string.no_internet),
                    safeActivity.resources.getString(R.string.connect_to_internet)
                )
            } else {
                val toolBarTitle =
                    if (isContactUsPressed) {
                        safeActivity.getString(R.string.contact_us)
                    } else {
                        safeActivity.getString(R.string.profile_support_help_center)
                    }

                // The same flag that picks the title is passed here, so the URL and the title
                // always match.
                val accessTokenEncodedUrl = customerSupportInterface.getSupportUrl(
                    safeActivity,
                    isContactUsPressed
                )

                // The URL type is the raw value of AnalyticsValue.CTA, and the template id is an
                // empty string.
                launchWebViewScreen(safeActivity, 
                    WebLinkNavigationModel.Builder().setUrl(
                        accessTokenEncodedUrl
                    ).setTitle(toolBarTitle).setUrlType(
                        AnalyticsValue.CTA.rawValue
                    ).setTemplateId("").build()
                )
            }
        }
    }

}
