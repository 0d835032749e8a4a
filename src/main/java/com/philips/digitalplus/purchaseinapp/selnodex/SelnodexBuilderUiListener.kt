/*
 * Bridges the paywall SDK's UI events to a LiveData stream of purchase results for one screen. A
 * screen calls observePurchases to register its observer and close callback, and that call also
 * emits an initial state. After that, the SDK callbacks for close, failure and finished purchases
 * report through the injected dependencies and post mapped PurchaseResult values. Posting runs on
 * the process lifecycle scope, so LiveData.value is set from that scope's main dispatcher.
 */
package com.philips.digitalplus.purchaseinapp.selnodex

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.selnodex.errors.SelnodexError
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexPurchaseResult
import com.selnodex.ui.SelnodexUI
import com.selnodex.ui.listeners.SelnodexUiDefaultEventListener
import com.philips.digitalplus.purchaseinapp.PurchaseStates
import com.philips.digitalplus.purchaseinapp.models.PurchaseResult
import javax.inject.Inject
import kotlinx.coroutines.launch

class SelnodexBuilderUiListener @Inject constructor(
    private val dependencies: ISelnodexDependencies,
    private val dataParser: SelnodexDataParser
) : SelnodexUiDefaultEventListener() {

    /**
     * Stays null until observePurchases runs, so a Close action before then does nothing.
     */
    private var onCloseClicked: (() -> Unit)? = null

    /*
    * Observer purchase updates
    */
    private val _newPurchaseResults: MutableLiveData<PurchaseResult> = MutableLiveData()

    val processLifecycleScope = ProcessLifecycleOwner.get().lifecycleScope

    /**
     * LiveData keeps only the latest value, so an inactive observer later sees only the most
     * recent result.
     */
    private fun postPurchaseResults(result: PurchaseResult?) {
        processLifecycleScope.launch {
            _newPurchaseResults.value = result
        }
    }

    fun observePurchases(
        viewLifecycleOwner: LifecycleOwner,
        newPurchaseObserver: Observer<PurchaseResult>,
        onCloseClicked: () -> Unit
    ) {
        this.onCloseClicked = onCloseClicked
        // Observation is bound to viewLifecycleOwner; the initial state is posted after observing
        // so the new observer receives it.
        _newPurchaseResults.observe(viewLifecycleOwner, newPurchaseObserver)
        postPurchaseResults(PurchaseResult(PurchaseStates.Purchase.InitialState()))
    }

    override fun onActionPerformed(action: SelnodexUI.Action, context: Context) {
        // The base handler always runs, and only a Close action also triggers the stored callback.
        super.onActionPerformed(action, context)
        if (action == SelnodexUI.Action.Close) {
            onCloseClicked?.invoke()
        }
    }

    override fun onPurchaseFailure(
        error: SelnodexError,
        product: SelnodexPaywallProduct,
        context: Context
    ) {
        // A null SDK message is shown as empty text, and the result is tracked as unsuccessful
        // with only the base plan id, which is empty when the product has no subscription details.
        dependencies.showError(error.message ?: "")
        val basePlanId = product.subscriptionDetails?.basePlanId ?: ""
        dependencies.trackPurchaseResult(false, "", basePlanId, "")
        // Every failure is posted as DeveloperError, whatever the SDK error kind.
        postPurchaseResults(
            PurchaseResult(
                PurchaseStates.Purchase.DeveloperError(),
                dataParser.mapPaywallProduct(product)
            )
        )

    }

    override fun onPurchaseFinished(
        purchaseResult: SelnodexPurchaseResult,
        product: SelnodexPaywallProduct,
        context: Context
    ) {
        // Pending results produce no state, no tracking and no message.
        when (purchaseResult) {
            is SelnodexPurchaseResult.Success -> {

                // A Success without a purchase object falls to the run branch and is tracked and
                // posted like a failure.
                purchaseResult.purchase?.let {

                    val dPlusPurchase = dataParser.mergeProfileAndPurchase(purchaseResult.profile, it)
                    dependencies.logInfo(dPlusPurchase.dPlusPurchaseToJson())
                    // The purchase token becomes the access token before tracking and before
                    // Acknowledged is posted.
                    dependencies.setAccessToken(it.purchaseToken)
                    dependencies.trackPurchaseResult(true, it.purchaseState.toString(), product.subscriptionDetails?.basePlanId ?: "", "")
                    postPurchaseResults(
                        PurchaseResult(
                            PurchaseStates.Purchase.Acknowledged(),
                            dataParser.mapPaywallProduct(product)
                        )
                    )
                } ?: run {
                    dependencies.trackPurchaseResult(false, "", product.subscriptionDetails?.basePlanId ?: "", "")
                    postPurchaseResults(
                        PurchaseResult(
                            PurchaseStates.Purchase.DeveloperError(),
                            dataParser.mapPaywallProduct(product)
                        )
                    )
                }

            }

            is SelnodexPurchaseResult.UserCanceled -> {
                // A cancellation shows a fixed message and posts UserCancelled without product
                // data, and it is not tracked.
                dependencies.showError("USER_CANCELED")
                postPurchaseResults(
                    PurchaseResult(
                        PurchaseStates.Purchase.UserCancelled()
                    )
                )
            }

            is SelnodexPurchaseResult.Pending -> {

            }
        }
    }

}
