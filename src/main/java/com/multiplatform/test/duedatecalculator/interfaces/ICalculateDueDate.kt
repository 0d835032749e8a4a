package com.multiplatform.test.duedatecalculator.interfaces

/**
 * Declares no members, so implementing it adds no obligations.
 */
interface ICalculateDueDate {
}
