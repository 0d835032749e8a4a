/*
 * Wraps a DPAnalyticsEvent taken from a freshly created DPAnalyticsKMM and offers chained setters
 * that pass enum rawValue strings through to it, each returning this. Every call reaches the event
 * through a safe call, so when the event is null the setters do nothing and the getters return
 * null. getEventId logs tagId and then calls send, returning its result or -1.
 */
package com.multiplatform.pplusanalyticslib

import android.util.Log
import com.hp.dpanalytics.DPAnalyticsEvent
import com.multiplatform.dplusanalyticslib.DPAnalyticsKMM

open class PPAnalyticsEventKmm {
    var tagId: String = "0"
    /**
     * Each instance builds its own DPAnalyticsKMM and keeps that instance's analyticsEvent, which
     * may be null.
     */
    val event: DPAnalyticsEvent? = DPAnalyticsKMM().analyticsEvent

    constructor()

    constructor(tagId: String) {
        this.tagId = tagId
    }

    fun getEventName(): String? {
        return event?.category
    }

    /**
     * Reads from the event passed in, not from this instance's own event.
     */
    fun getEventProperty(event: PPAnalyticsEventKmm, name: String): String? {
        return event.event?.getParameter(name)
    }

    fun getEventType(): String? {
        return event?.screen
    }

    /**
     * Calls asScreen on the event, whereas setScreenName calls the event's setScreen.
     */
    fun setScreen(screen: AnalyticsScreen?): PPAnalyticsEventKmm {
        event?.asScreen(screen?.rawValue)
        return this
    }

    /**
     * Calls send on the event and returns its result, or -1 when the event is null.
     */
    fun getEventId(): Int {
        Log.i("DPAnalytics TAGID", tagId)
        return event?.send() ?: -1
    }

    fun setAction(action: AnalyticsAction?): PPAnalyticsEventKmm {
        event?.setAction(action?.rawValue)
        return this
    }

    fun setCategory(category: AnalyticsCategory?): PPAnalyticsEventKmm {
        event?.setCategory(category?.rawValue)
        return this
    }

    /**
     * The default index of -1 appends with addParameter, and any other index calls setParameter at
     * that position; a null name or value is passed on as null.
     */
    fun setParameter(name: AnalyticsParam?, value: AnalyticsValue?, index: Int = -1): PPAnalyticsEventKmm {
        if (index == -1) {
            event?.addParameter(name?.rawValue, value?.rawValue ?: null)
        } else {
            event?.setParameter(index, name?.rawValue, value?.rawValue ?: null)
        }
        return this
    }

    fun setParameter(name: AnalyticsParam?, value: String?, index: Int = -1): PPAnalyticsEventKmm {
        if (index == -1) {
            event?.addParameter(name?.rawValue ?: null, value)
        } else {
            event?.setParameter(index, name?.rawValue ?: null, value)
        }
        return this
    }

    fun setFilter(filter: Int): PPAnalyticsEventKmm {
        event?.setFilter(filter)
        return this
    }

    fun setPriority(priority: Int): PPAnalyticsEventKmm {
        event?.setPriority(priority)
        return this
    }

    fun setScreenName(screen: AnalyticsScreen?): PPAnalyticsEventKmm {
        event?.setScreen(screen?.rawValue)
        return this
    }

    /**
     * Forwards to the event's setPersistent.
     */
    fun setTracked(value: Boolean): PPAnalyticsEventKmm {
        event?.setPersistent(value)
        return this
    }
}
