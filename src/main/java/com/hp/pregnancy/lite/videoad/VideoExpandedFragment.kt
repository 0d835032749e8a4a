/*
 * Shows an expanded, full-screen view of the current video ad with its headline, body,
 * call-to-action and optional companion grid or carousel. Dependencies are injected in
 * onCreateView and videoAdFormat is set in onViewCreated; onStart then reads AdVideo.current(),
 * fills the binding models, records an impression, posts the media binding into mediaLayout and
 * attaches a scroll listener. Playback events reach onPlaybackEvent through
 * VideoControllerCallback, which updates the view model, analytics and playback views. The scroll
 * listener and onPlaybackEvent share the "KEY_IS_VIDEO_PLAYING" flag in arguments to decide when a
 * hidden video may resume, and onStop tears the media down and restores the status bar.
 */
package com.hp.pregnancy.lite.videoad

import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.google.android.gms.ads.VideoController
import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.VideoExpandedLayoutBinding
import com.hp.pregnancy.util.makeStatusBarTransparent
import com.hp.pregnancy.util.setStatusBarSafely
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.philips.hp.components.dpads.models.video.AdVideo
import com.philips.hp.components.dpads.utils.getPlaybackEventName
import com.philips.hp.components.dpads.utils.loadImage
import com.philips.uicomponent.bindings.setFormattedText
import com.philips.uicomponent.markdown.IMarkDownInteractor
import com.philips.uicomponent.markdown.MarkDownComponent
import com.philips.uicomponent.utils.gam.VideoAdFormatting
import com.philips.uicomponent.utils.gam.VideoControllerCallback
import com.philips.uicomponent.utils.gam.VideoControllerViewModel
import com.philips.uicomponent.utils.gam.VideoDataModel

/**
 * adVideo and videoControllerCallback are assigned only in setupAdContent, so the click and
 * playback handlers depend on onStart having found a current ad.
 */
