/*
 * Reads the TimelineV2/Enabled flag from the DPRemoteConfig singleton and passes false as the
 * default.
 */
package com.hp.pregnancy.lite.timeline

import com.hp.config.DPRemoteConfig

import javax.inject.Inject

class TimelineRemoteConfigFetchHandler @Inject constructor() {

    companion object {
        private const val TIMELINE_VIEW_ENABLE = "TimelineV2/Enabled"
    }

    fun isTimelineEnabled(): Boolean {
        return DPRemoteConfig.getInstance().getBoolean(TIMELINE_VIEW_ENABLE, false)
    }
}
