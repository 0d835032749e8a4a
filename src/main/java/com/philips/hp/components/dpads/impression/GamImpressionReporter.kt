/*
 * Both record paths tell the ad first and only then the single callback kept in the companion
 * object, so a listener hears of an event only after the ad has been told.
 */
package com.philips.hp.components.dpads.impression

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/**
 * Records clicks and impressions on custom format ads
 * and notifies the registered [RecordImpressionCallback].
 * */

class GamImpressionReporter {
    companion object {
        var impressionCallback: RecordImpressionCallback? = null
            private set

        fun registerCallback(callback: RecordImpressionCallback?) {
            impressionCallback = callback
        }

        fun recordClick(
            advert: NativeCustomFormatAd,
            assetName: String?,
        ) {
            // A null asset name drops the click entirely, so neither the ad nor the callback is
            // told.
            if (assetName != null) {
                advert.performClick(assetName)
                impressionCallback?.onClicked(advert)
            }
        }

        fun recordImpression(advert: NativeCustomFormatAd) {
            advert.recordImpression()
            impressionCallback?.onImpressionRecorded(advert)
        }
    }
}
