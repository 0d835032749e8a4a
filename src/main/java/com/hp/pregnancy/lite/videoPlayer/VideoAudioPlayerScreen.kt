package com.hp.pregnancy.lite.videoPlayer

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalContext
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import androidx.media3.ui.SubtitleView
import androidx.media3.ui.TimeBar
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.deepSlate
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.ExoPlayerTextureViewBinding
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil
import com.hp.pregnancy.util.NumberFormatUtils
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.philips.dbcomponent.MgmtDatabaseManager
import com.philips.dbcomponent.model.MediaProgressModel
import com.philips.hp.cms.model.premiumcontent.MediaCarouselItemContent
import com.philips.uicomponent.composeui.listitems.CircularIcon
import com.philips.uicomponent.models.base.ImageRes
import java.lang.ref.WeakReference

/**
 * Returns the remembered player so the caller can control or observe the same instance this screen
 * renders.
 */
@ExperimentalComposeUiApi
@OptIn(UnstableApi::class)
@Composable
fun videoAudioPlayerScreen(
    args: VideoAudioPlayerContainerArgs,
    mediaData: MediaCarouselItemContent,
    mgmtDatabaseManager: MgmtDatabaseManager,
    adContentAnalyticsUtil: AdContentAnalyticsUtil,
    defaultSubtitlesLang: String?,
    onCloseIconClicked: () -> Unit,
    enableDisableScreenLock: (Boolean) -> Unit,
    onVideoFinished: () -> Unit
): ExoPlayer {
    // get current screen context
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current

    // Built once and kept across recompositions. A later change in args.mediaUri or
    // defaultSubtitlesLang does not rebuild the player or its media item.
    val exoPlayer = remember {
        ExoPlayer.Builder(context).build().apply {
            val mediaItem = MediaItem.Builder()
                .setUri(args.mediaUri.appendDefaultSubtitlesLang(defaultSubtitlesLang))
                .setMimeType(MimeTypes.APPLICATION_M3U8)
                .build()

            setMediaItem(mediaItem)
            //Initialize the media player so that it can play the content.
            prepare()
        }
    }




    // Create a PlayerView to display the video
    val playerView = remember { createPlayerView(context, exoPlayer) }

    // State to control the visibility of the replay icon
    val isReplayButtonVisible = remember { mutableStateOf(false) }

    // Set up listener for playback state changes

    DisposableEffect(playerView, exoPlayer) {
        // Ensure subtitles are hidden before the player shows any frame
        updateSubtitleVisibility(playerView, show = false)

        // Besides subtitles, this listener also drives the replay icon and the play/pause
        // controls.
        val subtitleVisibilityListener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                val isPlaybackEnded = playbackState == Player.STATE_ENDED
                // Show/hide replay button based on playback state
                isReplayButtonVisible.value = isPlaybackEnded
                // Posted to the view's queue so the visibility change runs after the current
                // listener dispatch and the controller's own handling of this state change.
                playerView.post {
                    updatePlayPauseButtons(playerView, !isPlaybackEnded)
                }
                //Determines if the playback did not progress for any other reason, typically for buffering
                if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_BUFFERING) {
                    // Hide subtitles when player is idle/buffering
                    updateSubtitleVisibility(playerView, show = false)
                }
            }

            // Called on first rendered frame for the current stream. Show subtitles ONLY after a frame renders.
            override fun onRenderedFirstFrame() {
                // Subtitles become visible only once a frame has rendered. IDLE and BUFFERING hide
                // them again until the next first frame.
                updateSubtitleVisibility(playerView, show = true)
            }
        }
        exoPlayer.addListener(subtitleVisibilityListener)
        onDispose {
            exoPlayer.removeListener(subtitleVisibilityListener)
        }
    }

    // Runs once, on first composition. Stored progress is in seconds and only seeks when it is below the
    // media duration, so fully watched media starts from zero.
    remember { restoreSavedPosition(mgmtDatabaseManager, mediaData, exoPlayer) }
    // Start tracking streaming analytics for this content; the result is handed to the Mux helper
    val mediaCarouselItemContent: Int = adContentAnalyticsUtil.trackStreamingStarted(mediaData)

    // Initialize Mux Analytics for video playback monitoring
    // This initialization must occur after the contentAnalyticsUtil tracking is complete
    // MuxExoAnalyticsHelper is connected to the exoPlayer instance and the playerView
    val muxHelper: MuxExoAnalyticsHelper?
    if (args.shouldSendMuxAnalytics) {
        // Built once with the first player, view and tracking result. The helper keeps only a weak
        // reference to the context.
        muxHelper =
            remember {
                MuxExoAnalyticsHelper(
                    WeakReference(context),
                    exoPlayer,
                    playerView,
                    mediaCarouselItemContent
                )
            }
    } else {
        muxHelper = null
    }

    // Automatically start playback when the composable is first composed
    remember { exoPlayer.playWhenReady = true }

    // The inflated player layout should contain exo_progress; without it no scrub listener is
    // added.
    val exoProgress = playerView.findViewById<DefaultTimeBar>(R.id.exo_progress)

    exoProgress?.apply {

        addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                Logger.debug("VIDEO", "onScrubStart")
                // Reports the scrub start position as the end position, in seconds with two
                // decimals.
                trackPlaybackEvent(
                    exoPlayer,
                    adContentAnalyticsUtil,
                    mediaData,
                    args.seriesId,
                    loadMediaProgress(mediaData, mgmtDatabaseManager),
                    AnalyticsAction.SCRUBBED,
                    formatSeconds(position)
                )
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                Logger.debug("VIDEO", "onScrubMove")
            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                Logger.debug("VIDEO", "onScrubStop")
            }
        })
    }

    DisposableEffect(exoPlayer) {
        val playerListener = createPlayerListener(
            enableDisableScreenLock = enableDisableScreenLock,
            exoPlayer = exoPlayer,
            adContentAnalyticsUtil = adContentAnalyticsUtil,
            mediaData = mediaData,
            args = args,
            mgmtDatabaseManager = mgmtDatabaseManager,
            onVideoFinished = onVideoFinished
        )
        // Register the listener to handle player events such as play, pause, and completion
        exoPlayer.addListener(playerListener)
        onDispose {
            exoPlayer.removeListener(playerListener)
        }
    }

    // The effect is keyed on the lifecycle owner. Disposing it stops and releases the shared
    // player.
    DisposableEffect(owner) {
        observeLifecycleForPlayer(
            owner,
            exoPlayer,
            muxHelper,
            this
        )
    }

    // Build the main video player UI with PlayerView and conditionally display the replay icon
    VideoPlayerContent(
        playerView,
        exoPlayer,
        isReplayButtonVisible,
        onCloseIconClicked
    )

    // Start Mux Analytics monitoring for this media
     muxHelper?.startMonitoring(
        videoUrl = args.mediaUri,
        title = mediaData.muxDataTitle,
        seriesName = mediaData.muxDataSeries
    )

    // Return the configured exoPlayer instance
    return exoPlayer
}

