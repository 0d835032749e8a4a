/*
 * Supplies the geolocation service with its app dependencies, and stores and reports the
 * time-region results it returns. initialize checks the network, then setWeakContext stores the
 * context, registers this object with GeoLocationService and starts a fetch. The service then
 * calls back into the overrides below. Updated data is saved as encrypted JSON in preferences.
 * getCachedTimeRegionData reads that JSON back, so startLocationUpdates can give a caller cached
 * data before registering it for live results.
 */
package com.hp.pregnancy.util.geolocation

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.google.gson.Gson
import com.hp.config.LocalServerSetting
import com.hp.dpanalytics.DPAnalytics
import com.hp.ipgeolocationtool.GeoLocationService
import com.hp.ipgeolocationtool.IGeoLocationServiceCallback
import com.hp.ipgeolocationtool.Source
import com.hp.ipgeolocationtool.UserTimeRegionData
import com.hp.ipgeolocationtool.dependency.IGeoAppDependency
import com.hp.ipgeolocationtool.rest.errors.GeoLocationServiceError
import com.hp.ipgeolocationtool.timeregion.TimeRegionServer
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.LongPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.util.LoggerErrorHelperFunctions
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.logException
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsStateGroup
import com.multiplatform.pplusanalyticslib.AnalyticsStateVariable
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import java.lang.ref.WeakReference
import java.util.Date

object GeoLocationWrapper : IGeoAppDependency {
    /**
     * Assigned only in setWeakContext; reading it through getContextRef before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var weakContext: WeakReference<Context>
    /**
     * Checked by initialize, which skips all setup while the network is unavailable.
     */
    override fun isReady(): Boolean = NetworkCheckAvailabilityManager.isNetworkAvailable()
    /**
     * Hands the logger's two-string log function to the service as its logging callback.
     */
    override fun getCallback(): (String, String) -> Unit =
        LoggerErrorHelperFunctions::log

    override fun getTimeRegionServer(): TimeRegionServer {
        // The API key is decrypted from app config on every call of this method.
        val apiKey: String = PregnancyAppDelegate.decryptConfig("geoLocationSecretKeyPublicKey")
        return TimeRegionServer(apiKey = apiKey).apply {
            LocalServerSetting.url("geo/")?.let { uRL = it + uRL.substringAfter("://").substringAfter("/") }
        }
    }

    override fun getContextRef(): WeakReference<Context> = weakContext

