package com.hp.pregnancy.crm.auth

/**
 * Interface for remote data source operations.
 * Defines the contract for network communications.
 */
interface CRMAuthRemoteDataSourceInterface {
    /**
     * Performs CRM registration via remote API.
     * @return AuthDTO containing authentication data
     * @throws RegistrationFailed if registration fails
     */
    suspend fun register(): AuthDTO

    /**
     * Performs CRM login via remote API.
     * @param credentials User credentials
     * @return AuthDTO containing authentication data
     * @throws LoginFailed if login fails
     */
    suspend fun login(credentials: CRMAuthCredentials): AuthDTO
}
