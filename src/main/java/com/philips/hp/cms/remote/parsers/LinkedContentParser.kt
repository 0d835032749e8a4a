/*
 * Parses linked-content entries from a Contentful CDAEntry into LinkedContent objects and collects
 * them in a map keyed by each one's mediaUrl. parseLinkedContents reads the named list field and
 * builds one LinkedContent per element. parseLinkedContent fills it from the entry's fields and
 * attributes, then calls resolveKey to derive mediaUrl. Read failures are logged through the
 * ICMSDependency logger instead of being thrown. Errors that escape the inner handlers also go to
 * CMSPerformanceTag.trackError.
 */
package com.philips.hp.cms.remote.parsers

import com.contentful.java.cda.CDAEntry
import com.philips.hp.cms.builder.linkedContentKey
import com.philips.hp.cms.injections.ICMSDependency
import com.philips.hp.cms.model.LinkedContent
import com.philips.hp.cms.tag.CMSPerformanceTag
import java.util.Locale
import javax.inject.Inject

class LinkedContentParser @Inject
internal constructor(private val performanceTag: CMSPerformanceTag) {

    fun parseLinkedContents(
        linkedContentList: HashMap<String, LinkedContent>?,
        fieldNameOfLinkedContent: String,
        cdaEntry: CDAEntry,
        icmsDependency: ICMSDependency
    ) {
        if (fieldNameOfLinkedContent.isEmpty()) {
            return
        }

        val callToActionFields = cdaEntry.getField<ArrayList<Any>>(fieldNameOfLinkedContent)
        val linkedContentFields = cdaEntry.getField<ArrayList<Any>>(fieldNameOfLinkedContent)
        // Entries are stored in list order, so two entries that resolve to the same mediaUrl leave
        // only the later one in the map. A null map still parses every entry but keeps none of
        // them.
        if (linkedContentFields != null && !linkedContentFields.isEmpty()) {
            linkedContentFields
                    .forEach {
                        val linkedContent = LinkedContent()
                        // linkedContentKey() supplies the keyToCompare that resolveKey falls back
                        // to when an entry has no Key field.
                        parseLinkedContent(linkedContent, it as CDAEntry, fieldNameOfLinkedContent, linkedContentKey(), icmsDependency)
                        if (linkedContentList != null) {
                            val key = linkedContent.mediaUrl
                            linkedContentList.put(key, linkedContent)
                        }
                    }
        }
    }


    fun parseLinkedContent(linkedContent: LinkedContent, it: CDAEntry, fieldNameOfLinkedContent: String, keyToCompare: String = "", icmsDependency: ICMSDependency) {
        try {
            // Title has its own try block, so a failed Title read is logged and parsing still goes
            // on to Body and the attributes.
            try {

                val title = it.getField<String>("Title")
                linkedContent.title = title
            } catch (exception: IllegalStateException) {
                icmsDependency.logger.error("Error while parsing Linked Content field $fieldNameOfLinkedContent", exception)
            } catch (exception: Exception) {
                icmsDependency.logger.error("Error while parsing Linked Content field $fieldNameOfLinkedContent", exception)
            }

            try {
                val body = it.getField<String>("Body")
                linkedContent.bodyText = body
                val key = it.getField<String>("Key")
                val contentId = it.getAttribute<String>("id")
                linkedContent.id = contentId
                linkedContent.preview = it.getAttribute<String>("createdAt")
                linkedContent.articleReadTime = it.getAttribute<String>("updatedAt")
                linkedContent.mediaType = it.getAttribute<String>("locale")
                linkedContent.sequenceNumber = it.getAttribute<Int>("revision")
                // resolveKey runs last because its title fallback needs the title set above. If
                // any earlier read in this block throws, mediaUrl is left unresolved.
                resolveKey(key, fieldNameOfLinkedContent, keyToCompare, linkedContent)
            } catch (exception: IllegalStateException) {
                icmsDependency.logger.error("Error while parsing Linked Content field $fieldNameOfLinkedContent", exception)
            }
        } catch (throwable: Throwable) {
            icmsDependency.logger.error("Unknown error while parsing Linked Content field $fieldNameOfLinkedContent", throwable)
            performanceTag.trackError(throwable, icmsDependency)
        }
    }

    // Derives mediaUrl in order. A non-empty key is lowercased, so "Sleep" gives "sleep".
    // Otherwise keyToCompare is used when the lowercased field name equals it, so keyToCompare
    // must already be lowercase to match. Otherwise the title before its first '-' is trimmed and
    // lowercased, so "Sleep Tips - Night" gives "sleep tips". A title with no '-' leaves mediaUrl
    // unchanged.
    fun resolveKey(key: String?, fieldNameOfLinkedContent: String, keyToCompare: String, linkedContent: LinkedContent) {
        if (key == null || key.isEmpty()) {
            if (fieldNameOfLinkedContent.lowercase(Locale.getDefault()) == keyToCompare) {
                linkedContent.mediaUrl = keyToCompare
                return
            }
            // Without a key, the part of the title before the first '-' is used instead
            val title = linkedContent.title
            if (title.contains('-')) {
                val index = title.indexOf('-')
                val value = title.substring(0, index).trim().lowercase(Locale.getDefault())
                linkedContent.mediaUrl = value
            }
        } else {
            linkedContent.mediaUrl = key.lowercase(Locale.getDefault())
        }
    }
}
