/*
 * Supplies click listeners for the profile data section: data export, email preferences, consent,
 * account/logout and app reset. Each action reads the activity from the weak reference and does
 * nothing if it has been collected. Network handling differs per entry: email preferences stops
 * when offline, while export only shows an alert and then goes on. The account and reset actions
 * also reset ProfileScreenSavedState for restore.
 */
package com.hp.pregnancy.lite.profile.options.interactors

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.community.utils.CommunityLogoutHelper
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper
import com.hp.pregnancy.lite.profile.DataCenterFacade
import com.hp.pregnancy.lite.profile.options.ProfileActivityDeprecated
import com.hp.pregnancy.lite.profile.options.view.ProfileFragmentNewDirections
import com.hp.pregnancy.util.CompressFileUtils
import com.hp.pregnancy.util.ResetAppUtils
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import java.lang.ref.WeakReference
import javax.inject.Inject

class ProfileDataSectionInteractor @Inject constructor(
    weakActivityContext: WeakReference<FragmentActivity>?,
    val compressFileUtils: CompressFileUtils,
    private val communityLogoutHelper: CommunityLogoutHelper,
    private val oneSignalLoginHelper: OneSignalLoginHelper,
    val commonNavUtils: CommonNavUtils
) : BaseProfileInteractor(weakActivityContext) {

    override val activityReference: WeakReference<FragmentActivity>? = weakActivityContext

    // Interactions
    val dataCenterClickListener: View.OnClickListener
        get() = createClickHandler(object : Action {
            override fun perform(view: View) {
                // The alert appears only when offline, but it does not stop the export below,
                // which runs regardless of connectivity.
                showNoNetworkAlert()
                activityReference?.get()?.let { activity ->
                    DataCenterFacade.exportAllData(WeakReference(activity), compressFileUtils)
                }
            }
        })

    val profileNavClickListener: View.OnClickListener
        get() = createClickHandler(object : Action {
            override fun perform(view: View) {
                activityReference?.get()?.let { activity ->
                    if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
                        profileNavUtils.navigateToEmailPreferences(activity)
                    } else {
                        DialogUtils.SINGLE_INSTANCE.showNoInternetDialog(activity)
                    }
                }
            }
        })

    val consentClickListener: View.OnClickListener
        get() = createClickHandler(object : Action {
            override fun perform(view: View) {
                activityReference?.get()?.let { activity ->
                    commonNavUtils.navigateToDirections(
                        activity,
                        ProfileFragmentNewDirections.actionToPersonalisedConsentFragment()
                    )
                }
            }
        })

    val logoutClickListener: View.OnClickListener
        get() = createClickHandler(object : Action {
            override fun perform(view: View) {
                activityReference?.get()?.let { activity ->
                    if (activity is ProfileActivityDeprecated) {
                        profileNavUtilsDeprecated.openDataCenter(activityReference)
                    } else {
                        profileNavUtils.navigateToDataAccount(activity)
                    }
                    profileScreenSavedState.resetForRestore()
                }
            }
        })

    val resetAppClickListener: View.OnClickListener
        get() = createClickHandler(object : Action {
            override fun perform(view: View) {
                activityReference?.get()?.let { activity ->
                    if (isLandingScreen()) {
                        ResetAppUtils(activity as LandingScreenPhoneActivity).confirmCommunityReset(
                            communityLogoutHelper
                        )
                        // These two run right after confirmCommunityReset returns, within the same
                        // click.
                        profileScreenSavedState.resetForRestore()
                        oneSignalLoginHelper.logout()
                    }
                }
            }
        })
}
