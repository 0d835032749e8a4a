/*
 * Fetches single CMS entries on demand and reports each attempt to analytics. fetchEntry takes its
 * locale from the parser, builds a client from the injected initialisation model and fetches one
 * entry by id. It then reports either success with the entry's hash or failure with a status and
 * message. fetch3dFetusAssets fetches a variant's 3D entry, has the parser write it to disk and
 * passes the result to a callback.
 */
package com.philips.hp.cms.remote.fetchers

import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.CDAHttpException
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.cms.builder.CMSBuilder
import com.philips.hp.cms.builder.LOCALE
import com.philips.hp.cms.injections.CMSOnDemandDependency
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import com.philips.hp.cms.remote.parsers.ContentFetchParser
import com.philips.hp.cms.tag.CMSPerformanceTag
import javax.inject.Inject

class OnDemandContentFetcher @Inject constructor(
    private val performanceTag: CMSPerformanceTag,
    val onDemandDependency: CMSOnDemandDependency,
    private val contentFetchParser: ContentFetchParser
    ) {
    /**
     * Cleared by a successful fetchEntry; after a failure it holds the text of the value
     * logPerformance returns.
     */
    var errorMessage: String = ""
        private set
    fun fetchEntry(reqCmsId: String, requestType: ContentRequestType): CDAEntry? {
        // Stays empty unless the failure is an HTTP error, so any other failure reports a blank
        // status code.
        var statuscode = ""
        val startTime = System.currentTimeMillis()
        val localeKey = contentFetchParser.getLocaleKey(requestType)
        try {
            val model = onDemandDependency.initialisationModel
            val result = CMSBuilder.getInstance(onDemandDependency.logger).createClient(model).fetch(CDAEntry::class.java).where(LOCALE, localeKey).one(reqCmsId) as CDAEntry?
            logPerformance(reqCmsId,AnalyticsValue.SUCCEEDED,startTime,"","",contentFetchParser.getHash(result, requestType) ?: "")
            return result
        } catch (ex: Exception) {
            if (ex is CDAHttpException) {
                statuscode = performanceTag.extractSysId(ex)
            }
            onDemandDependency.logger.logException("Error while fetching and parsing premium content ", ex)
            performanceTag.reportPerformance(onDemandDependency,reqCmsId,AnalyticsValue.FAILED, statuscode,(System.currentTimeMillis()-startTime).toString(),ex.message.toString(),"")
            errorMessage = logPerformance(reqCmsId,AnalyticsValue.FAILED,startTime,statuscode,ex.message.toString(),"")
            return null
        }
    }

    fun fetch3dFetusAssets(variantName: String, threeDResourceFolder: String, function: ((Boolean) -> Unit)?) {
        try {
            // The id is built from the variant name, and no locale filter is applied to this
            // fetch.
            val threeDVideoCDAEntry = CMSBuilder.getInstance(onDemandDependency.logger).createClient(onDemandDependency.initialisationModel).fetch(CDAEntry::class.java).one("3DFetusAssets_V11_$variantName") as CDAEntry?
            val parseResult = threeDVideoCDAEntry?.run {
                contentFetchParser.write3dVariantJson(this,threeDResourceFolder,variantName)
            }
            // The callback gets true only when the entry exists and the file write reports true; a
            // missing entry gives false.
            parseResult?.also {
                function?.invoke(it)
            } ?: run {
                function?.invoke(false)
            }
        } catch (ex: Exception) {
            function?.invoke(false)
            onDemandDependency.logger.info("CMS","3dFetus Json Result: parse error ${ex.localizedMessage} ")
            onDemandDependency.logger.logException(ex.localizedMessage ?: "" , ex)
        }
    }
    /**
     * Elapsed time is the milliseconds between startTime and the moment of reporting.
     */
    private fun logPerformance(reqCmsId: String, onDemandStatus: AnalyticsValue, startTime: Long, statusCode: String, message: String, hashValue: String): String {
        if (onDemandStatus == AnalyticsValue.SUCCEEDED)  {
            errorMessage = ""
        }
        return performanceTag.reportPerformance(onDemandDependency, reqCmsId,onDemandStatus, statusCode,(System.currentTimeMillis()-startTime).toString(),message,hashValue).toString()
    }
}
