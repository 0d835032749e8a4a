/*
 * Provides helpers around remote config flags, the Parse user's "udi" link and an account
 * migration flow. showMigrationFailedDialog records a failed-migration analytics event and then
 * shows a dialog whose continue button calls startMigrationOnboarding. That function stamps
 * install dates into PreferencesManager, resets a join-us counter and launches onboarding. Checks
 * that touch ParseUser catch exceptions, log them, and fall back to false or to doing nothing.
 */
@file:JvmName("UdiUtilsKt")

package com.hp.pregnancy.util

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import com.hp.config.DPRemoteConfig
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingController
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.parse.ParseUser
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Is true only when the remote config fetch succeeded and "RemoveLanding" reads true; if no fetch
 * has succeeded, the result is false whatever the default.
 */
fun isRemoveLandingEnabled() : Boolean =
    DPRemoteConfig.getInstance().isFetchSucceeded() &&
            DPRemoteConfig.getInstance().getBoolean("RemoveLanding" , true)

/**
 * Makes an exact, case-sensitive match of the remote "UserCountryCode" against "RU"; a missing
 * value reads as "" and so gives false.
 */
fun isUserCountryRussia(): Boolean =
    DPRemoteConfig.getInstance().getStringOrDefault("UserCountryCode", "") ==
            "RU"

/**
 * Gives false both when no user is logged in and when isLinked throws.
 */
fun isUdiLinked(): Boolean {
    return try {
        ParseUser.getCurrentUser()?.isLinked("udi") ?: false
    } catch (e : Exception) {
        logException(e)
        false
    }
}

fun startMigrationOnboarding(
    activity: AppCompatActivity,
    onboardingController: OnBoardingController
) {
    // The intent carries an empty deepLink and LOGIN_TYPE 4, and both are set before the activity
    // starts.
    val onBoardingIntent = onboardingController.createIntent(activity)
    onBoardingIntent.putExtra("deepLink", "")
    onBoardingIntent.putExtra(IntPreferencesKey.LOGIN_TYPE.keyName, 4)
    // The same instant is stored twice: once in Date.toString() form and once in a short
    // day-month-year form in the default locale.
    val date = Calendar.getInstance().time
    PreferencesManager.apply {
        putString(StringPreferencesKey.APP_INSTALL_DATE, date.toString())
        putString(
            StringPreferencesKey.USER_DATE_OF_INSTALL,
            SimpleDateFormat("dd MMM yy", Locale.getDefault()).format(
                date
            )
        )
        putInt(IntPreferencesKey.USER_COUNT_TO_JOIN_US, 0)
    }
    activity.startActivity(onBoardingIntent)
}


/**
 * Removes "userAge" from the current Parse user object only when that user is logged in, the
 * remote country is "RU" and the field is present; this function does not save the change.
 */
fun removeUserAgeForRussia() {
    try {
        if (isParseUserLoggedIn() && isUserCountryRussia() &&
            ParseUser.getCurrentUser().has("userAge")) {
            ParseUser.getCurrentUser().remove("userAge")
        }
    } catch (e: Exception) {
        logException(e)
    }
}

fun showMigrationFailedDialog(activity: AppCompatActivity, allowDismiss: Boolean, errorReasonForAnalytics: String,
                              onboardingController: OnBoardingController) {
    // Builds analytics event "438" with the failure reason before the dialog is shown.
    PPAnalyticsEventKmm("438")
        .setCategory(AnalyticsCategory.ONBOARDING)
        .setAction(AnalyticsAction.MIGRATE)
        .setParameter(AnalyticsParam.TYPE, AnalyticsValue.ACCOUNT)
        .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED)
        .setParameter(AnalyticsParam.ERROR_REASON, errorReasonForAnalytics)
        .getEventId()
    // When allowDismiss is false, cancel does nothing, continue starts onboarding, and the dialog stays open.
    DialogUtils.SINGLE_INSTANCE.displayAlertDialog(activity, activity.getString(R.string.udi_create_account_later),
        activity.getString(R.string.udi_create_account_later_description),
        activity.getString(R.string.continueText),
        { dialog, _ ->
            onMigrationRetryClicked(allowDismiss, activity, onboardingController, dialog)
        },
        activity.getString(R.string.cancel),
        { dialog, _ -> onMigrationCancelClicked(allowDismiss, dialog) })
}

/**
 * Cancel closes the dialog only when allowDismiss is true.
 */
fun onMigrationCancelClicked(allowDismiss: Boolean, dialog: DialogInterface) {
    if (!allowDismiss) {
        return
    }
    dialog.dismiss()
}

/**
 * Onboarding starts in both branches; in the dismissable case, the dialog is closed after the new
 * activity has been launched.
 */
private fun onMigrationRetryClicked(
    allowDismiss: Boolean,
    activity: AppCompatActivity,
    onboardingController: OnBoardingController,
    dialog: DialogInterface
) {
    if (!allowDismiss) {
        startMigrationOnboarding(activity, onboardingController)
        return
    }
    startMigrationOnboarding(activity, onboardingController)
    dialog.dismiss()
}
