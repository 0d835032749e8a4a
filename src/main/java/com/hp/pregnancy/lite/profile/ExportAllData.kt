/*
 * Exports the user's data once the user's time-region data is known. initialize stores the
 * activity and compressor in this singleton, subscribes it to the activity lifecycle and starts
 * geolocation updates. Either geolocation callback then runs the export and stops the updates, and
 * ON_DESTROY detaches everything. Because the state lives in an object, a later initialize
 * replaces the earlier activity and compressor.
 */
package com.hp.pregnancy.lite.profile

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.hp.ipgeolocationtool.IGeoLocationServiceCallback
import com.hp.ipgeolocationtool.UserTimeRegionData
import com.hp.ipgeolocationtool.rest.errors.GeoLocationServiceError
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.util.CompressFileUtils
import com.hp.pregnancy.util.DeprecatedShareUtils
import com.hp.pregnancy.util.geolocation.GeoLocationWrapper
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import java.lang.ref.WeakReference

object ExportAllData : IGeoLocationServiceCallback, LifecycleObserver {

    /**
     * These must be set by initialize before getActivity, the callbacks or onDestroy run, because
     * reading an unassigned lateinit throws.
     */
    lateinit var weakReferenceActivity: WeakReference<FragmentActivity>
    lateinit var compressFileUtils: CompressFileUtils

    fun getActivity(): FragmentActivity? {
        return weakReferenceActivity.get()
    }

    fun trackExport() : Boolean{
        AnalyticsHelpers.sendParameters(
            AnalyticsHelpers.createParameters(
                AnalyticsCategory.SHARING,
                AnalyticsAction.EXPORTED,
                AnalyticsParam.TYPE,
                AnalyticsValue.DATA_JSON.`rawValue`))
        return true
    }


    fun initialize(activity: WeakReference<FragmentActivity>, compressFileUtils: CompressFileUtils){
        weakReferenceActivity = activity
        this.compressFileUtils = compressFileUtils

        // Each get() is checked separately. If the activity has already been collected, no
        // observer is added and no location updates start, so no export follows.
        activity.get()?.let { addLifecycleObserver(it) }

        weakReferenceActivity.get()?.let {
            GeoLocationWrapper.startLocationUpdates(
                this,
                it.lifecycle
            )
        }
    }

    fun addLifecycleObserver(activity: FragmentActivity) {
        activity.lifecycle.addObserver(this)
    }

    fun unregisterGeoCallback() {
        GeoLocationWrapper.stopLocationUpdates(this)
    }

    override fun onGeoLocationError(geoLocationErrors: GeoLocationServiceError, userTimeRegionData: UserTimeRegionData?) {
        // With no region data, the error path exports nothing but still stops the updates.
        userTimeRegionData?.let { DeprecatedShareUtils.exportUserWeight(true, it, compressFileUtils) }
        unregisterGeoCallback()
    }

    fun removeLifecycleObserver(activity: FragmentActivity) {
        activity.lifecycle.removeObserver(this)
    }
    override fun onGeoLocationSuccess(userTimeRegionData: UserTimeRegionData) {
        DeprecatedShareUtils.exportUserWeight(true, userTimeRegionData, compressFileUtils)
        unregisterGeoCallback()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        getActivity()?.let { removeLifecycleObserver(it) }
        unregisterGeoCallback()
        // After this, getActivity returns null, but the compressor stays held until the next
        // initialize.
        weakReferenceActivity.clear()
    }


}
