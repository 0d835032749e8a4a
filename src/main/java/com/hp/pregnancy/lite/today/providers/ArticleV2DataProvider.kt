/*
 * Supplies daily article, video and audio cards from CMS content to a dynamic feed, both
 * synchronously and after a background fetch finishes. buildCards stores the feed's
 * ObservableCardData and records the slot in sequenceMap. If a card is cached or content is
 * already fetched, it builds the models at once; otherwise it starts a background fetch and
 * returns nothing. observeResponses collects each later state from the daily article channel and
 * replays it against every recorded slot, pushing any card found into the stored
 * ObservableCardData. A second collector shows or hides a loader in response to the video
 * interactor's events.
 */
package com.hp.pregnancy.lite.today.providers

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.dpfeedcomponent.dependency.BaseDataProvider
import com.hp.pregnancy.dpfeedcomponent.model.CardInfo
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.hp.pregnancy.dpfeedcomponent.model.isLatestTillImpressed
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.loader.LoaderFragment
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.today.TodayFeedArticleFetcher
import com.hp.pregnancy.lite.today.interactors.ArticleV2CardInteractor
import com.hp.pregnancy.lite.today.interactors.VideoV2CardInteractor
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.logException
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.cms.model.premiumcontent.ArticleV2Card
import com.philips.hp.cms.model.premiumcontent.ArticleV2Content
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import com.philips.hp.components.dpads.appdependencies.addAnalyticsParams
import com.philips.uicomponent.composeui.MediaCardMediaType
import com.philips.uicomponent.composeui.model.ImageData
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.interactor.IImageFetchDone
import com.philips.uicomponent.models.DynamicFeedImpressionDataModel
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.ChipData
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.models.base.PremiumData
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.models.datacards.DataCardModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Being a singleton, the card cache, the slot map and the last ObservableCardData persist across
 * feed builds until clearCaches is called.
 */
