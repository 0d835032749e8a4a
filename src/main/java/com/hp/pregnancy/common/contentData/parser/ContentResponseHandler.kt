/*
 * Turns a raw CMS response map into a ContentViewEntry with a typed payload model.
 * parseRemoteResponse walks data, contentView and unbakedEntry.sys.id. It rebuilds contentView as
 * a ContentViewEntry through a Gson round trip and sends it to parsePayload only when dataVersion
 * is 2. parsePayload turns the payload into a JSON string for parseContent, which picks the model
 * class from the entry's type string. A failure yields a DPNetworkError result, an entry with a
 * null payloadModel, or the unchanged entry, depending on the step that fails.
 */
package com.hp.pregnancy.common.contentData.parser

import com.google.gson.Gson
import com.hp.pregnancy.common.contentData.models.ContentViewEntry
import com.hp.pregnancy.lite.core.Logger
import com.philips.dp.networkcomponent.DPNetworkResult
import com.philips.dp.networkcomponent.NetworkErrorType
import com.philips.hp.cms.model.MasterConfigModel
import com.philips.hp.cms.model.WeeklyOverviewArticle
import com.philips.hp.cms.model.pregnancycare.PregnancyCareSupportData
import com.philips.hp.cms.model.premiumcontent.ArticleScreenContent
import com.philips.hp.cms.model.premiumcontent.FeedScreenContent
import javax.inject.Inject

/**
 * Turns a contentView response into a ContentViewEntry whose payloadModel is the typed model
 * picked from the entry's type.
 */
class ContentResponseHandler @Inject constructor() {
    private val logTag = "ContentResponseHandler"
    private var gson = Gson()
    /**
     * For payloads that already hold JSON text: the payload's toString() is passed on as is
     * instead of being serialized again by Gson.
     */
    fun parseContentView(contentView: ContentViewEntry): ContentViewEntry? {
        return parsePayload(contentView, rawPayload = true)
    }
    fun parsePayload(entry: ContentViewEntry, rawPayload: Boolean = false): ContentViewEntry? {
        Logger.debug(logTag, "parsePayloadInContentView $entry")
        val bundledJson = if (rawPayload) entry.payload.toString() else gson.toJson(entry.payload)
        val type = entry.type
        // Only an empty string stops here, and the entry comes back without any payloadModel being
        // set.
        if (bundledJson.isEmpty()) return entry
        return try {
            // A null cmsID is sent on as an empty string, so the models that take an id never
            // receive null.
            val parsedPayload = parseContent(type, bundledJson, entry.cmsID ?: "")
            // parseContent catches its own parse errors and returns null. So an unknown type or a
            // bad payload gives an entry with a null payloadModel, not the original entry.
            entry.copy(payloadModel = parsedPayload)
        } catch (e: Exception) {
            // parseContent swallows its own errors, so this path returns the original entry only
            // when another call in the try throws.
            Logger.debug(logTag, "Error while parsing content $type ${e.message}")
            entry
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun parseRemoteResponse(response: Any?): Any? {
        Logger.info(logTag, "parseResponseFromRemote")
        // A non-map or empty map fails at once with a parsing error result, so callers of this
        // Any? method must handle both an entry and a DPNetworkError.
        if ((response as? Map<*, *>).isNullOrEmpty()) {
            return DPNetworkResult.DPNetworkError(NetworkErrorType.ResponseParsingFailed)
        }
        return try {
            // Safe casts turn a missing or wrongly shaped level into null. A null contentView
            // serializes to "null", fromJson then returns null, and the cmsID assignment throws,
            // which the catch below turns into an error result.
            val data = (response as? Map<String, Any?>)
                ?.takeIf { it.isNotEmpty() }
                ?.get("data") as? Map<String, Any?>

            val contentView = data?.get("contentView") as? Map<String, Any?>

            // For example {"unbakedEntry":{"sys":{"id":"abc"}}} gives cmsId "abc".
            val sys = (contentView?.get("unbakedEntry") as? Map<String, Any?>)?.get("sys") as? Map<String, Any?>

            val cmsId = sys?.get("id") as? String
            val contentJson = gson.toJson(contentView)
            val contentViewEntry = gson.fromJson(contentJson, ContentViewEntry::class.java)
            // The unbakedEntry id wins; when it is absent, any cmsID that Gson read from
            // contentView is kept.
            contentViewEntry.cmsID = cmsId ?: contentViewEntry.cmsID
            // Any other version, for example dataVersion 1, gives a parsing error instead of an
            // entry.
            if (isDataVersionTwo(contentViewEntry)) {
                parsePayload(contentViewEntry)
            } else {
                DPNetworkResult.DPNetworkError(NetworkErrorType.ResponseParsingFailed)
            }
        } catch (e: Exception) {
            Logger.debug(logTag, "Error while parsing content response: ${e.message}")
            DPNetworkResult.DPNetworkError(NetworkErrorType.ResponseParsingFailed)
        }
    }
    fun isDataVersionTwo(entry: ContentViewEntry): Boolean {
        val versionNumber = 2
        return entry.dataVersion == versionNumber
    }


    /**
     * Matches the type against ContentViewType value strings. Only five types are parsed, and any
     * other type, including null, is logged as unknown and yields null. Any Throwable from Gson is
     * logged and also yields null. The weekly overview and resource card models get the cmsId
     * copied in, with null becoming empty.
     */
    fun parseContent(type: String?,bundledJson: String?,cmsId: String?): Any? {
        try {
            if (bundledJson == null)
                return null
            return when (type) {
                ContentViewType.EXPLORE.value -> gson.fromJson(bundledJson, FeedScreenContent::class.java)
                ContentViewType.ARTICLE.value -> gson.fromJson(bundledJson, ArticleScreenContent::class.java)
                ContentViewType.MASTER_CONFIG.value -> gson.fromJson(bundledJson, MasterConfigModel::class.java)
                ContentViewType.WEEKLY_OVERVIEW_SECTION.value -> gson.fromJson(bundledJson, WeeklyOverviewArticle::class.java).apply{this.cmsId = cmsId.orEmpty()}
                ContentViewType.RESOURCE_CARD.value-> gson.fromJson(bundledJson, PregnancyCareSupportData::class.java).apply{this.cmsId = cmsId.orEmpty()}
                else -> {
                    logger(type)
                    null
                }
            }
        }catch (ex:Throwable){
            Logger.info(logTag, "Error while parsing $type content ${ex.localizedMessage}")
        }
        // Reached only after a caught Throwable, because every other path returns inside the try.
        return null
    }
    private fun logger(path: String?){
        // The type is prefixed with a space, so "Topic" logs " Topic - Unknown" and null logs "
        // null - Unknown".
        Logger.info(logTag, "${" ".plus(path)} - Unknown")
    }
}
