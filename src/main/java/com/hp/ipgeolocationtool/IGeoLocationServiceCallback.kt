package com.hp.ipgeolocationtool

import com.hp.ipgeolocationtool.rest.errors.GeoLocationServiceError

interface IGeoLocationServiceCallback {
    /**
     * Without a network check this is called on a network worker thread. It can follow onGeoLocationError for
     * the same fetch when fallback is on.
     */
    fun onGeoLocationSuccess(newTimezoneRegion: UserTimeRegionData)
    /**
     * The error may be locally built, with id "-1", or parsed from the server response.
     */
    fun onGeoLocationError(error: GeoLocationServiceError, newTimezoneRegion: UserTimeRegionData?)
}
