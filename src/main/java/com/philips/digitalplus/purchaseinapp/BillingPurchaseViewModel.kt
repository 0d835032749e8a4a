/*
 * Gives screens LiveData views of billing state from BillingProductsRepository and starts
 * purchases through it. Each purchase call first reads the repository's purchasable flag for the
 * product. The subscription path then registers the caller's observer on the repository's shared
 * purchase result before launching, so the outcome reaches that observer under the given lifecycle
 * owner. removeNewPurchaseObserver detaches it, and resetNewPurchaseState sets the shared result
 * back to an initial state; because LiveData replays its last value, a later observer does not
 * receive an earlier outcome. The nested factory builds the view model from a repository and
 * dependencies.
 */
package com.philips.digitalplus.purchaseinapp

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.philips.digitalplus.purchaseinapp.billing.BillingProductsRepository
import com.philips.digitalplus.purchaseinapp.billing.IAPStates
import com.philips.digitalplus.purchaseinapp.billing.NewPurchaseResult
import com.philips.digitalplus.purchaseinapp.billing.ProductPurchaseParameters
import com.philips.digitalplus.purchaseinapp.billing.ProductVariant
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class BillingPurchaseViewModel(
    private val repository: BillingProductsRepository,
    private val dependencies: InAppPurchaseDependencies
) : ViewModel() {

    /**
     * Default SharedFlow with no replay, so collectors see only values emitted after they start
     * collecting.
     */
    private val mutableResultFlow = MutableSharedFlow<Any>()
    val resultFlow = mutableResultFlow.asSharedFlow()
    fun launchPurchase(activity: Activity, productName: String) {
        // Reads the flag's current value synchronously: null (not loaded yet) or false means
        // nothing launches and nothing is queued.
        if (canPurchaseProduct(productName).value == true)
            repository.launchPurchase(activity, productName, true)
    }

    fun launchSubscriptionPurchase(
        activity: FragmentActivity?,
        currentScreenViewLifeCycleOwner: LifecycleOwner,
        newPurchaseObserver: Observer<NewPurchaseResult>,
        subscriptionPlan: ISubscriptionProductDetails,
        subscriptionProductId: String
    ) {
        // Registered before launching so the result cannot be emitted before anyone listens;
        // LiveData ignores re-adding the same observer with the same owner but throws if that
        // observer is already tied to a different owner.
        getNewPurchaseResult().observe(currentScreenViewLifeCycleOwner, newPurchaseObserver)
        if (activity != null) {
            // A null value stops here; false reaches the launcher, which refuses the purchase.
            canPurchaseProduct(subscriptionProductId).value?.let { canPurchaseProduct ->
                ProductPurchaseParameters(
                    activity = activity,
                    productType = BillingClient.ProductType.SUBS,
                    subscriptionDetails = subscriptionPlan,
                    productId = subscriptionProductId,
                    isPurchaseAllowed = canPurchaseProduct
                ).let {
                    repository.launchBillingFlow(it)
                }
            }
        }
    }

    /**
     * The returned LiveData may hold null until the repository has loaded the product.
     */
    fun canPurchaseProduct(productName: String): LiveData<Boolean> {
        return repository.isProductPurchasable(productName)
    }

    fun consumeIAP(productName: String) {
        // viewModelScope is cancelled when the view model is cleared, which cancels a consumption
        // still running.
        viewModelScope.launch {
            repository.consumeInAppPurchase(productName)
        }
    }

    fun getPurchaseData(): LiveData<Any> {
        // asLiveData collects the connection-state flow only while an active observer exists and
        // stops a few seconds after the last one goes inactive.
        return repository.observeConnectionState().asLiveData()
    }

    fun getNewPurchaseResult(): LiveData<NewPurchaseResult> {
        return repository.getPurchaseResult()
    }

    fun getSkuDetails(skuName: String): LiveData<InAppProductDetails?> {
        return repository.getInAppProductDetails(skuName)
    }

    fun getPurchaseDetails(skuName: String): LiveData<Boolean?> {
        return repository.isProductPurchasedAndAcknowledged(skuName)
    }

    fun removeNewPurchaseObserver(newPurchaseObserver: Observer<NewPurchaseResult>) {
        try {
            getNewPurchaseResult().removeObserver(newPurchaseObserver)
        } catch (e: Exception) {
        }
    }

    fun resetNewPurchaseState() {
        // Assigning value requires the main thread, and it compiles only because getPurchaseResult
        // returns a MutableLiveData.
        repository.getPurchaseResult().value =
            NewPurchaseResult(
                ProductVariant.SUBSCRIPTION.productType,
                ArrayList(),
                IAPStates.Purchase.InitialState()
            )
    }

    class MakePurchaseViewModelFactory(
        private val repository: BillingProductsRepository,
        private val dependencies: InAppPurchaseDependencies
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // True when the requested class is BillingPurchaseViewModel or one of its supertypes;
            // any other request throws below.
            if (modelClass.isAssignableFrom(BillingPurchaseViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return BillingPurchaseViewModel(repository, dependencies) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    companion object {
        //ViewModel LogTag
        private val logTag: String = "InAppPurchase:" + BillingPurchaseViewModel::class.java.simpleName
    }
}
