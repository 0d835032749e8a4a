/*
 * Holds a day, month and year as three plain integers.
 */
package com.hp.pregnancy.util

data class DayMonthYear(
    val day: Int,
    val month: Int,
    val year: Int
)
