/*
 * Opens profile web screens and the delete data account flow by starting activities with explicit
 * intents instead of navigation actions. Both web methods pack their extras with
 * buildWebScreenBundle. They then start the activity through launchWithBlur, which on tablets
 * first runs BlurBehind and starts the activity in its callback. Each method takes a weak
 * reference and does nothing once the activity behind it is gone.
 */
package com.hp.pregnancy.util.navigation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.faradaj.blurbehind.BlurBehind
import com.hp.pregnancy.constants.CommonConstants
import com.hp.pregnancy.lite.AboutUsWebScreenActivity
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.WebScreenActivity
import com.hp.pregnancy.lite.profile.DataCenterFacade
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import java.lang.ref.WeakReference
import javax.inject.Inject

class ProfileNavUtilsDeprecated @Inject constructor(){

    fun openDataCenter(weakReference: WeakReference<FragmentActivity>?) {
        weakReference?.get()?.let {
            DataCenterFacade.openDeleteDataAccount(WeakReference(it))
        }
    }

    fun openProfileWebScreen(
        weakReference: WeakReference<FragmentActivity>?,
        heading: Int,
        linkUrl: String,
        analyticsScreen: String,

    ) {
        weakReference?.get()?.let {
            // The about-us heading selects its own activity, and every other heading uses the
            // general web screen. IsFromProfile is set to the string true here.
            val webIntent: Intent = if (heading == R.string.about_us) {
                Intent(it, AboutUsWebScreenActivity::class.java)
            } else {
                Intent(it, WebScreenActivity::class.java)
            }
            webIntent.putExtras(buildWebScreenBundle("true", heading, linkUrl, analyticsScreen))
            launchWithBlur(weakReference, webIntent)
        }
    }

    fun openWebScreenWithTitle(
        weakReference: WeakReference<FragmentActivity>?,
        heading: Int,
        title: Int,
        analyticScreen: AnalyticsScreen
    ) {
        weakReference?.get()?.let {
            val webIntent = Intent(it, WebScreenActivity::class.java).apply {
                // The title resource's string is used as the URL. A null profile flag leaves the
                // IsFromProfile key out.
                val url = it.getString(title)
                putExtras(buildWebScreenBundle(null, heading, url, analyticScreen.rawValue))
            }
            launchWithBlur(weakReference, webIntent)
        }
    }

    private fun launchWithBlur(activityWeakReference: WeakReference<FragmentActivity>?, intentToOpen: Intent) {
        activityWeakReference?.get()?.let {
            // On tablets the screen is opened over a blurred copy of the current one
            if (LandingScreenPhoneActivity.isTablet()) {
                BlurBehind
                    .getInstance()
                    .execute(it) {
                        // The start happens inside the BlurBehind callback, so the finishing state
                        // is checked there rather than before the blur.
                        startActivityIfNotFinishing(it, intentToOpen)
                    }
            } else { it.startActivity(intentToOpen) }
        }
    }

    companion object {
        private fun startActivityIfNotFinishing(
            activity: FragmentActivity,
            intent: Intent
        ) {
            if (!activity.isFinishing) {
                activity.startActivity(intent)
            }
        }
    }

    /**
     * IsFromProfile is added only when non-null. Heading, the URL key and AnalyticsScreen are
     * always written, the last one possibly as null.
     */
    private fun buildWebScreenBundle(isFromProfile: String?, heading: Int, linkUrl: String, analyticsScreen: String?): Bundle {
        val bundle = Bundle().apply {
            isFromProfile?.let { putString("IsFromProfile", it) }
            putInt("Heading", heading)
            putString(CommonConstants.URL.camelCase, linkUrl)
            putString("AnalyticsScreen", analyticsScreen)
        }
        return bundle
    }
}
