/*
 * Turns CMS article cards into feed card models for the Daily, Weekly, Blog and Guide sequences.
 * getCards asks getArticleData for the cards of one sequence. A sequence with a CMS id loads that
 * single card; otherwise the per-type helpers filter a lazily fetched LiveData list by sequence
 * number. Each resulting card gets text, an image, an anchor icon, a CMS-built interactor and
 * impression data, and this provider reports fetched images to analytics. The four LiveData fields
 * are shared caches that are replaced only while they are null or empty.
 */
package com.hp.pregnancy.lite.today.providers

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.baby.cms.CMSDependencyImpl
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.dpfeedcomponent.dependency.BaseDataProvider
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.hp.pregnancy.dpfeedcomponent.model.isLatestTillImpressed
import com.philips.hp.cms.builder.CMSRepositoryManager
import com.philips.hp.cms.injections.ICMSDependency
import com.philips.hp.cms.model.ICard
import com.philips.hp.components.dpads.appdependencies.appendCardStyle
import com.philips.uicomponent.composeui.model.ImageData
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.interactor.IImageFetchDone
import com.philips.uicomponent.models.DynamicFeedImpressionDataModel
import com.philips.uicomponent.models.base.BaseCardModel
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.models.datacards.DataCardModel
import java.util.ConcurrentModificationException
import org.joda.time.DateTime
import javax.inject.Inject

