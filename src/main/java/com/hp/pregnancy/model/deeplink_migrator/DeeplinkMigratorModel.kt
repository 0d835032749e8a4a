/*
 * Gson maps the JSON "Regex" array onto a list of Regex entries.
 */
package com.hp.pregnancy.model.deeplink_migrator

import com.google.gson.annotations.SerializedName

data class DeeplinkMigratorModel(
    @SerializedName("Regex")
    val regex: List<Regex>
)
