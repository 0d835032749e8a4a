/*
 * Callback contract for an ad's load, load failure, opening and closing, each given its DFPCommon.
 */
package com.hp.pregnancy.lite.today;

import com.philips.hp.components.darylads.models.DFPCommon;

public interface TodayDFPAdsCallbacks {
    void onAdLoaded(DFPCommon dfpCommon);

    void onAdFailedToLoad(DFPCommon dfpCommon);

    void onAdOpened(DFPCommon dfpCommon);

    void onAdClosed(DFPCommon dfpCommon);
}
