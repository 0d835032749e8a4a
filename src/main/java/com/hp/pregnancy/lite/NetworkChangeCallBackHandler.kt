/*
 * Ties network and location work to the landing activity's lifecycle. Once this object is
 * registered as the activity's observer, onStart begins location updates and subscribes to network
 * changes, and onStop undoes both. As a result, network callbacks arrive only while the activity
 * is started. Whenever the network comes back, consent and profile details are handed to
 * ParseUtils to be saved if required.
 */
package com.hp.pregnancy.lite

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentUtil
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper
import com.hp.pregnancy.lite.parse.ParseUtils
import com.philips.dp.networkcomponent.networkcheck.NetworkChangeCallback
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Handler for managing network change callbacks and lifecycle events.
 */
@StabilityInferred(parameters = 0)
class NetworkChangeCallBackHandler @Inject constructor(
    context: Context,
    private val singleConsentUtil : SingleConsentUtil,
    private val geoLocationFetchHelper : GeoLocationFetchHelper,
    private val userProfileAccountRepository : UserProfileAccountRepository,
    private val oneSignalLoginHelper: OneSignalLoginHelper
) : NetworkChangeCallback, DefaultLifecycleObserver {


    private val appContext: Context = context.applicationContext

    fun registerLifecycleObserver(weakActivity: WeakReference<*>) {
        // Does nothing if the activity has already been collected, so no start or stop callbacks
        // follow.
        val activity = weakActivity.get() as LandingScreenPhoneActivity?
        activity?.lifecycle?.addObserver(this)
    }

    override fun onNetworkChanged(hasNetwork: Boolean) {
        // Losing the network does nothing. Only a regained connection triggers the two saves,
        // consent first and then profile details.
        if (hasNetwork) {
            ParseUtils.saveConsentIfRequired(singleConsentUtil)
            ParseUtils.saveProfileDetailsIfRequired(userProfileAccountRepository)
        }

    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        geoLocationFetchHelper.startLocationUpdates(owner)
        // Adding the callback here and removing it in onStop keeps the two calls paired for each
        // start and stop of the activity.
        NetworkCheckAvailabilityManager.addCallback(this)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        geoLocationFetchHelper.stopLocationUpdates()
        NetworkCheckAvailabilityManager.removeCallback(this)
    }

}
