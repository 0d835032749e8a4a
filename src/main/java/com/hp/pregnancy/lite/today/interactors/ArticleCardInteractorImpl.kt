/*
 * Handles a tap on a Today feed article card. It logs the tapped view, then routes by card type to
 * the daily, weekly, blog or guide article screen. Every route except weekly first builds a
 * BannerContentViewModel from the card.
 */
package com.hp.pregnancy.lite.today.interactors

import android.view.View
import com.hp.model.BannerContentViewModel
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.hp.pregnancy.lite.baby.weekly.ContentUILoggerImpl
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.navigation.ArticleNavUtils
import com.philips.hp.cms.model.ICard
import com.philips.uicomponent.interactor.IBaseCardInteractor

class ArticleCardInteractorImpl(
    private val iCard: ICard,
    private val cardType: String,
    private val analyticsUtil: AnalyticsUtil,
    private val articleNavUtils: ArticleNavUtils,
    private val pregnancyWeekMonthUtils: PregnancyWeekMonthUtils
) : IBaseCardInteractor {

    override fun onCardInteraction(view: View) {
        analyticsUtil.trackViewTagClick(view)
        // Only the four listed type strings navigate; any other cardType does nothing after the
        // click is tracked. For Weekly, sequence 14 gives 14 / 7 - 1 = 1, and sequence 3 gives 0 -
        // 1 = -1, which becomes 0.
        when (cardType) {
            "Daily" -> {
                articleNavUtils.openArticle(buildBannerContentViewModel(), false, view)
            }
            "Weekly" -> {
                // Zero based week index derived from the day sequence, never negative
                articleNavUtils.openWeeklyArticle(
                    view,
                    (iCard.sequenceNumber / 7 - 1).coerceAtLeast(0),
                    1
                )
            }
            "Blog" -> {
                articleNavUtils.openArticle(buildBannerContentViewModel(), true, view)
            }
            "Guide" -> {
                articleNavUtils.openGuideArticle(view, buildBannerContentViewModel(), 1)
            }
        }
    }

    /**
     * Network availability is read at tap time, and the card's sequence number is passed as the
     * day.
     */
    private fun buildBannerContentViewModel(): BannerContentViewModel {
        return BannerContentViewModel.CREATOR.createForDay(iCard,
            NetworkCheckAvailabilityManager.isNetworkAvailable(),
            ContentUILoggerImpl,
            iCard.sequenceNumber
        )
    }
}