class ArticlesProvider @Inject constructor(
    private val context: Context,
    private var iCMSDependency: ICMSDependency,
    private var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils,
    private var analyticsUtil: AnalyticsUtil
) : BaseDataProvider(), IImageFetchDone {

    /**
     * These are card caches per type. Daily, Blog and Weekly values are read as ArrayList<ICard>,
     * and Guide as a map from guide key to its card list. Each field is swapped for the
     * repository's LiveData the first time it is found empty.
     */
    private var dailyArticles = MutableLiveData<Any>()
    private var blogArticles = MutableLiveData<Any>()
    private var weeklyArticles = MutableLiveData<Any>()
    private var guideArticles = MutableLiveData<Any>()

    /**
     * Returns one DataCardModel per matching card, all sharing the given cardIndex and
     * sequenceNumber. An unmatched sequence, an unknown card name or a missing CMS card yields an
     * empty list.
     */
    override fun getCards(
        referenceDate: DateTime,
        observableCardData: ObservableCardData,
        sequence: Sequence,
        sequenceNumber: Int,
        cardIndex: Int
    ): List<BaseCardModel> {
        val articleData = getArticleData(sequenceNumber, sequence)
        val cardModels = ArrayList<BaseCardModel>()

        for (card in articleData.getListOfCards()) {
            val cardTextModel = CardTextModel(
                TitleSubtitleModel(card.title, ""),
                getPreviewText(card)
            )

            val baseCardModel = DataCardModel(
                cardTextModel, cardIndex, null,
                DPUICardType.ArticleCard, null, sequenceNumber
            )

            baseCardModel.getImageModel().setImageUrl(card.imageURL)
            baseCardModel.getImageModel().setScaleType(ImageView.ScaleType.CENTER_CROP)
            baseCardModel.getHeaderModel().setAnchorIcon(articleData.getAnchorIcon())
            // The interactor is created from the card and sequence.cardName, so the factory
            // receives the sequence's name rather than the card's own type.
            baseCardModel.setInteractor(iCMSDependency.createCardInteractor(card, sequence.cardName))
            baseCardModel.setImageFetchListener(this@ArticlesProvider)
            val cardName = sequence.cardName
            // The impression parameters carry the card's type, sequence number, CMS id and integer
            // revision, plus a style entry appended from the card's position.
            val impressionParams = appendCardStyle(
                listOf(
                    "Type" to card.cardType,
                    "Sequence Number" to card.sequenceNumber.toString(),
                    "CMS ID" to card.cardId,
                    "Revision" to card.revision.toInt().toString()
                ),
                getCardStyle(cardIndex)
            )
            // Missing cardData falls back to empty strings for the content and placement ids.
            baseCardModel.setImpressionData(
                DynamicFeedImpressionDataModel(
                    cardName,
                    sequenceNumber,
                    impressionParams,
                    sequence.cardData?.id ?: "",
                    sequence.isLatestTillImpressed(),
                    sequence.cardData?.placementId ?: ""
                )
            )

            cardModels.add(
                baseCardModel
            )
        }

        return cardModels
    }

    private fun getPreviewText(card: ICard) : String? {
        return card.preview
    }

    /**
     * Position 1 is styled Hero; any other position, including 0, is styled Article.
     */
    private fun getCardStyle(cardPosition: Int): String {
        return if(cardPosition == 1) "Hero" else "Article"
    }

    override fun onImageFetched(imageData: ImageData) {
        analyticsUtil.trackImageFetched(imageData);
    }

    /**
     * A non-empty cardData id takes priority over the sequence name. That single card is loaded,
     * and if the repository has none, the default empty ArticleData is returned. Without an id,
     * only positive sequence numbers are looked up, and names other than the four listed also give
     * empty data.
     */
    private fun getArticleData(sequenceNumber: Int, sequence: Sequence): ArticleData {
        var articleData = ArticleData()
        if (sequence.cardData?.id?.isNotEmpty() == true) {
            val card = CMSRepositoryManager.getInstance().getCard(
                cardId = sequence.cardData?.id
            )
            card?.let {
                articleData = getArticleDataForCard(it, sequence, sequenceNumber)
            }
        } else if (sequenceNumber > 0) {
            when (sequence.cardName) {
                "Daily" -> {
                    articleData = getDailyArticleData(sequenceNumber)
                }
                "Blog" -> {
                    articleData = getBlogArticleData(sequenceNumber)
                }
                "Weekly" -> {
                    articleData = getWeeklyArticleData(sequenceNumber)
                }
                "Guide" -> {
                    articleData = getGuideArticleData(sequenceNumber)
                }
            }
        }
        return articleData
    }

    /**
     * For Weekly, the week number is derived from the sequence day through getWeekFromDay and
     * getCardCountForWeek before the data is built.
     */
    private fun getArticleDataForCard(
        card: ICard,
        sequence: Sequence,
        sequenceNumber: Int
    ): ArticleData {
        return if (sequence.cardName == "Weekly") {
            val weekNumber = iCMSDependency.getCardCountForWeek(
                pregnancyWeekMonthUtils.getWeekFromDay(sequenceNumber)
            )
            createArticleData(
                listOf(card),
                sequence.cardName,
                "${context.getString(R.string.weekText)} $weekNumber"
            )
        } else {
            createArticleData(listOf(card), sequence.cardName)
        }
    }

    /**
     * Fetches the cards if needed, then reads the cached value at once, so the result is empty if
     * the repository LiveData has no value yet. A ConcurrentModificationException while filtering
     * falls back to an index-based copy of the matching cards.
     */
    private fun getDailyArticleData(sequenceNumber: Int): ArticleData {
        fetchDailyArticles()
        val dailyArticleData = dailyArticles.value as ArrayList<ICard>?
        val listOfCards = try {
            dailyArticleData?.filter { it.sequenceNumber == sequenceNumber }
                ?: emptyList()
        } catch (e: ConcurrentModificationException) {
            filterCardsBySequence(dailyArticleData, sequenceNumber).toList()
        }

        return createArticleData(listOfCards, "Daily")
    }

    /**
     * Runs an index loop over the same list. Any exception stops the scan and is logged, and the
     * matches found so far are returned.
     */
    private fun filterCardsBySequence(
        dailyArticleData: ArrayList<ICard>?,
        sequenceNumber: Int
    ): List<ICard> {
        val listOfCards = ArrayList<ICard>()
        try {
            dailyArticleData?.let { articles ->
                for (i in 0 until articles.size) {
                    if (articles[i].sequenceNumber == sequenceNumber) {
                        listOfCards.add(articles[i])
                    }
                }
            }
        } catch (e: Exception) {
            e.logException()
        }
        return listOfCards
    }

    /**
     * Same lookup as the daily path, without the concurrency fallback: it keeps blog cards whose
     * sequence number equals the feed's.
     */
    private fun getBlogArticleData(sequenceNumber: Int): ArticleData {
        fetchBlogArticles()
        val listOfCards =
            (blogArticles.value as ArrayList<ICard>?)?.filter { it.sequenceNumber == sequenceNumber }
                ?: emptyList()
        return createArticleData(listOfCards, "Blog")
    }

    /**
     * Weekly cards are matched one week ahead. Sequence 14 selects card sequence 21, while
     * sequence 1 is special-cased to card sequence 7 instead of 8.
     */
    private fun getWeeklyArticleData(sequenceNumber: Int): ArticleData {
        fetchWeeklyArticles()
        val weekNumber = iCMSDependency.getCardCountForWeek(
            pregnancyWeekMonthUtils.getWeekFromDay(sequenceNumber)
        )
        val listOfCards =
            (weeklyArticles.value as ArrayList<ICard>?)?.filter { card ->
                if (sequenceNumber == 1) {
                    card.sequenceNumber == 7
                } else {
                    card.sequenceNumber == sequenceNumber + 7
                }
            } ?: emptyList()
        return createArticleData(
            listOfCards, "Weekly",
            "${context.getString(R.string.weekText)} $weekNumber"
        )
    }

    /**
     * Walks the guides in the map's own iteration order and keeps the first guide that has cards
     * for this sequence number. If none match, the list ends up empty.
     */
    private fun getGuideArticleData(sequenceNumber: Int): ArticleData {
        fetchGuideArticles()
        var listOfCards: List<ICard> = emptyList()
        (guideArticles.value as Map<String, List<ICard>>?)?.let { guides ->
            // Use the first guide that has cards for this sequence number
            for ((key, value) in guides) {
                listOfCards =
                    (value).filter { it.sequenceNumber == sequenceNumber }
                if (listOfCards.isNotEmpty()) {
                    key
                    break
                }
            }
        }

        return createArticleData(listOfCards, "Guide")
    }

    /**
     * ArticleData holds only the cards and the icon derived from cardType.
     */
    private fun createArticleData(
        filteredCards: List<ICard>,
        cardType: String,
        weekNumberLabel: String? = null
    ): ArticleData {
        return ArticleData(filteredCards, cardType.getAnchorIcon())
    }

    /**
     * Guide and any unrecognised type map to the guide icon. Blog, Daily and Weekly map to the
     * news icon, whether given by the literal name or by the CMSDependencyImpl type string.
     */
    private fun String.getAnchorIcon(): Int {
        return if (this == "Blog" || this == CMSDependencyImpl.CardType.BLOG.cardType) {
            R.drawable.ic_pink_news
        } else if (this == "Daily" || this == CMSDependencyImpl.CardType.DAILY.cardType) {
            R.drawable.ic_pink_news
        } else if (this == "Weekly" || this == CMSDependencyImpl.CardType.WEEKLY.cardType) {
            R.drawable.ic_pink_news
        } else if (this == "Guide" || this == CMSDependencyImpl.CardType.GUIDE.cardType) {
            R.drawable.ic_guide_article
        } else {
            R.drawable.ic_guide_article
        }
    }


    /**
     * Replaces the Daily LiveData with the repository's only while the cache is null or empty, so
     * later calls reuse the loaded list. If the call or the cast throws, the exception is caught
     * and the old LiveData stays.
     */
    private fun fetchDailyArticles() {
        try {
            if (isDailyEmpty()) {
                dailyArticles = CMSRepositoryManager.getInstance()
                    .getCardsByType("Daily") as MutableLiveData<Any>
            }
        } catch (e: Exception) {
            ArticlesProvider::class.simpleName
            e.message
        }
    }

    /**
     * Same pattern for Blog cards.
     */
    private fun fetchBlogArticles() {
        try {
            if (isBlogEmpty()) {
                blogArticles = CMSRepositoryManager.getInstance()
                    .getCardsByType("Blog") as MutableLiveData<Any>
            }
        } catch (e: Exception) {
            ArticlesProvider::class.simpleName
            e.message
        }
    }

    /**
     * Same pattern for Weekly cards.
     */
    private fun fetchWeeklyArticles() {
        try {
            if (isWeeklyEmpty()) {
                weeklyArticles = CMSRepositoryManager.getInstance()
                    .getCardsByType("Weekly") as MutableLiveData<Any>
            }
        } catch (e: Exception) {
            ArticlesProvider::class.simpleName
            e.message
        }
    }

    /**
     * Guide cards come grouped, so this cache holds the map from getCardsGroupedByType.
     */
    private fun fetchGuideArticles() {
        try {
            if (isGuideEmpty()) {
                guideArticles = CMSRepositoryManager.getInstance()
                    .getCardsGroupedByType("Guide") as MutableLiveData<Any>
            }
        } catch (e: Exception) {
            ArticlesProvider::class.simpleName
            e.message
        }
    }

    /**
     * True when the value is null or an empty collection. Each of these checks gates its matching
     * fetch method.
     */
    private fun isGuideEmpty(): Boolean {
        return guideArticles.value == null || !((guideArticles.value as Map<*, *>?)?.isNotEmpty() ?: false)
    }

    private fun isBlogEmpty(): Boolean {
        return blogArticles.value == null || !((blogArticles.value as ArrayList<*>?)?.isNotEmpty() ?: false)
    }

    private fun isWeeklyEmpty(): Boolean {
        return weeklyArticles.value == null || !((weeklyArticles.value as ArrayList<*>?)?.isNotEmpty() ?: false)
    }

    private fun isDailyEmpty(): Boolean {
        return dailyArticles.value == null || !((dailyArticles.value as ArrayList<*>?)?.isNotEmpty() ?: false)
    }

    /**
     * Holds the result of one lookup: the matching cards and the header anchor icon. The
     * no-argument form, an empty list with the news icon, is what getArticleData returns when no
     * lookup runs.
     */
    data class ArticleData(
        private val listOfCards: List<ICard> = emptyList(),
        private val anchorIcon: Int = R.drawable.ic_pink_news
    ) {

        fun getAnchorIcon(): Int {
            return anchorIcon
        }

        fun getListOfCards(): List<ICard> {
            return listOfCards
        }
    }
}
