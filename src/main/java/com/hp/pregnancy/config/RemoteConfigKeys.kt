/*
 * Pairs an outer class with a nested DynamicFeed class, both with private constructors and
 * companion objects.
 */
package com.hp.pregnancy.config

import androidx.compose.runtime.internal.StabilityInferred
import com.hp.pregnancy.lite.core.Logger

@StabilityInferred(parameters = 0)
class RemoteConfigKeys private constructor() {

    @StabilityInferred(parameters = 0)
    class DynamicFeed private constructor() {

        companion object {}
        /**
         * this::class gives the runtime class, so the log tag here is DynamicFeed.
         */
        init {
            Logger.debug(this::class.java.simpleName, "Default constructor")
        }
    }

    companion object {}
    init {
        Logger.debug(this::class.java.simpleName, "Default constructor")
    }
}
