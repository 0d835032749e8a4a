// Stand-in for the Google Mobile Ads SDK (not served on Maven Central): no ad is delivered; loads report failure.
package com.google.android.gms.ads.nativead;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.MediaContent;

/** An ad of a custom native format; the stand-in never delivers one. */
public interface NativeCustomFormatAd {
    @Nullable
    CharSequence getText(String assetName);

    @Nullable
    NativeAd.Image getImage(String assetName);

    String getCustomFormatId();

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
