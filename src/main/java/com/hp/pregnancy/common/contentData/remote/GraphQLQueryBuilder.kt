/*
 * Builds the GraphQL query text for one contentView. It adds the bundle suffix to the content id
 * and includes a locale argument only when one is given.
 */
package com.hp.pregnancy.common.contentData.remote

import com.hp.pregnancy.common.contentData.constants.ContentConstants

class GraphQLQueryBuilder {
    fun buildQuery(contentId: String, locale: String?): String {
        val query = contentId + ContentConstants.bundleSuffix
        return if (locale != null) {
            "query { contentView(id: \"$query\", locale: \"$locale\") { payload type dataVersion hash unbakedEntry {... on Entry {sys {id}} } } }".trimIndent()
        } else {
            "query { contentView(id: \"$query\") { payload type dataVersion hash unbakedEntry {... on Entry {sys {id}} } } }".trimIndent()
        }
    }
}
