/*
 * Carries the result of one pregnancy calculation: the due date, the total days completed, and
 * optional week and day counts that stay null when not supplied. Each value is also copied into a
 * private field when the object is built.
 */
package com.multiplatform.test.duedatecalculator.model

import kotlinx.datetime.LocalDate

class PregnancyInfoModel(
        val dueDate: LocalDate,
        val numberOfWeeksToGo: Int? = null,
        val numberOfDaysToGo: Int? = null,
        val numberOfWeeksCompleted: Int? = null,
        val numberOfDaysCompleted: Int? = null,
        val totalNumberOfDaysCompleted: Int) {

    private val dueDateSnapshot = dueDate
    private val weeksToGoSnapshot = numberOfWeeksToGo
    private val daysToGoSnapshot = numberOfDaysToGo
    private val weeksCompletedSnapshot = numberOfWeeksCompleted
    private val daysCompletedSnapshot = numberOfDaysCompleted
    private val totalDaysCompletedSnapshot = totalNumberOfDaysCompleted

}
