/*
 * Supplies the click listeners behind the profile menu items, plus the Play Store launch used by
 * rate us. Most listeners read the activity from the weak reference when clicked, so an absent or
 * collected activity turns many actions into no-ops. Rate us and Baby Plus first build an
 * analytics event, then open the store or an external link. Navigation goes through
 * profileNavUtils, or a deprecated path when the current activity is ProfileActivityDeprecated.
 * createClickHandler, openScreen and the navigation helpers come from BaseProfileInteractor.
 */
package com.hp.pregnancy.lite.profile.options.interactors

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.compose.custom.bottomSheet.BottomSheetContainer
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.premium.premiumfeed.PremiumScreenContainer
import com.hp.pregnancy.lite.profile.options.ProfileActivityDeprecated
import com.hp.pregnancy.util.AssetsHtmlUtils
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating
import com.hp.pregnancy.util.handleException
import com.hp.pregnancy.util.addFragmentToContainer
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import java.lang.ref.WeakReference
import javax.inject.Inject

class ProfileMenuSectionInteractor @Inject constructor(
    val activityRef: WeakReference<FragmentActivity>?,
    var analyticsUtil: AnalyticsUtil
) : BaseProfileInteractor(activityRef) {

    fun openPlayStore() {
        val appPackageName = PregnancyAppDelegate.getInstance().packageName
        activityRef?.let { activityRef ->
            activityRef.get()?.apply {
                // When no app handles the market scheme, ActivityNotFoundException is caught and
                // the same package id is opened as a Play Store web URL instead.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$appPackageName")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // No store app installed, fall back to the web page
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                }
            }
        }
    }

    /**
     * Unlike the other listeners this one is a plain View.OnClickListener with its own try/catch,
     * passing any exception to handleException. The activity may be null when handed to
     * openProfileSettings.
     */
    fun settingsClickListener() = View.OnClickListener {
        try {
            profileNavUtils.openProfileSettings(activityRef?.get())
        } catch (e: Exception) {
            handleException(e)
        }
    }

    /**
     * Starts BottomSheetContainer with two string extras naming the popup type and the screen it
     * came from; a null activity means no launch.
     */
    fun tellFriendClickListener() = createClickHandler {
        activityRef?.get()?.let {
            val intent = Intent(it, BottomSheetContainer::class.java)
            intent.putExtra("AppPopupType", "TellAFriend")
            intent.putExtra("FromScreen", "Profile")
            it.startActivity(intent)
        }
    }

    fun rateUsClickListener() = createClickHandler {
        // The event is assembled with category, action and rate-us type before the store is
        // opened, so it is built even if the store launch then fails.
        PPAnalyticsEventKmm("114")
            .setCategory(AnalyticsCategory.PROFILE)
            .setAction(AnalyticsAction.CLICKED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.RATE_US)
            .getEventId()
        openPlayStore()
    }

    fun aboutUsClickListener() = createClickHandler {
        // The page URL is the resolved assets base with the About_Us.html file name appended; the
        // activity passed to resolve it may be null.
        val url = AssetsHtmlUtils.resolveAssetsUrl(activityRef?.get()) + "About_Us.html"
        // The deprecated profile activity gets the deprecated web-screen helper; any other
        // activity, or none, uses profileNavUtils.openWebScreen with the same title, URL and
        // analytics screen name.
        if (activityRef?.get() is ProfileActivityDeprecated) {
            profileNavUtilsDeprecated.openProfileWebScreen(
                activityRef,
                R.string.about_us,
                url,
                AnalyticsScreen.ABOUT_US.rawValue
            )
        } else {
            profileNavUtils.openWebScreen(
                "true",
                null,
                R.string.about_us,
                url,
                AnalyticsScreen.ABOUT_US.rawValue,
                activityRef
            )
        }
    }

    /**
     * Terms, credits and privacy all go through openScreen with a title resource, a link resource
     * and the analytics screen to report.
     */
    fun termsOfUseClickListener() = createClickHandler {
        openScreen(R.string.terms_of_use, R.string.terms_link, AnalyticsScreen.TERMS_OF_USE)
    }

    fun creditsClickListener() = createClickHandler {
        openScreen(R.string.credits, R.string.credits_link, AnalyticsScreen.CREDITS)
    }

    fun privacyPolicyClickListener() = createClickHandler {
        openScreen(
            R.string.privacy_policy, R.string.privacy_link, AnalyticsScreen.PRIVACY_POLICY
        )
    }

    fun babyPlusClickListener() = createClickHandler {
        // Builds a cross-promotion event naming Baby Plus, then opens the download link with the
        // possibly null activity.
        PPAnalyticsEventKmm("204")
            .setCategory(AnalyticsCategory.SUPPORT)
            .setAction(AnalyticsAction.CLICKED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.CROSS_PROMOTION)
            .setParameter(AnalyticsParam.APP, AnalyticsValue.BABY_PLUS)
            .getEventId()
        PregnancyAppUtilsDeprecating.openLink(activityRef?.get(), "https://promo.example/app-download")
    }

    /**
     * Inside the deprecated profile activity, the coupon screen is added as a
     * PremiumScreenContainer fragment in profileFragmentHolder under the tag saved_coupon_list.
     * Any other activity navigates through navigateToProfileOrCards, and a null activity does
     * nothing.
     */
    fun couponsClickListener() = createClickHandler {
        activityRef?.get()?.let { activity ->
            if (activity is ProfileActivityDeprecated) {
                addFragmentToContainer(
                    activity,
                    PremiumScreenContainer(),
                    R.id.profileFragmentHolder,
                    null,
                    "saved_coupon_list"
                )
            } else {
                profileNavUtils.navigateToProfileOrCards(activity)
            }
        }
    }
}
