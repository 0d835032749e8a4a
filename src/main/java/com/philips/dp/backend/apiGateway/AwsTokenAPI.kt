package com.philips.dp.backend.apiGateway

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT

/**
 * Retrofit interface for managing device tokens in the AWS backend.
 * Specifies endpoints for updating (PUT) and deleting (DELETE) device tokens.
 */
interface AwsTokenAPI {
    /**
     * Relative path, so it is appended to the base URL's path rather than the host root.
     */
    @PUT("api/v3/plugins/users/devicetoken")
    suspend fun putToken(@Body requestBody: RequestBody): Response<ResponseBody>

    @DELETE("api/v3/plugins/users/devicetoken")
    suspend fun deleteToken(): Response<ResponseBody>
}
