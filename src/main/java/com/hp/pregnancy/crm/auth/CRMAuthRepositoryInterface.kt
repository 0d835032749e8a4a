package com.hp.pregnancy.crm.auth

/**
 * Interface for CRM Authentication repository operations.
 * Defines the contract for authentication data operations.
 */
interface CRMAuthRepositoryInterface {
    /**
     * Registers a new user in CRM system.
     * @return Result containing AuthDTO on success, or CRMAuthError on failure
     */
    suspend fun register(): Result<AuthDTO, CRMAuthError>
    
    /**
     * Authenticates user with CRM credentials.
     * @param credentials User credentials for authentication
     * @return Result containing AuthDTO on success, or CRMAuthError on failure
     */
    suspend fun login(
        credentials: CRMAuthCredentials,
        forceRefresh: Boolean = false,
        trackEvent: Boolean = true
    ): Result<AuthDTO, CRMAuthError>
    
    /**
     * Saves authentication credentials together with the given token.
     * @param credentials User credentials to save
     * @param token Authentication token
     */
    fun saveCredentials(credentials: CRMAuthCredentials, token: String)

    /**
     * Retrieves stored authentication credentials.
     */
    fun getCredentials(): CRMAuthCredentials?

    /**
     * Logs out the current user.
     * @return Result indicating success or failure of the logout operation
     */
    suspend fun logout(): Result<Unit, CRMAuthError>
    /**
     * Failures come back inside Result as CRMAuthError, matching the other operations.
     */
    suspend fun fetchUserProfile(): Result<UserProfileDTO, CRMAuthError>
    /**
     * Takes cxId and returns a fresh AuthDTO in the same Result form as login.
     */
    suspend fun refreshToken(cxId: String): Result<AuthDTO, CRMAuthError>
}
