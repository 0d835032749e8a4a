/*
 * Four outcome states of an operation, with partial completion distinct from completed and error.
 */
package com.hp.pregnancy.model

enum class Status {
    ERROR,
    COMPLETED,
    PROGRESS,
    PARTIALLY_COMPLETED
}
