package com.hp.pregnancy.crm.auth

import com.parse.ParseUser

/**
 * Interface for managing Parse user data operations
 * Provides methods for saving and retrieving user data
 */
interface CRMParseUserDataServiceInterface {
    /**
     * Saves CRM Credentials
     * @param results The auth results containing user credentials to save
     */
    suspend fun saveCRMCredentials(results: AuthResults)

    /**
     * Gets CRM Credentials
     * @return CRM Credentials
     */
    fun getCRMCredentials(): Pair<String, String>?

    /**
     * Gets Parse user
     */
    fun getCurrentUser(): ParseUser?
}
