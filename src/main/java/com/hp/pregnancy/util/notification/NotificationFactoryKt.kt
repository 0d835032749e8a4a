/*
 * Holds the intent action used for both scheduling and cancelling appointment alarms.
 */
package com.hp.pregnancy.util.notification

internal const val APPOINTMENT_NOTIFICATION_ACTION = "com.hp.pregnancy.APPOINTMENT_NOTIFICATION"
