/*
 * Contract the host implements to record ad analytics events and targeting values, where every
 * event field may be null.
 */
package com.philips.hp.components.darylads.appdependencies

interface IDfpAnalytics {
    fun sendEvent(category: String?, action: String?, label: String?, ctn: String?, pageId: String?,
                  pageName: String?, productName: String?, screenName: String?, headerName: String?, headerSlot: String?)

    /**
     * The keyword and audience arrays cannot be null, so pass empty arrays instead.
     */
    fun sendTargeting(ctn: String?, pageId: String?, dpTargetKeywords: Array<String>, dpTargetAudiences: Array<String>)
}
