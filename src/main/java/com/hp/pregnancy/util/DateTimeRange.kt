/*
 * An inclusive DateTime range walked by DateIterator with stepDays, default 1. withStepDays
 * returns a copy with another step.
 */
package com.hp.pregnancy.util

import org.joda.time.DateTime

class DateTimeRange(
    override val start: DateTime,
    override val endInclusive: DateTime,
    private val stepDays: Int = 1
) : Iterable<DateTime>, ClosedRange<DateTime> {

    fun withStepDays(stepDays: Int) = DateTimeRange(start, endInclusive, stepDays)

    override fun iterator(): Iterator<DateTime> =
        DateIterator(start, endInclusive, stepDays)
}
