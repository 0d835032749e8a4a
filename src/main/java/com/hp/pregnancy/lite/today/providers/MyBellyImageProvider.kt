/*
 * Builds a single feed data card that shows a belly image for the value PregnancyWeekMonthUtils
 * derives from the card position, or no card when that value is -1. buildCards computes the value
 * and passes it to createBellyImageCard. That method uses the same value for the title text, for
 * the cover image through getBellyImageResourceId and for a new interactor from
 * MyBellyImageInteractorFactory. It then attaches impression data built from the Sequence.
 */
package com.hp.pregnancy.lite.today.providers

import android.content.Context
import com.hp.pregnancy.constants.ScanImageConstants
import com.hp.pregnancy.dbops.model.MyBellyImage
import com.hp.pregnancy.dpfeedcomponent.dependency.BaseDataProvider
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.hp.pregnancy.dpfeedcomponent.model.isLatestTillImpressed
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.today.interactors.MyBellyImageInteractorFactory
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.components.dpads.appdependencies.addAnalyticsParams
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.DynamicFeedImpressionDataModel
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.models.datacards.DataCardModel
import javax.inject.Inject
import org.joda.time.DateTime

class MyBellyImageProvider @Inject constructor(
    val context: Context,
    val myBellyImageInteractor: MyBellyImageInteractorFactory,
    var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils
) : BaseDataProvider() {

    override fun buildCards(
        referenceDate: DateTime,
        observableCardData: ObservableCardData,
        sequence: Sequence,
        cardPosition: Int,
        uiCardIndex: Int
    ): List<IndexedBaseCardModel> {
        // cardPosition is the feed's day number (day of pregnancy). A result of -1 builds no card for this position.
        val monthNumber =
            pregnancyWeekMonthUtils.getTrimesterForWeek(cardPosition)
        // Returning early keeps -1 out of createBellyImageCard, where getBellyImageResourceId
        // would otherwise look up bellyImages at index -2.
        if (monthNumber == -1) {
            return ArrayList()
        }
        return listOf(
            createBellyImageCard(
                cardPosition, uiCardIndex, sequence, monthNumber
            )
        )
    }

    fun createBellyImageCard(
        cardPosition: Int,
        uiCardIndex: Int,
        sequence: Sequence,
        month: Int
    ): IndexedBaseCardModel {
        Logger.debug("Provider:: Start", "MyBellyImageProvider started")
        // The month value fills the placeholder in R.string.month_bump, and the subtitle is left
        // empty.
        val cardTextModel = CardTextModel(
            TitleSubtitleModel(
                String.format(
                    context.resources.getString(R.string.month_bump), month
                ), ""
            )
        )
        val dataCardModel =
            DataCardModel(
                cardTextModel,
                uiCardIndex,
                cardType = DPUICardType.DataCard,
                sequence = cardPosition
            ).apply {
                // The bump layout is hidden and the belly picture is supplied through coverImage
                // instead, on a white background.
                shouldHideBumpLayout = true
                cardType = DPUICardType.DataCard
                coverImage.apply {
                    backgroundColorResId = R.color.dpui_white
                    iconDrawableResId = getBellyImageResourceId(month)
                }
                // A new interactor is created for each card from the same month value used for the
                // title and image.
                interactor = myBellyImageInteractor.createInteractor(month)

                // Impressions are tagged with type MY_BUMP plus whatever addAnalyticsParams
                // appends. A missing card data id or placement id becomes an empty string.
                impressionData = DynamicFeedImpressionDataModel(
                    sequence.cardName,
                    cardPosition,
                    mutableListOf(AnalyticsParam.TYPE.rawValue to AnalyticsValue.MY_BUMP.rawValue).addAnalyticsParams(),
                    sequence.cardData?.id ?: "",
                    sequence.isLatestTillImpressed(),
                    sequence.cardData?.placementId ?: ""
                )
            }

        Logger.debug("Provider:: End", "MyBellyImageProvider End")
        return dataCardModel
    }

    /**
     * Maps a month to an image by a 1-based lookup into ScanImageConstants.bellyImages. For
     * example, month 3 reads element 2, and month 0 is raised to 1 so it reads element 0.
     */
    fun getBellyImageResourceId(index: Int): Int {
        // Month 0 uses the image of the first month
        val tempIndex = if (index == 0) 1 else index
        return MyBellyImage(
            tempIndex, ScanImageConstants.bellyImages.get(tempIndex - 1)
        ).imageResource
    }
}
