/*
 * Declares suspend calls that create, fetch and update an audience profile with a token, each
 * returning AudienceProfileDTO.
 */
package com.hp.pregnancy.crm.audience

interface CRMAudienceRemoteDataSourceInterface {
    suspend fun createAudienceProfile(request: AudienceProfileRequest, token:String): AudienceProfileDTO
    suspend fun getAudienceProfile(token:String): AudienceProfileDTO
    suspend fun updateAudienceProfile(request: AudienceProfileRequest, token:String): AudienceProfileDTO
}
