/*
 * Binds one DFP video ad into a Today card layout and routes it down one of three paths: companion
 * images, a static banner that opens an expansion on click, or an inline video driven by a
 * controller. bindAd must run first because it sets the formatting rules that the video path reads
 * later. Playback events come back through onPlaybackEvent, which logs analytics and updates the
 * banner's visibility. Analytics are logged only after the video path has created the controller
 * callback.
 */
package com.hp.pregnancy.lite.videoad

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.TodayDfpVideoBinding
import com.hp.pregnancy.lite.videoad.VideoControllerCallback.IVideoControllerCallback
import com.hp.pregnancy.lite.videoad.VideoControllerCallback.PlaybackEvent
import com.hp.pregnancy.util.daryl.loadImageInto
import com.hp.util.createRoundedBackground
import com.philips.hp.components.darylads.models.DFPCompanion
import com.philips.hp.components.darylads.models.DFPVideoAd
import java.lang.ref.WeakReference

/**
 * Each instance handles one ad and one binding, and it registers itself as the callback that
 * receives playback events.
 */
class VideoAdHandler(
    val binding: TodayDfpVideoBinding,
    val dfpVideoAd: DFPVideoAd?,
    val landingScreenPhoneActivity: FragmentActivity,
    val isTodayContentAdType: Boolean
) : IVideoControllerCallback {

    private val aspectRatio: String = "1.77"

    private var videoCallback: VideoControllerCallback? = null
    /**
     * This is set only in bindAd. bindVideoAd reads it, so calling the video path before bindAd
     * throws an UninitializedPropertyAccessException.
     */
    private lateinit var videoAdFormatting: VideoAdFormatting
    private val viewModel: VideoControllerViewModel = VideoControllerViewModel()
    /**
     * get() may return null, in which case the window and the click handler receive null.
     */
    private val activityRef = WeakReference<FragmentActivity>(landingScreenPhoneActivity)

    /**
     * Does nothing when dfpVideoAd is null. Otherwise it loads the banner image, shows the
     * overlays and then picks either the companion path or bindNonVideoAd.
     */
    fun bindAd() {
        videoAdFormatting = createVideoAdFormatting()
        dfpVideoAd?.let { ad ->
            bindBannerImage(binding, ad)
            showBannerOverlays(binding)
            // Any callback left from an earlier video bind receives resetCallback(null) before the
            // new ad is bound.
            videoCallback?.resetCallback(null)
            // Both conditions must hold. For example, if formatting allows companions but the list
            // is empty, the ad goes to bindNonVideoAd instead.
            if (videoAdFormatting.shouldShowCompanionsOnTodayCard() && ad.companions.isNotEmpty()) {
                binding.bannerLayout.findViewById<Group>(R.id.videoLayoutsGroup).visibility = View.GONE
                ad.isMuted = true
                bindBannerAd(binding, ad)
                binding.videoAd = ad
            } else {
                bindNonVideoAd(binding, ad)
            }
        }
    }

    /**
     * Only End is forwarded to the view model here. Analytics need both the ad and a callback, so
     * nothing is logged until bindVideoAd has run. The banner update runs for every event.
     */
    override fun onPlaybackEvent(playbackEvent: PlaybackEvent) {
        if (playbackEvent == PlaybackEvent.End) {
            viewModel.dispatchEvent(playbackEvent)
        }

        dfpVideoAd?.let { ad ->
            videoCallback?.let { callback ->
                val trackingValue = getTrackingValue(playbackEvent, callback, ad)
                // Play is reported as a performance event, every other event as an advert event
                val category = if (playbackEvent == PlaybackEvent.Play) "Performance" else "Advert"
                AnalyticsUtil.logVideoAdEvent(category, playbackEvent.analyticsAction, ad, trackingValue)
            }
        }

        updateFragmentBanner(playbackEvent)
    }


    /**
     * Fullscreen rotation is always turned off for this card.
     */
    private fun updateFragmentBanner(event: PlaybackEvent) {
        val window = activityRef.get()?.window
        val bannerView = binding.bannerLayout.findViewById<ImageView>(R.id.iv_banner)
        val videoGroup: Group = binding.bannerLayout.findViewById(R.id.videoLayoutsGroup)
        updateBannerVisibility(event,
            bannerView,
            videoGroup,
            window,
            shouldRotateForFullscreen = false
        )
    }

    /**
     * Any exception thrown while building the Glide request is logged rather than passed on, so
     * the rest of the binding still runs.
     */
    fun bindBannerImage(todayDfpVideoBinding: TodayDfpVideoBinding, dfpVideoAd: DFPVideoAd) {
        todayDfpVideoBinding.banner.run {
            try {
                Glide.with(ivBanner.context)
                    .load(dfpVideoAd.imageUri)
                    .i()
                    .into(ivBanner)
            } catch (e: Exception) {
                Logger.logError(VideoAdHandler::class.java.simpleName, e.localizedMessage)
            }
        }
    }

    fun bindBannerAd(todayDfpVideoBinding: TodayDfpVideoBinding, dfpVideoAd: DFPVideoAd) {
        val context = todayDfpVideoBinding.root.context

        todayDfpVideoBinding.banner.ivBanner.applyAspectRatio(aspectRatio)
        bindCompanionImages(context, todayDfpVideoBinding, dfpVideoAd)

        setBannerClickListener()
    }

    fun showBannerOverlays(binding: TodayDfpVideoBinding) {
        binding.banner.apply {
            ivAnchorIcon.visibility = View.VISIBLE
            // The sponsor label is hidden for Today content ads and shown for all other ads.
            tvSponsor.visibility = if (isTodayContentAdType) View.GONE else View.VISIBLE
            ivAnchorBg.visibility = View.VISIBLE
        }
    }

    fun hideBannerOverlays(binding: TodayDfpVideoBinding) {
        binding.banner.apply {
            ivAnchorIcon.visibility = View.GONE
            tvSponsor.visibility = View.GONE
            ivAnchorBg.visibility = View.GONE
        }
    }

    /**
     * If the ad has companions or an expanded body, the video group is hidden and a tappable
     * static banner is shown. Otherwise the overlays are hidden and the ad plays as an unmuted
     * video. For example, no companions and an empty expandedBody lead to bindVideoAd.
     */
    fun bindNonVideoAd(todayDfpVideoBinding: TodayDfpVideoBinding, dfpVideoAd: DFPVideoAd) {
        if (dfpVideoAd.companions.isNotEmpty() || dfpVideoAd.expandedBody.isNotEmpty()) {
            todayDfpVideoBinding.bannerLayout.findViewById<Group>(R.id.videoLayoutsGroup).visibility = View.GONE
            todayDfpVideoBinding.banner.ivBanner.applyAspectRatio(aspectRatio)
            setBannerClickListener()
        } else {
            hideBannerOverlays(todayDfpVideoBinding)
            dfpVideoAd.isMuted = false
            bindVideoAd(dfpVideoAd, todayDfpVideoBinding)
        }
        todayDfpVideoBinding.videoAd = dfpVideoAd
    }

    /**
     * Only the first two companions get image slots. The overlay on the second slot shows how many
     * remain. With 5 companions it shows 5 - 2 = 3, and with 2 or fewer it is hidden. The overlay
     * is touched only when the second image view exists.
     */
    fun bindCompanionImages(context: Context, binding: TodayDfpVideoBinding, dfpVideoAd: DFPVideoAd) {
        val companionsLayout = binding.companionBinding.companionsLayout
        val companions = dfpVideoAd.companions as ArrayList<DFPCompanion>

        if (companions.isNotEmpty()) {
            companionsLayout.findViewById<ImageView>(R.id.companionImage1)?.let { imageView ->
                companions.getCompanionAt(0)?.imageUri?.let { uri ->
                    imageView.loadImageInto(uri, null)
                }
            }

            companionsLayout.findViewById<ImageView>(R.id.companionImage2)?.let { imageView ->
                companions.getCompanionAt(1)?.imageUri?.let { uri ->
                    imageView.loadImageInto(uri, null)
                }

                if (companions.size > 2) {
                    val overlayTextView = companionsLayout.findViewById<TextView>(R.id.companionImage2OverlayText)
                    overlayTextView.background = createRoundedBackground(
                        ContextCompat.getColor(context, R.color.ripple_lite),
                        10f
                    )
                    companionsLayout.findViewById<TextView>(R.id.companionImage2OverlayText).text =
                        String.format(context.getString(R.string.companion_count), companions.size - 2)
                } else {
                    companionsLayout.findViewById<TextView>(R.id.companionImage2OverlayText).visibility = View.GONE
                }
            }
            companionsLayout.visibility = View.VISIBLE
        } else {
            companionsLayout.visibility = View.GONE
        }
    }

    /**
     * Every tap records a click. The expansion opens only when hasExpansion() is true, and the ad
     * is stored through setInstance before handleAdClick runs.
     */
    fun setBannerClickListener() {
        binding.bannerLayout?.findViewById<View>(R.id.banner)?.apply {
            setOnClickListener {
                dfpVideoAd?.let { ad ->
                    recordAdClick(ad)
                    if (ad.hasExpansion()) {
                        DFPVideoAd.setInstance(ad)
                        handleAdClick(activityRef.get())
                    }
                }
            }
        }
    }


    /**
     * Returns without binding anything when the ad or its nativeAd is null.
     */
    private fun bindVideoAd(
        dfpVideoAd: DFPVideoAd?,
        binding: TodayDfpVideoBinding
    ) {
        if (dfpVideoAd == null) return
        val nativeAd = dfpVideoAd.nativeAd ?: return

        hideBannerOverlays(binding)

        viewModel.setActivityRef(activityRef)
        viewModel.setVideoController(nativeAd.videoController)
        binding.viewModel = viewModel

        // The callback wraps this handler so controller events reach onPlaybackEvent. Storing it
        // in videoCallback is also what enables analytics logging.
        videoCallback = VideoControllerCallback(this).also { callback ->
            attachVideoController(nativeAd, binding.banner.ivBanner, callback)
        }

        attachVideoMedia(nativeAd, binding.bannerLayout.findViewById<FrameLayout>(R.id.videoMediaLayout))

        // In video mode a tap on the banner only pauses the video. This replaces any click-through
        // listener.
        binding.bannerLayout.findViewById<View>(R.id.banner).setOnClickListener {
            viewModel.pauseVideo()
        }

        // Falls back to the TAB4_MORE string when the ad has no call to action.
        binding.chinButton.text = dfpVideoAd.callToAction ?: binding.root.context.getString(R.string.TAB4_MORE)

        // When autoplay is on, the view model first copies the controller's mute state and then
        // receives Play directly. This Play does not pass through onPlaybackEvent.
        if (!videoAdFormatting.isAutoPlayEnabled()) {
            viewModel.pauseVideo()
        } else {
            viewModel.videoController?.let { controller ->
                viewModel.setMuted(controller.isMuted)
            }
            viewModel.dispatchEvent(PlaybackEvent.Play)
        }
    }
}
