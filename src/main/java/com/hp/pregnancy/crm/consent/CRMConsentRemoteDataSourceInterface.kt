package com.hp.pregnancy.crm.consent

/**
 * Remote service for CRM Consent subscription operations
 */
interface CRMConsentRemoteDataSourceInterface {

    /**
     * Fetches consents using the bearer token. The result is typed Any, so callers cast it to the
     * expected response type.
     */
    suspend fun getConsents(accessToken: String): Any

    /**
     * Updates consent status for multiple consent types in a single API call
     * @param externalId - Unique identifier for the user in CRM system
     * @param consents - List of consent types and their subscription status
     * @throws CRMConsentErrors
     */
    suspend fun postBulkConsents(
        externalId: String,
        consents: List<ConsentItem>, accessToken: String
    ): Any
}
