package com.hp.pregnancy.util

import org.joda.time.DateTime

// Making Date Iterator to iterate from end date to start date
class DateIterator(val start: DateTime, endInclusive: DateTime, val stepDays: Int) :
    Iterator<DateTime> {
    /**
     * Starting one step past the end makes the first next() return endInclusive.
     */
    private var current: DateTime = endInclusive.plusDays(stepDays)

    override fun hasNext(): Boolean {
        return current.minusDays(stepDays) >= start
    }

    override fun next(): DateTime {
        // Each call moves one step back in time.
        val next = current.minusDays(stepDays)
        current = next
        return next
    }
}
