// Stand-in for the Google Mobile Ads SDK (not served on Maven Central): no ad is delivered; loads report failure.
package com.google.android.gms.ads.nativead;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import com.google.android.gms.ads.MediaContent;

/** An ad of a custom native format; the stand-in never delivers one. */
public interface NativeCustomFormatAd {
    @Nullable
    CharSequence getText(String assetName);

    @Nullable
    NativeAd.Image getImage(String assetName);

    String getCustomFormatId();

    /** Names of the assets the ad carries; an ad that names none has none. */
    default List<String> getAvailableAssetNames() {
        return Collections.emptyList();
    }

    @Nullable
    MediaContent getMediaContent();

    void performClick(String assetName);

    void recordImpression();

    interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(NativeCustomFormatAd ad);
    }

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomFormatAd ad, String assetName);
    }
}
