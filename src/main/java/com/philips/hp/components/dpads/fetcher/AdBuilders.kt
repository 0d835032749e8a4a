/*
 * Holds a Google Mobile Ads request builder and ad loader builder together.
 */
package com.philips.hp.components.dpads.fetcher

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest

class AdBuilders(
    val adRequestBuilder: AdRequest.Builder,
    val adLoaderBuilder: AdLoader.Builder
)
