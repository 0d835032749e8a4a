/*
 * Describes a media card: its text, image and icon URLs, lock and premium flags, sponsorship and
 * call-to-action labels, and optional click callbacks. Every field has a default, so callers set
 * only what they need.
 */
package com.philips.uicomponent.composeui.model

import com.philips.uicomponent.models.base.ChipData

/**
 * The callbacks default to null, so a card built without them has no handler. The star-projected
 * cardsList can only be read as Any?.
 */
data class MediaCardData(
    val title: String = "",
    val imageUrl: String = "",
    val chipData: ChipData? = null,
    val mediaCardId: String = "",
    val isContentLocked: Boolean = true,
    val publishedVersion: String = "",
    val isContentPremium: Boolean = false,
    val headline: String = "",
    val iconUrl: String = "",
    val iconAspectRatio: Float = 0f,
    val sponsoredLocalized: String = "",
    val callToAction: String = "",
    val onCTAClicked: ((context: String) -> Unit)? = null,
    val isExpandable: Boolean = true,
    val isIconSupported: Boolean = false,
    val onMediaCardClick: ((mediaCardTileData: MediaCardTileData) -> Unit)? = null,
    var feedRank: String = "",
    val onVideoCardClicked: ((mediaCardData: MediaCardData, feedRank: Int) -> Unit)? = null,
    val cardsList: ArrayList<*> = arrayListOf<Any>(),
    val parentCmsId: String="",
    val premiumText: String=""

)
