/*
 * Supplies click listeners for the About section's credits, terms, privacy and about-us entries.
 * The first three pass string resources to the base openScreen, which checks the network. About-us
 * instead builds an asset URL and opens it directly, with no network check. It chooses the
 * deprecated or current navigation helper by activity type.
 */
package com.hp.pregnancy.lite.profile.options.interactors

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.profile.options.ProfileActivityDeprecated
import com.hp.pregnancy.util.AssetsHtmlUtils
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import java.lang.ref.WeakReference
import javax.inject.Inject

class ProfileAboutSectionInteractor @Inject constructor(weakActivityContext: WeakReference<FragmentActivity>?) :
    BaseProfileInteractor(weakActivityContext) {

    override val activityReference: WeakReference<FragmentActivity>? = weakActivityContext

    // Interactions
    val creditsClickListener: View.OnClickListener
        get() = createClickHandler(object : Action {
            override fun perform(view: View) {
                openScreen(
                    R.string.credits,
                    R.string.credits_link,
                    AnalyticsScreen.CREDITS
                )
            }
        })

    val termsClickListener: View.OnClickListener
        get() = createClickHandler(object : Action {
            override fun perform(view: View) {
                openScreen(
                    R.string.terms_of_use,
                    R.string.terms_link,
                    AnalyticsScreen.TERMS_OF_USE
                )
            }
        })

    val privacyClickListener: View.OnClickListener
        get() = createClickHandler(object : Action {
            override fun perform(view: View) {
                openScreen(
                    R.string.privacy_policy,
                    R.string.privacy_link,
                    AnalyticsScreen.PRIVACY_POLICY
                )
            }
        })

    val aboutUsClickListener: View.OnClickListener
        get() = createClickHandler(object : Action {
            override fun perform(view: View) {
                // The page name is appended to whatever base URL resolveAssetsUrl returns for the
                // activity.
                val url = AssetsHtmlUtils.resolveAssetsUrl(activityReference?.get()) + "About_Us.html"
                val activity = activityReference?.get()
                // The activity is read again here; if it was collected, the is-check fails and the
                // current helper receives the reference instead.
                if (activity is ProfileActivityDeprecated) {
                    profileNavUtilsDeprecated.openProfileWebScreen(
                        activityReference,
                        R.string.about_us,
                        url,
                        AnalyticsScreen.ABOUT_US.rawValue
                    )
                } else {
                    // The current helper takes the weak reference itself rather than the activity.
                    profileNavUtils.openWebScreen(
                        "true",
                        null,
                        R.string.about_us,
                        url,
                        AnalyticsScreen.ABOUT_US.rawValue,
                        activityReference
                    )
                }
            }
        })
}
