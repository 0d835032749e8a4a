/*
 * Callback for ad requests, reporting either the loaded container or an error code.
 */
package com.philips.hp.components.dpads.fetcher;

import com.philips.hp.components.dpads.models.AdContainer;

public interface DpAdListener {

    public void onAdLoaded(AdContainer adContainer, String adType, String adAreaID);

    public void onAdError(int error, String adUnitID, String adAreaID);
}
