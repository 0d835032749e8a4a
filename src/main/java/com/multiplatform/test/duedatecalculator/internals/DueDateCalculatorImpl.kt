/*
 * Routes each calculation type to one of five strategy objects and asks that strategy for either
 * the pickable date range or the pregnancy info for a chosen date. All strategies share the one
 * date provider passed in, so the ranges and the due-date estimate see the same notion of today.
 * Pregnancy-info calls take the user's date directly instead of reading today here.
 */
package com.multiplatform.test.duedatecalculator.internals

import com.multiplatform.test.duedatecalculator.interfaces.ICurrentDateProvider
import com.multiplatform.test.duedatecalculator.interfaces.IDueDateCalculator
import com.multiplatform.test.duedatecalculator.model.CalendarDateRange
import com.multiplatform.test.duedatecalculator.model.PregnancyInfoModel
import com.multiplatform.test.duedatecalculator.strategies.ConceptionDateStrategy
import com.multiplatform.test.duedatecalculator.strategies.EstimatedDateStrategy
import com.multiplatform.test.duedatecalculator.strategies.FirstDayOfLastPeriodStrategy
import com.multiplatform.test.duedatecalculator.strategies.NotConceivedStrategy
import com.multiplatform.test.duedatecalculator.strategies.UltrasoundDateStrategy
import com.multiplatform.test.duedatecalculator.utilities.DueDateCalculationType
import com.multiplatform.test.duedatecalculator.utilities.DueDateCalculationType.*
import com.multiplatform.test.duedatecalculator.utilities.UserType
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus

class DueDateCalculatorImpl(systemClockDateProvider: ICurrentDateProvider) : IDueDateCalculator {

    private val dateProvider: ICurrentDateProvider = systemClockDateProvider
    /**
     * Each strategy gets the same provider, so passing a fixed-date provider makes every
     * strategy's sense of today fixed as well.
     */
    private val firstDayOfLastPeriodStrategy = FirstDayOfLastPeriodStrategy(systemClockDateProvider)
    private val conceptionDateStrategy = ConceptionDateStrategy(systemClockDateProvider)
    private val estimatedDateStrategy = EstimatedDateStrategy(systemClockDateProvider)
    private val ultrasoundDateStrategy = UltrasoundDateStrategy(systemClockDateProvider)
    private val notConceivedStrategy = NotConceivedStrategy(systemClockDateProvider)

    /**
     * Calculate date range in which a user can pick a date.
     */
    fun calculateDateRange(type: DueDateCalculationType): CalendarDateRange {
        return when (type) {
            // Today is read again on each call, so with the system clock a range asked for just
            // before local midnight can differ from one asked for just after.
            FIRST_DAY_OF_LAST_PERIOD -> firstDayOfLastPeriodStrategy.calculateRange(dateProvider.getCurrentDate())
            DATE_OF_CONCEPTION -> conceptionDateStrategy.calculateRange(dateProvider.getCurrentDate())
            ESTIMATED_DUE_DATE -> estimatedDateStrategy.calculateRange(dateProvider.getCurrentDate())
            ULTRASOUND_DATE -> ultrasoundDateStrategy.calculateRange(dateProvider.getCurrentDate())
            NOT_CONCEIVED_YET -> notConceivedStrategy.calculateRange(dateProvider.getCurrentDate())
            // DEFAULT borrows the estimated-due-date range, so a caller without a chosen type
            // still gets a pickable range.
            DEFAULT -> estimatedDateStrategy.calculateRange(dateProvider.getCurrentDate())
        }
    }

    /**
     * Calculate pregnancy info for a given user date and calculation type.
     */
    fun calculatePregnancyInfo(type: DueDateCalculationType, date: LocalDate): PregnancyInfoModel {
        return when (type) {
            FIRST_DAY_OF_LAST_PERIOD -> firstDayOfLastPeriodStrategy.calculatePregnancyInfo(date)
            DATE_OF_CONCEPTION -> conceptionDateStrategy.calculatePregnancyInfo(date)
            ESTIMATED_DUE_DATE -> estimatedDateStrategy.calculatePregnancyInfo(date)
            ULTRASOUND_DATE -> ultrasoundDateStrategy.calculatePregnancyInfo(date)
            NOT_CONCEIVED_YET -> notConceivedStrategy.calculatePregnancyInfo(date)
            else -> {
                throw Exception("No calculation defined for this type: $type")
            }
        }
    }

    /**
     * Calculate estimated due date
     */
    fun estimateDueDate(type: UserType): LocalDate {
        // Counts forward the weeks left of a 40-week term from today: a type whose default
        // completed weeks is 12 gives today plus 28 weeks. A value above 40 gives a date in the
        // past.
        return dateProvider.getCurrentDate().plus((40 - type.defaultCompletedWeeks), DateTimeUnit.WEEK)
    }
}
