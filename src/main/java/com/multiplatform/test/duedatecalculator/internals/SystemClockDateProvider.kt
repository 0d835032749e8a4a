/*
 * Reads today's date from the system clock in the device's current default time zone. It does this
 * anew on every call, so results move forward at local midnight and follow time-zone changes.
 */
package com.multiplatform.test.duedatecalculator.internals

import com.multiplatform.test.duedatecalculator.interfaces.ICurrentDateProvider
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

internal class SystemClockDateProvider : ICurrentDateProvider {
    /**
     * Retrieve current system date
     */
    override fun getCurrentDate(): LocalDate {
        val zone = TimeZone.currentSystemDefault()
        return Clock.System.todayIn(zone)
    }
}
