/*
 * Syncs a signed-in user's profile with a remote consumer identity service over OkHttp, with every
 * request made asynchronously. setUserProfile starts a GET on the caller's user-info endpoint and
 * passes handleGetResponse as the callback. That callback sends a PATCH only when the fetched
 * profile has no given name. The PATCH carries the marketing opt-in, the given name and the family
 * name read from the current Parse user. setProfile skips the GET and always sends the PATCH.
 * While a PATCH is being prepared or is in flight, the shared sync-in-progress flag on
 * ParseUDIDataConsistencyHandler is held true.
 */
package com.philips.dpudicomponent.rest.apis

import android.net.Uri
import com.google.gson.Gson
import com.hp.config.LocalServerSetting
import com.parse.ParseUser
import com.philips.dpudicomponent.ParseFieldConstants
import com.philips.dpudicomponent.ParseUDIDataConsistencyHandler
import com.philips.dpudicomponent.ParseUDIHelper
import com.philips.dpudicomponent.rest.models.ErrorResponse
import com.philips.dpudicomponent.rest.models.PojoConsentEmailMarketing
import com.philips.dpudicomponent.rest.models.UDIProfile
import java.io.IOException
import kotlin.reflect.KFunction1
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * Content type of the PATCH body built in setProfileDataToUDI.
 */
private val jsonMediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()

internal object CustomerIdentityServiceUsers {

    private val gson = Gson()

    // Both the GET and the PATCH go through here, so they carry the same bearer token, the key
    // from fallbackProvider, and the version and Accept headers. The builder is returned so
    // callers can keep chaining.
    private fun addAuthHeaders(requestBuilder: Request.Builder, accessToken: String): Request.Builder {
        val appKey = ParseUDIHelper.fallbackProvider?.invoke() ?: ""
        return requestBuilder
            .addHeader("Authorization", "Bearer $accessToken")
            .addHeader("Api-Key", appKey)
            .addHeader("Api-Version", "1")
            .addHeader("Accept", "application/json")
    }

    // This is a getter, so it is worked out again on every access. A LocalServerSetting override
    // wins; otherwise the staging host is used only when stagingCheck returns exactly true, so a
    // null provider or a false result selects the production host.
    private val usersUrl: String
        get() = LocalServerSetting.url("udi/consumerIdentityService/users") ?: if (ParseUDIHelper.stagingCheck?.invoke() == true)
            "https://stg.eu-west-1.api.vendor.example/consumerIdentityService/users"
        else
            "https://www.eu-west-1.api.vendor.example/consumerIdentityService/users"

    // Only these statuses count as success in both callbacks; for example, 201 or 404 takes the
    // error path.
    private val successCodes = arrayOf(200, 204)


    // onProfile runs on OkHttp's callback thread, and only for a success status whose body parses
    // to a profile. Error statuses and transport failures never reach it.
    fun getUserProfile(locale: String, accessToken: String, userInfoEndpoint: Uri, onProfile: ((UDIProfile) -> Unit)?) {
        val okHttpClient = OkHttpClient.Builder()
        val request = addAuthHeaders(Request.Builder().url(userInfoEndpoint.toString()),accessToken)
        request.get()
        okHttpClient.build().newCall(request.build()).enqueue(object : Callback {

            override fun onResponse(call: Call, response: Response) {
                // A response body can be read only once, so it is read here and reused for both
                // logging and parsing.
                val jsonBody = response.body?.string()

                ParseUDIHelper.logger?.invoke("UDI_PARSE_INTEGRATION", "response received in getUserProfile  CustomerIdentityServiceUsers $jsonBody",null)
                ParseUDIHelper.logger?.invoke("UDI_PARSE_INTEGRATION", "response received in getUserProfile CustomerIdentityServiceUsers response code ${response.code}",null)
                if (response.code in successCodes) {
                    jsonBody?.apply {
                        // The parsed profile is stamped with the caller's token and locale so
                        // handleGetResponse can send the PATCH with no other context. A null parse
                        // result returns without calling onProfile.
                        val consentMMAndProfile = Gson().fromJson(this, UDIProfile::class.java) ?: return
                        consentMMAndProfile.accessToken = accessToken
                        consentMMAndProfile.locale = locale
                        onProfile?.let {
                            it(consentMMAndProfile)

                        }
                    }
                    return
                }
                // The error body is parsed only for the log line; if Gson throws on a malformed
                // body, the Throwable goes to errorListener.
                try {
                    val errorResponse = gson.fromJson(jsonBody, ErrorResponse::class.java)
                    ParseUDIHelper.logger?.invoke("UDI_PARSE_INTEGRATION", " response received in getUserProfile  error $errorResponse responsecode ${response.code}",null)
                } catch (it: Throwable) {
                    ParseUDIHelper.errorListener?.invoke(it)
                }

            }

            // A transport failure is only logged here, whereas setProfileDataToUDI also reports it
            // to errorListener.
            override fun onFailure(call: Call, e: IOException) {
                ParseUDIHelper.logger?.invoke("UDI_PARSE_INTEGRATION", "error res getUserProfile received in CustomerIdentityServiceUsers ${e.localizedMessage}",e)
            }


        })
    }


