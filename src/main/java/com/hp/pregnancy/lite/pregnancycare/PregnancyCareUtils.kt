/*
 * Helpers for the insurance step of onboarding: they record the chosen region and insurance for
 * analytics, save the insurance choice, and open the insurance disclaimer sheet. Region tracking
 * runs only while the remote onboarding flag is on. It reads the insurance saved by
 * saveInsuranceType, so the event carries whatever choice was stored before the call.
 */
package com.hp.pregnancy.lite.pregnancycare

import android.app.Activity
import android.content.Intent
import com.hp.pregnancy.analytics.AnalyticsStateVariables
import com.hp.pregnancy.compose.custom.bottomSheet.BottomSheetContainer
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.onboarding.OnBoardingAnalyticsCategoryProvider
import com.hp.pregnancy.util.PreferencesManager
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import javax.inject.Inject

class PregnancyCareUtils @Inject constructor(private val remoteFetchHandler: PregnancyCareRemoteFetchHandler, private val onBoardingAnalyticsCategoryProvider: OnBoardingAnalyticsCategoryProvider) {

    fun trackRegionSelection(
        userSelectedRegion: String,
        geoLocationRegion: String) {
        if(remoteFetchHandler.isOnboardingEnabled()) {
            val analyticsVariables = AnalyticsStateVariables
            analyticsVariables.trackInsurance()

            // An empty user choice falls back to the geolocated region for the analytics state,
            // while the event below still sends both raw values.
            if(userSelectedRegion.isEmpty()){
                analyticsVariables.setUserSelectedState(geoLocationRegion)
            }else{
                analyticsVariables.setUserSelectedState(userSelectedRegion)
            }

            val userInsurance = PreferencesManager.getStringWithDefault(StringPreferencesKey.USER_INSURANCE,"")
            PPAnalyticsEventKmm("507")
                .setCategory(onBoardingAnalyticsCategoryProvider.resolveAnalyticsCategory())
                .setAction(AnalyticsAction.SELECTED)
                .setParameter(AnalyticsParam.GEO_LOCATION_REGION, geoLocationRegion)
                .setParameter(AnalyticsParam.USER_SELECTED_REGION, userSelectedRegion)
                .setParameter(AnalyticsParam.INSURANCE_TYPE, userInsurance)
                .getEventId()
        }
    }

    fun saveInsuranceType(insuranceType: String, defaultSelectOptionString:String){
        // Choosing the placeholder option stores an empty string, which isInsuranceUnset in
        // UpdateInsurancePopup treats as no insurance chosen.
        if(insuranceType == defaultSelectOptionString){
            PreferencesManager.putString(StringPreferencesKey.USER_INSURANCE, "")
        }else{
            PreferencesManager.putString(StringPreferencesKey.USER_INSURANCE, insuranceType)
        }
    }

    fun showInsuranceDisclaimer(activity: Activity) {
        val intent = Intent(activity, BottomSheetContainer::class.java)
        // The AppPopupType extra picks the disclaimer sheet; UpdateInsurancePopup.showPopup uses
        // the same key with a different value.
        intent.putExtra("AppPopupType","Insurance_Disclaimer")
        activity.startActivity(intent)
    }

}
