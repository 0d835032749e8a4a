/*
 * A 14-day offset used to move from conception to start date and to bound past due dates.
 */
package com.multiplatform.test.duedatecalculator.utilities

const val FOURTEEN_DAYS = 14
