/*
 * Declares an empty interface, implemented by DueDateProvider, that requires no members.
 */
package com.multiplatform.test.duedatecalculator.interfaces

interface IDueDateCalculatorNative {
}
