/*
 * Keeps a Play Billing client connected for as long as the app process lives, and publishes its
 * connection state and purchase callbacks as StateFlows. As a lifecycle observer it reacts only to
 * ProcessLifecycleOwner events. onCreate builds and connects the client, onStop ends it and marks
 * it Disconnected, and onStart rebuilds it only after that Disconnected mark. Setup results set
 * the connection state. Other failures and service disconnects post a reconnect to the main looper
 * with a growing delay. Purchases reported by the client land in purchaseUpdates for collectors.
 */
package com.philips.digitalplus.purchaseinapp.billing

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BillingClientConnectionManager(
    private val applicationContext: Context,
) : DefaultLifecycleObserver, BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * Replaced by a new instance on every onCreate, including the rebuild done by onStart, so
     * callers must not keep an old reference.
     */
    lateinit var billingClient: BillingClient

    /**
     * Delay used by the next reconnect. It is never reset after a successful connection, so later
     * disconnects keep the grown value.
     */
    private var retryDelayMillis = 1000L

    private val connectionStateFlow = MutableStateFlow<IAPStates>(IAPStates.Initial())
    val connectionState: StateFlow<IAPStates> = connectionStateFlow.asStateFlow()

    /**
     * Starts at null until the first purchase callback. Because it is a StateFlow, late collectors
     * see only the most recent update.
     */
    private val purchaseUpdatesFlow = MutableStateFlow<NewPurchasedProducts?>(null)
    val purchaseUpdates: StateFlow<NewPurchasedProducts?> = purchaseUpdatesFlow.asStateFlow()

    fun endConnection() {
        try {
            billingClient.endConnection()
        } catch (e: Exception) {
            Log.d("BillingClient", "Error while disconnecting ${e.localizedMessage}")
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Every callback is wrapped, whatever its result code. Collectors must check billingResult
        // themselves, and purchases may be null.
        try {
            val emitted = purchaseUpdatesFlow.tryEmit(
                NewPurchasedProducts(
                    purchases = purchases,
                    purchaseDate = "",
                    billingResult = billingResult
                )
            )
            Log.d("PurchaseClient", "tryEmit status $emitted")
        }
    catch(e:Exception){ }
    }

    /**
     * The isInitialized check lets callers query readiness before onCreate has built a client,
     * without the lateinit access throwing.
     */
    val isReady: Boolean
        get() = this::billingClient.isInitialized && billingClient.isReady

    // Reconnects after a delay that doubles on each attempt, capped at 15 minutes.
    private fun scheduleRetry() {
        mainHandler.postDelayed({ billingClient.startConnection(this@BillingClientConnectionManager) }, retryDelayMillis)
        // For example, the delays run 1 s, 2 s, 4 s and so on up to 512 s on the tenth retry. The
        // next doubling is 1024 s, which is capped, so every later retry waits 900 s.
        retryDelayMillis = minOf(
            retryDelayMillis * 2,
            900000L
        )
    }

    override fun onBillingServiceDisconnected() {
        scheduleRetry()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val code = billingResult.responseCode
        val msg = billingResult.debugMessage
        Log.d("PurchaseClient", "onBillingSetupFinished: $code $msg")

        when (code) {
            BillingClient.BillingResponseCode.OK -> {
                connectionStateFlow.value = IAPStates.ConnectionStatus.Connected()
            }
            // This state gets no retry, unlike the else branch, so the state stays ConnectionError
            // until a later onStart/onCreate path reconnects.
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                connectionStateFlow.value = IAPStates.ConnectionStatus.ConnectionError()
            }
            else -> scheduleRetry()
        }
    }

    companion object {
        /**
         * Shared by all instances, so scheduled reconnects always run on the main thread.
         */
        private val mainHandler = Handler(Looper.getMainLooper())
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Other lifecycle owners, such as activities, are ignored, so only app-wide foreground and
        // background changes drive the connection.
        if (owner !is ProcessLifecycleOwner) return
        billingClient = BillingClient.newBuilder(applicationContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        if (!billingClient.isReady) {
            connectionStateFlow.value = IAPStates.ConnectionStatus.Connecting()
            billingClient.startConnection(this)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        if (owner !is ProcessLifecycleOwner) return
        // A client ended in onStop cannot be reused, so a new one is built and connected.
        if (connectionStateFlow.value is IAPStates.ConnectionStatus.Disconnected) onCreate(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        if (owner !is ProcessLifecycleOwner) return
        // The client is not ready while it is still connecting. In that case the state is not set
        // to Disconnected, so onStart will not rebuild it.
        if (billingClient.isReady) {
            billingClient.endConnection()
            connectionStateFlow.value = IAPStates.ConnectionStatus.Disconnected()
        }
    }
}

/**
 * Sets the given flow's value directly. A StateFlow ignores a value equal to its current one, so
 * collectors see no new emission then.
 */
fun emitPurchaseProcessState(
    purchaseProcessStateFlow: MutableStateFlow<IAPStates>,
    purchaseProcessState : IAPStates
) {
    purchaseProcessStateFlow.value = purchaseProcessState
}
