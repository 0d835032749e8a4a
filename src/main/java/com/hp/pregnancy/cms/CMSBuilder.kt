/*
 * Lazily builds one Contentful CDAClient from the dependency's space id, access token and
 * environment. getOrCreate returns the first CMSBuilder ever created and ignores any later
 * dependency. The client is cached in the companion object, so every instance shares it, and it is
 * built only on the first getClient call.
 */
package com.hp.pregnancy.cms

import com.contentful.java.cda.CDAClient
import com.hp.pregnancy.injections.ICMSDependency

 class CMSBuilder( val dependency: ICMSDependency) {
    companion object {
        private var instance: CMSBuilder? = null
        private var cdaClient: CDAClient? = null

        fun getOrCreate(iCMSDependency: ICMSDependency): CMSBuilder {
            if (instance == null) {
                instance = CMSBuilder(iCMSDependency)
            }
            return instance ?: CMSBuilder(iCMSDependency)
        }
    }

     fun getClient(): CDAClient {
        if (cdaClient == null) {
            val cml = dependency.initialisationModel
            val builder = CDAClient.builder()
                .setSpace(cml.spaceId)
                .setToken(cml.accessToken)
                .setEnvironment(cml.environment)
            cdaClient = builder.build()
        }
        return cdaClient!!
    }
}
