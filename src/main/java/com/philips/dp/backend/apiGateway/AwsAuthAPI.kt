/*
 * Retrofit turns each suspend method into an HTTP call and returns the raw Response, so callers
 * check status and read the body. The leading "/" makes each path resolve from the host root.
 */
package com.philips.dp.backend.apiGateway

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Retrofit interface for AWS Authentication API requests.
 * Specifies endpoints for login, signup, logout, update username, and delete account.
 */
interface AwsAuthAPI {
    @POST("/login")
    suspend fun login(@Body requestBody: RequestBody): Response<ResponseBody>

    @POST("/signup")
    suspend fun signUp(@Body requestBody: RequestBody): Response<ResponseBody>

    /**
     * Logout sends no body; the session cookie and CSRF token go in as headers.
     */
    @POST("/logout")
    suspend fun logout(
        @Header("Cookie") sessionId: String,
        @Header("X-CSRF-Token") csrfToken: String
    ): Response<ResponseBody>

    @PUT("/update-username")
    suspend fun updateUserName(@Body requestBody: RequestBody): Response<ResponseBody>

    @HTTP(method = "DELETE", path = "/delete-account", hasBody = true)
    suspend fun deleteAccount(
        @Body requestBody: RequestBody
    ): Response<ResponseBody>
}
