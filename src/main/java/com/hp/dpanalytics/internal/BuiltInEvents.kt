/*
 * Holds fixed strings returned from functions rather than stored as constants. A Messages instance
 * gives the validation error texts. The companion gives the lifecycle event category and actions,
 * the error event's category, action and parameter names and values, two boolean texts, and the
 * group and variable names of the session, device and framework state variables. Callers reach
 * them through the companion, as in BuiltInEvents.lifecycleCategory() or
 * BuiltInEvents.messages.priorityMessage().
 */
package com.hp.dpanalytics.internal

/**
 * Names and values of the events and state variables that DPAnalytics sends by itself, and the
 * texts of the errors it reports for a bad dynamic config or event definition.
 */
class BuiltInEvents {

    /**
     * Only returns texts; nothing here checks a config, so callers decide when each message
     * applies.
     */
    class Messages {
        fun invalidEntryMessage(): String = "Each entry should be a dictionary"
        fun priorityMessage(): String = "Priority should be an integer"
        fun triggersMessage(): String = "MatchingEvents should be an array"
        fun unknownKeyMessage(): String = "Unknown key"
        fun valueMessage(): String = "Values should be strings"
        fun noParamsMessage(): String = "A matching event should name at least one field"
    }

    companion object {
        /**
         * One shared Messages instance, created when the companion is first used.
         */
        val messages = Messages()

        fun lifecycleCategory(): String = "App Lifecycle"
        fun startedAction(): String = "Started"
        fun foregroundedAction(): String = "Foregrounded"
        fun backgroundedAction(): String = "Backgrounded"
        fun screenAction(): String = "Viewed Screen"

        /**
         * The pieces of an error event: its category and action, then three parameter name and
         * value pairs for type, detail and message, plus two ready message texts.
         */
        fun errorCategory(): String = "Analytics"
        fun errorAction(): String = "Error"
        fun errorTypeName(): String = "Error Type"
        fun errorTypeValue(): String = "Configuration"
        fun errorDetailName(): String = "Error Detail"
        fun errorDetailValue(): String = "Dynamic Config"
        fun errorMessageName(): String = "Error Message"
        fun defaultErrorMessage(): String = "Invalid Json in analytics configuration"
        fun unknownErrorMessage(): String = "Unknown error in analytics configuration"

        /**
         * State variable values are strings, as logStateVariable takes them, so true and false are
         * written as these texts.
         */
        fun trueValue(): String = "True"
        fun falseValue(): String = "False"

        /**
         * The group and name functions below pair up as the (group, name) keys of state variables;
         * each group function comes before its names.
         */
        fun sessionGroup(): String = "session"
        fun sessionNumberName(): String = "session_number"
        fun inAppTimeName(): String = "in_app_time"

        fun deviceGroup(): String = "device"
        fun languageName(): String = "language"
        fun countryFromLanguageTagName(): String = "language_country"
        fun country2Name(): String = "country_code"
        fun utcOffsetName(): String = "utc_offset"
        fun rawUtcOffsetName(): String = "raw_utc_offset"
        fun simCountryName(): String = "sim_country"
        fun networkTypeName(): String = "network_type"
        fun osVersionName(): String = "os_version"
        fun deviceModelName(): String = "device_model"

        fun frameworkGroup(): String = "framework"
        fun frameworkVersionName(): String = "framework_version"
        fun appVersionName(): String = "app_version"
    }
}
