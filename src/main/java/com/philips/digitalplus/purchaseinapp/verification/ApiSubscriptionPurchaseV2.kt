/*
 * Sends a purchase token to a verification URL and routes the result. verifySubscription suspends
 * until the response arrives, then reports through the callback or through the dependencies' error
 * hook. enqueueVerification returns at once and leaves reporting to the queued call's callback.
 * Each request builds a new PurchaseRetrofitManager from the credential and URL. Nothing is sent
 * when the URL is empty or fails URLUtil's check.
 */
package com.philips.digitalplus.purchaseinapp.verification

import android.webkit.URLUtil
import com.google.gson.Gson
import com.hp.pregnancy.dpfeedcomponent.utils.Logger
import com.philips.digitalplus.purchaseinapp.InAppPurchaseDependencies
import retrofit2.Response

class ApiSubscriptionPurchaseV2 {

    companion object

    private val gson = Gson()

    /**
     * Returns an empty string when either the response or its error body is null.
     */
    private fun describeError(response: Response<String>?) =
        response?.errorBody()?.toString() ?: ""

    private fun handleSuccess(
        response: Response<String>,
        responseCallback: RetrofitResponseCallback
    ) {
        // A null body calls neither callback method, so the caller hears nothing.
        response.body()?.let {
            Logger.debug("InAppBilling", "success response body = $it")
            // An empty body on a 2xx status still counts as an error.
            if (it.isNotEmpty()) {
                responseCallback.onSuccess(it)
            } else {
                Logger.debug(
                    "InAppBilling",
                    "success response but error  = ${describeError(response)}"
                )
                responseCallback.onError(describeError(response))
            }
        }
    }

    suspend fun verifySubscription(
        requestUrl: String,
        requestCredential: String,
        purchaseToken: String,
        inAppPurchaseDependencies: InAppPurchaseDependencies,
        responseCallback: RetrofitResponseCallback
    ) {
        // Exceptions thrown by the network call land here and go to the dependencies' hooks;
        // responseCallback is not called in that case.
        try {
            // When purchases are disabled, the method returns with no request and no callback.
            if (!inAppPurchaseDependencies.isPurchaseEnabled()) {
                return
            }
            if (requestUrl.isNotEmpty() && URLUtil.isValidUrl(requestUrl)) {
                verifyPurchase(
                    requestCredential,
                    requestUrl,
                    purchaseToken,
                    inAppPurchaseDependencies,
                    responseCallback
                )
            }
        } catch (e: Exception) {
            Logger.debug("InAppBilling", "exception occurred ${e.message}")
            inAppPurchaseDependencies.onPurchaseError(e.message.toString())
            inAppPurchaseDependencies.reportException(e)
        }
    }

    private suspend fun verifyPurchase(
        requestCredential: String,
        requestUrl: String,
        purchaseToken: String,
        inAppPurchaseDependencies: InAppPurchaseDependencies,
        responseCallback: RetrofitResponseCallback
    ) {
        val response =
            PurchaseRetrofitManager(requestCredential, requestUrl).sendVerificationAsync(
                requestUrl,
                purchaseToken
            )
        // The response is null only when the manager's API failed to build, and then nothing is
        // reported.
        response?.let {
            if (response.isSuccessful) {
                handleSuccess(response, responseCallback)
            } else {
                Logger.debug(
                    "InAppBilling",
                    "failed response but error  = ${describeError(response)}"
                )
                inAppPurchaseDependencies.onPurchaseError(describeError(it))
            }
        }
    }

    /**
     * Not suspending: the request is queued and its result reaches responseCallback later, on
     * Retrofit's callback thread.
     */
    fun enqueueVerification(
        requestUrl: String,
        requestCredential: String,
        purchaseToken: String,
        responseCallback: RetrofitResponseCallback
    ) {
        if (requestUrl.isNotEmpty() && URLUtil.isValidUrl(requestUrl)) {
            PurchaseRetrofitManager(requestCredential, requestUrl).sendVerification(
                requestUrl,
                purchaseToken,
                responseCallback
            )
        }
    }

}
