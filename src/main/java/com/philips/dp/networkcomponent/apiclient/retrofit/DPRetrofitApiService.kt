package com.philips.dp.networkcomponent.apiclient.retrofit

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface DPRetrofitApiService {
    // Get method to retrieve data without parsing to json
    @GET
    suspend fun getRawData(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Response<*>

    // Generic GET method to retrieve data with parsed response
    @GET
    suspend fun <T> getData(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Response<T>

    // Generic POST method to submit data with RequestBody
    @POST
    suspend fun <T> postData(
        @Url url: String,
        @Body body: RequestBody,
        @HeaderMap headers: Map<String, String> = hashMapOf()
    ): Response<T>

    // Generic PUT method to upload data with RequestBody
    @PUT
    suspend fun <T> putData(
        @Url url: String,
        @Body body: RequestBody,
        @HeaderMap headers: Map<String, String> = hashMapOf()
    ): Response<T>

    // Generic DELETE method to remove data with RequestBody
    @HTTP(method = "DELETE", hasBody = true)
    suspend fun <T> deleteData(
        @Url url: String,
        @Body body: RequestBody,
        @HeaderMap headers: Map<String, String>
    ): Response<T>

}
