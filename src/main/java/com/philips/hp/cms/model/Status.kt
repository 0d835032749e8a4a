/*
 * Progress states, including partial and complete database write outcomes.
 */
package com.philips.hp.cms.model

enum class Status {
    IDLE,
    ERROR,
    COMPLETED,
    PROGRESS,
    PARTIALLY_COMPLETED,
    DATABASE_WRITE_PARTIALLY_COMPLETED,
    DATABASE_WRITE_COMPLETED
}
