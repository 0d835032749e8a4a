/*
 * Contract between the geolocation service and its host app. The host receives results through the
 * loaded and updated callbacks, service error bodies through onGeoLocationError, and exceptions
 * through onFailure. It also supplies readiness, a logger, the time region server and a context.
 */
package com.hp.ipgeolocationtool.dependency

import android.content.Context

import com.hp.ipgeolocationtool.UserTimeRegionData
import com.hp.ipgeolocationtool.rest.errors.GeoLocationServiceError
import com.hp.ipgeolocationtool.timeregion.TimeRegionServer

import java.lang.ref.WeakReference

interface IGeoAppDependency {
    fun onGeoLocationError(error: GeoLocationServiceError)
    fun onUserTimeRegionUpdated(data: UserTimeRegionData)
    fun onUserTimeRegionLoaded(data: UserTimeRegionData)
    fun onFailure(throwable: Throwable)
    fun isReady(): Boolean
    /**
     * The service logs its progress through this, as (tag, message).
     */
    fun getCallback(): (tag: String, message: String) -> Unit
    fun getTimeRegionServer(): TimeRegionServer
    /**
     * Being weak, the reference may be cleared, so get() can return null.
     */
    fun getContextRef(): WeakReference<Context>
}
