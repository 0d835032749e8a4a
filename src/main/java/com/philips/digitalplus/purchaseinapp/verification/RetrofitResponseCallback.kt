/*
 * Receives the outcome of a verification as strings: an error message or the successful response
 * body.
 */
package com.philips.digitalplus.purchaseinapp.verification

interface RetrofitResponseCallback {
    fun onError(errorMessage: String)
    fun onSuccess(subscriptionApiResponse: String)
}
