/*
 * Asks SubscriptionManager for paywall details for a placement id and maps the response to a
 * result kind. A view configuration becomes Builder, SubscriptionPaywallData becomes Native, and
 * any other non-null response becomes OldIAP. Without a callback, the optional Loading state and
 * the result are emitted on PaywallChannel, where PaywallCoordinator reacts to them. With a
 * callback, the raw response, or null on failure, goes to the callback and nothing is emitted.
 */
package com.hp.pregnancy.lite.selnodex.paywallhandler

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.selnodex.ui.SelnodexUI
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.lite.selnodex.trigger.PlacementIdTriggerParser
import com.hp.pregnancy.lite.core.Logger
import com.philips.digitalplus.purchaseinapp.selnodex.ISelnodexResponseCallback
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager
import com.philips.digitalplus.purchaseinapp.models.SubscriptionPaywallData
import javax.inject.Inject
import kotlinx.coroutines.launch

class PaywallDataFetcher @Inject constructor(
    private val placementIdTriggerParser: PlacementIdTriggerParser,
    private val subscriptionManager: SubscriptionManager
) {

    private val coroutineScope = ProcessLifecycleOwner.get().lifecycleScope
    /**
     * Overwritten by every fetch, with null stored as "". Emitted results carry this field, not
     * the argument.
     */
    var placementId: String = ""

    /**
     * Read from the parser on each access, never cached.
     */
    val triggerPlacementId: String?
        get() = placementIdTriggerParser.getDefaultPlacementId()

    /**
     * Fetches paywall details from Selnodex for the given placement ID.
     *
     * - Returns the appropriate paywall type (Native / Builder / Old IAP)
     * - On error, switches to triggerPlacementId (if different)
     * - Returns UI state through callback or emits to PaywallChannel
     *
     * @param placementId → Selnodex placement ID
     * @param showLoader → Whether to show loading indicator
     * @param callback → Optional callback to handle result instead of emitting to channel
     **/

    fun fetchPaywallDetails(
        placementId: String?,
        showLoader: Boolean = true,
        callback: ((Any?) -> Unit)? = null
    ) {
        // setResponseStatus drops states when a callback is given, so Loading reaches the channel
        // only for callback-less calls.
        if (showLoader) {
            setResponseStatus(UIState.Loading(), callback)
        }

        // Assigned before the null check, so even a null request replaces the previous id with "".
        this.placementId = placementId ?: ""
        if (placementId == null) {
            handleError(callback, placementId, "PLACEMENT ID IS NULL")
            return
        }

        subscriptionManager.getPaywallDetails(
            placementId,
            object : ISelnodexResponseCallback {
                override fun onSuccess(response: Any?) {
                    if (response != null) {
                        when {
                            // A callback takes precedence over classification and receives the
                            // unmapped response.
                            callback != null -> {
                                callback(response)
                            }

                            // For example, a fetch for "a" that returns a view configuration emits
                            // Success(Builder("a")), taking "a" from the field.
                            response is SelnodexUI.LocalizedViewConfiguration -> {
                                setResponseStatus(
                                    UIState.Success(SelnodexPaywallResults.Builder(this@PaywallDataFetcher.placementId)),
                                    callback
                                )
                            }

                            response is SubscriptionPaywallData -> {
                                setResponseStatus(
                                    UIState.Success(SelnodexPaywallResults.Native(this@PaywallDataFetcher.placementId)),
                                    callback
                                )
                            }

                            else -> {
                                setResponseStatus(
                                    UIState.Success(SelnodexPaywallResults.OldIAP(this@PaywallDataFetcher.placementId)),
                                    callback
                                )
                            }
                        }
                    }
                }

                override fun onError(error: String) {
                    if (this@PaywallDataFetcher.placementId != triggerPlacementId) {
                        this@PaywallDataFetcher.placementId = triggerPlacementId ?: ""
                    } else {
                        Logger.debug("SelnodexManager", "error in fetching paywall details")
                        if (callback != null) {
                            callback(null)
                        } else {
                            // callback is null on this path, so handleError emits an Error result
                            // carrying the manager's message.
                            handleError(callback, placementId, error)
                        }
                    }
                }
            })
    }

    /**
     * A placement counts as missing when the manager returns no product list for it.
     */
    fun isPlacementMissing(placementId: String): Boolean =
        subscriptionManager.getProductsList(placementId) == null

    private fun handleError(
        callback: ((Any?) -> Unit)?,
        placementId: String?,
        error: String
    ) {
        if (callback != null) {
            callback(null)
        } else setResponseStatus(
            UIState.Success(SelnodexPaywallResults.Error(error, {
                fetchPaywallDetails(placementId, true, null)
            })),
            callback
        )
    }

    fun setResponseStatus(state: UIState<*>, callback: ((Any?) -> Unit)?) {
        // Only the null case is handled: with a callback, the state is dropped, since callers then
        // receive results directly.
        when (callback) {
            // The emission is launched rather than awaited, so this returns before the state
            // reaches collectors.
            null -> coroutineScope.launch { PaywallChannel.emitState(state) }
        }
    }
}
