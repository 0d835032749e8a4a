/*
 * Reads locale-specific fields out of CMS entries and turns them into cached records and typed
 * content models. The Payload, Hash and Type fields each hold a map keyed by locale, and every
 * reader picks its key through getLocaleKey. Master config therefore always reads "en", while
 * other requests follow the locale manager. buildCachedContent stores the raw payload JSON, and
 * parseContent later maps that JSON to a model class by request type. write3dVariantJson is
 * separate: it saves an entry's Body field as a JSON file.
 */
package com.philips.hp.cms.remote.parsers

import com.contentful.java.cda.CDAEntry
import com.google.gson.Gson
import com.hp.hpgraphicslibraryandroid.FileUtils
import com.hp.hpgraphicslibraryandroid.HPSharedUtils
import com.philips.hp.cms.builder.CMSLocaleManager
import com.philips.hp.cms.injections.ILogger
import com.philips.hp.cms.model.CachedContentModel
import com.philips.hp.cms.model.HashListModel
import com.philips.hp.cms.model.MasterConfigModel
import com.philips.hp.cms.model.MasterWeeklyOverview
import com.philips.hp.cms.model.WeeklyOverviewArticle
import com.philips.hp.cms.model.pregnancycare.PregnancyCareSupportData
import com.philips.hp.cms.model.premiumcontent.ArticleScreenContent
import com.philips.hp.cms.model.premiumcontent.ArticleV2Content
import com.philips.hp.cms.model.premiumcontent.FeedScreenContent
import com.philips.hp.cms.model.premiumcontent.MediaCarouselContent
import com.philips.hp.cms.model.premiumcontent.MediaCarouselItemContent
import com.philips.hp.cms.model.premiumcontent.SeriesScreenContent
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import com.philips.hp.cms.remote.contentfetch.ContentRequestType.*
import java.io.File
import javax.inject.Inject

class ContentFetchParser @Inject constructor(private val localeManager: CMSLocaleManager) {
    /**
     * Shared by the payload, parse and hash-list methods; write3dVariantJson makes its own
     * instance.
     */
    var gson: Gson = Gson()

    fun buildCachedContent(cmsId: String, rawResult: CDAEntry, requestType: ContentRequestType): CachedContentModel {
        val payload = getPayloadJson(rawResult, requestType) ?: ""
        val type = getType(rawResult, requestType) ?: ""
        val hashTagKey = getHash(rawResult, requestType) ?: ""
        return CachedContentModel(cmsId, payload, hashTagKey, type, false)
    }
    /**
     * Returns null only for a null entry; a missing Hash field, or a missing locale inside it,
     * throws from the casts instead.
     */
    fun getHash(rawResult: CDAEntry?, requestType: ContentRequestType): String? =
        rawResult?.run { (rawFields()["Hash"] as Map<*, *>)[getLocaleKey(requestType)] as String }

    fun getPayloadJson(rawResult: CDAEntry?, requestType: ContentRequestType): String? {
        return rawResult?.run {
            val map = this.rawFields()["Payload"] as Map<*, *>
            // Gson writes a missing locale value as the text "null" rather than returning null.
            gson.toJson(map[getLocaleKey(requestType)])
        }
    }

    fun getLocaleKey(requestType: ContentRequestType): String {
        return if(requestType == MASTER_CONFIG) {
            "en"
        } else {
            localeManager.resolveLocale()
        }
    }

    fun getType(rawResult: CDAEntry?, requestType: ContentRequestType): String? =
        rawResult?.run { (rawFields()["Type"] as Map<*, *>)[getLocaleKey(requestType)].toString() }

    fun write3dVariantJson(threeDVideoCDAEntry: CDAEntry, on3dResourceFolder: String, variantName: String): Boolean {
        try {
            // For variant B this gives a folder named BResource under the resource folder, which
            // will hold 3D_variant_B.json.
            val path = HPSharedUtils.joinPaths(on3dResourceFolder, variantName + "Resource")
            val itemResourcePath = File(path)
            if (!itemResourcePath!!.exists()) {
                itemResourcePath!!.mkdirs()
            }
            FileUtils.writeStringToFile(Gson().toJson(threeDVideoCDAEntry.getField("Body")).toString(), HPSharedUtils.joinPaths(path,"3D_variant_" + variantName + ".json"))
            return true
        } catch (ex: Exception) {
            // Any failure, in creating the directory or in the write, is reported as false, so the
            // caller's callback gets false.
            return false
        }
    }

    fun parseContent(requestType: ContentRequestType, json: String?, logger: ILogger, reqCmsId: String): Any? =
        if (json != null) {
            try {
                // HASH_LIST, TIMELINE_SCREEN and TODAY_FEED_CURATED_LIST pass the JSON through as
                // a string. The other mapped types become Gson models, and two of them get the
                // requested cms id set after parsing.
                when (requestType) {
                    MAIN_FEED_PREMIUM, MAIN_FEED_EXPLORE  ,WEEK_BY_WEEK_SCREEN-> gson.fromJson(json, FeedScreenContent::class.java)
                    HASH_LIST -> json
                    TODAY_FEED_PREMIUM, TODAY_FEED_CURATED -> gson.fromJson(json, MediaCarouselContent::class.java)
                    ARTICLE_SCREEN_PREMIUM -> gson.fromJson(json, ArticleScreenContent::class.java)
                    SERIES_SCREEN_PREMIUM -> gson.fromJson<SeriesScreenContent>(json, SeriesScreenContent::class.java)
                    TIMELINE_SCREEN -> json
                    MASTER_CONFIG -> gson.fromJson<MasterConfigModel>(json, MasterConfigModel::class.java)
                    VIDEO_DETAILS -> gson.fromJson<MediaCarouselItemContent>(json, MediaCarouselItemContent::class.java)
                    TODAY_FEED_CURATED_LIST -> json
                    TODAY_DAILY_ARTICLE_V2 -> gson.fromJson<ArticleV2Content>(json, ArticleV2Content::class.java)
                    MASTER_WEEKLY_OVERVIEW -> gson.fromJson<MasterWeeklyOverview>(json, MasterWeeklyOverview::class.java)
                    WEEKLY_OVERVIEW_ARTICLE -> gson.fromJson<WeeklyOverviewArticle>(json, WeeklyOverviewArticle::class.java).apply { cmsId = reqCmsId }
                    RESOURCE_CARD -> gson.fromJson<PregnancyCareSupportData>(json, PregnancyCareSupportData::class.java).apply { cmsId = reqCmsId }
                    else->{
                        // Types without a mapping are logged under their subType and give null.
                        logger.info(requestType.subType, "Unknown")
                        null
                    }
                }
            } catch (ex: Throwable) {
                // Any Throwable, including malformed JSON, ends in a logged null instead of
                // reaching the caller.
                logger.info(ContentFetchParser::class.java.simpleName,"parseContentexc")
                logger.error("Error while parsing premium content",ex)
                null
            }
        } else {
            null
        }

    fun parseHashList(rawResult: CDAEntry, requestType: ContentRequestType): HashListModel {
        // Reads the payload with the same locale rule, so the hash list follows the request type's
        // locale.
        return gson.fromJson<HashListModel>(getPayloadJson(rawResult, requestType), HashListModel::class.java)
    }
}
