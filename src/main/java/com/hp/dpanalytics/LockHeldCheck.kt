/*
 * Reports whether the calling thread holds the analytics object's lock.
 */
package com.hp.dpanalytics

internal class LockHeldCheck(private val analytics: DPAnalytics) :
    (() -> Boolean) {
    override fun invoke(): Boolean =
        analytics.getLock().isHeldByCurrentThread()

}
