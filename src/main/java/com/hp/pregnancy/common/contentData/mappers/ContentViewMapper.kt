/*
 * Converts ContentViewEntry domain objects to Content database rows and back. Writing requires
 * cmsID, type, hash and a payload, in that order. The first one that is absent throws MissingField
 * naming it. The payload is turned into a JSON string by serializePayload before it is stored.
 * Reading copies the row's columns back, so the payload returns as that stored string.
 */
package com.hp.pregnancy.common.contentData.mappers

import com.google.gson.Gson
import com.hp.pregnancy.common.contentData.dataSource.DomainModel
import com.hp.pregnancy.common.contentData.errors.ContentViewMapperError
import com.hp.pregnancy.common.contentData.models.ContentViewEntry
import com.hp.pregnancy.common.storage.DomainToDataModelMapperInterface
import com.philips.dpcontentdatabase.model.Content
import com.philips.dpcoredatabase.mapper.DBModel

/**
 * Mapper for [ContentViewEntry] <-> DB [Content] entity.
 * The [Content] entity persists the payload as a JSON String.
 */
class ContentViewMapper : DomainToDataModelMapperInterface {

    override fun toDbModel(domainModel: DomainModel): DBModel {
        // Any other DomainModel type fails this cast with ClassCastException.
        val entry = domainModel as ContentViewEntry
        val cmsId = entry.cmsID ?: throw ContentViewMapperError.MissingField("cmsID")
        val type = entry.type ?: throw ContentViewMapperError.MissingField("type")
        val contentHash = entry.hash ?: throw ContentViewMapperError.MissingField("hash")
        val payload = serializePayload(entry.payload) ?: throw ContentViewMapperError.MissingField("payload")
        return Content(cmsId, payload, contentHash, type, false)
    }

    override fun toDomainModel(dbModel: DBModel): DomainModel {
        val entity = dbModel as Content
        // payloadModel and dataVersion are not stored, so they come back null.
        return ContentViewEntry(
            cmsID = entity.cmsId,
            type = entity.type,
            hash = entity.contentHash,
            payload = entity.content,
            isDirty = entity.dirty
        )
    }

    /**
     * Returns null only for a null payload, which toDbModel treats as a missing field.
     */
    fun serializePayload(payload: Any?): String? {
        if (payload == null) return null

        val gson = Gson()
        return when (payload) {
            is kotlinx.serialization.json.JsonElement, is org.json.JSONObject -> {
                // The element or JSONObject is reparsed so Gson writes it out as JSON, not as an
                // object.
                val jsonElement = com.google.gson.JsonParser.parseString(payload.toString())
                gson.toJson(jsonElement)
            }
            is String -> {
                // A string that parses as JSON is rewritten in Gson's compact form rather than
                // quoted as text.
                try {
                    val jsonElement = com.google.gson.JsonParser.parseString(payload)
                    gson.toJson(jsonElement)
                } catch (e: Exception) {
                    // Text that fails to parse is encoded as a quoted JSON string instead.
                    gson.toJson(payload)
                }
            }
            else -> gson.toJson(payload)
        }
    }
}
