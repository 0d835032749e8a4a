/*
 * Supplies one resource card for the dynamic feed by asking a repository to fetch its content in
 * the background, then pushing the finished card into the feed once the response arrives.
 * buildCards stores the feed position, the sequence and the card data holder, and records the card
 * id against its data index. It then starts a single collector on the resource-card channel and
 * requests the fetch, returning an empty list because the card is delivered later. Each successful
 * response is validated, turned into a data card with its own interactor and impression data, and
 * added through an asynchronous update. Invalid data, error responses carrying a CMS id, and a
 * blank card id each lead to a render-failed performance event instead of a card.
 */
package com.hp.pregnancy.lite.today.providers

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.dpfeedcomponent.dependency.BaseDataProvider
import com.hp.pregnancy.dpfeedcomponent.model.CardInfo
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.hp.pregnancy.dpfeedcomponent.model.isLatestTillImpressed
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.pregnancycare.repository.PregnancyCareSupportRemoteFetcher
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.today.interactors.PregnancyCareSupportCardInteractor
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.hp.cms.model.pregnancycare.PregnancyCareSupportData
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import com.philips.hp.components.dpads.appdependencies.addAnalyticsParams
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.DynamicFeedImpressionDataModel
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.models.base.ImageRes
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.models.datacards.DataCardModel
import com.philips.uicomponent.widgets.DPUIButton
import java.lang.ref.WeakReference
import java.util.HashMap
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Acts as a coroutine scope backed by MainScope, so the collector launched in observeResponse runs
 * on the main dispatcher, where the card data holder is updated.
 */
