/*
 * Declares the audience profile operations: suspend update and create calls that each return an
 * AudienceProfileDTO, and a non-suspending local clear.
 */
package com.hp.pregnancy.crm.audience

interface CRMAudienceRepositoryInterface {
    suspend fun updateAudienceProfile(
        request: AudienceProfileRequest
    ): AudienceProfileDTO
    suspend fun createAudienceProfile(
        request: AudienceProfileRequest
    ): AudienceProfileDTO
    fun clearLocalProfile()
}
