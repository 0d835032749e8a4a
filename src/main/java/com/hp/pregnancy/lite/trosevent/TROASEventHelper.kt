/*
 * Logs one-time Firebase "troas_value_event" events that carry a USD value and a type. Each public
 * track method first checks a boolean preference named after its event type and logs only when
 * that preference is unset. It then sets the preference, so each event is sent at most once for as
 * long as those preferences are kept. trackSecondOpen also requires a recent install date and a
 * check on the record count of the management database.
 */
package com.hp.pregnancy.lite.trosevent

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.trosevent.TROASConstants.CURRENCY
import com.hp.pregnancy.lite.trosevent.TROASConstants.EVENT_ACCOUNT_CREATED
import com.hp.pregnancy.lite.trosevent.TROASConstants.EVENT_ONBOARDING_COMPLETE
import com.hp.pregnancy.lite.trosevent.TROASConstants.EVENT_PACKAGE_AD
import com.hp.pregnancy.lite.trosevent.TROASConstants.EVENT_SECOND_OPEN
import com.hp.pregnancy.lite.trosevent.TROASConstants.EVENT_SUBSCRIBED
import com.hp.pregnancy.lite.trosevent.TROASConstants.TROAS_TYPE
import com.hp.pregnancy.lite.trosevent.TROASConstants.TROAS_VALUE_EVENT
import com.hp.pregnancy.lite.trosevent.TROASConstants.USD_CURRENCY
import com.hp.pregnancy.lite.trosevent.TROASConstants.VALUE
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.createDateFormat
import com.hp.pregnancy.util.logException
import com.philips.dbcomponent.MgmtDatabaseManager
import java.util.TimeZone
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * The PreferencesManager is used only to obtain the SharedPreferences instance that holds the
 * install date and the recorded flags.
 */
class TROASEventHelper @Inject constructor(
    val context: Context,
    preferencesManager: PreferencesManager,
    val mgmtDatabaseManager: MgmtDatabaseManager,
    val pregnancyWeekMonthUtils : PregnancyWeekMonthUtils
) {

    // Dependencies
    private val gson = Gson()
    

    // Firebase
    private var firebaseAnalytics: FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)

    // Shared Preferences
    private var sharedPreferences: SharedPreferences = preferencesManager.getSharedPreferences(context)


    /**
     * Reduces both the stored install timestamp and the current UTC time to yyyy-MM-dd strings and
     * compares the day count between them. For example, an install on the 10th checked on the 12th
     * counts as recent if the helper returns 2. Any parse or date failure is caught, logged and
     * treated as not recent.
     */
    private fun isInstalledRecently(): Boolean {


        return try {

            sharedPreferences.getString(StringPreferencesKey.INSTALL_DATE.keyName, "")?.run {

                // The current time is converted to UTC and to a string so that the same UTC
                // pattern used for the stored date can parse it.
                val currentDate = DateTime(DateTime.now(), DateTimeZone.UTC).toString()

                val utcFormat = createDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }

                val simpleDateFormat = createDateFormat("yyyy-MM-dd")
                val installDate = utcFormat.parse(this)?.let {
                    simpleDateFormat.format(it)
                }
                val today =
                    utcFormat.parse(currentDate)?.let { simpleDateFormat.format(it) }
                if (installDate != null && today != null) {
                    val dateDiff =
                        pregnancyWeekMonthUtils.getDaysBetweenDates(
                            installDate,
                            today
                        )
                    dateDiff < 3
                } else {
                    false
                }

            } ?: false
        } catch (exp: Exception) {
            logException(exp)
            Logger.debug("TROAS", exp.localizedMessage)
            false
        }
    }

    private fun hasMgmtRecord(): Boolean {
        //Check for MgmtRecord
        val record = mgmtDatabaseManager.getRecordCount()
        return record == 2
    }

    /**
     * Event type names are used directly as preference keys, in the same SharedPreferences that
     * holds the install date.
     */
    private fun isEventRecorded(eventName: String): Boolean {
        // Already Recorded
        return sharedPreferences.getBoolean(
            eventName,
            false
        )
    }

    /**
     * apply() writes asynchronously, but the in-memory value is updated at once, so an immediate
     * second call already sees the flag.
     */
    private fun markEventRecorded(eventName: String) {

        // Save event to shared Preferences
        sharedPreferences.edit()
            .putBoolean(eventName, true).apply()
    }

    fun trackAccountCreated() {
        if (!isEventRecorded(EVENT_ACCOUNT_CREATED)) {
            val bundle = Bundle()
            bundle.putString(CURRENCY, USD_CURRENCY)
            bundle.putDouble(VALUE, 0.04)
            bundle.putString(TROAS_TYPE, EVENT_ACCOUNT_CREATED)
            // Log the event
            firebaseAnalytics.logEvent(TROAS_VALUE_EVENT, bundle)
            // Marked only after logEvent returns, so an exception during logging leaves the event
            // unrecorded.
            markEventRecorded(EVENT_ACCOUNT_CREATED)
        }

    }

    fun trackSecondOpen() {
        // The conditions are checked in order, so the preference lookup runs first, and the date
        // parsing and the database count run only while the event is still unrecorded.
        if (!isEventRecorded(EVENT_SECOND_OPEN) && isInstalledRecently() && hasMgmtRecord()) {
            val bundle = Bundle()
            bundle.putString(CURRENCY, USD_CURRENCY)
            bundle.putDouble(VALUE, 0.11)
            bundle.putString(TROAS_TYPE, EVENT_SECOND_OPEN)
            firebaseAnalytics.logEvent(TROAS_VALUE_EVENT, bundle)
            markEventRecorded(EVENT_SECOND_OPEN)
        }

    }
    
    fun trackOnboardingComplete() {
        
        // Unlike trackSecondOpen, this event and the ones below depend only on the recorded flag.
        if (!isEventRecorded(EVENT_ONBOARDING_COMPLETE)) {

                val bundle = Bundle()
                bundle.putString(CURRENCY, USD_CURRENCY)
                bundle.putDouble(VALUE, 0.02)
                bundle.putString(TROAS_TYPE, EVENT_ONBOARDING_COMPLETE)
                // Log the event
                firebaseAnalytics.logEvent(TROAS_VALUE_EVENT, bundle)
                markEventRecorded(EVENT_ONBOARDING_COMPLETE)
        }
    }

    fun trackAdClicked() {
        if (!isEventRecorded(EVENT_PACKAGE_AD)) {
            val bundle = Bundle()
            bundle.putString(CURRENCY, USD_CURRENCY)
            bundle.putDouble(VALUE, 0.61)
            bundle.putString(TROAS_TYPE, EVENT_PACKAGE_AD)
            // Log the event
            firebaseAnalytics.logEvent(TROAS_VALUE_EVENT, bundle)
            markEventRecorded(EVENT_PACKAGE_AD)
        }

    }
    /**
     * Follows the same once-only pattern as the other track methods, with its own value and type.
     */
    fun trackSubscribed() {
        if (!isEventRecorded(EVENT_SUBSCRIBED)) {
            val bundle = Bundle()
            bundle.putString(CURRENCY, USD_CURRENCY)
            bundle.putDouble(VALUE, 11.2)
            bundle.putString(TROAS_TYPE, EVENT_SUBSCRIBED)
            // Log the event
            firebaseAnalytics.logEvent(TROAS_VALUE_EVENT, bundle)
            markEventRecorded(EVENT_SUBSCRIBED)
        }

    }




}
