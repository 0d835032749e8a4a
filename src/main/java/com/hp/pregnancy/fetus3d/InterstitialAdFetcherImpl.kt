/*
 * Builds the pop-up ad unit path for a week and asks the GAM ad repository for that ad. Any
 * exception is logged and returned as a null result.
 */
package com.hp.pregnancy.fetus3d

import com.hp.pregnancy.lite.ads.GamAdsRepository
import com.hp.pregnancy.util.logException
import com.philips.hp.components.dpads.models.AdContainer
import com.philips.hp.components.dpads.popupWeekAdUnitPath
import javax.inject.Inject

class InterstitialAdFetcherImpl @Inject constructor(
    private val gamAdsRepository: GamAdsRepository
) : InterstitialAdFetcher {

    suspend fun fetchAd(week: Int): AdContainer? {
        val adUnitPath = popupWeekAdUnitPath(week)
        return try {
            // A caught exception yields null, which fetchFromGam in InterstitialAdViewModel
            // handles the same way as a missing ad.
            gamAdsRepository.fetchAd(adUnitPath, null, null)
        } catch (e: Exception) {
            logException(e)
            null
        }
    }
}
