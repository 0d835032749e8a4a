package com.hp.pregnancy.receivers

/**
 * NetworkChangeCallback
 * the network state will be notified through this callback
 */
interface NetworkChangeCallback {
    /**
     * Called on the thread of addCallback's caller, and from connectivity callbacks on the thread
     * that delivers them.
     */
    fun onNetworkChanged(isNetworkAvailable: Boolean)
}
