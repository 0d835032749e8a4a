/*
 * Collects experiment name/value pairs from the "ExperimentConfig" JSON object of the shared
 * DPRemoteConfig and reports them as analytics state variables. load stores the error callback and
 * clears the list. It then runs processKeys on "Keys" before processIndirectKeys on
 * "IndirectKeys", so direct entries come first. Both pass each entry to processKey, which appends
 * a pair or reports a message, and sendToAnalytics reads the list that load built.
 */
package com.hp.config

import com.hp.dpanalytics.DPAnalytics
import org.json.JSONArray
import org.json.JSONObject

class ExperimentConfig {

    private val experimentValueKey = "ExperimentValue"
    private val experimentNameKey = "ExperimentName"
    val configKey = "ExperimentConfig"
    /**
     * Replaced with a new list on every load call; each pair holds name then value, which
     * sendToAnalytics casts to String.
     */
    var experiments = arrayListOf<Pair<Any, Any>>()
        private set
    // default error handler that ignores errors.
    private var errorHandler: ((description: String) -> Unit) = {}

    /**
     * A key containing a slash is treated as a path rather than a plain key, so it is rejected.
     */
    private fun isSupportedKey(key: String, config: DPRemoteConfig) : Boolean {
        if (key.contains("/"))
            return false
        return config.hasKey(key)
    }

    /**
     * Each string in "IndirectKeys" names a config entry holding a JSON array, and each item of
     * that array is handled like an entry of "Keys".
     */
    private fun processIndirectKeys(json: JSONObject, config: DPRemoteConfig) {
        val keyForIndirectKeys = json.opt("IndirectKeys") ?: return

        val arrayOfKeys = keyForIndirectKeys as? JSONArray
            ?: return reportError("Keys should be an array of strings")

        for (i in 0..arrayOfKeys.length() - 1) {
            // A non-string entry stops all remaining indirect keys, while a missing array below
            // skips only that one.
            val nestedKey = arrayOfKeys[i] as? String
                ?: return reportError("Key should be string")

            val arrayOfActualKeys = config.getJsonArray(nestedKey)
            if (arrayOfActualKeys == null) {
                reportError(config.getLastError())
                continue
            }
            for (j in 0..arrayOfActualKeys.length() - 1)
                processKey(arrayOfActualKeys[j], config)
        }
    }

    /**
     * A string entry is a path whose value is a string or an object with "ExperimentValue" and
     * optional "ExperimentName". For example, a path resolving to
     * {"ExperimentValue":"B","ExperimentName":"T"} adds ("T","B"), and one resolving to "B" adds
     * (key,"B").
     */
    private fun processKey(keyObject: Any, config: DPRemoteConfig) {
        val key = keyObject as? String
        if (key != null) {
            val resolvedValue = config.resolvePath(key)
            // An unresolved top-level key that the config holds is still recorded, with an empty
            // value.
            if (resolvedValue == null) {
                if (isSupportedKey(key, config)) {
                    experiments.add(Pair(key, ""))
                    return
                } else {
                    reportError(config.getLastError())
                    return
                }
            }
            val experimentValue = resolvedValue as? String
            if (experimentValue != null) {
                experiments.add(Pair(key, experimentValue))
                return
            }

            val valueJson = resolvedValue as? JSONObject ?:
                return reportError("Value should be a string or dictionary in $key")

            if (!valueJson.has(experimentValueKey))
                return reportError("Cannot find experiment value in $key")

            val valueKey = valueJson[experimentValueKey] as? String ?:
                return reportError("Experiment value should be a string in $key")

            // Without a name, the entry key itself becomes the experiment name.
            if (!valueJson.has(experimentNameKey)) {
                experiments.add(Pair(keyObject, valueKey))
                return
            }

            val experimentName = valueJson[experimentNameKey] as? String ?:
                return reportError("Experiment name should be a string in $key")

            experiments.add(Pair(experimentName, valueKey))
            return
        }

        // An object entry maps each experiment name to a path. The first path without a string
        // value stops the rest of that object, but pairs added before it stay.
        val keyJson = keyObject as? JSONObject ?:
            return reportError("Key should be a string or dictionary")

        for (keyString in keyJson.keys()) {
            val value = keyJson[keyString] as? String ?: return reportError("Value should be string")
            val experimentValue = config.getStringByPath(value)
            if (experimentValue == null) {
                reportError(config.getLastError())
                return
            }
            experiments.add(Pair(keyString, experimentValue))
        }

    }

    private fun processKeys(json: JSONObject, config: DPRemoteConfig) {
        val keyForKeys = json.opt("Keys") ?: return
        val arrayOfKeys = keyForKeys as? JSONArray ?: return reportError("Keys should be an array")
        for (i in 0..arrayOfKeys.length() - 1)
            processKey(arrayOfKeys[i], config)
    }

    fun load(errorHandler: (description: String) -> Unit) {
        this.errorHandler = errorHandler
        val config = DPRemoteConfig.getInstance()
        experiments = arrayListOf<Pair<Any, Any>>()
        if (!config.hasKey(configKey))
            return
        val json = config.getJsonObject(configKey)
        if (json == null) {
            reportError(config.getLastError())
            return
        }
        processKeys(json, config)
        processIndirectKeys(json, config)
    }

    private fun reportError(description: String) {
        errorHandler(description)
    }

    /**
     * Sets one state variable per pair under stateGroup, in list order.
     */
    fun sendToAnalytics(stateGroup: String) {
        experiments.forEach {
            DPAnalytics.getInstance().setStateVariable((stateGroup), (it.first as String), (it.second as String))
        }
    }

}
