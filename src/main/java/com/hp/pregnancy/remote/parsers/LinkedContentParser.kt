/*
 * Reads the list of linked entries in one field of a Contentful entry into LinkedContent objects
 * and puts each into the caller's map under a derived key. The map is filled in place and nothing
 * is returned, so repeated calls on one map merge their results.
 */
package com.hp.pregnancy.remote.parsers

import com.contentful.java.cda.CDAEntry
import com.hp.pregnancy.cms.getLegalDisclaimerId
import com.hp.pregnancy.model.LinkedContent
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

class LinkedContentParser @Inject constructor() {

    @SuppressWarnings("unchecked")
    fun parseLinkedContent(
        map: HashMap<String, LinkedContent>?,
        fieldNameOfLinkedContent: String,
        cdaEntry: CDAEntry
    ) {

        // An empty field name means there is nothing to read, and the map is left unchanged.
        if(fieldNameOfLinkedContent.isEmpty()) {
            return;
        }

        val linkedContent = cdaEntry.getField<ArrayList<Any>>(
            fieldNameOfLinkedContent
        )

        // An entry without this field leaves the map unchanged.
        val cdaResourceList = cdaEntry.getField<ArrayList<Any>>(fieldNameOfLinkedContent)
            ?: return

        cdaResourceList.forEach { it: Any ->
            val content = LinkedContent()
            // Every list item is cast to CDAEntry. A non-entry item throws out of this method, and
            // ContentParser.parseCard then returns null.
            val resource = it as CDAEntry

            content.title = resource.getField("Title")
            content.bodyText = resource.getField("Body")
            val id = resource.getField<String>("Key")
            content.id = resource.getAttribute("id")
            content.createdAt = resource.getAttribute("createdAt")
            content.updatedAt = resource.getAttribute("updatedAt")
            content.locale = resource.getAttribute("locale")
            content.revision = resource.getAttribute<Number>("revision").toInt()

            // An explicit Key wins, lowercased. Otherwise the legal disclaimer field gets the
            // fixed disclaimer id. Otherwise the title text before the first dash is used, so
            // "Iron - Sources" gives "iron". A title with no dash leaves the key as LinkedContent
            // sets it.
            if (id?.isNotEmpty() == true) {
                content.key = id.lowercase(Locale.getDefault())
            } else if (fieldNameOfLinkedContent.lowercase(Locale.getDefault()) == getLegalDisclaimerId()) {
                content.key = getLegalDisclaimerId()
            } else {
                val title = content.title
                if (title.contains('-')) {
                    val dashIndex = title.indexOf('-')
                    content.key = title.substring(0, dashIndex).trim().lowercase(Locale.getDefault())
                }
            }

            // An item with a key already in the map replaces the earlier one, and a null map
            // discards every parsed item.
            map?.put(content.key, content)
        }
    }
}
