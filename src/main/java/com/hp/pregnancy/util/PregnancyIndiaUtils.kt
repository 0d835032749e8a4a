/*
 * Decides whether the user is treated as being in India and gates features on that decision.
 * Remote config supplies an OptionsForIndia JSON blob, and isIndiaUser combines it with the SIM
 * country and a stored preference. The first result worked out after a successful remote fetch is
 * written to preferences, and later results do not replace it. showComingSoonIfIndia uses the
 * decision to show a coming-soon dialog.
 */
package com.hp.pregnancy.util

import android.content.Context
import android.telephony.TelephonyManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.hp.config.DPRemoteConfig
import com.hp.config.testconfig.TestConfig
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.model.OptionsForIndia
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import java.util.Locale

fun getOptionsForIndia(): OptionsForIndia {
    // Falls back to default options when the fetch has not succeeded, the value is empty, or the
    // JSON fails to parse; parse failures are recorded to Crashlytics.
    if (DPRemoteConfig.getInstance().isFetchSucceeded()) {
        val json =
            DPRemoteConfig.getInstance().getStringOrDefault("OptionsForIndia", "")

        if (json.isNotEmpty()) {
            return try {
                Gson().fromJson(json, OptionsForIndia::class.java)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("Invalid JSON in OptionsForIndia", e))
                OptionsForIndia()
            }
        }
    }
    return OptionsForIndia()
}

fun isIndiaUser(context: Context): Boolean {
    // In debug builds detection is off unless the test config turns on IndiaDetection.
    if (isDebugBuild() && !TestConfig.getInstance().getBoolean("IndiaDetection", false)) {
        return false
    }
    val options = getOptionsForIndia()
    // A stored true sticks while allowUnlock is false. With allowUnlock true, or a stored false,
    // the flag is worked out again from the options and the SIM.
    if (PreferencesManager.getBooleanFromString(StringPreferencesKey.COUNTRY_IS_INDIA) &&
        !options.allowUnlock
    ) {
        return PreferencesManager.getBooleanFromString(StringPreferencesKey.COUNTRY_IS_INDIA)
    }
    val isSimSetInIndia = isSimInIndia(context)
    // For example, countryIsIndia false, checkSimIsInIndia true and SIM ISO "in" give true, since
    // the ISO is uppercased before comparing.
    val countryIsIndia = options.countryIsIndia ||
            (options.checkSimIsInIndia && isSimSetInIndia)
    updateIndiaPreference(countryIsIndia)
    return countryIsIndia
}

fun isSimInIndia(context: Context): Boolean {
    return try {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // A null SIM ISO throws at !!, and the catch turns that into false plus a Crashlytics
        // report.
        telephonyManager.simCountryIso!!.uppercase(Locale.ENGLISH) == "IN"
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(Exception("Unable to get the SIM", e))
        false
    }
}

fun updateIndiaPreference(countryIsIndia: Boolean) {
    // Writes only after a successful fetch and only if no value is stored yet, so a later,
    // different result does not overwrite the first.
    if (DPRemoteConfig.getInstance().isFetchSucceeded() &&
        !PreferencesManager.containsKey(StringPreferencesKey.COUNTRY_IS_INDIA)
    ) {
        saveIndiaFlag(countryIsIndia)
    }
}

fun saveIndiaFlag(countryIsIndia: Boolean) {
    persistCountryIsIndia(countryIsIndia)
}

fun persistCountryIsIndia(isIndia: Boolean) {
    PreferencesManager.putBooleanAsString(StringPreferencesKey.COUNTRY_IS_INDIA, isIndia)
}

fun showComingSoonIfIndia(context: Context): Boolean {
    return if (isIndiaUser(context)) {
        DialogUtils.SINGLE_INSTANCE.showComingSoonFeatureDialog(
            context,
            context.resources.getString(R.string.coming_soon),
            context.resources.getString(R.string.missing_feature_description),
            AnalyticsValue.BLOCKED_FEATURE.rawValue
        )
        // true tells the caller that the dialog was shown in place of the feature.
        true
    } else {
        false
    }
}