private fun observeLifecycleForPlayer(
    owner: LifecycleOwner,
    exoPlayer: ExoPlayer,
    muxHelper: MuxExoAnalyticsHelper?,
    scope: DisposableEffectScope
): DisposableEffectResult {
    // Pauses only on ON_PAUSE and only if playing. Nothing resumes playback on ON_RESUME.
    val youtubeLifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_PAUSE && exoPlayer.isPlaying) {
            exoPlayer.pause()
        }
    }
    owner.lifecycle.addObserver(youtubeLifecycleObserver)
    return object : DisposableEffectResult {
        override fun dispose() {
            // Order matters here. Playback stops, Mux monitoring ends while the player still
            // exists, and only then is the player released and the observer removed.
            exoPlayer.stop()
            muxHelper?.stopMonitoring()
            exoPlayer.release()
            owner.lifecycle.removeObserver(youtubeLifecycleObserver)
        }
    }
}

// Configuring the PlayerView with controls and visibility settings
@OptIn(UnstableApi::class)
private fun configurePlayerView(playerView: PlayerView, exoPlayer: ExoPlayer) {
    // When set to `true`, the PlayerView will display the playback controls (play, pause,etc.));
    // when set to `false`, no playback controls will be shown
    playerView.useController = true

    // Link the provided `exoPlayer` instance with the `PlayerView`
    playerView.player = exoPlayer

    //disable subtitle icon
    playerView.setShowSubtitleButton(false)

    //disabled other icons
    playerView.setShowNextButton(false)
    playerView.setShowPreviousButton(false)
    playerView.setShowRewindButton(false)
    playerView.setShowFastForwardButton(false)

    // Set the Logic for Displaying the Buffering UI
    playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)

    // Set the resize mode to `RESIZE_MODE_FIT`, ensuring the video is scaled to fit
    // within the `PlayerView` while maintaining its aspect ratio
    playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT

    // Set the layout parameters for the `PlayerView`
    playerView.layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT
    )

    // Enable the artwork (thumbnail or album art)
    // This allows the `PlayerView` to show artwork when the video is not playing (buffering or paused)
    playerView.useArtwork = true

    // Set a default artwork to display when the video is paused or buffering
    playerView.defaultArtwork = ContextCompat.getDrawable(playerView.context, R.drawable.placeholder)

    // Hide settings and subtitle controls once the view is attached to window
    playerView.post { hideSettingsAndSubtitles(playerView) }
}

