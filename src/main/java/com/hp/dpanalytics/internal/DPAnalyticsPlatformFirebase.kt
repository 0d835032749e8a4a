/*
 * Passes analytics to Firebase through config.firebaseInjector. Mapped state variables become user
 * properties. Events whose filter has FLAG_FIREBASE become Firebase events with a Bundle of
 * parameters. Spaces in names become underscores, and names are checked against a 40-character
 * limit; oversize names are reported through the config's error handler. A missing injector is
 * reported at construction and turns later logging calls into no-ops.
 */
package com.hp.dpanalytics.internal

import android.os.Bundle
import com.hp.dpanalytics.DPAnalytics
import com.hp.dpanalytics.DPAnalyticsConfig
import com.hp.dpanalytics.DPAnalyticsEvent
import java.util.HashMap

class DPAnalyticsPlatformFirebase(val config: DPAnalyticsConfig, stateVariableToUserVariableMap: HashMap<String,String> ) : DPAnalyticsPlatform
{
    override val isActive=false

    // The limit applies to event names and parameter names alike.
    private val maxEventNameLength = 40
    private var stateVariableMap= HashMap<String,String>()


    init {
        // A missing injector is only reported; construction still succeeds.
        if (config.firebaseInjector==null) {
            AnalyticsUtils.reportError(
                DPAnalyticsError("firebaseInjector needs to be set in config to use firebase analytics"),
                config
            )
        }

        stateVariableMap = stateVariableToUserVariableMap
    }


    //----------------------------------------
    override fun logStateVariable(
        group: String,
        name: String,
        state: String,
        screen: String,
        prevScreen: String,
        priority: Int,
        isFrameworkStateVariable: Boolean
    ):Int {
        // Only names present in the map reach Firebase, under the mapped property name; others are
        // ignored but still return the success code.
        var fieldNameInFirebase = stateVariableMap[name]

        if (fieldNameInFirebase != null) {
            config.firebaseInjector?.setUserProperty(fieldNameInFirebase, state)
        }

        return DPAnalyticsPlatformAmazon.successCode()
    }


    override fun flush() {
    }


    override fun logEvent(event: DPAnalyticsEvent, prevScreen: String) : Int {
        // Events without the FLAG_FIREBASE bit in their filter are skipped.
        if ((event.filter and DPAnalytics.FLAG_FIREBASE) == 0) {
            return DPAnalyticsPlatformAmazon.eventCode()
        }

        if (config.firebaseInjector==null) {
            return DPAnalyticsPlatformAmazon.eventCode()
        }

        if (event.isScreenEvent) {
            if (config.firebaseInjector==null) return DPAnalyticsPlatformAmazon.eventCode()

            // Screen "Print Preview" gives "Viewed_Print_Preview" (20 chars). A name over 40
            // characters is reported, and the screen event is dropped.
            val name = event.screen.replace(' ', '_')
            var eventName = "Viewed_$name"
            if (eventName.length > maxEventNameLength) {
                reportEventNameTooLong(eventName)
                return DPAnalyticsPlatformAmazon.eventCode()
            }

            // The user property named category_screen is removed before the screen event is sent.
            val userPropertyField = (event.category + "_" + event.screen).replace(' ', '_')
            val params = buildBundle(eventName, event.parameters)

            if (config.debugLogging) {
                DPAnalyticsPlatformLogger.log("Firebase screen $name")
                logBundle(params)
            }

            config.firebaseInjector!!.removeUserProperty(userPropertyField)

            config.firebaseInjector!!.logEvent(eventName, params)
        }
        else {
            var action = event.action


            var eventKey: String
            // Category and action are joined with an underscore, so "Scan" and "Start Job" give
            // "Scan_Start_Job"; an empty category leaves just the action.
            if (event.category.length > 0) {
                eventKey = event.category + "_" + event.action
            } else {
                eventKey = action
            }

            eventKey = eventKey.replace(' ', '_')

            // Unlike screen events, an over-long key is reported but the event is still sent.
            if (eventKey.length > maxEventNameLength) {
                reportEventNameTooLong(eventKey)
            }

            val params = buildBundle(eventKey, event.parameters)

            if (config.debugLogging) {
                DPAnalyticsPlatformLogger.log("Firebase event 16842797")
                logBundle(params)

            }
            config.firebaseInjector!!.logEvent(eventKey, params)
        }

        return DPAnalyticsPlatformAmazon.eventCode()
    }


    // Writes each bundle key and value to logcat; a null bundle logs nothing.
    fun logBundle(params: Bundle?) {
        if (params == null) return
        for (key in params.keySet()) {
            DPAnalyticsPlatformLogger.log("key=" + key + " value=" + params.get(key))
        }
    }


    fun reportEventNameTooLong(eventName: String) {
        AnalyticsUtils.reportError(
            DPAnalyticsError("Event name too long for firebase:" + eventName),
            config
        )
    }


    fun reportParamNameTooLong(eventName: String, paramName: String) {
        AnalyticsUtils.reportError(
            DPAnalyticsError("Param name too long for firebase:" + paramName + " event was " + eventName),
            config
        )
    }


    // Replaces the lookup map by reference, so later changes to the passed map are seen by
    // logStateVariable.
    fun setStateVariableMap(stateVariableToUserVariableMap: HashMap<String,String>) {
        this.stateVariableMap = stateVariableToUserVariableMap
    }


    // Iterates a HashMap, so parameter order is unspecified. Names over 40 characters are reported
    // and left out. When two names match after spaces are replaced, the one put last wins.
    fun buildBundle(eventName: String, srcParams: HashMap<Int,DPAnalyticsEvent.Parameter>) : Bundle {
        val params = Bundle()

        for (entry in srcParams) {
            if (entry.value.name.length > maxEventNameLength) {
                reportParamNameTooLong(eventName, entry.value.name)
                continue
            }
            params.putString(entry.value.name.replace(' ', '_'), entry.value.value)
        }

        return params
    }

    override fun shutdown() {
    }
}