    override fun onGeoLocationError(geoLocationErrors: GeoLocationServiceError) {
        // Records a failed time-server request event; wrapping the JSON in an Exception and
        // reading its message yields the same JSON string as the error reason.
        PPAnalyticsEventKmm("409")
            .setCategory(AnalyticsCategory.PERFORMANCE)
            .setAction(AnalyticsAction.REQUESTED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.TIME_SERVER, -1)
            .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED, -1)
            .setParameter(
                AnalyticsParam.ERROR_REASON,
                Exception(Gson().toJson(geoLocationErrors)).message,
                -1
            )
            .getEventId()
    }

    override fun onUserTimeRegionLoaded(userTimeRegionData: UserTimeRegionData) {
        // Only data whose source is the server is reported; data from any other source is ignored
        // here.
        if (userTimeRegionData.source == Source.SERVER) {
            try {
                // All five state variables are skipped unless the app delegate allows sending
                // state on foreground.
                if (PregnancyAppDelegate.shouldSendStateOnForeground()) {
                    // A null city, country or region is sent as an empty string.
                    DPAnalytics.getInstance().setStateVariable(
                        AnalyticsStateGroup.LOCATION_SERVER.rawValue,
                        AnalyticsStateVariable.CITY.rawValue,
                        userTimeRegionData.city ?: ""
                    )
                    DPAnalytics.getInstance().setStateVariable(
                        AnalyticsStateGroup.LOCATION_SERVER.rawValue,
                        AnalyticsStateVariable.COUNTRY.rawValue,
                        userTimeRegionData.country ?: ""
                    )
                    DPAnalytics.getInstance().setStateVariable(
                        AnalyticsStateGroup.LOCATION_SERVER.rawValue,
                        AnalyticsStateVariable.REGION.rawValue,
                        userTimeRegionData.region ?: ""
                    )
                    // The server-supplied time and the device time at receipt are recorded side by
                    // side.
                    DPAnalytics.getInstance().setStateVariable(
                        AnalyticsStateGroup.LOCATION_SERVER.rawValue,
                        AnalyticsStateVariable.TIME_SERVER_TIME.rawValue,
                        DPAnalytics.getInstance().formatDateTime(userTimeRegionData.date)
                    )
                    DPAnalytics.getInstance().setStateVariable(
                        AnalyticsStateGroup.LOCATION_SERVER.rawValue,
                        AnalyticsStateVariable.TIME_SERVER_DEVICE_RECEIVED_TIME.rawValue,
                        DPAnalytics.getInstance().formatDateTime(Date())
                    )
                }
            } catch (e: Throwable) {
                // Any failure while setting state is reported and not rethrown, so it never leaves
                // this callback.
                LoggerErrorHelperFunctions.reportError(e)
            }
        }
    }

    override fun onUserTimeRegionUpdated(userTimeRegionData: UserTimeRegionData) {
        try {
            // The timestamp is stored first, so if serializing or saving the data fails, the fetch
            // date is already updated but the data is not.
            PreferencesManager.putLong(
                LongPreferencesKey.LAST_GEO_FETCH_DATE,
                System.currentTimeMillis()
            )
            val userTimeRegionDataJson = Gson().toJson(userTimeRegionData)
            // Written under the same key that getCachedTimeRegionData reads.
            PreferencesManager.putPersistentEncryptedString(
                StringPreferencesKey.LAST_GEO_FETCH_DATA.keyName,
                userTimeRegionDataJson
            )
        } catch (e: Throwable) {
            logException(e)
        }
    }

    override fun onFailure(ex: Throwable) {
        LoggerErrorHelperFunctions.reportError(ex)
    }

    fun startLocationUpdates(
        geoLocationServiceCallback: IGeoLocationServiceCallback,
        lifeCycle: Lifecycle
    ) {
        // Cached data, if any, is delivered at once, before the service has produced a fresh
        // result.
        val cachedData = getCachedTimeRegionData()
        if (cachedData != null) {
            geoLocationServiceCallback.onGeoLocationSuccess(cachedData)
        }
        // Registration is tied to the given lifecycle; stopLocationUpdates removes it explicitly.
        GeoLocationService
            .registerCallback(geoLocationServiceCallback, lifeCycle)
    }

    fun getCachedTimeRegionData(): UserTimeRegionData? {
        try {
            val userTimeRegionDataJson = PreferencesManager.getPersistentEncryptedString(
                StringPreferencesKey.LAST_GEO_FETCH_DATA.keyName,
                ""
            )
            // With no stored entry the default value fails this check, and the method returns
            // null.
            if (userTimeRegionDataJson.isNotEmpty())
                return Gson().fromJson(userTimeRegionDataJson, UserTimeRegionData::class.java)
        } catch (e: Exception) {
            // Read or JSON parsing errors are logged, and the method returns null.
            logException(e)
        }
        return null
    }

    fun startService() {
        // Registers this object as the service's dependency provider, which routes the service's
        // callbacks to the overrides above.
        GeoLocationService.initialize(this)
    }

    fun setWeakContext(contextRef: WeakReference<Context>) {
        // Assigned before the service is initialized and a fetch is started, so getContextRef has
        // a value from then on.
        weakContext = contextRef
        startService()
        GeoLocationService.startUserLocationFetch()
    }

    fun stopLocationUpdates(geoLocationServiceCallback: IGeoLocationServiceCallback) {
        GeoLocationService.unregisterCallback(geoLocationServiceCallback)
    }

    fun initialize(contextRef: WeakReference<Context>) {
        //make sure internet connection is available before calling the services
        if (!isReady())
            return
        setWeakContext(contextRef)
    }
}
