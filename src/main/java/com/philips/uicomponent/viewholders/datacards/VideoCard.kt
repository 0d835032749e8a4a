/*
 * Plays a native custom-format ad video inside a card. bind connects the ad's video controller to
 * a VideoControllerCallback, which reports back through onPlaybackEvent, and to a
 * VideoControllerViewModel. It then lays out the card, puts a fresh MediaView into the media frame
 * and toggles playback. Playback events keep the screen on while the video plays and show or hide
 * the bump group. Each event is also forwarded, with an elapsed-seconds value, to the model's
 * videoEventListener. cardModel is replaced on each bind, and later events read it.
 */
package com.philips.uicomponent.viewholders.datacards

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.philips.uicomponent.R
import com.philips.uicomponent.databinding.DpuiLayoutCardVideoBinding
import com.philips.uicomponent.models.base.BaseCardModel
import com.philips.uicomponent.models.datacards.VideoCardModel
import com.philips.uicomponent.utils.ViewStubInflater
import com.philips.uicomponent.utils.gam.VideoControllerCallback
import com.philips.uicomponent.utils.gam.VideoControllerCallback.IVideoControllerCallback
import com.philips.uicomponent.utils.gam.VideoControllerCallback.PlaybackEvent
import com.philips.uicomponent.utils.gam.VideoControllerViewModel
import com.philips.uicomponent.viewholders.base.BaseCard
import com.philips.uicomponent.widgets.DPUIButton

