/*
 * Declares the verification POST in two forms. Both send the token in the "purchase_token" header,
 * the full target through @Url and a string body. The first returns a Call to enqueue, and the
 * second suspends and returns the Response.
 */
package com.philips.digitalplus.purchaseinapp.verification

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface PurchaseRetrofitAPI {
    @POST
    fun postVerification(
        @Header("purchase_token") purchaseToken: String,
        @Url url: String,
        @Body data: String?
    ): Call<String>

    @POST
    suspend fun postVerificationAsync(
        @Header("purchase_token") purchaseToken: String,
        @Url url: String,
        @Body data: String?
    ): Response<String>
}
