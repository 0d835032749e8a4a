/*
 * Describes a compact media card: an article drawable as the default image, media type, title, id,
 * lock and premium flags, and player info that starts at zero.
 */
package com.philips.uicomponent.composeui.model

import com.philips.uicomponent.R
import com.philips.uicomponent.models.base.ImageRes

data class MediaCardSmallData(
    val contentImage: ImageRes = ImageRes(R.drawable.ic_article,""),
    val mediaType: String = "",
    val contentTitle: String ="",
    val mediaCardId: String = "",
    val isContentLocked: Boolean = true,
    val videoPlayerInfo: VideoPlayerData = VideoPlayerData(0.0, 0.0, 0),
    val isContentPremium: Boolean = false
)
