/*
 * Lists six ways to calculate a due date: five match the strategy classes, plus DEFAULT.
 */
package com.multiplatform.test.duedatecalculator.utilities

enum class DueDateCalculationType {
    DEFAULT,
    FIRST_DAY_OF_LAST_PERIOD,
    DATE_OF_CONCEPTION,
    ESTIMATED_DUE_DATE,
    ULTRASOUND_DATE,
    NOT_CONCEIVED_YET,
}