    // Pushes the stored Parse profile to UDI when the fetched profile has no given name
    private fun handleGetResponse(profile: UDIProfile)
    {
        ParseUDIHelper.logger?.invoke(
            "UDI_PARSE_INTEGRATION",
            " in handleGetResponse CustomerIdentityServiceUsers",
            null
        )
        // A null or empty given name triggers the push. If the profile carries no access token,
        // nothing is sent.
        if (profile.givenName.isNullOrEmpty()){
            profile.accessToken?.let { it ->
                setProfileDataToUDI( profile.locale ?: "" ,accessToken = it)
            }
        }
    }

    // Public path that always sends the PATCH without fetching the remote profile first.
    fun setProfile(locale: String, accessToken: String)
    {
        setProfileDataToUDI(locale,accessToken)
    }

    private fun setProfileDataToUDI(locale: String, accessToken: String) {
        try{
            ParseUDIHelper.logger?.invoke(
                "UDI_PARSE_INTEGRATION",
                " in setProfile CustomerIdentityServiceUsers",
                null
            )
            // The flag is set before any work starts. Every exit path resets it to false: a
            // response, a transport failure, or an exception thrown before enqueue.
            ParseUDIDataConsistencyHandler.setSyncInProgress(true)
            val currentUser = ParseUser.getCurrentUser()
            // If getCurrentUser returns null, the getBoolean call throws, and the outer catch
            // reports the error and clears the flag.
            val consentMMAndProfile = PojoConsentEmailMarketing.createUserConsent(
                currentUser.getBoolean("optInMK"),
                locale,
                currentUser.getString(ParseFieldConstants.givenName),currentUser.getString(ParseFieldConstants.familyName)
            )

            val okHttpClient = OkHttpClient.Builder()

            val post = gson.toJson(consentMMAndProfile)

            val request = addAuthHeaders(Request.Builder().url(usersUrl),accessToken)
                .patch(RequestBody.create(jsonMediaType, post))
            okHttpClient.build().newCall(request.build()).enqueue(object : Callback {

                override fun onResponse(call: Call, response: Response) {
                    val jsonBody = response.body?.string()
                    // The flag is cleared before the body is parsed, so a parse failure cannot
                    // leave it set.
                    ParseUDIDataConsistencyHandler.setSyncInProgress(false)
                    // The error body is parsed only to detect malformed content, which is logged
                    // and passed to errorListener.
                    if (response.code !in successCodes) {
                        try {
                            gson.fromJson(jsonBody, ErrorResponse::class.java)
                        }catch (e : Throwable){
                            ParseUDIHelper.logger?.invoke(
                                "UDI_PARSE_INTEGRATION",
                                e.message.toString(),
                                e
                            )
                            ParseUDIHelper.errorListener?.invoke(e)
                        }

                    }
                    // Logged for every status and includes the serialized request body.
                    ParseUDIHelper.logger?.invoke(
                        "UDI_PARSE_INTEGRATION",
                        "response received in setProfile CustomerIdentityServiceUsers $jsonBody responsecode ${response.code} requestBody $post",
                        null
                    )
                }

                override fun onFailure(call: Call, e: IOException) {
                    ParseUDIHelper.logger?.invoke(
                        "UDI_PARSE_INTEGRATION",
                        " onfailure setProfile response received in setProfile error res received in service",
                        e
                    )
                    ParseUDIHelper.errorListener?.invoke(e)
                    ParseUDIDataConsistencyHandler.setSyncInProgress(false)
                }
            })
        } catch (it: Throwable) {
            // This catches failures raised while building or enqueuing the request, not those
            // raised inside the callbacks.
            ParseUDIHelper.errorListener?.invoke(it)
            ParseUDIDataConsistencyHandler.setSyncInProgress(false)
        }

    }

    fun setUserProfile(locale: String,accessToken: String, userInfoEndpoint: Uri?)
    {
        ParseUDIHelper.logger?.invoke(
            "UDI_PARSE_INTEGRATION",
            " in setUserProfile CustomerIdentityServiceUsers",
            null
        )
        // With no endpoint, the only effect is a log entry carrying an exception; no GET or PATCH
        // is made.
        if (userInfoEndpoint != null){
            getUserProfile(locale,accessToken, userInfoEndpoint,this::handleGetResponse)
        }else {
            ParseUDIHelper.logger?.invoke(
                "UDI_PARSE_INTEGRATION",
                " in setUserProfile CustomerIdentityServiceUsers",
                Exception("userInfoEndpoint is null")
            )
        }
    }
}
