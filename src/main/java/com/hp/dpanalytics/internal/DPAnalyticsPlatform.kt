/*
 * Contract every analytics back end implements: log events and state variables, each returning an
 * Int code, plus flush and shutdown.
 */
package com.hp.dpanalytics.internal

import com.hp.dpanalytics.DPAnalyticsEvent

interface DPAnalyticsPlatform {
    val isActive : Boolean

    fun logStateVariable(group:String, name:String, state:String, screen:String, prevScreen:String, priority:Int, isFrameworkStateVariable:Boolean):Int

    fun flush()

    fun logEvent(event:DPAnalyticsEvent, prevScreen:String):Int

    fun shutdown()
}
