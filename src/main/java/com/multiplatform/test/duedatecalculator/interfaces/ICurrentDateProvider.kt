/*
 * Abstracts where today's date comes from, so a system clock or a fixed date can be swapped in.
 */
package com.multiplatform.test.duedatecalculator.interfaces

import kotlinx.datetime.LocalDate

interface ICurrentDateProvider {
    fun getCurrentDate(): LocalDate
}
