/*
 * Helpers for video ads that open an ad's link and silence ad playback. A click goes from
 * openAdVideo or handleAdVideoClick into navigateToAdLink. When the device is online, that link is
 * sent through LinkNavigationController, tagged with the Gam deeplink source; when it is offline,
 * a network alert dialog is shown instead. muteAdVideoControllers reaches the shared
 * AdVideo.current and AdVideo.previous ads and runs each of their controllers through
 * pauseAndMute. clearKeepScreenOnFlag lets the screen sleep again.
 */
package com.hp.pregnancy.lite.videoad

import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.VideoController
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.util.WebLinkNavigationModel
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.hp.components.dpads.models.video.AdVideo

fun handleAdVideoClick(
    activity: FragmentActivity,
    adVideo: AdVideo,
    linkNavigationController: LinkNavigationController
) {
    // The ad's link (empty when the ad has none) and headline (empty when missing) are passed on
    // to navigation.
    val clickUrl = adVideo.link
    navigateToAdLink(
        activity = activity,
        link = clickUrl,
        headline = adVideo.headline ?: "",
        adVideo = adVideo,
        linkNavigationController = linkNavigationController
    )
}

fun navigateToAdLink(
    activity: FragmentActivity,
    link: String,
    headline: String,
    adVideo: AdVideo,
    linkNavigationController: LinkNavigationController
) {
    // Connectivity is checked before anything is built, so an offline tap shows the dialog and
    // never reaches navigation.
    if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
        val webLinkNavigationModel = WebLinkNavigationModel.Builder().setTitle(headline)
            .fromAdCommon(adVideo)
            .build()
        linkNavigationController.navigateToLink(
            link,
            activity,
            DeeplinkSource.Gam.source,
            webLinkNavigationModel = webLinkNavigationModel
        )
    } else {
        DialogUtils.SINGLE_INSTANCE.showNetworkAlertDialog(
            activity,
            activity.supportFragmentManager
        )
    }
}

fun clearKeepScreenOnFlag(window: Window?) {
    window?.apply {
        clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}

fun muteAdVideoControllers() {
    // Both the current and the previous ad are silenced. Any link in either chain may be null, and
    // then pauseAndMute gets null and does nothing.
    pauseAndMute(AdVideo.current?.adWrapper?.customFormatAd?.mediaContent?.videoController)
    pauseAndMute(AdVideo.previous?.adWrapper?.customFormatAd?.mediaContent?.videoController)
}

fun openAdVideo(
    activity: AppCompatActivity,
    adVideo: AdVideo,
    linkNavigationController: LinkNavigationController
) {
    handleAdVideoClick(
        activity,
        adVideo,
        linkNavigationController,
    )
}

fun pauseAndMute(controller: VideoController?) {
    // Only a playing video is paused, but mute is always applied, so a paused or ended ad is muted
    // too.
    controller?.let { videoController ->
        if (videoController.playbackState == VideoController.PLAYBACK_STATE_PLAYING) {
            videoController.pause()
        }
        videoController.mute(true)
    }
}
