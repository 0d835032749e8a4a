/*
 * Posts a JSON payload to "signed-jwt", relative to the base URL, and returns the raw response.
 */
package com.philips.dp.backend.apiGateway

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface JsonWebTokenApi {
    @POST("signed-jwt")
    suspend fun requestJwt(@Body requestBody: RequestBody): Response<ResponseBody>
}
