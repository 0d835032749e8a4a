/*
 * Pairs each user kind with a default number of completed weeks: six if pregnant, one otherwise.
 */
package com.multiplatform.test.duedatecalculator.utilities

enum class UserType(val defaultCompletedWeeks: Int) {
    IS_PREGNANT(defaultCompletedWeeks = 6),
    IS_NOT_PREGNANT(defaultCompletedWeeks = 1)
}
