/*
 * Starts the Google Mobile Ads SDK and tells a listener when it is ready. If AdsModule reports ads
 * as disabled, the listener fires at once. Otherwise the SDK is started on each call until its
 * callback has set the initialized flag, and after that calls complete immediately.
 */
package com.philips.hp.components.dpads

import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.philips.hp.components.dpads.appdependencies.AdsModule

object MobileAdsInitializer {
    fun interface MobileAdsListener {
        fun onComplete()
    }

    private fun onSdkInitialized(listener: MobileAdsListener, initializationStatus: InitializationStatus) {
        initialized = true
        listener.onComplete()
    }

    private var initialized = false
    fun initialize(context: Context, mobileAdsListener: MobileAdsListener) {
        // Null dependencies do not count as disabled, so initialization goes ahead.
        if (AdsModule.dependencies?.isAdsEnabled() == false) {
            mobileAdsListener?.onComplete()
            return
        }
        if (!initialized) {
            MobileAds.initialize(context) { initializationStatus: InitializationStatus ->
                onSdkInitialized(
                    mobileAdsListener,
                    initializationStatus
                )
            }
        } else {
            mobileAdsListener?.onComplete()
        }
    }
}
