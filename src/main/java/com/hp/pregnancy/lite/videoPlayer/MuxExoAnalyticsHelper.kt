/*
 * Attaches Mux video analytics to an ExoPlayer and its PlayerView, tagging each playback with
 * player, video and view-session metadata. startMonitoring builds the CustomerData, picks a test
 * or production environment key and keeps the returned monitor, while stopMonitoring releases that
 * monitor and clears it so a later start can attach again. The context is held weakly, so if it is
 * gone when startMonitoring runs, no monitor is created. A companion helper turns a playback id
 * into an HLS playlist URL.
 */
package com.hp.pregnancy.lite.videoPlayer

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.hp.config.testconfig.TestConfig
import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.util.isDebugBuild
import com.mux.stats.sdk.core.model.CustomData
import com.mux.stats.sdk.core.model.CustomerData
import com.mux.stats.sdk.core.model.CustomerPlayerData
import com.mux.stats.sdk.core.model.CustomerVideoData
import com.mux.stats.sdk.core.model.CustomerViewData
import com.mux.stats.sdk.core.util.UUID
import com.mux.stats.sdk.muxstats.MuxStatsSdkMedia3
import com.mux.stats.sdk.muxstats.monitorWithMuxData
import java.lang.ref.WeakReference

class MuxExoAnalyticsHelper(
    private val context: WeakReference<Context>,
    private val exoPlayer: ExoPlayer,
    private val playerView: PlayerView,
    private val eventId: Int,
) {
    /**
     * Null before startMonitoring, after stopMonitoring, or when startMonitoring found the context
     * already collected.
     */
    private var muxStatsSdk: MuxStatsSdkMedia3<ExoPlayer>? = null

    private fun getAnalyticsEnvKey(): String {
        // The "TestMuxAnalytics" test-config flag chooses the key, defaulting to whether this is a
        // debug build; the !! throws if decryptConfig returns null for the chosen name.
        val isLocal = TestConfig.getInstance().getBoolean("TestMuxAnalytics", isDebugBuild())
        return if (isLocal) {
            PregnancyAppDelegate.decryptConfig("muxAnalyticsExoEnvKeyTest")!!
        } else {
            PregnancyAppDelegate.decryptConfig("muxAnalyticsExoEnvKeyProd")!!
        }
    }

    fun startMonitoring(videoUrl: String, title: String, seriesName: String) {
        val customerData = CustomerData()

        // Player name & viewer ID
        customerData.customerPlayerData = CustomerPlayerData().apply {
            playerName = "ExoPlayer"
            // The viewer is identified by the device UUID from DPAnalytics, not by a user account.
            viewerUserId = DPAnalytics.getInstance().getDeviceUuid()
        }

        // Custom data: event ID
        customerData.customData = CustomData().apply {
            customData1 = eventId.toString()
        }

        // Video metadata
        customerData.customerVideoData = CustomerVideoData().apply {
            videoIsLive = false
            videoTitle = title
            videoSourceUrl = videoUrl
            videoSeries = seriesName
        }

        // View session
        customerData.customerViewData = CustomerViewData().apply {
            // A new UUID on every call, so each startMonitoring begins a separate view session.
            viewSessionId = UUID.generateUUID()
        }

        // No viewer data
        customerData.customerViewerData = null

        // The env key is only resolved when the context is still alive; otherwise the call does
        // nothing and muxStatsSdk keeps its previous value.
        context.get()?.let { ctx ->
            muxStatsSdk = exoPlayer.monitorWithMuxData(
                ctx,
                getAnalyticsEnvKey(),
                customerData,
                playerView
            )
        }
    }

    fun stopMonitoring() {
        // The null-safe call makes this a no-op when monitoring never started, and repeated calls
        // do nothing more.
        muxStatsSdk?.release()
        muxStatsSdk = null
    }

    companion object {
        /**
         * For playback id "abc" this yields the Mux stream path ending in "abc.m3u8";
         * appendDefaultSubtitlesLang can then add a query on top.
         */
        fun buildStreamUrl(playbackId: String): String =
            "https://stream.mux.com/$playbackId.m3u8"
    }
}
