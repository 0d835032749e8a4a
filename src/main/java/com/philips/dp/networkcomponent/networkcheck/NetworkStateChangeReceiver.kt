/*
 * Tracks whether any network with internet capability is present and pushes each change to
 * registered listeners. init stores the ConnectivityManager, attaches this object to the process
 * lifecycle and registers a NetworkCallback, whose onAvailable and onLost update the shared
 * connected flag and then call dispatchToCallbacks. The system callback is registered again on
 * process onStart and unregistered on onStop. Until init runs, connectivityManager is null, so the
 * registration call does nothing.
 */
package com.philips.dp.networkcomponent.networkcheck

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.hp.pregnancy.lite.core.Logger

/**
 * Listens for network state changes through a [ConnectivityManager] network callback.
 * When a network state change is detected, it notifies all registered callbacks.
 *
 * This class is a singleton object that manages network connectivity state and notifies callbacks of changes.
 */
object NetworkStateChangeReceiver: DefaultLifecycleObserver {
    /**
     * Written only by NetworkCallback and read by isConnected and every dispatch; it stays false
     * until the first onAvailable.
     */
    private var connected = false
    private var connectivityManager: ConnectivityManager? = null
    private val TAG = NetworkStateChangeReceiver::class.java.simpleName
    private val callbacks = ArrayList<NetworkChangeCallback>()
    /**
     * Non-null means a callback has been created, which registerNetworkCallback checks to avoid
     * registering twice.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Observes the process lifecycle and registers for network changes.
     */
    fun init(context: Context) {
        connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        registerNetworkCallback()
    }

    private fun dispatchToCallbacks() {
        try {
            // An exception from one listener ends the loop, so listeners after it miss that
            // change.
            callbacks.forEach { callback ->
                callback.onNetworkChanged(connected)
            }
        }
        catch (e: Exception) {
            Logger.debug(TAG, "error while unregistering network callback")
        }
    }

    fun addCallback(networkChangeCallback: NetworkChangeCallback) {
        // The new listener gets the current state at once, before it is added, instead of waiting
        // for the next change.
        networkChangeCallback.onNetworkChanged(connected)
        callbacks.add(networkChangeCallback)
    }

    private fun registerNetworkCallback() {
        // When already registered, as when init is followed by the process onStart, the current
        // state is re-sent instead.
        if (networkCallback != null) {
            dispatchToCallbacks()
            return
        }
        val networkCallback = NetworkCallback()
        try {
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            connectivityManager?.registerNetworkCallback(request, networkCallback)
        }
        catch (e: Exception) {
            Logger.debug(TAG, "error while registering network callback")
        }
        this.networkCallback = networkCallback
    }

    fun removeCallback(callback: NetworkChangeCallback) {
        callbacks.remove(callback)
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
        registerNetworkCallback()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        try {
            networkCallback?.let { connectivityManager?.unregisterNetworkCallback(it) }
            // Clearing the field lets the next onStart register a fresh callback.
            networkCallback = null
        } catch (e: Exception) {
            Logger.debug(TAG, "error while unregistering network callback")
        }
    }

    class NetworkCallback : ConnectivityManager.NetworkCallback() {
        /**
         * Keeps every network reported as available, so losing one does not clear connected while
         * another remains.
         */
        private val networks = mutableSetOf<Network>()

        override fun onAvailable(network: Network) {
            networks.add(network)
            connected = true
            dispatchToCallbacks()
        }

        override fun onLost(network: Network) {
            networks.remove(network)
            // For example, with Wi-Fi and cellular both available, losing Wi-Fi leaves one
            // network, so connected stays true.
            connected = networks.isNotEmpty()
            dispatchToCallbacks()
        }
    }

    fun isConnected(): Boolean {
        return connected
    }
}
