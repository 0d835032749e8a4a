/*
 * Fills a NativeBannerAd in place from an IDPAdvert. It reads the headline, image and icon URIs,
 * call to action and two palette values, plus a click link built from Link, LinkETC and LinkID.
 */
package com.philips.hp.components.dpads.adparsers.gamadparsers

import com.philips.hp.components.dpads.models.IDPAdvert
import com.philips.hp.components.dpads.models.NativeBannerAd

internal object NativeBannerAdParser {
    fun parseNativeBanner(
        idpAdvert: IDPAdvert,
        gamExpanded: NativeBannerAd,
    ) {
        gamExpanded.headline = idpAdvert.getString("Headline")
        gamExpanded.imageUri = idpAdvert.getUri("Image")
        gamExpanded.icon = idpAdvert.getUri("Icon")
        gamExpanded.callToAction = idpAdvert.getString("Calltoaction")
        gamExpanded.palette = idpAdvert.getString("Palette")
        gamExpanded.palette2 = idpAdvert.getString("Palette2")
        gamExpanded.link = idpAdvert.getLinkUrl("Link", "LinkETC", "LinkID")
    }
}
