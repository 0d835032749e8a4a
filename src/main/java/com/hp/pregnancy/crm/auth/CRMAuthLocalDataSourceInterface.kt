package com.hp.pregnancy.crm.auth

/**
 * Local data source interface for managing the authentication token
 * in encrypted local storage.
 */
interface CRMAuthLocalDataSourceInterface {

    /**
     * Saves the authentication token to secure storage.
     */
    suspend fun saveAuthToken(token: String)

    /**
     * Retrieves the authentication token from secure storage.
     * @return The stored auth token, or null if not found
     */
    suspend fun getAuthToken(): String?

    /**
     * Clears the stored authentication data from secure storage.
     */
    suspend fun clearAllAuthData()
}
