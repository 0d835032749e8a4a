/*
 * Declares an empty interface that DueDateCalculatorImpl implements; it requires no members.
 */
package com.multiplatform.test.duedatecalculator.interfaces

interface IDueDateCalculator {
}
