package com.hp.pregnancy.crm.auth

/**
 * Interface for CRM Authentication repository operations.
 * Defines the contract for authentication data operations.
 */
interface CRMAuthRepositoryInterface {
    /**
     * Registers a new user in CRM system.
     * @return the token and credentials of the registered user
     */
    suspend fun register(): AuthResults
    
    /**
     * Authenticates user with CRM credentials.
     * @param credentials User credentials for authentication
     * @return the token and credentials of the logged-in user
     */
    suspend fun login(
        credentials: CRMAuthCredentials,
        skipCachedToken: Boolean = false,
        withRetry: Boolean = true
    ): AuthResults
    
    /**
     * Runs the named action ("login", "register" or "logout") in the background.
     * @param credentials User credentials, used by "login"
     * @param action the action to run
     */
    fun callCRMRepositorySuspendFunctions(credentials: CRMAuthCredentials?, action: String)

    /**
     * Retrieves stored authentication credentials.
     */
    fun getCredentials(): CRMAuthCredentials?

    /**
     * Returns the stored auth token, or null when there is none.
     */
    suspend fun logout(): String?
    /**
     * Clears every cached auth value.
     */
    suspend fun fetchUserProfile()
    /**
     * Stores the given auth token.
     */
    suspend fun refreshToken(token: String)
}
