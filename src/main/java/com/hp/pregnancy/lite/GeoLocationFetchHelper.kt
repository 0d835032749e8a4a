/*
 * Registers itself with GeoLocationWrapper for location updates bound to a lifecycle, and keeps
 * the latest region data from either callback.
 */
package com.hp.pregnancy.lite

import androidx.lifecycle.LifecycleOwner
import com.hp.ipgeolocationtool.IGeoLocationServiceCallback
import com.hp.ipgeolocationtool.UserTimeRegionData
import com.hp.ipgeolocationtool.rest.errors.GeoLocationServiceError
import com.hp.pregnancy.util.geolocation.GeoLocationWrapper
import javax.inject.Inject

class GeoLocationFetchHelper @Inject constructor() : IGeoLocationServiceCallback {
    /**
     * Overwritten by both callbacks; an error can replace earlier data with null.
     */
    private var userTimeRegionData: UserTimeRegionData? = null
    fun startLocationUpdates(lifecycleOwner: LifecycleOwner) {
        GeoLocationWrapper.startLocationUpdates(this, lifecycleOwner.lifecycle)
    }

    /**
     * Unregisters this instance; the last stored region data is kept.
     */
    fun stopLocationUpdates() {
        GeoLocationWrapper.stopLocationUpdates(this)
    }

    override fun onGeoLocationError(
        geoLocationErrors: GeoLocationServiceError,
        userTimeRegionData: UserTimeRegionData?
    ) {
        this.userTimeRegionData = userTimeRegionData
    }

    override fun onGeoLocationSuccess(userTimeRegionData: UserTimeRegionData) {

        this.userTimeRegionData = userTimeRegionData
    }
}
