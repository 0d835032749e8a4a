/*
 * Decides whether an interstitial ad may be shown from a JSON config read from remote config,
 * checking the session number, the time since the last ad and the request count. The counters live
 * in the companion object and change only through incrementRequests and setLastAdShownTime.
 * shouldShowAd returns false when the config cannot be read or parsed.
 */
package com.hp.pregnancy.fetus3d

import com.google.gson.Gson
import com.hp.config.DPRemoteConfig
import com.hp.dpanalytics.DPAnalytics
import javax.inject.Inject

open class AdFetchUseCase@Inject constructor() {
    companion object{
        /**
         * Companion state is shared by every instance, so the counts carry across injected
         * instances.
         */
        private var sessionRequests = 1
        private var lastAdShownTime: Long = 0
    }

    fun loadConfig(): Interstitial3DRemoteConfigModel? {
        return try {
            val json = DPRemoteConfig.getInstance().getStringOrDefault("Interstitial3D","")  // Remote Config service
            Gson().fromJson(json, Interstitial3DRemoteConfigModel::class.java)
        } catch (e: Exception) {
            null // no usable config
        }
    }

    fun incrementRequests(){
        sessionRequests++
    }

    fun hasDelayElapsed(minuteBetweenAds: Int): Boolean {
        val now = System.currentTimeMillis()
        // While lastAdShownTime is still 0, the gap is the whole time since the epoch, so the
        // check passes; a MinDelayBetweenAds of 5 needs 300 seconds.
        val delaySeconds = (now - lastAdShownTime) / 1000
        return delaySeconds >= minuteBetweenAds * 60L
    }

    fun setLastAdShownTime(time: Long) {
        lastAdShownTime = time
    }

     fun shouldShowAd():Boolean{
        val config = loadConfig()?:return false

         val shouldShow = DPAnalytics.getInstance().getSessionNumber() >= config.StartSession &&
                 hasDelayElapsed(config.MinDelayBetweenAds)  && sessionRequests <= config.MaxRequestsPerSession

        return shouldShow
    }


}
