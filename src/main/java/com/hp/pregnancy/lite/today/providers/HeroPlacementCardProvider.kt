/*
 * Picks the kind of hero card for a feed slot from the sequence's card name and hands the work to
 * a matching provider. Article names go to the article provider, and its first card is rebuilt as
 * a hero card through HeroPlacementUtil. The 3D name goes to the 3D model provider, whose first
 * card is cast to a hero card. The baby-name and baby-born names each get a new header from
 * HeroPlacementUtil and pass it to their own providers. Any other name gives null, and so do
 * article or 3D results that are null or empty. Baby-born instead gives an empty list when its
 * provider returns null.
 */
package com.hp.pregnancy.lite.today.providers

import android.content.Context
import com.hp.pregnancy.base.injections.scopes.MainActivityScope
import com.hp.pregnancy.dpfeedcomponent.dependency.BaseDataProvider
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.hp.pregnancy.lite.core.Logger
import com.philips.uicomponent.models.HeaderCardModel
import com.philips.uicomponent.models.HeroCardModel
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import javax.inject.Inject
import javax.inject.Named
import org.joda.time.DateTime

@MainActivityScope
class HeroPlacementCardProvider @Inject constructor(
    private val context: Context,
    private val articleV2DataProvider: ArticleV2DataProvider,
    @Named(value = "HERO_PLACEMENT_THREE_D_MODEL_DATA_PROVIDER")
    private val threeDModelsDataProvider: ThreeDModelsDataProvider,
    private val discoveryBabyNamesDataProvider: BabyNamesDataProvider,
    private val babyBornCardDataProvider: BabyBornCardDataProvider,
    private val heroPlacementUtil: HeroPlacementUtil,
) : BaseDataProvider() {
    override fun buildCards(
        referenceDate: DateTime,
        observableCardData: ObservableCardData,
        sequence: Sequence,
        dayNumber: Int,
        cardIndex: Int
    ): List<IndexedBaseCardModel>? {
        Logger.debug("Provider:: Start", "HeroPlacementCardProvider started")
        // Names are matched as exact, case-sensitive strings, so "daily" does not match "Daily"
        // and falls through to null.
        return when (sequence.cardName) {
            "DailyArticle",
            "Weekly",
            "Blog",
            "Daily",
            "Guide" -> {
                getArticleCards(referenceDate, observableCardData, sequence, dayNumber, cardIndex)
            }

            "3DFetus" -> {
                get3DModelCards(referenceDate, observableCardData, sequence, dayNumber, cardIndex)
            }

            "BabyNames" -> {
                getBabyNamesCards(sequence, dayNumber, cardIndex)
            }

            "BabyBorn" -> {
                // Only the day number and card index are passed on for this type; the reference
                // date and card data are not used.
                getBabyBornCards(dayNumber, cardIndex)
            }

            else -> null
        }
    }

    fun getBabyBornCards(dayNumber: Int, cardIndex: Int): List<HeroCardModel> {
        val headerCardModel: HeaderCardModel = heroPlacementUtil.createHeaderCard()
        val heroCardModel = babyBornCardDataProvider.createBabyBornHeroCard(
            headerCardModel,
            cardIndex,
            dayNumber
        )
        // A null result from the baby-born provider becomes an empty list, not null as in the
        // article and 3D branches.
        return if (heroCardModel == null) {
            emptyList()
        } else {
            ArrayList<HeroCardModel>().apply {
                add(heroCardModel)
            }
        }
    }

    fun getBabyNamesCards(
        sequence: Sequence,
        dayNumber: Int,
        cardIndex: Int
    ): List<HeroCardModel> {
        val headerCardModel: HeaderCardModel = heroPlacementUtil.createHeaderCard()
        val heroCardModel = discoveryBabyNamesDataProvider.getBabyNamesDiscoveryModel(
            headerCardModel,
            cardIndex,
            dayNumber,
            sequence
        )
        // Always returns a one-element list holding the baby-names model.
        return ArrayList<HeroCardModel>().apply {
            add(heroCardModel)
        }
    }


    fun getArticleCards(
        referenceDate: DateTime,
        observableCardData: ObservableCardData,
        sequence: Sequence,
        dayNumber: Int,
        cardIndex: Int
    ): List<IndexedBaseCardModel>? {
        val cards = articleV2DataProvider.buildCards(
            referenceDate,
            observableCardData,
            sequence,
            dayNumber,
            cardIndex
        )

        return if (!cards.isNullOrEmpty()) {
            // The first card is replaced in place by its hero version
            val mutableCards = cards as ArrayList<IndexedBaseCardModel>
            // Only index 0 is replaced. For three article cards, the result is one hero card
            // followed by the two original cards.
            mutableCards[0] = heroPlacementUtil.createHeroCard(
                _data = mutableCards[0],
                cardIndex = cardIndex
            )
            mutableCards
        } else {
            // The end log is written only on this empty path, not when cards are returned.
            Logger.debug("Provider:: End", "HeroPlacementCardProvider End")
            null
        }
    }

    fun get3DModelCards(
        referenceDate: DateTime,
        observableCardData: ObservableCardData,
        sequence: Sequence,
        dayNumber: Int,
        cardIndex: Int
    ): List<HeroCardModel>? {
        val cards =
            threeDModelsDataProvider.buildCards(
                referenceDate,
                observableCardData,
                sequence,
                dayNumber,
                cardIndex
            )
        return if (!cards.isNullOrEmpty()) {
            // Only the first 3D card is kept and any later ones are dropped. It must already be a
            // HeroCardModel, because the cast fails otherwise.
            val baseHeroCardModel = cards[0] as? IndexedBaseCardModel
            (baseHeroCardModel as HeroCardModel).apply {
                interactor = baseHeroCardModel.interactor
            }.let { heroCardModel ->
                listOf(heroCardModel)
            }

        } else {
            Logger.debug("Provider:: End", "HeroPlacementCardProvider End")
            null
        }
    }


    /**
     * Exposes the 3D model provider injected under the hero-placement name.
     */
    fun getThreeDModelsDataProvider(): ThreeDModelsDataProvider {
        return threeDModelsDataProvider
    }

}
