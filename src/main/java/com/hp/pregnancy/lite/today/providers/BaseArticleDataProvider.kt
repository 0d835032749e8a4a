/*
 * Chooses which article provider fills a feed sequence, based on the remote config flag. With
 * article V2 enabled, only the DailyArticle sequence is served, by ArticleV2DataProvider, and
 * every other sequence gets no cards. With the flag off, every sequence goes to the original
 * ArticlesProvider.
 */
package com.hp.pregnancy.lite.today.providers

import com.hp.pregnancy.lite.premium.premiumfeed.ContentFetchRemoteConfigHandler
import com.hp.pregnancy.dpfeedcomponent.dependency.BaseDataProvider
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.philips.uicomponent.models.base.BaseCardModel
import org.joda.time.DateTime
import javax.inject.Inject

class BaseArticleDataProvider @Inject constructor(
    private val contentFetchRemoteConfigHandler: ContentFetchRemoteConfigHandler,
    private val articleDataProvider: ArticlesProvider,
    private val articleV2DataProvider: ArticleV2DataProvider
) : BaseDataProvider() {
    override fun getCards(
        referenceDate: DateTime,
        observableCardData: ObservableCardData,
        sequence: Sequence,
        sequenceNumber: Int,
        cardIndex: Int
    ): List<BaseCardModel> {
        val provider = when {
            contentFetchRemoteConfigHandler.isArticleV2Enabled() -> {
                 // The return here exits getCards itself, so nothing below runs for sequences
                 // other than DailyArticle.
                 when (sequence.cardName) {
                    "DailyArticle" -> articleV2DataProvider
                     else -> return emptyList()
                }
            }
            else -> articleDataProvider
        }

        return provider.getCards(
            referenceDate,
            observableCardData,
            sequence,
            sequenceNumber,
            cardIndex
        )
    }

}
