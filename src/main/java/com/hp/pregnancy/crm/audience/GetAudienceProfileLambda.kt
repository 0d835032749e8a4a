/*
 * Fetches the audience profile with a token, saves it locally and returns it. As a suspend
 * (String) function it fits token-taking block parameters, and it reuses the repository's data
 * sources and log tag.
 */
package com.hp.pregnancy.crm.audience

import com.hp.pregnancy.lite.core.Logger

class GetAudienceProfileLambda(private val repository: CRMAudienceRepository): suspend (String) -> AudienceProfileDTO {
    override suspend operator fun invoke(token: String): AudienceProfileDTO {
        val response = repository.crmAudienceRemoteDataSource.getAudienceProfile(token)
        Logger.debug(repository.logTag, "get audience profile successful")
        repository.crmAudienceLocalDataSource.saveProfile(response)
        Logger.debug(repository.logTag,"Saved in Local")
        return response
    }
}
