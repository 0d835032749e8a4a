/*
 * Sends CMS performance events to analytics and pulls an error id out of failed HTTP responses.
 * On-demand fetch reports go through the on-demand dependency with a fixed event id. Bulk-fetch
 * and error tags go through the dependency's analytics object. Every event passes a key array and
 * a value array that must line up by position.
 */
package com.philips.hp.cms.tag

import com.contentful.java.cda.CDAHttpException
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.cms.injections.CMSOnDemandDependency
import com.philips.hp.cms.injections.ICMSDependency
import com.philips.hp.cms.tag.CMSAnalyticsConstants.Action
import com.philips.hp.cms.tag.CMSAnalyticsConstants.Category
import com.philips.hp.cms.tag.CMSAnalyticsConstants.ParaName
import com.philips.hp.cms.tag.CMSAnalyticsConstants.ParamValue
import javax.inject.Inject
import org.json.JSONObject

class CMSPerformanceTag @Inject constructor() {

    fun extractSysId(ex: CDAHttpException): String {
        // The body is parsed as JSON, the "sys" member is read as text and parsed again, and its
        // "id" is returned; a missing key throws JSONException.
        val jsoncontent = JSONObject(ex.responseBody())
        val sysKeyJson = jsoncontent.getString("sys")
        val sysjsonContent = JSONObject(sysKeyJson)
        return (sysjsonContent.getString("id"))
    }

    fun reportPerformance(cmsOnDemandDependency: CMSOnDemandDependency,reqCmsId: String, responseStatus: AnalyticsValue, statusCode: String, elapsedTime: String, statusMessage: String, hashValue: String): Int {
        // Values follow the key order, so statusMessage comes before elapsedTime here even though
        // the parameters list them the other way round. The Int from trackEvent is returned
        // unchanged.
        return cmsOnDemandDependency.trackEvent(PerformaceEventId,
            AnalyticsCategory.PERFORMANCE, AnalyticsAction.LOADED,arrayOf(AnalyticsParam.TYPE,AnalyticsParam.BAKED_CMS_ID,AnalyticsParam.RESULT,AnalyticsParam.STATUS_CODE,AnalyticsParam.STATUS_MESSAGE,AnalyticsParam.RESPONSE_TIME,AnalyticsParam.HASH),arrayOf(AnalyticsValue.CONTENT.rawValue,reqCmsId,responseStatus.rawValue,statusCode,statusMessage,elapsedTime,hashValue))
    }

    /**
     * Tags a fetch that brought back entries: everything when lastUpdated is empty, else what
     * changed since then.
     */
    fun tagFetchedEntries(count: Int, lastUpdated: String, dependency: ICMSDependency) {
        // A count of 12 after an earlier sync time is reported as UPDATED_CONTENT with the value
        // "12".
        dependency.analytics.trackEvent(
            Category.PERFORMANCE, Action.LOADED,
            arrayOf(ParaName.TYPE, ParaName.SUB_TYPE, ParaName.RESULT, ParaName.ENTRIES_COUNT),
            arrayOf(
                ParamValue.CMS_CONTENT,
                if (lastUpdated.isEmpty()) ParamValue.ALL_CONTENT else ParamValue.UPDATED_CONTENT,
                ParamValue.SUCCESS, count.toString()
            )
        )
    }

    /**
     * Tags a fetch, parse or cache failure with its message as the reason.
     */
    fun trackError(throwable: Throwable, dependency: ICMSDependency) {
        // Falls back to toString when the message is null, so the reason value is never null.
        dependency.analytics.trackEvent(
            Category.PERFORMANCE, Action.LOADED,
            arrayOf(ParaName.TYPE, ParaName.RESULT, ParaName.ERROR_REASON),
            arrayOf(ParamValue.CMS_CONTENT, ParamValue.FAILED, throwable.message ?: throwable.toString())
        )
    }
}
