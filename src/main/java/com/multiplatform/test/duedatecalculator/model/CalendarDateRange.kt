/*
 * Holds the earliest and latest dates a user may pick; nothing here checks their order.
 */
package com.multiplatform.test.duedatecalculator.model

import kotlinx.datetime.LocalDate

class CalendarDateRange(val minDate: LocalDate, val maxDate: LocalDate) {
    private val rangeStart = minDate
    private val rangeEnd = maxDate
}
