// Stand-in for the Google Mobile Ads SDK (not served on Maven Central): no ad is delivered; loads report failure.
package com.google.ads.mediation.admob;

/** Names the AdMob network when a request adds an extras bundle for it. */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
