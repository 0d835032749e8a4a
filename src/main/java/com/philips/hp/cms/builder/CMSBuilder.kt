/*
 * Builds the content delivery client once and hands the same one back on later calls. getInstance
 * keeps the first logger it is given. That logger picks the client's log level and receives its
 * log lines through log.
 */
package com.philips.hp.cms.builder

import com.contentful.java.cda.CDAClient
import com.contentful.java.cda.Logger
import com.hp.config.LocalServerSetting
import com.philips.hp.cms.injections.ILogger
import java.util.concurrent.TimeUnit

class CMSBuilder private constructor(private val logger: ILogger) {

    companion object {
        private var cdaClient: CDAClient? = null

        private var instance: CMSBuilder? = null

        fun getInstance(iLogger: ILogger): CMSBuilder {
            if (instance == null) instance = CMSBuilder(iLogger)
            return instance ?: CMSBuilder(iLogger)
        }

        /**
         * Null messages are dropped; if info itself throws, the throwable goes to error instead.
         */
        private fun log(builder: CMSBuilder, s: String?) {
            if (s == null) return
            try {
                builder.logger.info("CMS", s)
            } catch (e: Throwable) {
                builder.logger.error("CMS", e)
            }

        }
    }

    fun createClient(cmsInitialisationModel: CMSInitialisationModel): CDAClient {
        // cdaClient lives in the companion, so later calls return the first client whatever model
        // they pass.
        if (cdaClient == null) {
            // Create the client
            val clientBuilder = CDAClient.builder()
                .setSpace(cmsInitialisationModel.space)
                .setToken(cmsInitialisationModel.token)
                .setEnvironment(cmsInitialisationModel.environment)
                .setLogLevel(logLevel)
                .setLogger { s -> log(this, s) }
            // An endpoint is set only when LocalServerSetting gives a URL; otherwise the builder's
            // default endpoint stays.
            LocalServerSetting.url("cms/")?.let { clientBuilder.setEndpoint(it) }
            clientBuilder.defaultCallFactoryBuilder()
                .connectTimeout(3, TimeUnit.MINUTES)
                .readTimeout(3, TimeUnit.MINUTES)
            cdaClient = clientBuilder.build()
        }
        return cdaClient!!
    }

    val logLevel: Logger.Level
        get() = if (logger.isLoggingEnabled()) {
            Logger.Level.FULL
        } else {
            Logger.Level.NONE
        }

}