class PregnancyCareSupportCardDataProvider @Inject constructor(
    private val activityContext: AppCompatActivity,
    private val analyticsUtil: AnalyticsUtil,
    private val remoteFetcher: PregnancyCareSupportRemoteFetcher,
    private val navUtils: CommonNavUtils,
    private val contentFetchRepository: RemoteContentFetchRepository
) : BaseDataProvider(), CoroutineScope {

    private val scope = MainScope()
    /**
     * Delegates to the MainScope, so every launch in this class shares its job and main-thread
     * dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    /**
     * Read by buildCardModel; buildCards assigns it before starting the collector, so responses
     * are never processed before it is initialised.
     */
    lateinit var dataSequence: Sequence
    /**
     * Holder the built card is pushed into, replaced on each buildCards call; while it is null,
     * processSuccess skips the update.
     */
    var observableCardData: ObservableCardData? = null
    /**
     * Passed to each built card as its tracking name.
     */
    val version = "7.25"
    /**
     * Feed position from the latest buildCards call, used both as the card's sequence and as its
     * impression position; it is -1 until buildCards runs.
     */
    var position = -1
    // Card id to the data index it was requested with.
    private val idToIndex = HashMap<String, Int>()
    /**
     * Kept so observeResponse can tell whether a collector is already running and avoid starting a
     * second one on the same channel.
     */
    private var observeJob: Job? = null

    private fun observeResponse() {
        // Repeated buildCards calls reuse the live collector; a finished or never-started job lets
        // a new one launch.
        if (observeJob?.isActive == true) return
        observeJob = launch {
            // If the repository has no resource-card channel, the safe calls give null and the
            // coroutine ends without collecting. distinctUntilChanged drops a state equal to the
            // one just handled, so the same response is not rebuilt twice in a row.
            contentFetchRepository.channels[ContentRequestType.RESOURCE_CARD]?.receiveAsFlow()?.distinctUntilChanged()?.collect {
                when (it) {
                    is UIState.Success<*> -> processSuccess(it)
                    is UIState.Error -> it.errorData?.cmsId?.let {
                        sendRenderFailedEvent(it)
                    }

                    else -> {
                        // Any other state, such as loading, is only logged.
                        Logger.debug("PregnancyCareSupportCardDataProvider", "observeResponse: $it")
                    }
                }
            }
        }
    }

    /**
     * The card index is looked up from idToIndex by the response's CMS id, while position and
     * dataSequence come from the latest buildCards call.
     */
    private fun buildCardModel(
        data: PregnancyCareSupportData,
        model: CardTextModel,
        interactor: PregnancyCareSupportCardInteractor
    ): DataCardModel {
        return DataCardModel(
            model,
            idToIndex[data.cmsId] ?: -1,
            arrayListOf(),
            sequence = position
        ).apply {
            cardType = DPUICardType.MilestoneCard
            shouldHideBumpLayout = true
            trackingName = version
            coverImage = ImageRes(
                iconDrawableResId = R.drawable.ic_michigan_resources_banner,
                imageURL = data.cardBanner,
                backgroundColorResId = R.color.white
            ).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            this.interactor = interactor
            // The primary button shows the CTA text and sends clicks through the interactor's
            // handler; the next line then sets the palette value as the button's subtitle.
            attributes[DPUIButton.Type.Primary] = DPUIButton(
                text = ObservableField(data.cardCTA),
                cardClickListener = interactor.createItemClickHandler())
            attributes[DPUIButton.Type.Primary]?.subtitle?.set(data.cardPalette)
            // The impression data carries the card name and position; type, partner and CMS id
            // params plus the data marker appended by addAnalyticsParams; the card data id and
            // placement id (empty strings when card data is null); and whether the sequence counts
            // as latest till impressed.
            impressionData = DynamicFeedImpressionDataModel(
                dataSequence.cardName,
                position,
                arrayListOf(
                    AnalyticsParam.TYPE.rawValue to AnalyticsValue.RESOURCE_DIRECTORY.rawValue,
                    AnalyticsParam.PARTNER_ID.rawValue to data.partnerID,
                    AnalyticsParam.CMS_ID.rawValue to data.cmsId
                ).addAnalyticsParams(AnalyticsValue.DATA.rawValue),
                dataSequence.cardData?.id ?: "",
                dataSequence.isLatestTillImpressed(),
                dataSequence.cardData?.placementId ?: ""
            )
        }
    }

    private fun processSuccess(success: UIState.Success<*>) {
        // Assumes every success value on this channel is PregnancyCareSupportData; any other type
        // throws ClassCastException here, inside the collector.
        val data = success.value as PregnancyCareSupportData
        if (!isDataValid(data)) {
            return
        }
        // The activity is held through a WeakReference so the interactor kept by the card does not
        // hold a strong reference to it.
        val interactor = PregnancyCareSupportCardInteractor(
            WeakReference(activityContext),
            analyticsUtil,
            navUtils,
            data.partnerID,
            data.cmsId)
        val model = buildCardModel(data, CardTextModel(
            titleSubtitleModel = TitleSubtitleModel(data.cardHeadline, data.cardBody)
        ), interactor)
        val dpuiDataList = arrayListOf(model)
        // A card whose CMS id was never requested through buildCards is built but discarded here.
        if (model.uiCardIndex == -1) return

        val cardInfo = CardInfo(dpuiDataList, model.uiCardIndex, position)
        // Updates only when the holder lacks this sequence at that index, so an already placed
        // card is not added again; a null holder yields null, which is not false, so nothing
        // happens.
        if (observableCardData?.containsSequenceAt(dataSequence,
                model.uiCardIndex) == false)
            observableCardData?.updateCards(cardInfo, ObservableCardData.UpdateType.Asynchronous)
    }

    private fun sendRenderFailedEvent(cmsId: String) {
        // Builds a performance render-failed event with resource-directory type, invalid-JSON
        // reason and the CMS id; the returned event id is not used.
        PPAnalyticsEventKmm("621")
            .setCategory(AnalyticsCategory.PERFORMANCE)
            .setAction(AnalyticsAction.RENDER_FAILED)
            .setParameter(AnalyticsParam.TYPE,
                AnalyticsValue.RESOURCE_DIRECTORY)
            .setParameter(AnalyticsParam.ERROR_REASON, AnalyticsValue.INVALID_JSON)
            .setParameter(AnalyticsParam.CMS_ID, cmsId).getEventId()
    }

    private fun isDataValid(data: PregnancyCareSupportData): Boolean {
        // An empty CMS id fails before the fetcher is asked, so isValidSupportData only sees data
        // that has an id.
        if (data.cmsId.isEmpty() || !remoteFetcher.isValidSupportData(data)) {
            sendRenderFailedEvent(data.cmsId)
            return false
        }
        return true
    }

    override fun buildCards(referenceDate: DateTime,
                            observableCardData: ObservableCardData,
                            sequence: Sequence,
                            position: Int,
                            dataIndex: Int): MutableList<IndexedBaseCardModel> {
        // These fields are overwritten on every call, so any later response is built with the most
        // recent position and sequence.
        this.position = position
        dataSequence = sequence
        this.observableCardData = observableCardData
        val id = sequence.cardData?.id ?: ""
        // Recorded even for a blank id, under the empty-string key.
        idToIndex[id] = dataIndex
        if (id.isNotBlank()) {
            observeResponse()
            contentFetchRepository.contentFetchInBackground(id, ContentRequestType.RESOURCE_CARD, null)
        } else {
            sendRenderFailedEvent(id)
        }
        // Always empty; the card reaches the feed later through observableCardData.updateCards.
        return arrayListOf()
    }
}
