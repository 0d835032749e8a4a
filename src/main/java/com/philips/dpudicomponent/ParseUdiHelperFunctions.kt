/*
 * Holds the host app's callbacks that supply country, locale and similar values, and the callbacks
 * that log or report errors. The five var providers start from constructor arguments and can be
 * replaced later, while logger, errorReporter, isDebugBuild and getApiKey are fixed at
 * construction.
 */
package com.philips.dpudicomponent

class ParseUdiHelperFunctions(getCountry: (() -> String)?, getRelationshipWithBaby: () -> String, getCrmText: (() -> String)?, getLocaleFromResConfig: () -> String, val logger: (className: String, message: String, throwable: Throwable?) -> Unit, val errorReporter: (Throwable) -> Unit, isRussianUser_: (() -> Boolean)? = null, val isDebugBuild: () -> Boolean, val getApiKey: () -> String) {
    var countryProvider: (() -> String)? = getCountry
    var relationshipProvider: () -> String = getRelationshipWithBaby
    var crmTextProvider: (() -> String)? = getCrmText
    var localeProvider: () -> String = getLocaleFromResConfig
    var russianUserCheck: (() -> Boolean)? = isRussianUser_
}
