/*
 * Retrofit endpoints that take a full URL on each call: a POST with a string body that returns a
 * Call, and a suspending GET that returns the raw response.
 */
package com.philips.journeyapi.retrofit

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface RetrofitAPI {

    @POST
    fun postJson(@Url url: String, @Body requestQuery: String?): Call<String>

    @GET
    suspend fun fetchStream(@Url url: String): Response<ResponseBody>?
}
