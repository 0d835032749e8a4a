/*
 * Supplies what the CMS code needs from the host app: analytics tracking, the supported locale
 * codes CMSLocaleManager matches, a logger, client setup values and flags.
 */
package com.philips.hp.cms.injections

import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.philips.hp.cms.builder.CMSInitialisationModel

interface CMSOnDemandDependency {

    fun trackEvent(eventName: String, category: AnalyticsCategory, action: AnalyticsAction,
                   params: Array<AnalyticsParam>, values: Array<String>): Int

    val isOnDemandEnabled: Boolean

    val supportedLocales: MutableList<String>

    val logger: ILogger

    val initialisationModel : CMSInitialisationModel

    val isIndia : Boolean
}
