/*
 * Fills an AdVideo in place from an IDPAdvert. The click link is built from Link, LinkETC and
 * LinkID, the video length is read as an integer, and the other fields are text or image URIs.
 */
package com.philips.hp.components.dpads.adparsers.gamadparsers

import com.philips.hp.components.dpads.models.IDPAdvert
import com.philips.hp.components.dpads.models.video.AdVideo

object VideoAdParser {

    fun parseVideo(
        idpAdvert: IDPAdvert,
        adVideo: AdVideo
    ) {
        adVideo.link = idpAdvert.getLinkUrl("Link", "LinkETC", "LinkID")
        adVideo.videoLength = idpAdvert.getInt("VideoLength")
        adVideo.aspectRatio = idpAdvert.getString("AspectRatio")
        adVideo.headline = idpAdvert.getString("Headline")
        adVideo.icon = idpAdvert.getUri("Icon")
        adVideo.imageUri = idpAdvert.getUri("Image")
        adVideo.callToAction = idpAdvert.getString("Calltoaction")
    }
}
