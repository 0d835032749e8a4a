/*
 * Turns CMS media carousel content into carousel card models for a feed, records which cards in
 * each carousel the user has seen, and sends impression and click analytics. createCarouselCards
 * builds the cards through buildTitleAndCards and the media card data source, and hooks
 * onMediaItemsImpressed and onMediaCardClicked in as the UI callbacks. The impressionDataProvider
 * must be assigned before either runs, because it supplies the feed type and the shared map of
 * seen cards. Clicks store parentCmsId, which later article and video navigation reads as the
 * series id.
 */
package com.hp.pregnancy.lite.today.providers

import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.hp.pregnancy.dpfeedcomponent.model.isLatestTillImpressed
import com.hp.pregnancy.lite.dynamiccontent.datasources.MediaCardDataSource
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedArticleNavigationHelper
import com.hp.pregnancy.lite.videoPlayer.MuxExoAnalyticsHelper
import com.hp.pregnancy.util.AppTextUtils
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.cms.model.premiumcontent.ArticleScreenArg
import com.philips.hp.cms.model.premiumcontent.MediaCarouselContent
import com.philips.hp.cms.model.premiumcontent.MediaCarouselItemContent
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import com.philips.uicomponent.composeui.MediaCardMediaType
import com.philips.uicomponent.composeui.model.ImageData
import com.philips.uicomponent.composeui.model.MediaCardData
import com.philips.uicomponent.composeui.model.MediaCardTileData
import com.philips.uicomponent.composeui.model.TitleTextData
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.interactor.IImageFetchDone
import com.philips.uicomponent.models.CarouselCardModel
import com.philips.uicomponent.models.DynamicFeedImpressionDataModel
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Doubles as the image-load listener and as the coroutine scope that debounces impression
 * counting.
 */
