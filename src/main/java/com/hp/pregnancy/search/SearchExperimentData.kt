/*
 * Gson model for the "SearchBar" remote-config JSON; `SearchDependenciesImpl` reads only its
 * `suggestedSearches` list.
 */
package com.hp.pregnancy.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchExperimentData (
    @SerializedName("Enabled") val enabled: Boolean,
    @SerializedName("ExperimentValue") val experimentValue: String,
    @SerializedName("SuggestedSearches") val suggestedSearches: List<String>
)
