package com.philips.hp.components.dpads.adparsers.gamadparsers

import com.philips.hp.components.dpads.models.AdExpanded
import com.philips.hp.components.dpads.models.IDPAdvert

internal object ExpandedAdParser {
    fun parseExpanded(
        idpAdvert: IDPAdvert,
        gamExpanded: AdExpanded,
    ) {
        // The base fields are set first, and the lines below then reassign image, expImage,
        // expCallToAction and expUrl.
        parseBaseFields(idpAdvert, gamExpanded)
        // Link2 is read as plain text and does not go through getLinkUrl like the main link.
        gamExpanded.link2 = idpAdvert.getString("Link2")
        gamExpanded.expCallToAction2 = idpAdvert.getString("Calltoaction2")
        gamExpanded.icon = idpAdvert.getUri("Icon")
        gamExpanded.imageUri = idpAdvert.getUri("Image")
        gamExpanded.expandableUri = idpAdvert.getUri("ExpImage")
        gamExpanded.expCallToAction = idpAdvert.getString("ExpCalltoaction")
        // The expUrl is built by getLinkUrl as in parseBaseFields, so the final value
        // keeps LinkETC and LinkID applied.
        gamExpanded.expClickUrl = idpAdvert.getLinkUrl("ExpClickURL", "LinkETC", "LinkID")
        gamExpanded.withGradient = idpAdvert.getString("WithGradient")
        gamExpanded.gradientStart = idpAdvert.getString("GradientColourStart")
        gamExpanded.gradientEnd = idpAdvert.getString("GradientColourEnd")
        gamExpanded.expInfoText = idpAdvert.getString("ExpInfoText")
    }

    /**
     * Use to parse the fields which are common for expanded ads
     * @param gamExpanded current 'AdExpanded' object for the ad
     * @param idpAdvert IDPAdvert native ad class which is used for parsing
     */
    fun parseBaseFields(
        idpAdvert: IDPAdvert,
        gamExpanded: AdExpanded,
    ) {
        gamExpanded.headline = idpAdvert.getString("Headline")
        gamExpanded.body = idpAdvert.getString("Body")
        gamExpanded.imageUri = idpAdvert.getUri("Image")
        gamExpanded.callToAction = idpAdvert.getString("Calltoaction")
        gamExpanded.link = idpAdvert.getLinkUrl("Link", "LinkETC", "LinkID")
        gamExpanded.isExpandable = idpAdvert.getString("IsExpandable")
        gamExpanded.expHeadline = idpAdvert.getString("ExpHeadline")
        gamExpanded.expBody = idpAdvert.getString("ExpBody")
        gamExpanded.expandableUri = idpAdvert.getUri("ExpImage")
        gamExpanded.expCallToAction = idpAdvert.getString("ExpCalltoaction")
        // The expanded click URL reuses the LinkETC and LinkID keys of the main link.
        gamExpanded.expClickUrl =
            idpAdvert.getLinkUrl("ExpClickURL", "LinkETC", "LinkID")
        gamExpanded.aspectRatio = idpAdvert.getString("AspectRatio")
        gamExpanded.creativeId = idpAdvert.getString("CreativeId")
        gamExpanded.iconAspectRatio = idpAdvert.getString("IconAspectRatio")
        gamExpanded.referenceText = idpAdvert.getString("ReferenceText")
    }
}
