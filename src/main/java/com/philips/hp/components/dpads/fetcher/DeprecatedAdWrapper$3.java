/*
 * Reports a failed ad load to DeprecatedAdWrapper with only the numeric error code, the ad unit id
 * and the slot index. No other AdListener event is overridden.
 */
package com.philips.hp.components.dpads.fetcher;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class DeprecatedAdWrapper$3 extends AdListener {
    public final DeprecatedAdWrapper wrapper;
    public final int index;
    public final String[] templateIds;
    public final String adUnitId;

    public DeprecatedAdWrapper$3(DeprecatedAdWrapper wrapper, String adUnitId, String[] templateIds, int index) {
        super();
        this.wrapper = wrapper;

        this.adUnitId = adUnitId;
        this.templateIds = templateIds;
        this.index = index;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The LoadAdError is reduced to getCode(), so its message is not passed on.
        DeprecatedAdWrapper.handleAdFailedToLoad(wrapper, loadAdError.getCode(), adUnitId, templateIds, index);
    }
}