// Creating the custom PlayerView
private fun createPlayerView(context: Context, exoPlayer: ExoPlayer): PlayerView {
    // On API level 34 only, the view comes from the inflated binding layout instead of the plain
    // constructor.
    val playerView = if (Build.VERSION.SDK_INT == 34) {
        val binding = ExoPlayerTextureViewBinding.inflate(LayoutInflater.from(context))
        binding.playerView
    } else {
        PlayerView(context)
    }
    // The cast gives both branches the PlayerView type that configurePlayerView needs.
    configurePlayerView(playerView as PlayerView, exoPlayer)
    return playerView
}

// Formats a time in milliseconds as seconds with two decimals
fun formatSeconds(milliseconds: Long): String {
    // For example, 90500 ms becomes 90.5 seconds, formatted with two decimals.
    return NumberFormatUtils.format2Decimals(milliseconds.toDouble() / 1000)
}

// Creating a Listener to track when the video finishes playing
private fun createPlayerListener(
    enableDisableScreenLock: (Boolean) -> Unit,
    exoPlayer: ExoPlayer,
    adContentAnalyticsUtil: AdContentAnalyticsUtil,
    mediaData: MediaCarouselItemContent,
    args: VideoAudioPlayerContainerArgs,
    mgmtDatabaseManager: MgmtDatabaseManager,
    onVideoFinished: () -> Unit
): Player.Listener {
    return object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            Logger.debug("onPlaybackStateChanged", "state--$playbackState")

            // The lock callback gets false while buffering or ready and true in IDLE and ENDED. It
            // is called again from onIsPlayingChanged, so a pause during READY also passes true.
            when (playbackState) {
                Player.STATE_BUFFERING,
                Player.STATE_READY -> enableDisableScreenLock(false)

                else -> enableDisableScreenLock(true)
            }
        }

        /**
         * The ENDED check has to come first. At the end of playback isPlaying turns false, and
         * without this check the end would be reported as PAUSED instead of FINISHED.
         */
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)

            // Playback finished
            if (exoPlayer.playbackState == Player.STATE_ENDED) {
                enableDisableScreenLock(true)

                trackPlaybackEvent(
                    exoPlayer,
                    adContentAnalyticsUtil,
                    mediaData,
                    args.seriesId,
                    loadMediaProgress(mediaData, mgmtDatabaseManager),
                    AnalyticsAction.FINISHED
                )

                // Called only once the FINISHED event has been tracked, so the analytics read the
                // final position before the caller reacts.
                onVideoFinished()
            } else if (isPlaying) {
                enableDisableScreenLock(false)

                trackPlaybackEvent(
                    exoPlayer,
                    adContentAnalyticsUtil,
                    mediaData,
                    args.seriesId,
                    loadMediaProgress(mediaData, mgmtDatabaseManager),
                    AnalyticsAction.PLAY
                )
            } else {
                // Player is paused
                enableDisableScreenLock(true)

                trackPlaybackEvent(
                    exoPlayer,
                    adContentAnalyticsUtil,
                    mediaData,
                    args.seriesId,
                    loadMediaProgress(mediaData, mgmtDatabaseManager),
                    AnalyticsAction.PAUSED
                )
            }
        }
    }
}

/**
 * endPosition stays empty for every action except scrubbing.
 */
private fun trackPlaybackEvent(
    exoPlayer: ExoPlayer,
    adContentAnalyticsUtil: AdContentAnalyticsUtil,
    mediaData: MediaCarouselItemContent,
    seriesId: String,
    playBackProgress: MediaProgressModel?,
    action: AnalyticsAction,
    endPosition: String = "",
) {
    //Send Video playback stream
    if (playBackProgress != null) {
        // The stored watch count is sent when a progress record exists.
        adContentAnalyticsUtil.trackVideoPlayback(
            mediaData,
            formatSeconds(exoPlayer.duration),
            formatSeconds(exoPlayer.currentPosition),
            playBackProgress.watchCount.toString(),
            action,
            seriesId,
            endPosition
        )
    } else {
        // With no stored progress record the watch count is sent as "0".
        adContentAnalyticsUtil.trackVideoPlayback(
            mediaData,
            formatSeconds(exoPlayer.duration),
            formatSeconds(exoPlayer.currentPosition),
            "0",
            action,
            seriesId,
            endPosition
        )
    }
}

private fun loadMediaProgress(
    mediaData: MediaCarouselItemContent,
    mgmtDatabaseManager: MgmtDatabaseManager
): MediaProgressModel? {
    // Returns null when no progress has been stored for this content id.
    return mgmtDatabaseManager.getMediaProgress(mediaData.destinationCmsId)
}

