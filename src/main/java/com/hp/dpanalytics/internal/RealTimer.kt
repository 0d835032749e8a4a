package com.hp.dpanalytics.internal

import java.util.Date
import java.util.concurrent.locks.Condition

/** The platform implemented interface for getting the date and scheduling timers. */
class RealTimer: MockableTimer {

    /**
     * @return the current date and time.
     */
    override fun now(): Date {
        return Date()
    }

    /**
     * Causes the current thread to wait until the specified condition is signalled or the date has passed.
     * @param condition The object to go into a signaled state to stop waiting.
     * @param until The specified date.
     */
    override fun awaitUntil(condition: Condition, until: Date) {
        condition.awaitUntil(until)
    }

    /**
     * Causes the current thread to wait until the specified condition is signalled.
     * @param condition The object to wait on.
     */
    override fun await(condition: Condition) {
        condition.await()
    }
}
