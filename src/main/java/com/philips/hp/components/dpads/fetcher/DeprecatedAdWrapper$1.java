/*
 * Forwards the successful load of a native custom-format ad to DeprecatedAdWrapper.handleAdLoaded.
 * The template id and parser class name are picked from the two paired arrays at the stored index,
 * so each instance serves one slot.
 */
package com.philips.hp.components.dpads.fetcher;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

class DeprecatedAdWrapper$1 implements NativeCustomFormatAd.OnCustomFormatAdLoadedListener {
    public final DeprecatedAdWrapper wrapper;
    public final String[] classNames;
    public final int index;
    public final String[] templateIds;
    public final String adUnitId;

    public DeprecatedAdWrapper$1(DeprecatedAdWrapper wrapper, String adUnitId, String[] templateIds, int index, String[] classNames) {
        super();
        this.wrapper = wrapper;

        this.adUnitId = adUnitId;
        this.templateIds = templateIds;
        this.index = index;
        this.classNames = classNames;
    }

    @Override
    public void onCustomFormatAdLoaded(NativeCustomFormatAd nativeCustomFormatAd) {
        // Both arrays are indexed only when the callback fires, so each must hold an element at
        // index or this throws ArrayIndexOutOfBoundsException.
        DeprecatedAdWrapper.handleAdLoaded(wrapper, nativeCustomFormatAd, adUnitId, templateIds[index], classNames[index]);
    }
}
