/*
 * Callback contract that DFPWrapper drives: onAdLoaded receives the bound model, onAdFailedToLoad
 * receives the SDK error code, and onCustomClick fires on asset clicks.
 */
package com.philips.hp.components.darylads.fetcher;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.philips.hp.components.darylads.models.DFPCommon;

public interface DFPAdListener {

    void onAdLoaded(DFPCommon ad, NativeCustomTemplateAd nativeAd, String adUnitID, String templateId);

    void onAdFailedToLoad(int errorCode, String adUnitID, String templateId);

    void onCustomClick(DFPCommon ada, NativeCustomTemplateAd ad, String assetName, String adUnitId, String templateId);

}
