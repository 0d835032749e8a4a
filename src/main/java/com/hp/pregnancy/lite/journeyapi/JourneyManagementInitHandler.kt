/*
 * Starts, refreshes and stops the journey and popup managers for the app. initDependencies
 * registers the injected dependencies in the global JourneyDependencies. initializeJourney then
 * reads the remote journey config and configures JourneyManager only when that config is enabled
 * and has an endpoint.
 */
package com.hp.pregnancy.lite.journeyapi

import com.hp.pregnancy.lite.pregnancycare.UpdateInsurancePopup
import com.philips.journeyapi.JourneyManager
import com.philips.journeyapi.PopupManager
import com.philips.journeyapi.dependencies.IJourneyAppDependencies
import com.philips.journeyapi.dependencies.IJourneyPopupDependencies
import com.philips.journeyapi.dependencies.JourneyDependencies
import com.philips.journeyapi.model.JourneyResponse
import javax.inject.Inject

class JourneyManagementInitHandler @Inject constructor(
    private val journeyManager: JourneyManager,
    private val popupManager: PopupManager,
    private val journeyAppDependencies: IJourneyAppDependencies,
    private val journeyPopupDependencies: IJourneyPopupDependencies,
    private val updateInsurancePopup: UpdateInsurancePopup
) {

    /**
     * Stays empty until setGeoLocationRegion is called, so showInsurancePopupIfNeeded checks an
     * empty region before then.
     */
    private var geoLocationRegion: String = ""

    /**
     * The callback is not invoked on either early return, so a caller waiting on it gets no answer
     * when the config is disabled or has no endpoint.
     */
    fun initializeJourney(force: Boolean = false, callback: ((Boolean) -> Unit)? = null) {
        val firebaseConfig = journeyAppDependencies.getFirebaseConfig()
        if (firebaseConfig.enabled.not()) return
        if (firebaseConfig.endPoint.isEmpty()){
            journeyAppDependencies.getAnalyticsDependencies().trackScreen("No end point")
            return
        }
        journeyManager.configure(firebaseConfig, force, callback ?: {})
    }

    fun showInsurancePopupIfNeeded() {
       if(updateInsurancePopup.shouldShowForRegion(geoLocationRegion)){
           popupManager.showInsurancePopup()
       }
    }

    fun stopJourney() {
        journeyManager.clearPopups()
    }
    fun initDependencies() {
        JourneyDependencies.initialize(
            journeyAppDependencies.getAnalyticsDependencies(),
            journeyPopupDependencies,
            journeyAppDependencies
        )
    }
    
     fun setPopupDependencies() {
        JourneyDependencies.popupDependencies = journeyPopupDependencies
    }
    fun setGeoLocationRegion(geoLocationRegion: String){
        this.geoLocationRegion = geoLocationRegion
    }
    /**
     * Local data is always reloaded. Only force re-runs initializeJourney, passing force as true;
     * without force the callback is never called.
     */
    fun refreshJourney(force: Boolean = false, callback: ((Boolean) -> Unit)? = null) {
        journeyManager.loadLocalData()
        if (force){
            initializeJourney(true,callback)
        }

    }

}
