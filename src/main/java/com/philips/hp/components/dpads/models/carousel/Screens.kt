/*
 * Mutable holder for one screen's image, body, CTA and link, defaulting to null or empty.
 */
package com.philips.hp.components.dpads.models.carousel

import com.google.android.gms.ads.nativead.NativeAd

class Screens(
    var screenImage: NativeAd.Image? = null,
    var screenBody: CharSequence = "",
    var screenCta: CharSequence = "",
    var screenLink: CharSequence = ""
)
