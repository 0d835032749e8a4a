/*
 * Names the two list sections, each with a numeric id and a tag string.
 */
package com.philips.search.model

enum class RecentSuggestedEnum(val id: Int, val tag: String) {
    RECENT(0, "Recently"),
    SUGGESTED(1, "Suggested")
}
