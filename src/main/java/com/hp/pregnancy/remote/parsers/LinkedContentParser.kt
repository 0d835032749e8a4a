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

        // An empty field name leaves the map unchanged.
        if(fieldNameOfLinkedContent.isEmpty()) {
            return;
        }

        val linkedContent = cdaEntry.getField<ArrayList<Any>>(
            fieldNameOfLinkedContent
        )

        val cdaResourceList = cdaEntry.getField<ArrayList<Any>>(fieldNameOfLinkedContent)
            ?: return

        cdaResourceList.forEach { it: Any ->
            val content = LinkedContent()
            // Every list element must be a CDAEntry; any other element throws to the caller.
            val resource = it as CDAEntry

            content.setTitle(resource.getField("Title"))
            content.setBodyText(resource.getField("Body"))
            val id = resource.getField<String>("Key")
            content.setId(resource.getAttribute("id"))
            content.setCreatedAt(resource.getAttribute("createdAt"))
            content.setUpdatedAt(resource.getAttribute("updatedAt"))
            content.setLocale(resource.getAttribute("locale"))
            content.setRevision(resource.getAttribute<Number>("revision").toInt())

            // Key order: the entry's own Key lowercased; for the legal disclaimer field, the
            // disclaimer id; otherwise the title before the first dash, e.g. "Nausea - tips" gives
            // "nausea". With none of these the key stays unset.
            if (id?.isNotEmpty() == true) {
                content.setKey(id.lowercase(Locale.getDefault()))
            } else if (fieldNameOfLinkedContent.lowercase(Locale.getDefault()) == getLegalDisclaimerId()) {
                content.setKey(getLegalDisclaimerId())
            } else {
                val title = content.getTitle()
                if (title.contains('-')) {
                    val dashIndex = title.indexOf('-')
                    content.setKey(title.substring(0, dashIndex).trim().lowercase(Locale.getDefault()))
                }
            }

            // An entry with a key already in the map replaces the earlier one.
            map?.put(content.key, content)
        }
    }
}
