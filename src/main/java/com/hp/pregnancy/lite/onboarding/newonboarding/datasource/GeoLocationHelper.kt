package com.hp.pregnancy.lite.onboarding.newonboarding.datasource

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import com.hp.ipgeolocationtool.IGeoLocationServiceCallback
import com.hp.ipgeolocationtool.UserTimeRegionData
import com.hp.ipgeolocationtool.rest.errors.GeoLocationServiceError
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.newonboarding.UserOnBoardingViewModel
import com.hp.pregnancy.util.geolocation.GeoLocationWrapper
import java.lang.ref.WeakReference

/**
 * Holds the activity and view model only through weak references, so a pending geolocation
 * callback never keeps either alive. Callbacks that arrive after they are collected are dropped.
 */
class GeoLocationHelper(
    private val weakActivity: WeakReference<ComponentActivity>,
    private val userOnBoardingViewModel: WeakReference<UserOnBoardingViewModel>
) :
    IGeoLocationServiceCallback {

    /**
     * Starts geo location updates bound to the activity's lifecycle
     */
    fun startLocationUpdates() {
        // If the activity is already gone, no updates are started and nothing is registered.
        weakActivity.get()?.lifecycle?.let { lifecycle: Lifecycle ->
            GeoLocationWrapper.startLocationUpdates(this, lifecycle)
        }
    }

    /**
     * Stops geo location updates
     */
    fun stopLocationUpdates() {
        // Unregisters by identity, so it must be called on the same instance that started the
        // updates.
        GeoLocationWrapper.stopLocationUpdates(this)
    }

    /**
     * The Method will be called on Successful GeoLocationFetch
     * @param [userTimeRegionData] User data through geo location
     */
    override fun onGeoLocationSuccess(userTimeRegionData: UserTimeRegionData) {
        //Region code data input consume from here
        userOnBoardingViewModel.get()?.setGeoLocationRegionCode(
            userTimeRegionData.region ?: "")
    }

    /**
     * The Method will be called on Failure GeoLocationFetch
     * @param [geoLocationErrors] Geo Error
     * @param [userTimeRegionData] User data through geo location
     */
    override fun onGeoLocationError(
        geoLocationErrors: GeoLocationServiceError, userTimeRegionData: UserTimeRegionData?
    ) {
        // Failure only logs, and the region code in the view model stays as it was.
        Logger.debug("ComposeAboutYou", "inside onGeoLocationFetchFailure $userTimeRegionData")
    }
}
