/*
 * Mutable holder for one carousel screen: image string, headline, number, CTA and link, plus
 * exp-prefixed image, text and click-URL fields, each defaulting to null, empty or zero.
 */
package com.philips.hp.components.dpads.models.carousel

import com.google.android.gms.ads.nativead.NativeAd

class AdCarouselScreens (

    var screenImage : String? = null,
    var screenHeadline : CharSequence = "",
    var screenNumber : Int = 0,
    var screenCta : CharSequence = "",
    var screenLink : CharSequence = "",
    var expScreenImage : NativeAd.Image? = null,
    var expScreenCta : CharSequence = "",
    var expScreenHeadline : CharSequence = "",
    var expScreenBody : CharSequence = "",
    var expScreenClickUrl : CharSequence  = ""
)
