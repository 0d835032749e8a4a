/*
 * Open base class exposing one DPAnalyticsEvent, created per instance.
 */
package com.multiplatform.dplusanalyticslib

import com.hp.dpanalytics.DPAnalyticsEvent

open class DPAnalyticsKMM {

    val analyticsEvent: DPAnalyticsEvent = DPAnalyticsEvent()
}