class VideoExpandedFragment : BaseLayoutFragment(), IMarkDownInteractor,
    VideoControllerCallback.IVideoControllerCallback {

    /**
     * Nullable so that every access goes through safe calls.
     */
    var layoutBinding : VideoExpandedLayoutBinding? = null
    /**
     * Built in setupAdContent; its mode chooses between the grid and carousel companion layouts.
     */
    lateinit var videoDataModel : VideoDataModel
    lateinit var adVideo: AdVideo
    lateinit var adapter: GridAdapter<CompanionGridItem>
    /**
     * Assigned in onViewCreated, before onStart reads its mode to build videoDataModel.
     */
    lateinit var videoAdFormat : VideoAdFormatting
    lateinit var videoControllerCallback: VideoControllerCallback
    lateinit var linkNavigationController: LinkNavigationController
    lateinit var analyticsUtil: AnalyticsUtil
    /**
     * Created with the fragment, given the ad's video controller in setupAdContent and bound to
     * the layout as controllerViewModel; pauseVideoIfHidden also asks it whether the user paused.
     */
    val videoControllerViewModel: VideoControllerViewModel = VideoControllerViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection runs before inflation so the injected lateinit fields are ready; the cast
        // requires the host activity to be an AppCompatActivity.
        PregnancyAppDelegate.getInstance().activityComponent(activity as AppCompatActivity)
            .inject(this)
        layoutBinding = VideoExpandedLayoutBinding.inflate(inflater)
        // Lets binding expressions in the layout reference this fragment.
        layoutBinding?.fragment = this
        return layoutBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before onStart, because setupAdContent reads videoAdFormat.mode.
        videoAdFormat = getVideoAdFormatting()
        // Registers this fragment, whose onLinkClicked implements IMarkDownInteractor, with the
        // markdown component.
        MarkDownComponent.setInteractor(this)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Posted to run after the pending layout; the current status bar color is saved before it
        // is made transparent so onStop can restore it.
        layoutBinding?.root?.post {
            activity?.let {
                previousStatusBarColor = it.window.statusBarColor
                makeStatusBarTransparent(activity)
                scrollToTop()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Assigns adVideo and videoControllerCallback. If AdVideo.current() returns null, both
        // stay uninitialized and no scroll listener is attached.
        setupAdContent()
        // No current ad means there is no controller to listen to.
        if (!::adVideo.isInitialized) return
        attachScrollListener(
            adVideo
                .adWrapper
                ?.nativeAd
                ?.mediaContent
                ?.videoController
        )
    }

    override fun onStop() {
        super.onStop()
        // onStart posts a new media binding each time, so clearing here leaves mediaLayout empty
        // for the next bind.
        layoutBinding?.mediaLayout?.removeAllViews()
        // Restores the color saved in onResume.
        activity?.let { setStatusBarSafely(it, previousStatusBarColor) }
        if (!::adVideo.isInitialized) return
        stopVideo(adVideo
            .adWrapper
            ?.nativeAd
            ?.mediaContent
            ?.videoController)
        // The "Ended" event with its progress value is sent only when playback had actually
        // started.
        if (videoControllerCallback.isPlaybackStarted()){
            analyticsUtil.trackVideoEvent("Advert","Ended",adVideo,videoControllerCallback.getPlaybackProgress().toString())
        }
    }

    fun navigateBack() {
        activity?.onBackPressed()
    }

    /**
     * The click is tracked as "Deep Link" before the link is handed over with the Gam source.
     */
    override fun onLinkClicked(link: String) {
        analyticsUtil.trackAdClick(adVideo,"Deep Link")
        linkNavigationController.handleLink(link,activity,DeeplinkSource.Gam.source)
    }

    fun onCallToActionClicked() {
        analyticsUtil.trackAdAction(adVideo,"ExpCalltoaction")
        activity?.run {
            // Null link or title is passed on as an empty string.
            openAdLink(
                this,
                adVideo.link ?: "",
                adVideo.linkTitle ?: "",
                adVideo,
                linkNavigationController
            )
        }
    }

    override fun onPlaybackEvent(
        playbackEvent: VideoControllerCallback.PlaybackEvent
    ) {
        // Clearing the flag on End keeps the scroll listener from resuming a finished video.
        if (playbackEvent == VideoControllerCallback.PlaybackEvent.End) {
            arguments?.putBoolean("KEY_IS_VIDEO_PLAYING", false)
        }
        // Pause events are not passed to the view model; every other event updates its playback
        // state.
        if (playbackEvent != VideoControllerCallback.PlaybackEvent.Pause) {
            videoControllerViewModel.updatePlaybackState(playbackEvent)
        }
        analyticsUtil.trackVideoEvent("Advert",
            getPlaybackEventName(playbackEvent),adVideo,
            getPlaybackEventValue(playbackEvent,
                videoControllerCallback,adVideo).toString())
        // Window may be null if the fragment is detached; playback views are updated only while
        // mediaLayout exists.
        val window = activity?.window
        layoutBinding?.mediaLayout?.let { layout ->
            updatePlaybackViews(
                playbackEvent,
                layoutBinding?.closeIcon,
                layout,
                window,
                true
            )
        }
    }

    /**
     * A listener is set only when a controller exists; on each scroll it takes the scroll view's
     * hit rect and checks whether the media is still visible. Anything thrown while attaching is
     * logged and recorded rather than propagated.
     */
    private fun attachScrollListener(videoController: VideoController?) {
        try {
            videoController?.run {
                layoutBinding?.bodyScrollView?.setOnScrollChangeListener { _, _, _, _, _ ->
                    val scrollViewRect = Rect()
                    layoutBinding?.bodyScrollView?.getHitRect(scrollViewRect)
                    pauseVideoIfHidden(scrollViewRect,this)
                }
            }
        } catch (e: Throwable) {
                Logger.error(VideoExpandedFragment::class.java.simpleName, e.message)
                CrashlyticsHelper.recordException(e)
        }
    }

    private fun pauseVideoIfHidden(scrollViewRect: Rect, videoController: VideoController) {

        // getLocalVisibleRect overwrites the passed rect with the visible part of mediaLayout and
        // returns true if any of it is on screen.
        if (layoutBinding?.mediaLayout?.getLocalVisibleRect(scrollViewRect) == true) {
            // Resumes only if the video was playing when it scrolled away, is not playing now and
            // was not paused by the user.
            if (arguments?.getBoolean("KEY_IS_VIDEO_PLAYING", false) == true &&
                videoController.playbackState != VideoController.PLAYBACK_STATE_PLAYING &&
                !videoControllerViewModel.isPausedByUser()
            ) {
                videoControllerViewModel.playVideo()
            }
        } else {
            // The flag is set only when the video was playing, so a video already stopped before
            // scrolling away stays stopped. Example: playing video scrolled out sets the flag and
            // pauses; scrolled back in, the flag is true and the state is paused, so playVideo
            // runs.
            val isVideoPlaying = videoController.playbackState == VideoController.PLAYBACK_STATE_PLAYING
            if (isVideoPlaying) {
                arguments?.putBoolean("KEY_IS_VIDEO_PLAYING", isVideoPlaying)
            }
            videoController.pause()
        }
    }

    private fun setupAdContent() {
        // If there is no current ad, none of the fields below are assigned.
        AdVideo.current()?.let { adVideo ->
            this.adVideo = adVideo
            // The callback wraps this fragment, so controller events arrive at onPlaybackEvent.
            videoControllerCallback = VideoControllerCallback(this)
            videoControllerViewModel.setVideoController(
                adVideo.adWrapper?.nativeAd?.mediaContent?.videoController
            )
            layoutBinding?.controllerViewModel = videoControllerViewModel
            trackAdImpression(adVideo)
            loadImage(layoutBinding?.closeIcon, adVideo.closeIconImage, null)
            videoDataModel =
                VideoDataModel(
                    R.color.colorPrimary,videoAdFormat.mode,
                    adVideo.headline, adVideo.link.toString(),
                    adVideo.linkTitle ?: "",
                    adVideo.bodyText ?: ""
                )
            layoutBinding?.dataModel = videoDataModel
            layoutBinding?.run {
                // The CTA text is set only for a non-blank label.
                if (adVideo.ctaLabel.isNotBlank()) {
                    ctaButton?.run {
                        setFormattedText(this, adVideo.ctaLabel)
                    }
                }
            }
            // Media and companions are set up only when the wrapper holds a native ad.
            if (adVideo.adWrapper?.nativeAd != null) {
                scheduleMediaBinding(adVideo)

                // Companions without an image are dropped, but index is the position in the full
                // list. Example: [no image, image] gives one item with index 1, tracked as
                // companionEventLabel(2).
                val companionList = adVideo
                    .companions
                    ?.mapIndexed { index, entry ->
                        entry.image?.let {
                            CompanionGridItem(
                                it, entry.body,
                                entry.title, videoDataModel.mode,
                                createCompanionClickListener(index)
                            )
                        }
                    }
                    ?.filterNotNull()
                    ?.toMutableList()
                    ?: arrayListOf()

                if (companionList.isNotEmpty()) {
                    // A non-numeric aspect ratio string falls back to 1.0.
                    val aspectRatio = adVideo.aspectRatio.toFloatOrNull() ?: 1.0f
                    setupCompanionAdapter(companionList as ArrayList<CompanionGridItem>, aspectRatio)
                    // When companions are shown, the CTA button is hidden.
                    layoutBinding?.ctaButton?.visibility= View.GONE
                }
            }
        }
    }

    private fun createCompanionClickListener(index: Int) =
        object : CompanionGridItem.OnClickListener {
            override fun onItemClick(link: String, title: String) {
                trackCompanionClick(index, link, title)
            }
        }

    private fun trackCompanionClick(
        index: Int,
        link: String,
        title: String
    ) {
        // index + 1 makes the label numbering start at one.
        analyticsUtil.trackAdAction(adVideo, adVideo.companionEventLabel(index + 1))
        activity?.run {
            openAdLink(
                this,
                link,
                title,
                adVideo,
                linkNavigationController
            )
        }
    }

    private fun bindVideoMedia(adVideo: AdVideo?, medialayout: FrameLayout) {
        // Skipped when the activity is finishing or there is no ad.
        if (isActivityRunning() && null != adVideo) {
            adVideo
                .adWrapper
                ?.nativeAd
                ?.let { ad ->
                    bindNativeVideo(
                        adVideo,
                        ad, medialayout,
                        videoControllerCallback
                    )
                    registerAdView(ad, medialayout)
                    // Starts playback through the view model once the ad view is registered.
                    resetVideoViewModel()
                }
        }
    }

    private fun scheduleMediaBinding(adVideo: AdVideo) {
        layoutBinding?.mediaLayout?.let { medialayout ->
            medialayout.post {
                bindVideoMedia(adVideo, medialayout)
            }
        }
    }

    private fun resetVideoViewModel() {
        videoControllerViewModel.playVideo()
    }

    private fun setupCompanionAdapter(companionList: ArrayList<CompanionGridItem>, aspectRatio: Float) {
        // Grid mode uses a two-column grid; any other mode uses a horizontal list.
        if (videoDataModel.mode == VideoDataModel.Mode.Grid) {
            adapter = GridAdapter(R.layout.companion_grid_layout)
            adapter.layoutManager = GridLayoutManager(context, 2)
        } else {
            adapter = GridAdapter(R.layout.companion_carousel_layout)
            adapter.layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        }
        layoutBinding?.companionsList?.adapter = adapter
        // Items are set after the adapter is attached, then notifyDataSetChanged refreshes the
        // list.
        adapter.items = companionList
        layoutBinding?.companionsList?.layoutManager = adapter.layoutManager
        layoutBinding?.run {
            // The indicator is attached with a LinearSnapHelper so items snap into place.
            companionsList?.let { companionIndicator?.attachToRecyclerView(it, LinearSnapHelper()) }
        }
        layoutBinding?.companionsList?.adapter?.notifyDataSetChanged()

        // Apply aspect ratio layout for Carousel mode
        if (videoDataModel.mode == VideoDataModel.Mode.Carousel) {
            scheduleAspectRatioUpdate(aspectRatio)
        }
    }

    private fun scheduleAspectRatioUpdate(videoAspectRatio: Float) {
        // Posted so the margins are computed after the views have been measured.
        layoutBinding?.companionsList?.post {
            updateLayoutMargins(videoAspectRatio)
        }
    }


    /**
     * Splits 40% of the height left below the video into margins. Example: display height 1776,
     * indicator height 76, media width 1080, ratio 1.78: video height ≈ 606.7, available 1700,
     * remaining ≈ 1093.3 > 700, finalHeight 437, top margin 87, bottom margin 349.
     */
    private fun updateLayoutMargins(videoAspectRatio: Float) {
        layoutBinding?.run {
            if (isActivityRunning()) {
                // Kept as-is only if the window manager or display is unavailable; getSize
                // otherwise overwrites it.
                var displaySize = Point(1080, 1776)
                activity?.let { activity ->
                    activity.windowManager?.let { wm ->
                        wm.defaultDisplay?.getSize(displaySize)
                    }
                }
                val videoTvBottom = mediaLayout.width / videoAspectRatio
                val heightAvailable = displaySize.y - companionIndicator.height
                val height = heightAvailable - videoTvBottom
                val stringHeightMinVal = 700
                val stringHeightPer = 0.4

                // Ratios below 1.0 or 700 pixels or less of remaining height leave the margins
                // unchanged.
                if (videoAspectRatio >= 1.0f && height > stringHeightMinVal) {
                    val finalHeight = (height * stringHeightPer).toInt()
                    val listParams =
                        layoutBinding?.companionsList?.layoutParams as? ConstraintLayout.LayoutParams
                    listParams?.topMargin = (finalHeight * 0.2).toInt()
                    layoutBinding?.companionsList?.layoutParams = listParams

                    val indicatorParams =
                        layoutBinding?.companionIndicator?.layoutParams as? ConstraintLayout.LayoutParams
                    indicatorParams?.bottomMargin = (finalHeight * 0.8).toInt()
                    layoutBinding?.companionIndicator?.layoutParams = indicatorParams
                }
            }
        }
    }

    /**
     * False both when no activity is attached and when it is finishing.
     */
    private fun isActivityRunning() = (activity?.isFinishing == false)

    private fun scrollToTop() {
        if (isActivityRunning())
            layoutBinding?.bodyScrollView?.M(0, 0)
    }

    /**
     * The same "Expanded Video" title and "Screen1" value go to both the DPAnalytics page view and
     * the analyticsUtil screen view.
     */
    private fun trackAdImpression(adVideo: AdVideo?) {
        adVideo?.let { ad ->
            val telePvTitle = "Expanded Video"
            DPAnalytics.getInstance().getPageTracker()
                .trackPageView(
                    "Advert",
                    telePvTitle,
                    "Subscreen",
                    "Screen1",
                    "Template ID",
                    ad.templateId,
                    "Ad ID",
                    ad.adId,
                    "Ad Set ID",
                    ad.adSetId
                )
            analyticsUtil.trackAdScreenView(
                this,
                telePvTitle,
                ad.adId,
                ad.adSetId,
                ad.templateId,
                "Screen1",
                layoutBinding?.bodyScrollView
            )
        }
    }

}