class DynamicContentProviderUtils @Inject constructor(
    weakActivity: WeakReference<FragmentActivity>,
    private val commonNavUtils: CommonNavUtils,
    private val mediaCardDataSource: MediaCardDataSource,
    private val adContentAnalyticsUtil: AdContentAnalyticsUtil,
    private val iapAndSubscriptionUtils: IapAndSubscriptionUtils,
    val analyticsUtil: AnalyticsUtil,
    private val expandedArticleNavigationHelper: ExpandedArticleNavigationHelper
) : IImageFetchDone, CoroutineScope {

    /**
     * MainScope runs launched work on the main dispatcher, so impression bookkeeping never runs in
     * parallel with itself.
     */
    private val coroutineScope: CoroutineScope = MainScope()
    /**
     * Delegating here means launch inside this class uses the private main scope.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * Holds the only pending impression check, so a newer impression event can cancel an older one
     * that has not finished waiting.
     */
    private var impressionJob: Job? = null
    /**
     * Kept as a weak reference so this helper does not keep the activity alive.
     */
    private var activityRef: WeakReference<FragmentActivity> = weakActivity
    /**
     * Series id for navigation, overwritten on each card click and read by openVideoPayer and the
     * article screen arguments.
     */
    var parentCmsId: String = ""

    /**
     * Supplied by the host screen: a per-carousel map of recorded 1-based card positions, the feed
     * type string that picks card layout and analytics tags, and the set of carousel indexes
     * counted as impressed.
     */
    interface ImpressionDataProvider {
        fun getImpressionLists(): MutableMap<Int, MutableList<Int>>
        fun getFeedType(): String
        fun getImpressedCards(): HashMap<Int, *>
    }

    /**
     * Must be set before createCarouselCards or any impression callback, or the lateinit access
     * throws.
     */
    lateinit var impressionDataProvider: ImpressionDataProvider

    /**
     * Creates an empty position list the first time a carousel index is seen, so later adds
     * through the safe call are not skipped.
     */
    private fun ensureImpressionList(index: Int) {
        if (!impressionDataProvider.getImpressionLists().containsKey(index)) {
            impressionDataProvider.getImpressionLists()[index] = mutableListOf()
        }
    }

    /**
     * True only when the carousel has a list and that list already holds the given 1-based
     * position.
     */
    private fun isImpressed(index: Int, listIndex: Int): Boolean {
        return impressionDataProvider.getImpressionLists().containsKey(index) &&
                impressionDataProvider.getImpressionLists()[index]?.contains(listIndex) == true
    }

    /**
     * Returns null when the data source produces no card, so callers can drop a carousel with
     * nothing to show. The mediaCardDataSource and parentCmsId parameters shadow the class
     * members, so the passed values are the ones used.
     */
    fun buildTitleAndCards(
        carouselData: MediaCarouselContent,
        mediaCardDataSource: MediaCardDataSource,
        onMediaClicked: (MediaCardTileData) -> Unit,
        cardType: String,
        onMediaItemClicked: ((MediaCardData, Int) -> Unit)?,
        parentCmsId: String
    ): Pair<TitleTextData, ArrayList<MediaCardData>>? {
        // Read once per build, so a purchase made later is only reflected when the cards are
        // rebuilt.
        val isPremiumPurchased = iapAndSubscriptionUtils.isPurchasedOrForced()

        // Handle Title
        val cardSize: Int
        var isCardPremium: Boolean
        var purchaseCTA: Boolean
        // Large cards use chip size 2 and start unlocked; every other type uses size 4, always
        // shows the purchase prompt, and is locked when nothing is purchased. For example, a
        // "PREMIUM" feed with no purchase starts as locked with size 4.
        if (cardType == "Today_Media_Card_Large") {
            isCardPremium = false
            cardSize = 2
            purchaseCTA = false
        } else {
            cardSize = 4
            purchaseCTA = true
            isCardPremium = !isPremiumPurchased
        }
        val titleData = TitleTextData(
            title = carouselData.title,
        )
        // Handle Cards
        val cardsList = ArrayList<MediaCardData>()
        // For "Today_Media_Card_Large" and "PREMIUM" feeds the lock and purchase flags are
        // replaced per card by that card's own premium flag. Other feed types keep the values
        // chosen above for every card.
        carouselData.carouselCards.forEach { cardData ->

            if ((cardType == "Today_Media_Card_Large") || (cardType == "PREMIUM")) {
                // A free card sets both flags to false, while a premium card sets both to true,
                // whatever the purchase state.
                isCardPremium = cardData.isPremium
                purchaseCTA = cardData.isPremium
            }
            mediaCardDataSource.getMediaCardData(
                mediaItemContent = cardData,
                chipType = cardSize,
                contentLockContentPremiumPair = Pair(isCardPremium, purchaseCTA),
                onMediaCardClick = onMediaClicked,
                onVideoCardClicked = onMediaItemClicked,
                cardsList = carouselData.carouselCards,
                parentCMSID = parentCmsId,

            )?.let {
                cardsList.add(it)
            }
        }

        // Cards the data source returns as null are skipped, so an empty result means none could
        // be built.
        if (cardsList.isEmpty())
            return null


        return Pair(titleData, cardsList)
    }

    /**
     * Builds a fresh item that carries only destination id, duration and playback id, and derives
     * the stream URL from the playback id.
     */
    fun openVideoPayer(
        value: MediaCarouselItemContent,
        destinationId: String,
    ) {
        // The series id is the parentCmsId stored by the most recent card click, or whatever value
        // was last assigned to it.
        expandedArticleNavigationHelper.navigateToMediaItem(
            fromScreen = ContentRequestType.TODAY_FEED_CURATED,
            url = MuxExoAnalyticsHelper.buildStreamUrl(value.muxPlaybackId),
            mediaItemContent = MediaCarouselItemContent(
                destinationCmsId = destinationId,
                duration = value.duration,
                muxPlaybackId = value.muxPlaybackId,
            ),
            seriesCMSId = parentCmsId
        )
    }

    // function called when any card in carousel in impressed
    private fun onMediaItemsImpressed(pair: Pair<Int, Pair<List<Int>, List<MediaCardData>>>) {
        // Cancelling first means that when impression events arrive less than a second apart, only
        // the last one is counted.
        impressionJob?.cancel()

        // The one-second delay counts only cards that stay visible for that long.
        impressionJob = launch {
            // wait one second before counting the cards as viewed
            delay(1000L)
            // Checked after the delay, so a carousel no longer marked impressed by the host
            // records and sends nothing.
            if (impressionDataProvider.getImpressedCards()
                    .containsKey(pair.first)
            ) {
                val (index, imagesData) = pair
                val (impressed, mediasList) = imagesData

                // Creates the position list before the duplicate checks and adds that follow, so
                // an add through the safe call is not silently skipped.
                ensureImpressionList(index)

                if (!impressed.isNullOrEmpty()) {
                    impressed.forEach { listIndex ->
                        val publishedVersion = mediasList[listIndex].publishedVersion
                        // Positions are stored 1-based: the card at list index 0 is stored and
                        // reported as 1, and each position is sent at most once per carousel while
                        // the host keeps the map.
                        if (!isImpressed(index, listIndex + 1)) {
                            impressionDataProvider.getImpressionLists()[index]?.add(listIndex + 1)
                            sendImpressionAnalytics(
                                mediasList,
                                listIndex,
                                publishedVersion,
                                listIndex + 1
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns an empty list when the content is null, its title is blank or it yields no cards.
     * Otherwise it returns one carousel model whose impression and click callbacks point back into
     * this class.
     */
    fun createCarouselCards(
        carouselData: MediaCarouselContent?,
        feedSequence: Int, position: Int,
        sequence: Sequence,
        onMediaClicked: ((MediaCardData, Int) -> Unit)? = null,
        parentCMSID: String = "",
    ): List<CarouselCardModel> {

        // A carousel with no title is never shown, even when it has cards.
        if (carouselData == null || AppTextUtils.isBlankOrNull(carouselData.title)) return emptyList()

        // The feed type from the provider decides both the layout branch in buildTitleAndCards
        // and, later, which analytics tag is sent.
        val carouselUIProps =
            buildTitleAndCards(
                carouselData,
                mediaCardDataSource,
                ::onMediaCardClicked,
                impressionDataProvider.getFeedType(),
                onMediaClicked,
                parentCMSID
            )
                ?: return emptyList()
        return listOf(
            CarouselCardModel(
                cardModels = ArrayList(),
                sequence = feedSequence,
                uiCardIndex = position,
                carouselCardType = impressionDataProvider.getFeedType(),
                mediaCardList = carouselUIProps.second,
                titleTextData = carouselUIProps.first,
                onMediaCardsIndexImpressed = ::onMediaItemsImpressed,
            ).also {
                // Impression metadata uses empty strings for card id and placement when the
                // sequence has no card data.
                it.impressionData =
                    DynamicFeedImpressionDataModel(
                        sequence.cardName,
                        feedSequence,
                        arrayListOf<Pair<String, String>>(),
                        cardUID = sequence.cardData?.id ?: "",
                        isLatestTillImpressed = sequence.isLatestTillImpressed(),
                        placementId = sequence.cardData?.placementId ?: "",
                    )
                // The key joins the card id with the feed sequence, for example id "abc" and
                // sequence 3 give "abc3".
                it.uniqueKey = "${sequence.cardData?.id}${feedSequence}"
                it.cardType = DPUICardType.CarouselCard

            }
        )
    }

    /**
     * The index parameter is the 0-based position used to read the card id, and listIndex is the
     * 1-based position sent as the horizontal position.
     */
    private fun sendImpressionAnalytics(
        mediaCardsData: List<MediaCardData>,
        index: Int,
        publishedVersion: String,
        listIndex: Int
    ) {
        // Large carousels report under tag 565 in the navigation category as a Today article
        // carousel row; every other feed type uses tag 575 in the premium category.
        if (impressionDataProvider.getFeedType() == "Today_Media_Card_Large") {
            adContentAnalyticsUtil.sendEvent(
                tagId = "565",
                category = AnalyticsCategory.NAVIGATION,
                action = AnalyticsAction.VIEWABLE_IMPRESSION,
                params = arrayOf(
                    AnalyticsParam.ROW_TYPE,
                    AnalyticsParam.CMS_ID,
                    AnalyticsParam.PUBLISHED_VERSION,
                    AnalyticsParam.HORIZONTAL_POSITION,
                    AnalyticsParam.VERTICAL_POSITION,
                    AnalyticsParam.FEED_RANK
                ),
                values = arrayOf(
                    AnalyticsValue.TODAY_ARTICLE_CAROUSEL.rawValue,
                    mediaCardsData[index].mediaCardId,
                    publishedVersion,
                    listIndex.toString(),
                    mediaCardsData[0].feedRank,
                    mediaCardsData[0].feedRank
                )
            )
        } else {
            // The vertical position and the feed rank both come from the first card's feedRank.
            adContentAnalyticsUtil.sendEvent(
                tagId = "575",
                category = AnalyticsCategory.PREMIUM,
                action = AnalyticsAction.VIEWABLE_IMPRESSION,
                params = arrayOf(
                    AnalyticsParam.TYPE,
                    AnalyticsParam.FEATURE,
                    AnalyticsParam.CMS_ID,
                    AnalyticsParam.PUBLISHED_VERSION,
                    AnalyticsParam.HORIZONTAL_POSITION,
                    AnalyticsParam.VERTICAL_POSITION,
                    AnalyticsParam.FEED_RANK
                ),
                values = arrayOf(
                    AnalyticsValue.CONTENT.rawValue,
                    AnalyticsValue.SERIES.rawValue,
                    mediaCardsData[index].mediaCardId,
                    publishedVersion,
                    listIndex.toString(),
                    mediaCardsData[0].feedRank,
                    mediaCardsData[0].feedRank
                )
            )


        }
    }

    /**
     * Forwards each loaded image to the ad content analytics.
     */
    override fun onImageFetched(imageData: ImageData) {
        adContentAnalyticsUtil.trackImageLoad(imageData)
    }

    /**
     * Passed as the media click callback in createCarouselCards.
     */
    fun onMediaCardClicked(mediaCardTileData: MediaCardTileData) {
        handleMediaCardClick(mediaCardTileData)
    }

    /**
     * Sends a click event, then navigates: large cards may open an article, and every other card
     * type opens the expanded series screen.
     */
    fun handleMediaCardClick(mediaCardTileData: MediaCardTileData) {
        // Converted to 1-based so click positions match the impression positions above.
        val selectedCardIndex = mediaCardTileData.listIndex + 1
        parentCmsId = mediaCardTileData.mediaData.parentCmsId
        val allCardsList = ArrayList<MediaCarouselItemContent>();
        // The sibling list is filled only when its first element is a carousel item, and is then
        // passed to the article screen as the card list.
        if (mediaCardTileData.mediaData.cardsList[0] is MediaCarouselItemContent) {
            mediaCardTileData.mediaData.cardsList.forEach { item ->
                allCardsList.add(item as MediaCarouselItemContent)
            }
        }
        // Large cards send tag 547 with parent CMS id and premium flag; other cards send tag 487b
        // without the parent id.
        if (mediaCardTileData.cardType == "Today_Media_Card_Large") {
            adContentAnalyticsUtil.sendEvent(
                tagId = "547",
                category = AnalyticsCategory.NAVIGATION,
                action = AnalyticsAction.CLICKED,
                params = arrayOf(
                    AnalyticsParam.ROW_TYPE,
                    AnalyticsParam.CMS_ID,
                    AnalyticsParam.PUBLISHED_VERSION,
                    AnalyticsParam.HORIZONTAL_POSITION,
                    AnalyticsParam.VERTICAL_POSITION,
                    AnalyticsParam.PARENT_CMS_ID,
                    AnalyticsParam.PREMIUM_CONTENT,
                    AnalyticsParam.FEED_RANK
                ),
                values = arrayOf(
                    AnalyticsValue.TODAY_ARTICLE_CAROUSEL.rawValue,
                    mediaCardTileData.mediaData.mediaCardId,
                    mediaCardTileData.mediaData.publishedVersion,
                    selectedCardIndex.toString(),
                    mediaCardTileData.feedRank.toString(),
                    mediaCardTileData.mediaData.parentCmsId,
                    analyticsUtil.booleanToValue(mediaCardTileData.mediaData.isContentPremium),
                    mediaCardTileData.feedRank.toString()
                )
            )
            // Only article chips navigate from a large card; every other chip type, or no chip,
            // only records the click.
            when (mediaCardTileData.mediaData.chipData?.chipType ?: null) {

                MediaCardMediaType.ARTICLE -> {
                    // With && binding tighter than ||, this opens free articles always and premium
                    // articles only when purchased or forced.
                    val shouldOpenArticle = mediaCardTileData.mediaData.isContentPremium &&
                            iapAndSubscriptionUtils.isPurchasedOrForced() ||
                            !mediaCardTileData.mediaData.isContentPremium

                    if (shouldOpenArticle) {
                        expandedArticleNavigationHelper.navigateToArticleScreen(
                            fromScreen = ContentRequestType.TODAY_FEED_CURATED,
                            articleScreenArg = ArticleScreenArg(
                                seriesCMSId = parentCmsId,
                                articleCMSId = mediaCardTileData.mediaData.mediaCardId,
                                isContentPremium = mediaCardTileData.mediaData.isContentPremium,
                                cardListData = allCardsList
                            )
                        )
                    }
                }

                else -> {}
            }

        } else {
            // Sent before navigation, so the click is recorded even when the series screen fails
            // to open.
            adContentAnalyticsUtil.sendEvent(
                tagId = "487b",
                category = AnalyticsCategory.NAVIGATION,
                action = AnalyticsAction.CLICKED,
                params = arrayOf(
                    AnalyticsParam.TYPE,
                    AnalyticsParam.FEATURE,
                    AnalyticsParam.CMS_ID,
                    AnalyticsParam.PUBLISHED_VERSION,
                    AnalyticsParam.HORIZONTAL_POSITION,
                    AnalyticsParam.VERTICAL_POSITION,
                    AnalyticsParam.PREMIUM_CONTENT,
                    AnalyticsParam.FEED_RANK
                ),
                values = arrayOf(
                    AnalyticsValue.CONTENT.rawValue,
                    AnalyticsValue.SERIES.rawValue,
                    mediaCardTileData.mediaData.mediaCardId,
                    mediaCardTileData.mediaData.publishedVersion,
                    selectedCardIndex.toString(),
                    mediaCardTileData.feedRank.toString(),
                    analyticsUtil.booleanToValue(mediaCardTileData.mediaData.isContentPremium),
                    mediaCardTileData.feedRank.toString()
                )
            )
            // The tapped card's own id is used as the series id to open, with the carousel title
            // as its title.
            expandedArticleNavigationHelper.navigateToExpandedSeriesScreen(
                fromScreen = ContentRequestType.TODAY_FEED_PREMIUM,
                destinationSeriesId = mediaCardTileData.mediaData.mediaCardId,
                seriesTitle = mediaCardTileData.carouselTitle,
                isPremiumContent = mediaCardTileData.mediaData.isContentPremium
            )

        }
    }
}
