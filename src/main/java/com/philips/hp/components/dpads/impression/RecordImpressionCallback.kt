/*
 * Listener that GamImpressionReporter calls after it records an impression or a click on the ad.
 */
package com.philips.hp.components.dpads.impression

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

interface RecordImpressionCallback {
    fun onImpressionRecorded(ad: NativeCustomFormatAd)
    fun onClicked(ad: NativeCustomFormatAd)
}
