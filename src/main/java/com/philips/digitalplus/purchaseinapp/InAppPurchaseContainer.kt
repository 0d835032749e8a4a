/*
 * Lazily creates and caches one BillingProductsRepository for the process. It builds a
 * BillingClientConnectionManager from the application context, attaches it to the process
 * lifecycle and passes it with the process scope and the main dispatcher to the repository, which
 * is then initialized with the host dependencies.
 */
package com.philips.digitalplus.purchaseinapp

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.philips.digitalplus.purchaseinapp.billing.BillingClientConnectionManager
import com.philips.digitalplus.purchaseinapp.billing.BillingProductsRepository
import kotlinx.coroutines.Dispatchers

class InAppPurchaseContainer(private val applicationContext: Context, val dependencies: InAppPurchaseDependencies) {
    private var repository: BillingProductsRepository?= null
    private var connectionManager: BillingClientConnectionManager?= null
    /**
     * The process lifecycle scope lasts as long as the app process, so work launched in it
     * outlives single screens.
     */
    private val lifecycleScope: LifecycleCoroutineScope = ProcessLifecycleOwner.get().lifecycleScope

    fun getBillingProductsRepository(): BillingProductsRepository? {
        val result = repository
        if (result == null) {
            // Until a repository is cached, each call builds a fresh manager and overwrites
            // connectionManager.
            val manager = BillingClientConnectionManager(applicationContext.applicationContext).also { connectionManager = it }
            // Builds only when the manager is not ready or its client is DISCONNECTED or CLOSED;
            // otherwise null is returned and the next call tries again.
            if (!manager.isReady || isBillingReady(manager)) {
                repository = manager.let {
                    ProcessLifecycleOwner.get().lifecycle.addObserver(it)
                    BillingProductsRepository(it, lifecycleScope, Dispatchers.Main)
                        .apply {
                            initialize(dependencies)
                        }
                }
            }
            return repository
        }
        return result
    }

    fun isBillingReady(
        connectionManager: BillingClientConnectionManager
    ): Boolean {
        return (connectionManager.billingClient.connectionState == BillingClient.ConnectionState.DISCONNECTED || BillingClient.ConnectionState.CLOSED == connectionManager.billingClient.connectionState)
    }

    fun refreshRepository(){
        // Once a repository is cached, the getter returns that same instance, so this reassigns it
        // unchanged.
        repository =  getBillingProductsRepository()
    }

}
