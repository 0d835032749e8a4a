/*
 * Decides whether a tool is enabled from the "ToolCleanup" remote config JSON. The raw text and
 * its parse live in the companion object and are shared by every instance. Each query fetches the
 * raw value again and reuses the parse while the text is unchanged.
 */
package com.hp.pregnancy.util.controlledtoolsremoval

import com.google.gson.Gson
import com.hp.config.DPRemoteConfig
import com.hp.pregnancy.util.reportException
import javax.inject.Inject

class ToolsCleanupController @Inject constructor() {
    fun isToolEnabled(toolName: String): Boolean {
        // A tool is disabled only when it appears in the Disabled list, so a missing config, a
        // parse failure or an absent list leaves every tool enabled.
        return getRemoval()?.disabled?.contains(toolName)?.not() ?: true
    }

    companion object {
        private var cachedRemoval: ControlledToolsRemoval? = null
        private val gson = Gson()
        private var cachedConfig = ""

        /**
         * Returns the disabled names quoted and comma-separated, so ["a","b"] gives 'a', 'b'.
         * Returns null when there is no parsed config or no list.
         */
        fun getDisabledToolsSummary(): String? {
            val removal = getRemoval()
            return removal?.disabled?.joinToString(transform = { toolName ->
                "'$toolName'"
            })
        }

        private fun getRemoval(): ControlledToolsRemoval? {
            val dpRemoteConfig = DPRemoteConfig.getInstance()
            val newConfig = dpRemoteConfig.getRawValue("ToolCleanup") ?: ""
            // Reparses when the cached text differs from the fetched value or nothing is
            // cached, so a blank or failing config reparses on every call.
            if (cachedConfig != newConfig || cachedRemoval == null) {
                cachedConfig = newConfig
                cachedRemoval = try {
                    if (cachedConfig.isNotBlank()) {
                        gson.fromJson(
                            cachedConfig,
                            ControlledToolsRemoval::class.java
                        )
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    e.reportException()
                    null
                }
            }
            return cachedRemoval
        }
    }
}
