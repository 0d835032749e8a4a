/*
 * Declares an empty singleton object that has no members.
 */
package com.hp.pregnancy.lite.me.appointment

object AppointmentConstants
