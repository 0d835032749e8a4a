/*
 * Pairs an optional native custom-format ad or ad-exchange view with mutable flags that record
 * impression, video start and click for that ad.
 */
package com.philips.uicomponent.utils.gam

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

class AdWrapper (var customFormatAd: NativeCustomFormatAd? = null,
                 val adExchangeAd: AdManagerAdView? = null){
    var impressionRecorded: Boolean = false
    var videoStarted: Boolean = false
    var clicked: Boolean = false
}
