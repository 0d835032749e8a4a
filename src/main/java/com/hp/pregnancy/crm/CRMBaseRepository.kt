package com.hp.pregnancy.crm

import com.hp.pregnancy.crm.auth.CRMAuthCredentials
import com.hp.pregnancy.crm.auth.CRMAuthErrors
import com.hp.pregnancy.crm.auth.CRMAuthRepositoryInterface
import com.hp.pregnancy.crm.auth.CRMParseUserDataServiceInterface
import com.hp.pregnancy.crm.retry.CRMAPIRequest
import com.hp.pregnancy.crm.retry.CRMRetryHelper
import com.hp.pregnancy.lite.core.Logger
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Base repository class that provides common functionality for CRM repositories.
 * 
 * This class implements:
 * - API call validation through the CRM API validator
 * - Token refresh and retry logic for failed authentication
 * - Centralized error handling and logging
 * - Common authentication flow
 */
open class CRMBaseRepository @Inject constructor(
    protected val crmAuthRepository: CRMAuthRepositoryInterface,
    protected val crmParseUserDataService: CRMParseUserDataServiceInterface,
    protected val validator: CRMAPIValidator,
    protected val crmRetryHelper: CRMRetryHelper
) {
    
    protected open val logTag = "CRMBaseRepository"

    /**
     * Executes an operation with automatic token retry on failure.
     * The whole call is run through the retry helper.
     * Flow:
     * 1. Validate the request
     * 2. Try operation
     * 3. If token error â†’ claim token â†’ retry operation
     * 4. If token refresh fails â†’ rethrow the auth error
     */
    protected suspend fun <T> executeWithTokenRetry(
        type: CRMAPIRequest.CRMAPIType?,
        shouldRegisterForRetry: Boolean = true,
        operation: suspend (String) -> T
    ): T {

        Logger.info(logTag, "executeWithTokenRetry: Entering executeWithTokenRetry")
        
        // Captured once, outside the retried block, so every attempt the helper makes passes the
        // same start time to the validator.
        val apiStartTime = System.currentTimeMillis()
        return crmRetryHelper.executeWithRetry(type, shouldRegisterForRetry) {
            try {
                // Check preconditions first
                validateRequest(type, shouldRegisterForRetry, apiStartTime)
                
                // Get auth token and execute operation
                val token = getAuthToken()
                val result = operation(token)
                
                // If we get here, operation succeeded
                result
            } catch (e: CancellationException) {
                // Re-throw CancellationException without logging as error
                Logger.info(logTag, "executeWithTokenRetry: Operation was cancelled")
                throw e
            } catch (e: Exception) {
                // This clause must stay after the CancellationException one, because cancellation
                // is an Exception subtype and would otherwise be logged and possibly retried.
                Logger.info(logTag, "executeWithTokenRetry: Caught exception: ${e.localizedMessage}")

                // Check if this is a token-related error
                if (isAuthError(e)) {
                    Logger.info(logTag, "Token error detected, attempting token refresh and retry")
                    
                    // Only one refresh-and-retry happens per attempt. A non-auth failure from the
                    // retried operation leaves this block unchanged, and a second auth failure is
                    // not refreshed again here.
                    try {
                        // Force a token refresh
                        val newToken = getAuthToken(forceRefresh = true)
                        
                        // Retry the operation with new token
                        return@executeWithRetry operation(newToken)
                    } catch (cancellationException: CancellationException) {
                        // Re-throw CancellationException from token refresh
                        Logger.info(logTag, "Token refresh was cancelled")
                        throw cancellationException
                    } catch (authException: CRMAuthErrors.CRMAuthException) {
                        Logger.info(logTag, "Token refresh failed: "+authException.localizedMessage)
                        // Silent login and registration failures arrive as a 401 CRMAuthException,
                        // so this is the exit when a refresh cannot produce a token.
                        throw authException
                    }
                }
                
                // If we get here, it's not an auth error
                throw e
            }
        }
    }
    

    /**
     * Gets auth token with fallback to silent login
     * Flow:
     * 1. If forceRefresh is false, try to get existing token from CRMAuthRepository
     * 2. If no token exists or forceRefresh is true, check CRM credentials
     * 3. If no credentials exist, perform silent registration
     * 4. If credentials exist, perform silent login with them
     */
    protected suspend fun getAuthToken(forceRefresh: Boolean = false): String {
        Logger.info(logTag, "getAuthToken: forceRefresh=$forceRefresh")

        // Step 1: Try to get existing token (unless force refresh is requested)
        if (!forceRefresh) {
            val existingToken = crmAuthRepository.logout()
            // A blank token counts as absent and falls through to the credential path.
            if (!existingToken.isNullOrBlank()) {
                Logger.info(logTag, "getAuthToken: Using existing auth token")
                return existingToken
            }
        }


        // Step 2: Check CRM credentials
        val credentials = crmParseUserDataService.getCRMCredentials()

        // Null credentials lead to registration. Otherwise the pair is read as username first,
        // password second.
        if (credentials == null) {
            // No credentials exist - perform silent registration
            Logger.info(logTag, "getAuthToken: No credentials, performing silent registration")
            return performSilentRegistration()
        }

        Logger.info(logTag, "getAuthToken: Credentials exist, performing silent login")

        // Step 4: Just perform silent login with existing credentials (DON'T change any data)
        return performSilentLogin(
            credentials.first,
            credentials.second,
            forceRefresh
        )
    }

    /**
     * Checks if an exception is related to authentication issues
     */
    protected fun isAuthError(e: Exception): Boolean {
        // A null message becomes empty and never matches. Matching is a case-insensitive substring
        // search, so "HTTP 401" or "Token Expired" both count, as does any message that merely
        // mentions "token".
        val message = e.localizedMessage?.lowercase() ?: ""
        return message.contains("unauthorized") || 
               message.contains("forbidden") || 
               message.contains("401") || 
               message.contains("403") ||
               message.contains("token") ||
               message.contains("expired")
    }
    
    /**
     * Performs silent login with existing credentials
     */
    protected suspend fun performSilentLogin(
        username: String,
        password: String
        , forceRefresh: Boolean
    ): String {
        return try {
            val loginCredentials = CRMAuthCredentials(
                userId = username,
                password = password
            )
            
            // forceRefresh is passed through unchanged, and the third argument is always false
            // from here.
            val authResult = crmAuthRepository.login(loginCredentials, forceRefresh, false)
            Logger.info(logTag, "performSilentLogin: Silent login successful")
            authResult.token
        } catch (e: CancellationException) {
            // Re-throw CancellationException without logging as error
            Logger.info(logTag, "performSilentLogin: Silent login was cancelled")
            throw e
        } catch (e: Exception) {
            Logger.info(logTag, "performSilentLogin: Silent login failed: ${e.localizedMessage}")
            // Every non-cancellation failure becomes the same fixed 401 CRMAuthException. The
            // original cause survives only in the log line above.
            throw CRMAuthErrors.CRMAuthException(
                401,
                "Authentication failed",
                "CRMAuthError"
            )
        }
    }

    /**
     * Performs silent registration
     */
    protected suspend fun performSilentRegistration(): String {
        Logger.info(logTag, "performSilentRegistration->")
        return try {
            val authResult = crmAuthRepository.register()
            Logger.info(logTag, "performSilentRegistration: Silent registration successful")
            authResult.token
        } catch (e: CancellationException) {
            // Re-throw CancellationException without logging as error
            Logger.info(logTag, "performSilentRegistration: Silent registration was cancelled")
            throw e
        } catch (e: Exception) {
            Logger.info(logTag, "performSilentRegistration: Silent registration failed: ${e.localizedMessage}")
            // This is the same mapping as silent login: any failure becomes a fixed 401
            // CRMAuthException and the cause is only logged.
            throw CRMAuthErrors.CRMAuthException(
                401,
                "Authentication failed",
                "CRMAuthError"
            )
        }
    }


    /**
     * Validates a CRM API request through the validator
     * 
     * @param type The type of API request
     * @param shouldRegisterForRetry Whether to register for retry if validation fails
     * @param apiStartTime Time in milliseconds when the API call was started
     */
    protected fun validateRequest(
        type: CRMAPIRequest.CRMAPIType?,
        shouldRegisterForRetry: Boolean,
        apiStartTime: Long
    ) {
        // This runs before a token is fetched on each attempt, so a precondition failure stops
        // that attempt before any login or registration.
        validator.checkPreconditions(type, shouldRegisterForRetry, apiStartTime)
    }

    protected fun resetValidator() {
        validator.checkEmailVerified()
    }
}
