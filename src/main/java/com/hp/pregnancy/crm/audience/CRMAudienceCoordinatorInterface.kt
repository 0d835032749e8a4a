/*
 * Suspend contract for creating or syncing an audience profile, each returning it.
 */
package com.hp.pregnancy.crm.audience

interface CRMAudienceCoordinatorInterface {
    suspend fun syncAudienceProfile(): AudienceProfileDTO
    suspend fun createAudienceProfile(): AudienceProfileDTO

}
