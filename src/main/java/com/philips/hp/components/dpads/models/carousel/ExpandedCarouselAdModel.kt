/*
 * Immutable snapshot of one expanded carousel screen plus the ad's identifiers, written to
 * Parcels.
 */
package com.philips.hp.components.dpads.models.carousel

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExpandedCarouselAdModel(
    val expScreenImage : Uri? = null,
    val expScreenCta : String = "",
    val expScreenHeadline : String = "",
    val expScreenBody : String  = "",
    val adTemplateId : String = "",
    val adId : String = "",
    val adSetId : String = "",
    val adPlacementId : String = "",
    val adCreativeId : String = "",
    val screenNumber : Int = 0,
    val expScreenClickUrl : String  = ""
):Parcelable
