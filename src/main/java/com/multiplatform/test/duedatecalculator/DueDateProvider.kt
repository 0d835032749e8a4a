/*
 * Exposes one shared due-date calculator through a singleton and forwards every call unchanged to
 * a DueDateCalculatorImpl. Both fields are built once, on first access to the object, and the
 * calculator is handed the same date provider stored here.
 */
package com.multiplatform.test.duedatecalculator

import com.multiplatform.test.duedatecalculator.interfaces.ICurrentDateProvider
import com.multiplatform.test.duedatecalculator.interfaces.IDueDateCalculatorNative
import com.multiplatform.test.duedatecalculator.internals.DueDateCalculatorImpl
import com.multiplatform.test.duedatecalculator.internals.SystemClockDateProvider
import com.multiplatform.test.duedatecalculator.model.CalendarDateRange
import com.multiplatform.test.duedatecalculator.model.PregnancyInfoModel
import com.multiplatform.test.duedatecalculator.utilities.DueDateCalculationType
import com.multiplatform.test.duedatecalculator.utilities.UserType
import kotlinx.datetime.LocalDate

object DueDateProvider : IDueDateCalculatorNative {

    /**
     * This is the system-clock provider, so ranges and estimates follow the device's current local
     * date rather than a fixed one.
     */
    val dateProvider: ICurrentDateProvider = SystemClockDateProvider()
    val calculator: DueDateCalculatorImpl = DueDateCalculatorImpl(dateProvider)

    fun calculateDateRange(type: DueDateCalculationType): CalendarDateRange = calculator.calculateDateRange(type)

    fun calculatePregnancyInfo(type: DueDateCalculationType, date: LocalDate): PregnancyInfoModel = calculator.calculatePregnancyInfo(type, date)

    fun estimateDueDate(type: UserType): LocalDate = calculator.estimateDueDate(type)
}
