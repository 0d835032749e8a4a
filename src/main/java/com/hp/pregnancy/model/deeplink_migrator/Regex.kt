/*
 * Gson maps one nullable Source and Dest string pair; inside this package the name shadows
 * kotlin.text.Regex.
 */
package com.hp.pregnancy.model.deeplink_migrator

import com.google.gson.annotations.SerializedName

data class Regex(
    @SerializedName("Dest")
    val dest: String?,
    @SerializedName("Source")
    val source: String?
)
