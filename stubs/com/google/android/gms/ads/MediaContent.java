// Stand-in for the Google Mobile Ads SDK (not served on Maven Central): no ad is delivered; loads report failure.
package com.google.android.gms.ads;

import androidx.annotation.Nullable;

public interface MediaContent {
    boolean hasVideoContent();

    @Nullable
    VideoController getVideoController();
}
