/*
 * Decides whether the current activity may show the force-update screen, and navigates to and away
 * from that screen through CommonNavUtils. canShowForceUpdate rules out certain activity types and
 * any launch that carries a deep-link source. navigateToForceUpdate packs its arguments into a
 * Bundle for a raw action id, while navigateToToday uses a generated directions object.
 */
package com.hp.pregnancy.util.navigation

import android.app.Activity
import com.hp.pregnancy.base.ForceUpdateFragmentDirections
import com.hp.pregnancy.base.PregnancyActivity
import com.hp.pregnancy.compose.custom.bottomSheet.BottomSheetContainer
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.onboarding.GooglePlusSignIn
import com.hp.pregnancy.lite.onboarding.SplashScreenActivity
import android.os.Bundle
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.webview.WebViewScreen
import com.hp.pregnancy.model.ForceUpdateTextModel
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkUtils
import javax.inject.Inject

class ForceUpgradeUtils @Inject constructor(private val commonNavUtils: CommonNavUtils) {

    /**
     * Returns false for sign-in, web view, splash, landing and bottom-sheet activities, and
     * whenever the intent extras give a non-empty deep-link source; a missing intent passes null
     * extras to getDeepLinkSource.
     */
    fun canShowForceUpdate(activity: PregnancyActivity): Boolean {
       return !(activity is GooglePlusSignIn ||
                activity is WebViewScreen ||
                activity is SplashScreenActivity ||
                activity is LandingScreenPhoneActivity ||
                activity is BottomSheetContainer ||
                DeeplinkUtils.getDeepLinkSource(activity.intent?.extras).isNotEmpty())
    }

    /**
     * The route starts at the cards feed's action. isHardUpdate, the body, CTA and headline texts
     * travel as the force-update screen's arguments.
     */
    fun navigateToForceUpdate(activity: Activity?, upgradeFrom: Int, isHardUpdate: Boolean, forceUpdateTextModel: ForceUpdateTextModel) {
        // These keys must match the argument names the destination reads. ctaText is filled from
        // primaryCTAText and headline from titleText.
        val directions = Bundle()
        directions.putInt("fromScreen", upgradeFrom)
        directions.putBoolean("isHardUpdate", isHardUpdate)
        directions.putString("bodyText", forceUpdateTextModel.bodyText)
        directions.putString("ctaText", forceUpdateTextModel.primaryCTAText)
        directions.putString("headline", forceUpdateTextModel.titleText)
        commonNavUtils.navigateSafely(activity, R.id.action_navigation_today_base_screen_to_force_update_screen, directions)
    }

    fun navigateToToday(activity: Activity?) {
        // Takes a directions object rather than an action id and Bundle, and passes no arguments
        // to the destination.
        val directions = ForceUpdateFragmentDirections.actionForceUpdateToToday()
        commonNavUtils.navigateToDirections(activity, directions)
    }
}
