package com.hp.pregnancy.util.navigation

import android.app.Activity
import com.hp.pregnancy.base.ForceUpdateFragmentDirections
import com.hp.pregnancy.base.PregnancyActivity
import com.hp.pregnancy.compose.custom.bottomSheet.BottomSheetContainer
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.onboarding.GooglePlusSignIn
import com.hp.pregnancy.lite.onboarding.SplashScreenActivity
import com.hp.pregnancy.lite.today.CardsFeedFragmentDirections
import com.hp.pregnancy.lite.webview.WebViewScreen
import com.hp.pregnancy.model.ForceUpdateTextModel
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkUtils
import javax.inject.Inject

class ForceUpgradeUtils @Inject constructor(private val commonNavUtils: CommonNavUtils) {

    /**
     * Returns false on sign-in, web view, splash, landing and bottom-sheet screens, or when the
     * activity was opened from a deeplink.
     */
    fun canShowForceUpdate(activity: PregnancyActivity): Boolean {
       return !(activity is GooglePlusSignIn ||
                activity is WebViewScreen ||
                activity is SplashScreenActivity ||
                activity is LandingScreenPhoneActivity ||
                activity is BottomSheetContainer ||
                DeeplinkUtils.isDeeplinked(activity))
    }

    /**
     * The route starts at the cards feed's action. isHardUpdate travels as the isCritical
     * argument, and the version and button texts are copied from the model.
     */
    fun navigateToForceUpdate(activity: Activity?, upgradeFrom: Int, isHardUpdate: Boolean, forceUpdateTextModel: ForceUpdateTextModel) {
        val directions = CardsFeedFragmentDirections.actionNavigationTodayBaseScreenToForceUpdateScreen()
        directions.setUpgradeFrom(upgradeFrom)
        directions.setIsCritical(isHardUpdate)
        directions.setToVersion(forceUpdateTextModel.toVersion)
        directions.setPositiveCta(forceUpdateTextModel.positiveCta)
        directions.setNegativeCta(forceUpdateTextModel.negativeCta)
        commonNavUtils.navigateByDirectionID(activity, directions)
    }

    /**
     * Leaves the force-update screen for Today through that fragment's own action.
     */
    fun navigateToToday(activity: Activity?) {
        val directions = ForceUpdateFragmentDirections.actionNavigationForceUpdateToToday()
        commonNavUtils.navigateByDirectionID(activity, directions)
    }
}