private fun restoreSavedPosition(
    mgmtDatabaseManager: MgmtDatabaseManager,
    mediaData: MediaCarouselItemContent,
    exoPlayer: ExoPlayer
) {
    val mediaDuration =
        if (mediaData.duration.isEmpty()) 0.toDouble() else mediaData.duration.toDouble()
    val mediaProgressModel = mgmtDatabaseManager.getMediaProgress(mediaData.destinationCmsId)
    if (mediaProgressModel != null && mediaProgressModel.progress < mediaDuration) {
        // Converts seconds to milliseconds. For example, progress 42.5 seeks to 42500 ms.
        exoPlayer.seekTo((mediaProgressModel.progress * 1000).toLong())
    }
}

@OptIn(UnstableApi::class)
@Composable
private fun VideoPlayerContent(
    playerView: PlayerView,
    exoPlayer: ExoPlayer,
    isReplayButtonVisible: MutableState<Boolean>,
    onCloseIconClicked: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Render PlayerView inside AndroidView
        AndroidView(factory = { playerView }, modifier = Modifier.fillMaxSize())

        // Display the replay icon when the replay button is visible
        if (isReplayButtonVisible.value) {
            Image(
                painter = painterResource(id = R.drawable.player_icon_replay),
                contentDescription = "Replay video",
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(getDimen(Dimens.replayIconSize))
                    .clickable {

                        // Clicks are only possible while the icon is shown, which happens after
                        // STATE_ENDED.
                        replayVideo(isReplayButtonVisible, playerView, exoPlayer)

                    }
            )
        }

        // Add the close icon to the composed layout at the top-trailing position.
        CircularIcon(
            modifier = Modifier
                .padding(
                    top = getDimen(Dimens.topPadding),
                    end = getDimen(Dimens.topPadding)
                )
                .align(alignment = Alignment.TopEnd)
                .clickable { onCloseIconClicked() },
            backgroundColor = deepSlate,
            iconRes = ImageRes(iconDrawableResId = R.drawable.btn_clear, imageURL = ""),
            padding = 16.dp,
            size = 8.dp,
        )
    }
}

private fun replayVideo(
    isReplayButtonVisible: MutableState<Boolean>,
    playerView: PlayerView,
    exoPlayer: ExoPlayer
) {

    // Hide the replay icon
    isReplayButtonVisible.value = false

    // The controls were hidden when playback ended, so they must be shown again before restarting.
    updatePlayPauseButtons(playerView, true)

    // Seek to the start of the video and restart playback
    //Seeks to start of this timeline
    exoPlayer.seekTo(0)

    //Starts playback
    exoPlayer.play()
}

// Hides the settings button and subtitles from the player UI.
private fun hideSettingsAndSubtitles(playerView: PlayerView) {
    // For PlayerView, the settings button is one of controller children. Hide it.
    val settingsButton = playerView.findViewById<View>(R.id.exo_settings)
    // The button may be absent from the controller layout, so a missing view is ignored.
    settingsButton?.visibility = View.GONE
    //Hide subtitles once configured
    updateSubtitleVisibility(playerView, show = false)
}

// Shows or hides the play/pause controls
private fun updatePlayPauseButtons(playerView: PlayerView, shouldShow: Boolean) {
    // Every id is looked up null-safely, because a layout may provide either the combined
    // exo_play_pause control or separate exo_play and exo_pause views.
    val play = playerView.findViewById<View>(R.id.exo_play_pause)
    val replay = playerView.findViewById<View>(R.id.exo_play)
    val exoPause = playerView.findViewById<View>(R.id.exo_pause)
    // When hiding, all three are removed so no play or pause control stays on screen after the
    // end.
    if (!shouldShow) {
        play?.visibility = View.GONE
        replay?.visibility = View.GONE
        exoPause?.visibility = View.GONE
        return
    }
    // The combined control wins when present. Otherwise exo_play is shown and exo_pause is hidden.
    if (play != null) {
        play.visibility = View.VISIBLE
        replay?.visibility = View.GONE
        exoPause?.visibility = View.GONE
    } else {
        replay?.visibility = View.VISIBLE
        exoPause?.visibility = View.GONE
    }
}

// Toggles visibility of the subtitle view.
private fun updateSubtitleVisibility(playerView: PlayerView, show: Boolean) {
    val subtitle = playerView.findViewById<SubtitleView>(R.id.exo_subtitles)
    subtitle?.apply {
        // INVISIBLE keeps the view's space in the layout, so toggling subtitles does not shift the
        // player.
        visibility = if (show) View.VISIBLE else View.INVISIBLE
    }
}
