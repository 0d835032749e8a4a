/*
 * Turns the extras of an incoming intent into navigation to the profile sub-graph. handleDeeplink
 * builds a fresh keys bundle from the extras. navigate copies the deeplink source onto it and
 * calls ProfileNavUtils. Any exception thrown by navigation is recorded through CrashlyticsHelper
 * instead of propagating.
 */
package com.hp.pregnancy.lite.profile

import android.content.Intent
import android.os.Bundle
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.util.navigation.ProfileNavUtils
import javax.inject.Inject

class ProfileDeeplinkHandler @Inject constructor(private val profileNavUtils: ProfileNavUtils) {

    fun handleDeeplink(intent: Intent, weakReferenceActivity: LandingScreenPhoneActivity) {
        intent.extras?.let { bundle ->
            if(bundle.containsKey("fromDueDate")){
                val dailyLinkBundle = buildDueDateBundle(bundle)
                navigate(dailyLinkBundle,bundle,weakReferenceActivity)
            }else if(bundle.containsKey("isFromDailyLink")){
                val dailyLinkBundle = buildDailyLinkBundle(bundle)
                navigate(buildDailyLinkBundle(bundle),bundle,weakReferenceActivity)
            }
        }
    }

    fun navigate(
        keysBundle: Bundle,
        deeplinkBundle: Bundle,
        weakReferenceActivity: LandingScreenPhoneActivity
    ) {
        // This runs before navigation so the copied keys are already in the bundle handed to the
        // nav graph.
        mapFromDeeplink(keysBundle, deeplinkBundle)
        try {
            profileNavUtils.navigateToProfileSubGraph(weakReferenceActivity, keysBundle)
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
        }
    }

    fun mapFromDeeplink(
        keysBundle: Bundle,
        bundle: Bundle
    ) {
        // getInt returns 0 for a missing key, which falls to else. Values 5, 6 and 15 are copied
        // under From_deeplink, while 13 and 14 go under scroll_to instead. Any other value adds
        // nothing.
        when (bundle.getInt("From_deeplink")) {
            5 -> keysBundle.putInt(
                "From_deeplink",
                5
            )

            6 -> keysBundle.putInt(
                "From_deeplink",
                6
            )

            13 -> keysBundle.putInt(
                "scroll_to",
                13
            )

            14 -> keysBundle.putInt(
                "scroll_to",
                14
            )

            15 -> keysBundle.putInt(
                "From_deeplink",
                15
            )

            else -> {}
        }
    }

    fun buildDueDateBundle(bundle: Bundle) = Bundle().apply {
        // Any value other than 1 is normalised to 0, including a missing key, which getInt reads
        // as 0.
        if(bundle.getInt("fromDueDate")==1){
            putInt("fromDueDate", 1)
        }else{
            putInt("fromDueDate", 0)
        }
    }

    fun buildDailyLinkBundle(bundle: Bundle) = Bundle().apply {
        // A false or missing flag yields an empty bundle rather than one holding false.
        if (bundle.getBoolean("isFromDailyLink")) {
            putBoolean("isFromDailyLink", true)
        }
    }
}
