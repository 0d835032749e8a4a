/*
 * Holds a GraphQL query string and its optional named variables.
 */
package com.hp.pregnancy.common.contentData.models

import androidx.annotation.Keep

@Keep
data class GraphQLRequest(
    val query: String,
    val variables: Map<String, Any?>? = null
)
