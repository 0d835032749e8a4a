/*
 * Sends a community screen to contact support, terms and conditions, or community onboarding.
 * Support and terms read a deep link string from resources and pass it to
 * LinkNavigationController, tagged with the Community deeplink source. Onboarding first records
 * Community as the pending onboarding origin and then opens the sign-up activity. Every method
 * does nothing when the activity is null.
 */
package com.hp.pregnancy.lite.community.utils

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.OnBoardedFrom
import com.hp.pregnancy.lite.onboarding.OnBoardingStatusUtils
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkUtils
import javax.inject.Inject

class CommunityNavUtils @Inject constructor(
    val commonNavUtils: CommonNavUtils,
    val linkNavigationController: LinkNavigationController,
    val onBoardingStatusUtils: OnBoardingStatusUtils
) {
    fun openContactSupport(activity: FragmentActivity?) {
        activity?.let {
            val link = it.getString(R.string.contact_support_deeplink)
            linkNavigationController.navigateToLink(
                link,
                it,
                DeeplinkSource.Community.source
            )

        }
    }

    fun navigateToCommunityOnboarding(activity: FragmentActivity?) {
        activity?.let { fragmentActivity ->
            onBoardingStatusUtils.setOnboardPending(OnBoardedFrom.Community)
            val uri = Uri.EMPTY
            // No link data is forwarded: the Uri is Uri.EMPTY and both string arguments are empty.
            DeeplinkUtils.navigateToSignUpActivity(
                fragmentActivity,
                false,
                "",
                "",
                uri,
                true
            )
        }
    }

    fun openTermsAndConditions(activity: FragmentActivity?) {
        activity?.let {
            // The link comes from a string resource, so it follows the activity's resource
            // configuration.
            val link =
                it.getString(R.string.terms_community_deeplink_uri)
            linkNavigationController.navigateToLink(
                link,
                it,
                DeeplinkSource.Community.source
            )
        }
    }
}
