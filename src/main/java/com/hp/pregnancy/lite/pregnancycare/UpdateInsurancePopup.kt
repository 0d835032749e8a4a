/*
 * Decides when to show the update-insurance popup, shows it, and records the user's response.
 * shouldShowForRegion requires the remote flag, fewer than MAX_SHOWN_COUNT prior showings, a saved
 * and supported user state, no chosen insurance and a 14-day cooldown. showPopup then opens the
 * sheet and stamps the show time that the cooldown reads. Responses feed back through preferences:
 * remind-later and dismiss each add one to the shown count, while saving a pregnancy care
 * selection raises the count to the maximum. Popup texts and provider lists come from
 * PregnancyCareRemoteFetchHandler.
 */
package com.hp.pregnancy.lite.pregnancycare

import android.content.Context
import android.content.Intent
import com.hp.pregnancy.compose.custom.bottomSheet.BottomSheetContainer
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.LongPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.PreferencesManager
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.journeyapi.PopupManager
import org.joda.time.DateTime
import org.joda.time.Days
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateInsurancePopup @Inject constructor(
    private val context: Context,
    private val pregnancyCareRemoteFetchHandler: PregnancyCareRemoteFetchHandler,
    private val popupManager: PopupManager,
) {

    /**
     * Set by shouldShowForRegion and read only by getUserState as a fallback. When no state is
     * saved, getUserState returns an empty string until a non-empty region has been passed in.
     */
    private var geoLocationRegion:String = ""
    private var lastResolvedState: String = ""
    fun saveUserSelection(state: String, brand: String, isPregnancyCareUser: Boolean?) {
        val pref = PreferencesManager
        pref.putString(StringPreferencesKey.USER_STATE, state)

        PPAnalyticsEventKmm(ANALYTICS_EVENT_ID_570)
            .setCategory(AnalyticsCategory.PERFORMANCE)
            .setAction(AnalyticsAction.SELECTED)
            .setParameter(AnalyticsParam.USER_SELECTED_STATE, state)
            .getEventId()

        // A null flag is treated like false. Setting the count to MAX_SHOWN_COUNT makes
        // shouldShowPopup fail while the count stays there. The else branch leaves the count
        // unchanged.
        if (isPregnancyCareUser == true) {
            pref.putString(StringPreferencesKey.USER_INSURANCE, brand)
            pref.putInt(IntPreferencesKey.INSURANCE_POPUP_SHOWN_COUNT, MAX_SHOWN_COUNT)

            PPAnalyticsEventKmm(ANALYTICS_EVENT_ID_570)
                .setCategory(AnalyticsCategory.PERFORMANCE)
                .setAction(AnalyticsAction.SELECTED)
                .setParameter(AnalyticsParam.INSURANCE_TYPE, brand)
                .getEventId()
        } else {
            pref.putString(StringPreferencesKey.USER_INSURANCE, "")
        }
        popupManager.finishCurrentPopup()
    }

    fun onRemindMeLater() {
        PPAnalyticsEventKmm(ANALYTICS_EVENT_ID_571)
            .setCategory(AnalyticsCategory.NAVIGATION)
            .setAction(AnalyticsAction.CLICKED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.REMIND_ME_LATER)
            .getEventId()

        // Remind-later and dismissal each use up one of the MAX_SHOWN_COUNT showings. Starting
        // from 0 with a limit of 3, the third such response makes the count check fail.
        PreferencesManager.putInt(IntPreferencesKey.INSURANCE_POPUP_SHOWN_COUNT, getShownCount()+1)
    }

    fun recordDismissed() {

        PPAnalyticsEventKmm(ANALYTICS_EVENT_ID_569)
            .setCategory(AnalyticsCategory.NAVIGATION)
            .setAction(AnalyticsAction.DISMISSED)
            .getEventId()

        val currentCount = getShownCount()
        PreferencesManager.putInt(IntPreferencesKey.INSURANCE_POPUP_SHOWN_COUNT, currentCount + 1)
    }
    fun isCooldownElapsed(): Boolean {
        val lastShownMillis = PreferencesManager
            .getLong(LongPreferencesKey.INSURANCE_POPUP_SHOWN_DATE)
        // Never shown before — OK to show
        if (lastShownMillis == 0L) return true

        // Both times are cut to midnight, so this counts calendar days. If the popup was shown at
        // 23:00 on the 1st, it can show again from 00:00 on the 15th. A stored time later than now
        // gives a negative count and keeps the popup hidden.
        val daysSince = Days.daysBetween(
            DateTime(lastShownMillis).withTimeAtStartOfDay(),
            DateTime.now().withTimeAtStartOfDay()
        ).days


        return daysSince >= 14
    }

    fun getShownCount(): Int {
        return PreferencesManager
            .getIntWithDefault(IntPreferencesKey.INSURANCE_POPUP_SHOWN_COUNT, 0)
    }

    fun isStateSupported(state: String): Boolean {
        return pregnancyCareRemoteFetchHandler.isStateSupported(state)
    }

    fun shouldShowForRegion(geoLocationRegion: String): Boolean {
        this.geoLocationRegion = geoLocationRegion

        return pregnancyCareRemoteFetchHandler.isOnboardingEnabled() &&
               shouldShowPopup() &&
                isCooldownElapsed()
    }

    fun shouldShowPopup(): Boolean {

        val pref = PreferencesManager

        // Only the saved state is checked here; the geolocated region passed to
        // shouldShowForRegion does not count as a selection.
        val userSelectedState = pref.getString(StringPreferencesKey.USER_STATE)

       return getShownCount() < MAX_SHOWN_COUNT &&
            userSelectedState.isNotEmpty() &&
            isStateSupported(userSelectedState) &&
            isInsuranceUnset()
    }

    private fun isInsuranceUnset(): Boolean {

        val insurance = PreferencesManager
            .getString(StringPreferencesKey.USER_INSURANCE)

        // The localized placeholder labels also count as unset, so a saved placeholder label is
        // treated the same as no insurance.
        return insurance.isEmpty() ||
                insurance == context.getString(R.string.select_option) ||
                insurance == context.getString(R.string.select)
    }

    fun showPopup() {
        val intent = Intent(context, BottomSheetContainer::class.java).apply {
            putExtra("AppPopupType", "Update_Insurance")
            // Needed because context is not necessarily an Activity, and starting an activity from
            // a non-Activity context requires a new task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
        // The timestamp is written when the popup is launched, not when it is answered, so the
        // 14-day cooldown counts from the launch.
        PreferencesManager.putLong(LongPreferencesKey.INSURANCE_POPUP_SHOWN_DATE, System.currentTimeMillis())
    }

    fun getPopupTitle(state: String):String{
        return pregnancyCareRemoteFetchHandler.getPopupText(state,InsurancePopupFields.POPUP_TITLE)
    }

    fun getPopupDescription(state: String):String{
        return pregnancyCareRemoteFetchHandler.getPopupText(state,InsurancePopupFields.POPUP_DESCRIPTION)
    }

    fun getInsuranceProviders(state: String):List<String>{
        return pregnancyCareRemoteFetchHandler.getInsuranceProviders(state)
    }
    fun getUserState():String{
        var userSelectedState = PreferencesManager.getString(StringPreferencesKey.USER_STATE)
        if(userSelectedState.isEmpty()){
            if(geoLocationRegion.isEmpty()){
                return ""
            }
            userSelectedState = geoLocationRegion
        }
        lastResolvedState = userSelectedState
        return userSelectedState
    }
}
