// Stand-in for the Google Mobile Ads SDK (not served on Maven Central): no ad is delivered; loads report failure.
package com.google.android.gms.ads.mediation.admob;

import android.os.Bundle;

/** Extra targeting for the older request builder; nothing is sent. */
public final class AdMobExtras {
    public AdMobExtras(Bundle extras) {
    }
}
