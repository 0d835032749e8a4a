/*
 * Lists what the CMS layer needs from its host, covering logging, preferences, analytics, setup,
 * URLs per content type and an optional database hook.
 */
package com.hp.pregnancy.injections

import android.content.SharedPreferences
import com.hp.pregnancy.cms.CMSInitialisationModel

interface ICMSDependency {
    val logger: ILogger
    /**
     * Implementers that don't override this report cache version 0.
     */
    val cacheVersion get() = 0
    val initialisationModel: CMSInitialisationModel
    val contentTypeUrls: Map<ContentType, String>
    val preferences: SharedPreferences

    enum class ContentType {
        GLOBAL_CARD,
        CARD,
        TOPICS;
    }

    val analytics: ICMSAnalytics
    val ignoredKeys: Set<String>
    val databaseDependency: IDatabaseDependency?
}
