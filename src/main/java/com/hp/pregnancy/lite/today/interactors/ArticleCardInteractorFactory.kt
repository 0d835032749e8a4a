/*
 * Builds an ArticleCardInteractorImpl for one CMS card and its feed card type. Every instance gets
 * the same injected analytics, article navigation and week/month helpers, so callers only supply
 * the card and the type string.
 */
package com.hp.pregnancy.lite.today.interactors

import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.navigation.ArticleNavUtils
import com.philips.hp.cms.model.ICard
import javax.inject.Inject

class ArticleCardInteractorFactory @Inject constructor(
    private val analyticsUtil: AnalyticsUtil,
    private val articleNavUtils: ArticleNavUtils,
    private val pregnancyWeekMonthUtils: PregnancyWeekMonthUtils
) {

    fun createInteractor(iCard: ICard, cardType: String): ArticleCardInteractorImpl {
        return ArticleCardInteractorImpl(
            iCard, cardType, analyticsUtil, articleNavUtils, pregnancyWeekMonthUtils
        )
    }
}
