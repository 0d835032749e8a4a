package com.hp.pregnancy.util

import android.text.TextUtils
import com.google.gson.Gson
import com.hp.config.DPRemoteConfig
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.model.CRMEnabledModel
import com.parse.ParseUser
import com.philips.dpudicomponent.UDIInterface
import com.philips.dpudicomponent.rest.apis.CustomerIdentityServiceUsers
import com.philips.hp.components.dpads.models.crm.AdCrmPopUp
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Weeks

/**
 * This class provides helper methods for CRM functionality.
 */
object CRMManager {

    private var preferencesManager = PreferencesManager

    /**
     * Returns the crm country flag from remote config.
     */
    @JvmStatic
    fun getCountry(): String {
        // A missing or unparsable config and a config without a country both log and return "".
        val crmCountry = loadCrmModel()?.country
        if (crmCountry == null) {
            logException(Exception("Unable to fetch country from crmEnabled4 from firebase"))
            return ""
        }
        return crmCountry
    }

    @JvmStatic
    fun getCrmState(): CRMState {
        val crmConfigStr = DPRemoteConfig.getInstance().getStringOrDefault("crmEnabled4", "")

        // DISABLED wins over opt-in, so an opted-in user with no valid email or no country reports
        // DISABLED.
        return if(crmConfigStr.isBlank() ||
            !isValidUserEmail(ParseUser.getCurrentUser()) ||
            !hasCountry())
                CRMState.DISABLED
            else if(isOptedIn())
                CRMState.OPTED_IN
            else
                CRMState.OPTED_OUT
    }

    /**
     * Returns CRM message to be shown to the user.
     */
    @JvmStatic
    fun getCrmMessage(): String {
        val context = PregnancyAppDelegate.getInstance().resources
        return context.getString(R.string.crm_message)
    }

    @JvmStatic
    fun isOptedIn(): Boolean {
        // A null current user counts as not opted in.
        return ParseUser.getCurrentUser() != null && ParseUser.getCurrentUser().getBoolean("optInMK")
    }

    @JvmStatic
    fun isOptedOut(): Boolean {
        // False when DISABLED, so this is not simply the inverse of isOptedIn.
        return getCrmState() == CRMState.OPTED_OUT
    }

    /**
     * This method checks if CRM popup needs to be shown to the user. The pop-up trigger is based on
     * cadence settings from remote config and other conditions based on the parameters.
     *
     * @param popUpCount Pop-up count
     * @param pregnancyAppUtils PregnancyAppUtils instance
     */
    @JvmStatic
    fun shouldShowPopup(popUpCount: Int, pregnancyAppUtils: PregnancyAppUtils): Boolean {
        val crmSettings = loadCrmModel()
        // Every condition must hold. A missing stored cadence date defaults to "", meaning no
        // pop-up recorded yet.
        return (isValidUserEmail(ParseUser.getCurrentUser()) && crmSettings != null
            && !pregnancyAppUtils.isPregnancyLoss() && !isOptedIn()
            && AdCrmPopUp.getCurrentAd() != null && AdCrmPopUp.getCurrentAd()?.content != null
            && hasCountry(crmSettings) && isCadenceSatisfied(crmSettings.activeDaysSinceFirstLaunch,
            crmSettings.cadence, preferencesManager.getStringWithDefault(
                StringPreferencesKey.CRM_CADENCE_POPUP, ""), popUpCount))
    }

    fun hasActiveDaysLaunched(activeDays: Int): Boolean {
        // A missing preference counts as one launch day, so activeDays of 0 or 1 passes at once.
        val appLaunchCount = preferencesManager.getIntWithDefault(IntPreferencesKey.ACTIVE_DAYS_LAUNCH, 1)
        return appLaunchCount >= activeDays
    }

    /**
     * Checks if cadence is met to show the CRM popup.
     *
     * @param activeDays Active days since first app launch
     * @param cadence Cadence to show the pop-up
     * @param popUpCadence Last recorded pop-up date
     */
    internal fun isCadenceSatisfied(activeDays: Int, cadence: Int?,
                           popUpCadence: String, popUpCount: Int): Boolean {
        // A null cadence is treated as 0.
        return hasActiveDaysLaunched( activeDays) &&
                isCadenceDue(cadence ?: 0, activeDays, popUpCadence, popUpCount)
    }

    /**
     * This method checks whether the current date is on/after cadence pop-up date.
     *
     * @param cadence Cadence to show the pop-up
     * @param activeDays Active days since first app launch
     * @param lastRecordedPopUpDate Last recorded pop-up date
     */
    private fun isCadenceDue(cadence: Int, activeDays: Int,
                             lastRecordedPopUpDate: String, popUpCount: Int): Boolean {
        val currentDate: DateTime = DateTime.now()

        if(cadence == 0 && activeDays == 0 ) {
            // With both settings at 0, it shows only on counts 0, 4, 8, and only if more than one
            // whole week has passed: 13 days gives 1 week (no), 14 days gives 2 (yes).
            if(popUpCount % 4 == 0 &&
                (TextUtils.isEmpty(lastRecordedPopUpDate) || Weeks.weeksBetween(
                        DateTime(lastRecordedPopUpDate), DateTime.now()).weeks > 1)
            ) {
                return true
            }
            return false
        }

        if (!TextUtils.isEmpty(lastRecordedPopUpDate)) { // find difference between today and last_cadence_pop_up_date
            // Cadence 0 here never reshows after the first pop-up. With cadence 7, six days gives
            // false and seven gives true. A date string Joda cannot parse throws
            // IllegalArgumentException.
            return Days.daysBetween(DateTime(lastRecordedPopUpDate), currentDate).days >= cadence && cadence != 0
        } else if (TextUtils.isEmpty(lastRecordedPopUpDate)) { // first time there is no last_cadence_pop_up_date - show pop_up
            // With no recorded date the pop-up shows regardless of cadence.
            return true
        }

        return false
    }

    private fun loadCrmModel(): CRMEnabledModel? {
        val crmConfigStr = DPRemoteConfig.getInstance().getStringOrDefault("crmEnabled4", "")

        return try {
            // Empty or malformed config yields null, which callers treat as CRM unavailable.
            Gson().fromJson(crmConfigStr, CRMEnabledModel::class.java)
        } catch(exception: Exception) {
            null
        }
    }

    fun hasValidUserEmail(): Boolean = isValidUserEmail(ParseUser.getCurrentUser())

    /**
     * The default argument re-reads and re-parses the remote config on every call.
     */
    fun hasCountry(crmModel: CRMEnabledModel? = loadCrmModel()): Boolean =
        crmModel?.country?.isNotEmpty() ?: false

    fun registerCustomerIdentity(udiInterface: UDIInterface, accessToken: String) {
        // Does nothing when the config cannot be parsed.
        loadCrmModel()?.let {
            CustomerIdentityServiceUsers
                .setProfile(udiInterface.getLocaleForMarketingCountry(it.country),
                    accessToken)
        }
    }
}
