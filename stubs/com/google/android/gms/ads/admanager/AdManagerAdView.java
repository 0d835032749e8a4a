// Stand-in for the Google Mobile Ads SDK (not served on Maven Central): no ad is delivered; loads report failure.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.ResponseInfo;

/** An Ad Manager banner; the stand-in never fills one, so it has no size or response. */
public class AdManagerAdView extends FrameLayout {
    private String adUnitId;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public AdManagerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Nullable
    public AdSize getAdSize() {
        return null;
    }

    @Nullable
    public ResponseInfo getResponseInfo() {
        return null;
    }
}
