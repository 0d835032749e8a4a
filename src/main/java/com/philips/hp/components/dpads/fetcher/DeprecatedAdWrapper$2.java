/*
 * Forwards a click on a named asset of a native custom-format ad to DeprecatedAdWrapper. It passes
 * the full template-id and class-name arrays with the index, and the wrapper picks the entries for
 * this slot.
 */
package com.philips.hp.components.dpads.fetcher;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

class DeprecatedAdWrapper$2 implements NativeCustomFormatAd.OnCustomClickListener {
    public final DeprecatedAdWrapper wrapper;
    public final String[] classNames;
    public final int index;
    public final String[] templateIds;
    public final String adUnitId;

    public DeprecatedAdWrapper$2(DeprecatedAdWrapper wrapper, String adUnitId, String[] templateIds, int index, String[] classNames) {
        super();
        this.wrapper = wrapper;

        this.adUnitId = adUnitId;
        this.templateIds = templateIds;
        this.index = index;
        this.classNames = classNames;
    }

    @Override
    public void onCustomClick(NativeCustomFormatAd nativeCustomFormatAd, String assetName) {
        // Unlike the load listener, this one leaves the array indexing to notifyCustomClick, so a
        // bad index fails there.
        DeprecatedAdWrapper.handleCustomClick(wrapper, nativeCustomFormatAd, assetName, adUnitId, templateIds, index, classNames);
    }
}
