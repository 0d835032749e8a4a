/*
 * Sends premium-screen click analytics events for tool cards and for the subscription entry. Both
 * methods build an event with the same id, category and action, fill in typed parameters and
 * finish with getEventId. Tool cards map their title to a feature name through the analytics use
 * case and report premium content as true. The subscription click sends an empty horizontal
 * position and reports premium content as false.
 */
package com.hp.pregnancy.lite.dynamiccontent.utils

import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.lite.dynamiccontent.domain.DynamicContentAnalyticsUseCase
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm

import javax.inject.Inject

class DynamicContentAnalyticsUtil @Inject constructor(
    private val dynamicContentAnalyticsUseCase: DynamicContentAnalyticsUseCase,
    private val analyticsUtil: AnalyticsUtil
) {

    fun getAnalyticsUtil() = analyticsUtil

    /**
     * Positions are sent as decimal strings, so a horizontalPosition of 2 becomes "2". The CMS id
     * is empty and the published version is marked as not fetched.
     */
    fun trackToolCardClicked(toolsCardTitle: String, horizontalPosition: Int, verticalPosition: Int) {
        PPAnalyticsEventKmm("487b")
            .setCategory(AnalyticsCategory.PREMIUM)
            .setAction(AnalyticsAction.CLICKED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.TOOL)
            .setParameter(AnalyticsParam.FEATURE, dynamicContentAnalyticsUseCase.toAnalyticsScreen(toolsCardTitle))
            .setParameter(AnalyticsParam.CMS_ID, "", 3)
            .setParameter(AnalyticsParam.PUBLISHED_VERSION, AnalyticsValue.NOT_FETCHED, 4)
            .setParameter(AnalyticsParam.HORIZONTAL_POSITION, horizontalPosition.toString(), 5)
            .setParameter(AnalyticsParam.VERTICAL_POSITION, verticalPosition.toString(), 6)
            .setParameter(AnalyticsParam.PREMIUM_CONTENT, analyticsUtil.booleanToValue(true), 9)
            .getEventId()
    }

    /**
     * Unlike the tool-card event, premium content here takes the raw FALSE value directly instead
     * of going through AnalyticsUtil. The feature is fixed to the subscription value and
     * horizontal position is empty.
     */
    fun trackSubscriptionClicked( verticalPosition: Int) {
        PPAnalyticsEventKmm("487b")
            .setCategory(AnalyticsCategory.PREMIUM)
            .setAction(AnalyticsAction.CLICKED)
            .setParameter(AnalyticsParam.TYPE,  AnalyticsValue.SUBSCRIPTION)
            .setParameter(AnalyticsParam.FEATURE,  AnalyticsValue.SUBSCRIPTION )
            .setParameter(AnalyticsParam.CMS_ID, "", 3)
            .setParameter(AnalyticsParam.PUBLISHED_VERSION, AnalyticsValue.NOT_FETCHED, 4)
            .setParameter(AnalyticsParam.HORIZONTAL_POSITION, "", 5)
            .setParameter(AnalyticsParam.VERTICAL_POSITION, verticalPosition.toString(), 6)
            .setParameter(AnalyticsParam.PREMIUM_CONTENT, AnalyticsValue.FALSE.rawValue, 9)
            .getEventId()

    }
}
