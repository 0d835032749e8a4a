/*
 * Holds the Firebase event name, bundle keys, currency and the event type names that
 * TROASEventHelper logs. The type names also serve as its preference keys.
 */
package com.hp.pregnancy.lite.trosevent

object TROASConstants {

    const val USD_CURRENCY = "USD"
    const val TROAS_VALUE_EVENT = "troas_value_event"
    const val CURRENCY = "currency"
    const val VALUE = "value"
    const val TROAS_TYPE = "troas_type"
 const val EVENT_ACCOUNT_CREATED = "Account_Created"
    const val EVENT_SECOND_OPEN = "Second_Open"
    const val EVENT_ONBOARDING_COMPLETE = "Onboarding_Complete"
    const val EVENT_PACKAGE_AD = "Ad_Clicked"
    const val EVENT_SUBSCRIBED = "Subscribed"
}
