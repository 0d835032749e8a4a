/*
 * Keeps one app-wide flag saying whether any internet-capable network is up, and passes each
 * change to the registered listeners. `register` gets the ConnectivityManager, registers the inner
 * callback and watches the process lifecycle. That lets `onStop` unregister the callback when the
 * app leaves the foreground and `onStart` register it again. The inner callback writes the shared
 * `networkAvailable` flag, and `notifyCallbacks` sends it to every entry in `callbacks`. Until
 * `register` runs, the flag stays false and nothing reports changes.
 */
package com.hp.pregnancy.receivers

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.lite.core.Logger

/*
* NetworkStateChangeReceiver class will monitor the network change and notify the registered callbacks after connection changes
* an object has been used because this class need only one instance for the app
* */
@Suppress("DEPRECATION")
object NetworkStateChangeReceiver : DefaultLifecycleObserver {

    /**
     * NetworkCallback
     * An Callback responsible to monitor the change of network and notify the subscribers.
     */
    class NetworkCallback : ConnectivityManager.NetworkCallback() {
        /**
         * Holds every network currently reported as available, so losing one of several does not
         * clear the flag.
         */
        private val networks = mutableSetOf<Network>()

        override fun onAvailable(network: Network) {
            networks.add(network)
            networkAvailable = true
            notifyCallbacks()
        }

        override fun onLost(network: Network) {
            networks.remove(network)
            // Example: with Wi-Fi and cellular both up, losing Wi-Fi leaves one entry, so the flag
            // stays true.
            networkAvailable = networks.isNotEmpty()
            notifyCallbacks()
        }
    }

    private var connectivityManager: ConnectivityManager? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private val TAG = NetworkStateChangeReceiver::class.java.simpleName
    /**
     * Written by the inner callback and read by `getNetworkAvailable`, `addCallback` and
     * `notifyCallbacks`; it is false until the system reports a network.
     */
    private var networkAvailable: Boolean = false
    fun getNetworkAvailable() = networkAvailable

    val callbacks = ArrayList<NetworkChangeCallback>()

    fun register(context: Context) {
        connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        registerNetworkCallback()
        // When the observer is added, the lifecycle replays `onStart` if the app is already
        // started, so `registerNetworkCallback` runs again at once and only notifies.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun notifyCallbacks() {
        // An exception from one listener ends the loop for this change; it is recorded instead of
        // being thrown to the system callback.
        try {
            callbacks.forEach {
                it.onNetworkChanged(networkAvailable)
            }
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
        }
    }

    fun addCallback(networkChangeCallback: NetworkChangeCallback) {
        // The new listener gets the current state at once, so it does not wait for the next
        // change.
        networkChangeCallback.onNetworkChanged(networkAvailable)
        callbacks.add(networkChangeCallback)
    }

    fun removeCallback(callback: NetworkChangeCallback) {
        callbacks.remove(callback)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        registerNetworkCallback()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        try {
            // Clearing `networkCallback` after unregistering lets the next `onStart` create a
            // fresh callback with an empty network set.
            networkCallback?.run {
                connectivityManager?.unregisterNetworkCallback(this)
            }
            networkCallback = null
        } catch (e: Exception) {
            Logger.debug(TAG, "error while unregistering network callback")
        }
    }

    private fun registerNetworkCallback() {
        // Already registered, for example when `onStart` is replayed straight after `register`, so
        // it only re-sends the current state.
        if (networkCallback != null)
            notifyCallbacks()
        else {
            val callback = NetworkCallback()
            try {
                connectivityManager?.registerNetworkCallback(
                    NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build(), callback
                )
            } catch (e: Exception) {
                Logger.debug(TAG, "error while registering network callback")
            }
            // This is set even if registration threw or `connectivityManager` is null, so later
            // calls take the notify branch until `onStop` clears it.
            networkCallback = callback
        }
    }
}
