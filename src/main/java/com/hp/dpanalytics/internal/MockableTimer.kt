/*
 * Puts the clock and Condition waits behind an interface, so callers can swap in another time
 * source.
 */
package com.hp.dpanalytics.internal

import java.util.Date
import java.util.concurrent.locks.Condition

interface MockableTimer {
    fun await(condition: Condition)

    @Throws(InterruptedException::class)
    fun awaitUntil(condition: Condition, until: Date)

    fun now(): Date
}
