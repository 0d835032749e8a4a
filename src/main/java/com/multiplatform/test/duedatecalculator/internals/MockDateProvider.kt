/*
 * Returns the same fixed date on every call, so calculations that depend on today repeat exactly.
 */
package com.multiplatform.test.duedatecalculator.internals

import com.multiplatform.test.duedatecalculator.interfaces.ICurrentDateProvider
import kotlinx.datetime.LocalDate

internal class MockDateProvider(private val mockDate: LocalDate) : ICurrentDateProvider {
    override fun getCurrentDate(): LocalDate {
        return mockDate
    }
}
