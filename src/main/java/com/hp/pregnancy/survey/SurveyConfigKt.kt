@file:JvmName("SurveyConfigKt")

package com.hp.pregnancy.survey

import com.google.gson.Gson
import com.hp.config.DPRemoteConfig

val gson = Gson()

/**
 * Parse a single survey config JSON string into a [SurveyConfig].
 * Returns null when parsing fails.
 */
fun parseSurveyConfig(json: String): SurveyConfig? {
    return try {
        // A missing key yields the empty default, which Gson parses to null rather than throwing.
        gson.fromJson(json, SurveyConfig::class.java)
    } catch (_: Throwable) {
        null
    }
}

/**
 * Load a specific survey config from DPRemoteConfig.
 *
 * @param index The survey index. Maps to the "Survey<index>" key.
 * @return SurveyConfig or null if missing or unparsable.
 */
fun loadSurveyConfig(index: Int): SurveyConfig? {
    return parseSurveyConfig(fetchSurveyJson(index))
}

/**
 * Fetch survey config JSON string for a given index.
 */
fun fetchSurveyJson(index: Int): String {
    // Index 2 reads the key "Survey2".
    return DPRemoteConfig.getInstance().getStringOrDefault("Survey$index", "")
}
