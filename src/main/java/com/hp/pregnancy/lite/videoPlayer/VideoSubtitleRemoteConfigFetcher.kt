/*
 * Reports whether subtitles are on by default by reading the "DefaultSubtitlesEnabled" remote
 * config flag on every call, passing true as the default.
 */
package com.hp.pregnancy.lite.videoPlayer

import com.hp.config.DPRemoteConfig
import javax.inject.Inject

class VideoSubtitleRemoteConfigFetcher @Inject constructor() {
    fun isDefaultSubtitlesEnabled(): Boolean = defaultSubtitlesEnabled
    private val defaultSubtitlesEnabled: Boolean
        get() {
            return DPRemoteConfig.getInstance()
                .getBoolean("DefaultSubtitlesEnabled", true)
        }
}
