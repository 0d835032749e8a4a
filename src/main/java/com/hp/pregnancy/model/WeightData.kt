/*
 * Holds a starting and a current weight reading, each with an optional date string, day of month
 * and millisecond date value.
 */
package com.hp.pregnancy.model

data class WeightData(
    val startingWeight: Double,
    val startingDate: String?,
    val startingDayOfMonth: Int,
    val currentWeight: Double,
    val currentDate: String?,
    val currentDayOfMonth: Int,
    val startingWeightDateMillis: Long,
    val currentWeightDateMillis: Long
)
