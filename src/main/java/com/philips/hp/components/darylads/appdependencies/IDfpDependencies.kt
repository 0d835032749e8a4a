/*
 * Contract the host app implements to supply a logger, analytics, remote config values, ad request
 * extras, feature flags and CoReg settings, reached through DfpAdsModule.dependencies.
 */
package com.philips.hp.components.darylads.appdependencies

import android.os.Bundle
import com.philips.hp.components.darylads.gamremoteconfig.CoRegRemoteConfigModel

public interface IDfpDependencies {
    public fun getLogger(): IDfpLogger
    public fun getAnalytics(): IDfpAnalytics
    public fun getLongRemoteConfig(key: String, namespace: String, default: String,
                                   group: String, parent: String, uuid: String): Long

    /**
     * The result is nullable, so callers must handle a missing Bundle.
     */
    public fun getAdRequestBundle(): Bundle?
    public fun isFlagEnabled(propertyName: String): Boolean
    public fun getStringConfig(propertyName: String): String
    public fun isInitialized(): Boolean
    /**
     * The result is nullable, so callers must handle a missing CoReg model.
     */
    public fun getCoRegConfig(): CoRegRemoteConfigModel?
}
