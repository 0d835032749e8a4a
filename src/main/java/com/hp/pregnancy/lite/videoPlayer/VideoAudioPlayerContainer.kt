/*
 * Full-screen activity that plays a media carousel item received through navigation args, using a
 * Compose player screen. onCreate injects dependencies, sets up the edge-to-edge layout and
 * composes the screen, keeping the ExoPlayer that the composable returns so the later lifecycle
 * callbacks can read its position. On pause the current position is saved with the unchanged watch
 * count and a playback analytics event may be sent. When the video finishes, the watch count is
 * increased and saved. Database writes run in lifecycleScope coroutines, and immersive mode is
 * entered on every resume and left on destroy.
 */
package com.hp.pregnancy.lite.videoPlayer

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.navArgs
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.compose.resources.PPlusTheme
import com.hp.pregnancy.lite.databinding.ComposeContainerLayoutBinding
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil
import com.hp.pregnancy.lite.util.applyTopAndOptionalBottomPadding
import com.hp.pregnancy.lite.util.enableEdgeToEdge
import com.hp.pregnancy.lite.util.enterImmersiveMode
import com.hp.pregnancy.lite.util.exitImmersiveMode
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.logException
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.dbcomponent.MgmtDatabaseManager
import com.philips.dbcomponent.model.MediaProgressModel
import com.philips.hp.cms.builder.CMSLocaleManager
import com.philips.hp.cms.model.premiumcontent.MediaCarouselItemContent
import javax.inject.Inject
import kotlinx.coroutines.launch

class VideoAudioPlayerContainer : AppCompatActivity() {
    private val args: VideoAudioPlayerContainerArgs by navArgs()
    /**
     * Set only inside the composition; onPause and onVideoFinished read it, so they throw
     * UninitializedPropertyAccessException if called before the first composition.
     */
    private lateinit var exoPlayer: ExoPlayer
    private lateinit var composeContainer: ComposeContainerLayoutBinding
    lateinit var mediaData: MediaCarouselItemContent

    @Inject
    lateinit var mgmtDatabaseManager: MgmtDatabaseManager

    @Inject
    lateinit var adContentAnalyticsUtil: AdContentAnalyticsUtil

    @Inject
    lateinit var cmsLocaleManager: CMSLocaleManager

    @Inject
    lateinit var videoSubtitleRemoteConfigFetcher: VideoSubtitleRemoteConfigFetcher

    @Inject
    lateinit var iapAndSubscriptionUtils: IapAndSubscriptionUtils

