/*
 * Turns a login-state change into OneSignal consent and login. State "1" uses the locally stored
 * OPTINDB_PPLUS flag when isCurrentUserNull() is true, and otherwise uses the Parse user's optInDB
 * field when any login is linked. State "0" uses optInDB only when LOGIN_TYPE is 5. Consent is set
 * before loginToOnesignal, and only the Parse path follows a successful login with a CRM audience
 * profile.
 */
package com.hp.pregnancy.lite.onesignal

import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.crm.audience.CRMAudienceCoordinator
import com.hp.pregnancy.lite.parse.ParseUtils
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.isCurrentUserNull
import com.onesignal.OneSignal
import com.parse.ParseUser
import javax.inject.Inject

class OneSignalOnboardingTrigger @Inject constructor(
    private val oneSignalLoginHelper: OneSignalLoginHelper,
    private val oneSignalEventsHandler: OneSignalEventsHandler,
    private val crmAudienceCoordinator: CRMAudienceCoordinator
) {
    /**
     * The branches are tried in order, so the first match wins; any other state, or a failed
     * condition, changes nothing.
     */
    fun onLoginStateChanged(loginState: String) {
        if (loginState == "1" && isCurrentUserNull()) {
            optInPplusUser()
        } else if (loginState == "1" && ParseUtils.isAnyLoginLinked()) {
            optInFromParseUser()
        } else if (loginState == "0" && isUdiLoginType()) {
            optInFromParseUser()
        }
    }

    fun isUdiLoginType(): Boolean {
        return (PreferencesManager.getIntWithDefault(
            IntPreferencesKey.LOGIN_TYPE, -1
        ) == 5)
    }

    fun optInPplusUser() {
        if (PreferencesManager.getBooleanWithDefault(BooleanPreferencesKey.OPTINDB_PPLUS, false)) {
            OneSignal.consentGiven = true

            oneSignalLoginHelper.loginToOnesignal()
        }
    }

    fun optInFromParseUser() {
        val currentUser = ParseUser.getCurrentUser() ?: return

        if (currentUser.getBoolean("optInDB")) {
            OneSignal.consentGiven = true

            oneSignalLoginHelper.loginToOnesignal(onLoginComplete = { isSuccess -> onCrmOptInResult(isSuccess) })
        }
    }

    private fun onCrmOptInResult(isSuccess: Boolean) {
        // This needs both a successful login and the CRM switch preference, which defaults to
        // false when unset.
        if (isSuccess && PreferencesManager.getBooleanWithDefault(BooleanPreferencesKey.P_PLUS_CRM_SWITCH_ENABLED, false)) {
            crmAudienceCoordinator.createAudienceProfileInBackground()
        }
    }
}
