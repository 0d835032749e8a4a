package com.multiplatform.test.duedatecalculator.interfaces

import com.multiplatform.test.duedatecalculator.model.CalendarDateRange
import com.multiplatform.test.duedatecalculator.model.PregnancyInfoModel
import kotlinx.datetime.LocalDate

/**
 * One way of working out the due date: the dates a user can pick, and the pregnancy info for one.
 */
interface ICalculateDueDate {
    fun calculateRange(today: LocalDate): CalendarDateRange
    fun calculatePregnancyInfo(date: LocalDate): PregnancyInfoModel
}