class VideoCard(cardModel: BaseCardModel, private val parent: ViewGroup) :
    BaseCard<DpuiLayoutCardVideoBinding>(R.layout.dpui_layout_card_video, parent, cardModel),
    IVideoControllerCallback {
    /**
     * This tag finds the MediaView left by an earlier bind so that view can be cleared before a
     * new one is added.
     */
    private val mediaViewTag = "mediaView"
    /**
     * initCallback sets this only when the model has a videoEventListener. Otherwise it stays null
     * or keeps the value from an earlier bind.
     */
    private var videoCallback: VideoControllerCallback? = null
    /**
     * The binding, attachMediaView and taps on the cover all share this view model.
     */
    private var viewModel: VideoControllerViewModel = VideoControllerViewModel()
    private val stubInflater: ViewStubInflater = ViewStubInflater()

    override fun bind(cardModel: BaseCardModel) {
        viewDataBinding?.run {
            (cardModel as? VideoCardModel)?.let { model ->
                initCallback(model)
                // Without a custom-format ad nothing below runs, but pending bindings still
                // execute. A model that is not a VideoCardModel is ignored rather than throwing.
                model.dfpModel.adWrapper?.customFormatAd?.let { ad ->
                    ad.mediaContent?.videoController?.let {
                        it.videoLifecycleCallbacks = videoCallback
                    }
                    viewModel.videoController = ad.mediaContent?.videoController
                    setControllerViewModel(viewModel)
                    // The tracking name is set to the same aspect-ratio string that
                    // setDimensionRatio applies to the cover.
                    model.trackingName = model.dfpModel.aspectRatio
                    bumpBinding.rootLayout.visibility = View.GONE
                    adjustTopMargin(this)
                    setDimensionRatio(model.dfpModel.aspectRatio)
                    attachMediaView(ad = ad)
                    (cardModel as? VideoCardModel)?.apply {
                        // A click on the primary button reports the DFP model and the root view to
                        // onViewReady. If there is no listener, the click does nothing.
                        attributes[DPUIButton.Type.Primary]
                            ?.cardClickListener = { _ ->
                                videoEventListener?.onViewReady(
                                    dfpModel,
                                    root
                                )
                            }
                    }
                    // The model is stored before any playback event can arrive, so onPlaybackEvent
                    // reads this bind's model.
                    this@VideoCard.cardModel = model
                    setVideoCardModel(model)
                    stubInflater.setupCardCover(
                        this@VideoCard.viewDataBinding?.coverImageStubBinding?.stubProxy?.viewStub,
                        cardModel
                    )
                }
            }
            // Applies the binding now instead of at the next frame.
            executePendingBindings()
        }

    }


    /**
     * A callback is built only when a listener exists to receive the events it produces.
     */
    private fun initCallback(model: VideoCardModel) {
        model.videoEventListener?.let {
            videoCallback = VideoControllerCallback(this)
        }
    }

    private fun attachMediaView(ad: NativeCustomFormatAd) {
        viewDataBinding?.run {
            val parentView: FrameLayout = dpuiVideoCardMediaLayout
            // Both the earlier MediaView's children and the frame itself are cleared, so rebinding
            // does not stack media views.
            val existingView: View? = parentView.findViewWithTag(mediaViewTag)
            (existingView as? FrameLayout)?.removeAllViews()
            parentView.removeAllViews()
            var mediaView = MediaView(parentView.context)
            mediaView.tag = mediaViewTag
            mediaView.setMediaContent(ad.mediaContent)
            parentView.addView(mediaView)
            coverImageStubBinding.rootLayout.setOnClickListener { onMediaViewClick(it) }
            // Playback is toggled once per attach, the same action a tap on the cover performs.
            viewModel.togglePlayback()
        }
    }

    @Suppress("kotlin:S1172")
    private fun adjustTopMargin(binding: DpuiLayoutCardVideoBinding) {
        // Sets the text container's top margin to the card spacing dimension. If the params are
        // not ConstraintLayout params, nothing changes.
        val layoutParams = binding.baseTextBinding.containerLayout.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.topMargin =
                binding.baseTextBinding.containerLayout.resources.getDimensionPixelSize(
                    R.dimen.dpui_card_view_spacing
                )
            binding.baseTextBinding.containerLayout.layoutParams = layoutParams
        }
    }

    private fun setDimensionRatio(aspectRatio: String) {
        viewDataBinding?.run {
            // The ratio string, for example "16:9", goes directly into ConstraintLayout's
            // dimensionRatio, which fixes the cover's width-to-height shape.
            var layoutParams =
                coverImageStubBinding.rootLayout.layoutParams as? ConstraintLayout.LayoutParams
            layoutParams?.dimensionRatio = aspectRatio
            coverImageStubBinding.rootLayout.layoutParams = layoutParams


        }

    }

    @Suppress("kotlin:S1172")
    private fun onMediaViewClick(view: View) {
        viewModel.togglePlayback()
    }

    @Suppress("kotlin:S1172")
    override fun onPlaybackEvent(playbackEvent: PlaybackEvent) {
        // The window is taken only when the item view's context is an Activity. Otherwise the
        // screen-on flag is not changed.
        val activityContext = itemView.context
        val window: Window? =
            (if (activityContext is Activity) activityContext else null)?.window


        // elapsedTime is 0 on Play. On Pause it is the callback's elapsed seconds, or 0 without a
        // callback. On End it is the model's video length, so a 30-second video reports 30.
        val elapsedTime: Int =
            when (playbackEvent) {
                PlaybackEvent.Play -> {
                    viewDataBinding?.run {
                        bumpGroup?.visibility = View.VISIBLE
                    }

                    window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    0
                }


                PlaybackEvent.Pause -> {
                    window?.clearFlags(
                        WindowManager.LayoutParams
                            .FLAG_KEEP_SCREEN_ON
                    )
                    videoCallback?.getElapsedSeconds() ?: 0
                }

                PlaybackEvent.End -> {
                    // Only the End event is posted to the view model.
                    viewModel.postEvent(playbackEvent)
                    viewDataBinding?.run {
                        bumpGroup?.visibility = View.GONE
                    }

                    window?.clearFlags(
                        WindowManager.LayoutParams
                            .FLAG_KEEP_SCREEN_ON
                    )
                    (this.cardModel as? VideoCardModel)?.dfpModel?.videoLength ?: 0
                }


            }
        (cardModel as? VideoCardModel)?.let {
            // Sends the event, the elapsed value and the DFP model to the listener. If the
            // listener is null, nothing is sent.
            it.videoEventListener?.onPlaybackEvent(
                playbackEvent, elapsedTime,
                it.dfpModel
            )
        }
    }

    override var cardModel: BaseCardModel = cardModel

    override fun triggerInteractor(view: View) {
        viewDataBinding?.videoCardModel?.interactor?.onCardInteraction(view)
    }


}
