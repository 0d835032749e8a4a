/*
 * Plays a looping video from a hero card model in a Media3 PlayerView, using one ExoPlayer built
 * at construction if the weak context is still alive. bindHeroCard attaches that player to the
 * view, then either resumes the current media or loads a new item. The helper also listens to its
 * own player: on a playback error it hides the last bound view and forwards the error to the
 * listener stored on ThreeDVideoPlayer. releasePlayer stops, frees and clears the player; after
 * that, bindHeroCard does nothing and isPlayerReleased returns true.
 */
package com.philips.uicomponent.helpers

import android.content.Context
import android.os.Build
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.HeroCardModel
import eightbitlab.com.blurview.RenderEffectBlur
import java.lang.ref.WeakReference

@OptIn(UnstableApi::class)
class HeroCardVideoPlayerHelper(
    private val contextRef: WeakReference<Context>?
) : Player.Listener {
    private var blurEffect: RenderEffectBlur? = null
    private var exoPlayer: ExoPlayer? = null
    private var prepared: Boolean = false
    private var playerView: PlayerView? = null
    private var mediaItem: MediaItem? = null

    private val cardVisibilityHelper: CardVisibilityHelper by lazy {
        CardVisibilityHelper()
    }

    init {
        contextRef?.get()?.let { context ->
            exoPlayer = ExoPlayer.Builder(context).build().apply {
                addListener(this@HeroCardVideoPlayerHelper)
            }
        }
        // RenderEffectBlur is created only on API 31 and above; on older versions blurEffect stays
        // null.
        if (Build.VERSION.SDK_INT >= 31) {
            blurEffect = RenderEffectBlur()
        }
    }

    fun isPlayerReleased(): Boolean {
        return exoPlayer == null
    }

    fun bindHeroCard(heroCardModel: HeroCardModel, playerView: PlayerView) {
        if (heroCardModel.cardType == DPUICardType.HeroCard) {
            this.playerView = playerView
            exoPlayer?.let { player ->
                heroCardModel.observableCoverImageRes.videoMediaItem?.let {
                    playerView.isVisible = true
                    playMedia(playerView, player, it)
                }
            }
        }
    }

    /**
     * Hides the view from the latest bindHeroCard call before reporting the error, so a broken
     * video does not stay on screen.
     */
    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        playerView?.isVisible = false
        ThreeDVideoPlayer.listener?.onVideoError(error)
    }

    private fun playMedia(playerView: PlayerView, player: ExoPlayer, mediaItem: MediaItem) {
        playerView.player = player
        // The check compares only the last path segment of each URI. For example, two URIs ending
        // in "intro.mp4" in different folders count as the same item, so the player just calls
        // play() without reloading.
        if (prepared && this.mediaItem?.localConfiguration?.uri?.lastPathSegment == mediaItem.localConfiguration?.uri?.lastPathSegment) {
            player.play()
        } else {
            this.mediaItem = mediaItem
            player.setMediaItem(mediaItem)
            player.setPlayWhenReady(true)
            prepared = true
            player.setRepeatMode(Player.REPEAT_MODE_ONE)
            player.prepare()
        }
    }

    fun releasePlayer() {
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null
    }
}