@Singleton
class ArticleV2DataProvider
@Inject
constructor(
    private val remoteContentRepository: RemoteContentFetchRepository,
    private val adContentAnalytics: AdContentAnalyticsUtil,
    private var articleV2CardInteractor: ArticleV2CardInteractor,
    private val todayFeedArticleFetcher: TodayFeedArticleFetcher,
    private val pregnancyAppUtils: PregnancyAppUtils,
    private val heroPlacementUtil: HeroPlacementUtil,
    private val videoV2CardInteractor: VideoV2CardInteractor,
    private val activityRef: WeakReference<FragmentActivity>
) : BaseDataProvider(), IImageFetchDone {

    // Set by each buildCards call; the asynchronous updates from the channel collector go to
    // whichever instance was stored last.
    private var observableCardData: ObservableCardData? = null
    // Assigned only when a loader is shown, so dismissal must check initialization first.
    private lateinit var progress: LoaderFragment
    // One resolved card per UI index; once set, later content never replaces it until clearCaches.
    private val cardCache = hashMapOf<Int, ArticleV2Card>()
    // Registered (sequence, position) pairs per index, replayed when new content arrives
    private val sequenceMap = hashMapOf<Int, ArrayList<Pair<Sequence, Int>>>()

    // Failures in the background fetch coroutine are logged here rather than propagated.
    private val exceptionHandler = CoroutineExceptionHandler { _, exception -> logException(exception) }

    // Collectors are started before the fetch so that the fetch's result can reach them through
    // the channel.
    init {
        observeResponses()
        todayFeedArticleFetcher.fetchDailyArticles()
    }

    private fun observeResponses() {
        viewModelScope.launch {
            // If no channel is registered for this request type, the chain yields null and nothing
            // is collected; distinctUntilChanged drops a state equal to the previous one.
            remoteContentRepository.channels.get(ContentRequestType.TODAY_DAILY_ARTICLE_V2)?.receiveAsFlow()?.distinctUntilChanged()?.collect { content ->
                sequenceMap.keys.forEach { uicardIndex ->
                    sequenceMap[uicardIndex]?.forEach { entry ->
                        handleUiState(content, entry.first, uicardIndex, entry.second)
                    }
                }
            }
        }
        // true from the interactor means a load started, false means it ended.
        viewModelScope.launch {
            videoV2CardInteractor.events.collect {
                if (it) {
                    showProgress()
                } else {
                    dismissProgress()
                }
            }
        }
    }

    // Guards the lateinit field, since a dismiss event can arrive before any show.
    private fun dismissProgress() {
        if (::progress.isInitialized) {
            progress.dismiss()
        }
    }

    // Does nothing once the activity has been collected or is finishing, which avoids showing a
    // fragment on a dead activity.
    private fun showProgress() {
        activityRef.get()?.let { activity ->
            if (!activity.isFinishing) {
                progress = LoaderFragment.getOrCreateInstance()
                progress.show(activity.supportFragmentManager, "")
            }
        }
    }

    private fun updateCards(
        modelList: List<IndexedBaseCardModel>?,
        sequence: Sequence
    ) {
        modelList?.let {
            if (it.isNotEmpty()) {
                // Models built here come as a single-element list, so the first entry carries the
                // slot's index and sequence number.
                val uiCardIndex = modelList[0].uiCardIndex
                val seq = modelList[0].sequence
                val newCardInfo = CardInfo(modelList, uiCardIndex, seq)
                // With no stored ObservableCardData the comparison is null rather than false, so
                // nothing is published; otherwise a slot that already holds this sequence is
                // skipped to avoid duplicates.
                if (observableCardData?.containsSequenceAt(sequence, uiCardIndex) == false) {
                    observableCardData?.updateCards(newCardInfo, ObservableCardData.UpdateType.Asynchronous)
                }
            }
        }
    }

    // Appends rather than replaces, so repeated builds for the same index add further pairs that
    // are all replayed later.
    fun addSequence(uiCardIndex: Int, sequence: Sequence, seq: Int) {
        val list = sequenceMap.getOrElse(uiCardIndex) { arrayListOf() }
        list.add(Pair(sequence, seq))
        sequenceMap[uiCardIndex] = list
    }

    // After clearing, channel emissions reach no slot and cards are resolved again from content.
    fun clearCaches() {
        cardCache.clear()
        sequenceMap.clear()
    }

    // The cache wins over content, so a slot keeps its first card even when newer content arrives.
    private fun getCachedCard(uiCardIndex: Int, seq: Int, sequence: Sequence, content: Any?): ArticleV2Card? {
        return cardCache[uiCardIndex] ?: findCard(content as ArticleV2Content, sequence, seq, uiCardIndex)
    }

    // Picks the day by getDayIndex and the card within it by the sequence's cardData index. For
    // example, seq 3 with no pregnancy loss and index 2 gives days[3].cards[2]. It returns null
    // when the index is missing, out of range, or already cached for this slot, and only a newly
    // found card is stored.
    private fun findCard(
        content: ArticleV2Content?,
        sequence: Sequence,
        seq: Int,
        uiCardIndex: Int
    ): ArticleV2Card? {
        content?.days?.get(getDayIndex(seq))?.cards?.let {
            // -1 marks a sequence without card data, and the check below then rejects it.
            val index = sequence.cardData?.index ?: -1
            if (index != -1 && !cardCache.containsKey(uiCardIndex) && it.size > index) {
                cardCache[uiCardIndex] = it[index]
                return it[index]
            }
        }

        return null
    }

    // A null card yields an empty list, so nothing is shown for the slot.
    private fun buildCardModels(card: ArticleV2Card?, uiCardIndex: Int, seq: Int, sequence: Sequence): List<IndexedBaseCardModel> {
        val modelList = arrayListOf<IndexedBaseCardModel>()
        card ?: return modelList
        val cardModel = DataCardModel(
            CardTextModel(TitleSubtitleModel(card.title, ""), card.preview),
            uiCardIndex,
            cardType = DPUICardType.ArticleCard,
            sequence = seq,
            premiumData = PremiumData(card.isPremium, heroPlacementUtil.getContext().resources.getString(R.string.premium_value)),
        )
        cardModel.shouldHideBumpLayout = true
        cardModel.coverImage.imageURL = card.getValidImageUrlOldContentModel(card.image)
        cardModel.coverImage.scaleType = ImageView.ScaleType.CENTER_CROP
        cardModel.interactor = articleV2CardInteractor
        cardModel.imageFetchListener = this

        // The defaults describe an article; the two large media types below override the chip, the
        // analytics type and the interactor together.
        var contentType = MediaCardMediaType.ARTICLE
        var typeStr = heroPlacementUtil.getContext().resources.getString(R.string.article)
        var typeAnalyticsStr = AnalyticsValue.ARTICLE.rawValue

        // Video and audio both open through the video interactor, whose events drive the loader.
        if (card.cardType == "VideoLarge") {
            contentType = MediaCardMediaType.VIDEO
            typeStr = heroPlacementUtil.getContext().resources.getString(R.string.video)
            typeAnalyticsStr = AnalyticsValue.VIDEO.rawValue
            cardModel.interactor = videoV2CardInteractor
        } else if (card.cardType == "AudioLarge") {
            contentType = MediaCardMediaType.AUDIO
            typeStr = heroPlacementUtil.getContext().resources.getString(R.string.audio)
            typeAnalyticsStr = AnalyticsValue.AUDIO.rawValue
            cardModel.interactor = videoV2CardInteractor
        }

        cardModel.chipData = ChipData(contentType, typeStr)
        cardModel.sequence = seq
        cardModel.uiCardIndex = uiCardIndex

        val cardName: String = sequence.cardName

        // Base analytics pairs; addAnalyticsParams then appends the card type, hero or article,
        // for this slot.
        val analytics = (
            mutableListOf(
                Pair(AnalyticsParam.TYPE.rawValue, typeAnalyticsStr),
                Pair("", ""),
                Pair(AnalyticsParam.CMS_ID.rawValue, card.destinationCmsId),
                Pair(AnalyticsParam.PUBLISHED_VERSION.rawValue, AnalyticsValue.NOT_FETCHED.rawValue),
                Pair(AnalyticsParam.DAY_NUMBER.rawValue, getDayIndex(seq).toString()),
                Pair(AnalyticsParam.VERTICAL_POSITION.rawValue, AnalyticsValue.NONE.rawValue),
                Pair(AnalyticsParam.PARENT_CMS_ID.rawValue, todayFeedArticleFetcher.contentKey ?: ""),
                Pair(AnalyticsParam.PREMIUM_CONTENT.rawValue, card.isPremium.toString())
            ).addAnalyticsParams(
            getAnalyticsCardType(uiCardIndex))
        )

        // A missing id or placement id falls back to an empty string, so the impression model
        // always gets non-null values.
        cardModel.impressionData = DynamicFeedImpressionDataModel(cardName, seq, analytics, sequence.cardData?.id ?: "", sequence.isLatestTillImpressed(), sequence.cardData?.placementId ?: "")

        return arrayListOf(cardModel)
    }

    // Index 1 is the hero slot: the single built model is wrapped by
    // heroPlacementUtil.createHeroCard instead of being returned as is.
    private fun buildCardModelList(
        uiCardIndex: Int,
        card: ArticleV2Card?,
        seq: Int,
        sequence: Sequence
    ) = if (uiCardIndex != 1) {
        card?.let {
            buildCardModels(card, uiCardIndex, seq, sequence)
        } ?: arrayListOf()
    } else {
        arrayListOf(heroPlacementUtil.createHeroCard(buildCardModels(card, uiCardIndex, seq, sequence)[0], uiCardIndex))
    }

    // After a pregnancy loss every sequence maps to day 0; otherwise the sequence number doubles
    // as the day, e.g. seq 5 reads day 5.
    private fun getDayIndex(seq: Int) = if (pregnancyAppUtils.isPregnancyLoss()) 0 else seq

    private fun getAnalyticsCardType(uiCardIndex: Int) = if (uiCardIndex == 1) AnalyticsValue.HERO.rawValue else AnalyticsValue.ARTICLE.rawValue

    // Any exception while resolving or publishing is logged, so one bad emission doesn't stop the
    // collector for the other slots.
    private fun handleUiState(
        uiState: UIState<*>,
        sequence: Sequence,
        uiCardIndex: Int,
        seq: Int
    ) {
        try {
            if (uiState is UIState.Success<*>) {
                if ((uiState.value as? ArticleV2Content) != null) {
                    val card = findCard(uiState.value as ArticleV2Content, sequence, uiCardIndex, seq)
                    card?.let {
                        loadCards(seq, it, uiCardIndex, sequence)
                    }
                }
            } else if (uiState is UIState.Error) {
                // Only a render failure is recorded; slots already shown stay as they are.
                adContentAnalytics.trackRenderFailed(AnalyticsValue.ARTICLE.rawValue)
            } else {
                Logger.debug("PremiumContentProvider", "Invalid state")
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    // Builds the models for a card found in an emission and hands them to publishCards.
    private fun loadCards(
        seq: Int,
        card: ArticleV2Card,
        uiCardIndex: Int,
        sequence: Sequence
    ) {
        val modelList = buildCardModelList(seq, card, uiCardIndex, sequence)
        publishCards(modelList, sequence)
    }

    // Wraps updateCards so a failing feed update is logged instead of escaping into the collector.
    private fun publishCards(
        modelList: List<IndexedBaseCardModel>?,
        sequence: Sequence
    ) {
        try {
            updateCards(modelList, sequence)
        } catch (e: Exception) {
            logException(e)
        }
    }

    // Returns models only when a card can be resolved now; otherwise the slot is filled later
    // through the channel.
    override fun buildCards(
        referenceDate: DateTime,
        observableCardData: ObservableCardData,
        sequence: Sequence,
        dataModelIndex: Int,
        uiCardIndex: Int
    ): List<IndexedBaseCardModel> {
        // Kept for the asynchronous path, which has no other way to reach the feed.
        this.observableCardData = observableCardData
        addSequence(dataModelIndex, sequence, uiCardIndex)
        try {
            // Reads content already held by the repository for the fetched article id; this
            // doesn't start a fetch.
            val content = remoteContentRepository.getCmsContent(todayFeedArticleFetcher.fetchedArticleId ?: "", ContentRequestType.TODAY_DAILY_ARTICLE_V2)

            if (cardCache[uiCardIndex] != null || content != null) {
                val card = getCachedCard(uiCardIndex, dataModelIndex, sequence, content)
                return buildCardModelList(uiCardIndex, card, dataModelIndex, sequence)
            } else {
                // With no article id known, no fetch is started and the slot stays empty until
                // buildCards runs again.
                todayFeedArticleFetcher.fetchedArticleId?.also {
                    viewModelScope.launch(exceptionHandler) {
                        remoteContentRepository.contentFetchInBackground(
                            it,
                            ContentRequestType.TODAY_DAILY_ARTICLE_V2,
                            viewModelScope
                        )
                    }
                }
            }
        } catch (e: Exception) {
            logException(e)
        }

        // Reached when the fetch was started, nothing could be resolved or an exception was
        // logged.
        return emptyList()
    }

    // Called back for each card model, because buildCardModels registers this provider as the
    // image fetch listener.
    override fun onImageFetched(imageData: ImageData) {
        adContentAnalytics.trackImageLoad(imageData)
    }
}
