/*
 * Sets up journey management when an activity starts and, only on the splash or login screen,
 * requests a geolocation so the journey can be refreshed with the user's region.
 * initJourneyManagement first runs the handler's dependency setup, then registers this object for
 * location updates bound to the weakly held activity's lifecycle. Either location callback
 * refreshes the journey and then unregisters. On success it also registers for remote config
 * updates and passes on the mapped state code. A later config update checks the insurance popup
 * and then restarts the journey.
 */
package com.hp.pregnancy.lite.journeyapi

import androidx.appcompat.app.AppCompatActivity
import com.hp.config.DPRemoteConfig
import com.hp.ipgeolocationtool.IGeoLocationServiceCallback
import com.hp.ipgeolocationtool.UserTimeRegionData
import com.hp.ipgeolocationtool.rest.errors.GeoLocationServiceError
import com.hp.pregnancy.base.PregnancyActivity
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.pregnancycare.USStateCodes
import com.hp.pregnancy.util.geolocation.GeoLocationWrapper
import com.hp.pregnancy.util.isSplashOrLoginActivity
import java.lang.ref.WeakReference
import javax.inject.Inject

class JourneyManagementInitializer @Inject constructor( val weakActivity: WeakReference<AppCompatActivity>,
                                                        val journeyManagementHandler: JourneyManagementInitHandler) : IGeoLocationServiceCallback, DPRemoteConfig.Callback {

    private fun unregisterGeoLocation() {
        GeoLocationWrapper.stopLocationUpdates(this)
    }

    fun resetJourneyInit() {
        journeyManagementHandler.setPopupDependencies()
    }

    fun initJourneyManagement(pregnancyActivity: PregnancyActivity) {

        journeyManagementHandler.initDependencies()

        if (isSplashOrLoginActivity(pregnancyActivity)){
            // If the activity has already been collected, the weak reference yields null and no
            // location request is made.
            weakActivity.get()?.lifecycle?.let {
                GeoLocationWrapper.startLocationUpdates(this, it) // Only call geo location in splash or login screen
            }
        }
    }

    override fun onGeoLocationError(geoLocationErrors: GeoLocationServiceError, userTimeRegionData: UserTimeRegionData?) {
        Logger.debug(this::class.java.name, "inside onGeoLocationFetchFailure ${userTimeRegionData}")
        journeyManagementHandler.refreshJourney()
        // Both the error and success paths end by unregistering, so this object stops listening
        // once a result has been handled.
        unregisterGeoLocation()
    }

    override fun onGeoLocationSuccess(userTimeRegionData: UserTimeRegionData) {
        // used to set the region
        DPRemoteConfig.getInstance().addCallback(this,true)
        journeyManagementHandler.setGeoLocationRegion(USStateCodes.getStateCode(userTimeRegionData.region))
        journeyManagementHandler.refreshJourney()
        unregisterGeoLocation()
    }

    override fun onConfigUpdated(isConfigUpdated: Boolean) {
        // A false flag means nothing changed, so the running journey is left alone.
        if (isConfigUpdated) {
            journeyManagementHandler.showInsurancePopupIfNeeded()
            // Stopping before initializing makes the journey restart with the updated config.
            journeyManagementHandler.stopJourney()
            journeyManagementHandler.initializeJourney()
        }
    }

}