    @OptIn(ExperimentalComposeUiApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any @Inject field is used, including the subtitle config read a few
        // lines below.
        PregnancyAppDelegate.getInstance().otherActivityComponent(this).injectVideoAudioPlayerContainer(this)
        composeContainer = ComposeContainerLayoutBinding.inflate(layoutInflater)

        this.enableEdgeToEdge()
        composeContainer.root.applyTopAndOptionalBottomPadding(applyNavigationInset = true)
        setContentView(composeContainer.root)

        // Throws ClassCastException if the args carry any other media type.
        mediaData = args.mediaData as MediaCarouselItemContent
        // Resolved once, outside setContent, so recompositions reuse the same value instead of
        // querying the remote config again.
        val defaultSubtitlesLang = getDefaultSubtitleLang()
        composeContainer.composeView.setContent {
            PPlusTheme {
                // Reassigned on every recomposition with whatever player the screen returns.
                exoPlayer = videoAudioPlayerScreen(
                    args = args,
                    mediaData = mediaData,
                    mgmtDatabaseManager = mgmtDatabaseManager,
                    adContentAnalyticsUtil = adContentAnalyticsUtil,
                    defaultSubtitlesLang = defaultSubtitlesLang,
                    onCloseIconClicked = { onBackPressedDispatcher.onBackPressed() },
                    enableDisableScreenLock = ::enableDisableScreenLock,
                    onVideoFinished = ::onVideoFinished,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
        this.enterImmersiveMode()
    }

    override fun onPause() {
        super.onPause()
        saveProgressToDatabase(exoPlayer, mgmtDatabaseManager, mediaData)
    }

    override fun onDestroy() {
        this.exitImmersiveMode()
        super.onDestroy()
    }

    /**
     * True lets the screen turn off; false keeps it on while media plays.
     */
    private fun enableDisableScreenLock(isDisabled: Boolean) {
        if (isDisabled)
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        else
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun onVideoFinished() {
        saveWatchCountToDatabase(exoPlayer, mgmtDatabaseManager, mediaData)
    }

    private fun saveProgressToDatabase(
        exoPlayer: ExoPlayer,
        mgmtDatabaseManager: MgmtDatabaseManager,
        mediaData: MediaCarouselItemContent
    ) {
        try {
            // Milliseconds to seconds, for example 90500 ms becomes 90.5.
            val position = exoPlayer.currentPosition.toDouble() / 1000
            // Pausing keeps the stored count, or 0 when there is no record; only onVideoFinished
            // increases it.
            var watchCount = 0
            val mediaProgress = mgmtDatabaseManager.getMediaProgress(mediaData.destinationCmsId)
            if (mediaProgress != null) {
                watchCount = mediaProgress.watchCount
            }
            // Set before the save coroutine starts, so the flag is raised even before the write
            // completes.
            PreferencesManager.setMgmtDbChanged(true)
            lifecycleScope.launch {
                mgmtDatabaseManager.saveMediaProgress(
                    MediaProgressModel(
                        position,
                        mediaData.muxPlaybackId,
                        mediaData.destinationCmsId,
                        watchCount
                    )
                )
            }
            // Uses the count read above and does not wait for the save to finish.
            sendFinishedAnalytics(exoPlayer, mediaData, watchCount)
        } catch (e: Exception) {
            logException(e)
        }
    }

    private fun saveWatchCountToDatabase(
        exoPlayer: ExoPlayer,
        mgmtDatabaseManager: MgmtDatabaseManager,
        mediaData: MediaCarouselItemContent
    ) {
        try {
            // Counts 1 only when the position has reached the duration. Example: at 120000 of
            // 120000 ms with a stored count of 2, the saved count is 3; stopped at 60000 ms it
            // stays 2.
            var watchCount = 1
            if (exoPlayer.currentPosition < exoPlayer.duration) {
                watchCount = 0
            }

            val position = exoPlayer.currentPosition.toDouble() / 1000

            lifecycleScope.launch {
                // The stored record is read inside the coroutine, so the increment is added to it
                // there.
                val mediaProgress = mgmtDatabaseManager.getMediaProgress(mediaData.destinationCmsId)
                if (mediaProgress != null) {
                    watchCount += mediaProgress.watchCount
                }

                PreferencesManager.setMgmtDbChanged(true)
                mgmtDatabaseManager.saveMediaProgress(
                    MediaProgressModel(
                        position,
                        mediaData.muxPlaybackId,
                        mediaData.destinationCmsId,
                        watchCount
                    )
                )
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    private fun sendFinishedAnalytics(
        exoPlayer: ExoPlayer,
        mediaData: MediaCarouselItemContent,
        watchCount: Int,
    ) {
        // The event is sent only while the position is still before the duration, and both times
        // go through formatSeconds before reporting.
        if (exoPlayer.currentPosition < exoPlayer.duration) {
            adContentAnalyticsUtil.trackVideoPlayback(
                mediaData,
                formatSeconds(exoPlayer.duration),
                formatSeconds(exoPlayer.currentPosition),
                watchCount.toString(),
                AnalyticsAction.FINISHED,
                args.seriesId
            )
        }
    }

    private fun trackScreenView() {
        // Logged on every resume, so returning from the background counts as another screen view.
        PPAnalyticsEventKmm("583")
            .setCategory(AnalyticsCategory.NAVIGATION)
            .setScreen(AnalyticsScreen.VIDEO)
            .getEventId()
    }

    private fun getDefaultSubtitleLang(): String? {
        // A locale is returned only when the remote config enables default subtitles; otherwise
        // null means no default language is passed to the screen.
        return if (videoSubtitleRemoteConfigFetcher.isDefaultSubtitlesEnabled()) {
            cmsLocaleManager.resolveLocale()
        } else {
            null
        }
    }
}
