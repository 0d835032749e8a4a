/*
 * Holds the full text and a string-keyed map of LinkData, both mutable and empty by default.
 */
package com.hp.pregnancy.compose.custom

class LinkifyTextData(
        var fullText: String = "",
        var linkDataMap: Map<String, LinkData> = HashMap()
)
