/*
 * Builds a scan-image card for one pregnancy day, choosing the 2D or 3D image set from the
 * sequence's card name. buildCards turns the day into a week and picks that week's image id. It
 * then asks isWeekNotExcluded whether that image may be shown. If so, createCardList makes one
 * DataCard whose interactor gets the card name and week. The card's impression data carries the
 * image type and the view type. Days past 280 and filtered images give an empty list. Any card
 * name other than "Image_2D" takes the 3D path.
 */
package com.hp.pregnancy.lite.today.providers

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.constants.ScanImageConstants
import com.hp.pregnancy.dbops.PregnancyAppDataManager
import com.hp.pregnancy.dpfeedcomponent.dependency.BaseDataProvider
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.hp.pregnancy.dpfeedcomponent.model.isLatestTillImpressed
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.baby.images.ImageViewType
import com.hp.pregnancy.lite.today.interactors.Image2D3DInteractorImp
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.WeekSettingsHandler
import com.hp.pregnancy.util.getDefaultImageIds
import com.hp.pregnancy.util.getImageIdsForType
import com.hp.pregnancy.util.navigation.WeeklyImagesNavUtils
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.components.dpads.appdependencies.addAnalyticsParams
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.DynamicFeedImpressionDataModel
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.ImageRes
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.models.datacards.DataCardModel
import javax.inject.Inject
import org.joda.time.DateTime

class Image2D3DDataProvider @Inject constructor(
    private val context: Context,
    private val preferencesManager: PreferencesManager,
    private val pregnancyAppDataManager: PregnancyAppDataManager,
    private val appCompatActivity: AppCompatActivity,
    private val analyticsUtil: AnalyticsUtil,
    private val weeklyImagesNavUtils: WeeklyImagesNavUtils,
    private var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils,
    private var weekSettingsHandler: WeekSettingsHandler,
) : BaseDataProvider() {

    /**
     * Returns the image type and view type pairs. create2DCard and create3DCard extend them
     * through addAnalyticsParams.
     */
    fun buildAnalyticsParams(viewType: String): List<Pair<String, String>> {
        return mutableListOf(
            Pair(AnalyticsParam.TYPE.rawValue, AnalyticsValue.IMAGES.rawValue),
            Pair(AnalyticsParam.VIEW_TYPE.rawValue, viewType)
        )
    }

    /**
     * The cardName parameter is an image type number, not a card name. The id list needs at least
     * 40 entries, because any week of 40 or more reads index 39. For example, week 12 reads index
     * 12 and week 45 reads index 39.
     */
    fun getImageResourceForWeek(cardName: Int, week: Int): Int {
        val imageIds = getImageIdsForType(cardName, context)
        // Weeks from 40 on use the last image
        return when {
            week == 0 -> imageIds[0]
            week >= 40 -> imageIds[39]
            else -> imageIds[week]
        }
    }

    /**
     * Returns one card only when isWeekNotExcluded allows the image; otherwise it returns an empty
     * list.
     */
    fun buildCardsIfAllowed(
        imageResId: Int,
        excludedWeeks: Array<Int>,
        defaultWeeks: Array<Int>,
        week: Int,
        cardIndex: Int,
        dayNumber: Int,
        sequence: Sequence,
    ): List<IndexedBaseCardModel> {
        return if (isWeekNotExcluded(imageResId, excludedWeeks, defaultWeeks)) {
            createCardList(imageResId, week, cardIndex, dayNumber, sequence)
        } else {
            emptyList()
        }
    }

    /**
     * Returns the week unchanged; both card builders pass their title week through it.
     */
    fun getWeekValue(week: Int): Int = week

    fun isWeekNotExcluded(
        imageResId: Int,
        excludedWeeks: Array<Int>,
        defaultWeeks: Array<Int>,
    ): Boolean {
        // The position of imageResId in excludedWeeks is looked up in defaultWeeks. An id that is
        // absent gives -1, which is not listed.
        val checkWeek = excludedWeeks.indexOf(imageResId)
        // If the image id sits at position 5 of excludedWeeks and defaultWeeks holds 5, the card
        // is hidden. If the id is absent, -1 is looked up instead, and the card is shown unless
        // defaultWeeks holds -1.
        return !defaultWeeks.contains(checkWeek)
    }

    override fun buildCards(
        referenceDate: DateTime,
        observableCardData: ObservableCardData,
        sequence: Sequence,
        dayNumber: Int,
        cardIndex: Int,
    ): List<IndexedBaseCardModel> {
        // Day 280 is the last day that can produce a card; day 281 and later give nothing.
        if (dayNumber > 280) return emptyList()

        // This week picks the image and is given to the interactor. The card titles work it out
        // again from dayNumber.
        val week = pregnancyWeekMonthUtils.daysToWeeks(dayNumber)
        if (sequence.cardName == "Image_2D") {
            val imageResId =
                getImageResourceForWeek(ImageViewType.SHOW_2D_IMAGES.type, week)
            // For 2D, the image id is searched in the default image ids, and the positions listed
            // in keyIndices are hidden.
            return buildCardsIfAllowed(
                imageResId,
                getDefaultImageIds(context),
                ScanImageConstants.keyIndices,
                week, cardIndex, dayNumber, sequence
            )
        } else {
            val imageResId =
                getImageResourceForWeek(ImageViewType.SHOW_3D_IMAGES.type, week)
            // For 3D, the image id is searched in the 3D scan list, and the positions listed in
            // sequenceIndices are hidden.
            return buildCardsIfAllowed(
                imageResId,
                ScanImageConstants.scan3dImages,
                ScanImageConstants.sequenceIndices, week, cardIndex,
                dayNumber, sequence
            )
        }
    }

    fun createCardList(
        imageResId: Int,
        week: Int,
        cardIndex: Int,
        dayNumber: Int,
        sequence: Sequence,
    ): List<DataCardModel> {
        // The card name is tested again here with the same "Image_2D" check, so the card style
        // matches the image set chosen in buildCards.
        return if (sequence.cardName == "Image_2D") {
            listOf(
                create2DCard(
                    imageResId,
                    week,
                    sequence.cardName,
                    cardIndex,
                    dayNumber,
                    sequence
                )
            )
        } else {
            listOf(
                create3DCard(
                    imageResId,
                    week,
                    sequence.cardName,
                    cardIndex,
                    dayNumber,
                    sequence
                )
            )
        }
    }

    fun create2DCard(
        imageResId: Int,
        week: Int,
        cardType: String,
        cardIndex: Int,
        dayNumber: Int,
        sequence: Sequence,
    ): DataCardModel {
        // The title week comes from dayNumber, not from the week argument. Both use daysToWeeks,
        // so they match when the call comes from buildCards.
        val title = context.getString(R.string.scan_week, getWeekValue(pregnancyWeekMonthUtils.daysToWeeks(dayNumber)))
        // The card's sequence is the day number, and cardIndex is passed as the card index.
        return DataCardModel(
            CardTextModel(
                TitleSubtitleModel(title, ""), ""
            ),
            cardIndex, sequence = dayNumber
        ).apply {
            shouldHideBumpLayout = true
            coverImage = ImageRes(imageResId, "")
            coverImage.scaleType = ImageView.ScaleType.CENTER_CROP
            this.cardType = DPUICardType.DataCard
            // Taps are handled by Image2D3DInteractorImp, which is given the card name as its type
            // together with the week.
            interactor = Image2D3DInteractorImp(
                cardType,
                appCompatActivity,
                week,
                analyticsUtil,
                weeklyImagesNavUtils
            )

            // cardUID and placementId fall back to empty strings when the sequence has no card
            // data.
            impressionData = DynamicFeedImpressionDataModel(
                cardName = sequence.cardName,
                sequenceNumber = dayNumber,
                impressionDataList = buildAnalyticsParams(AnalyticsValue.TWO_D_SCAN.rawValue).toMutableList().addAnalyticsParams(),
                cardUID = sequence.cardData?.id ?: "",
                isLatestTillImpressed = sequence.isLatestTillImpressed(),
                placementId = sequence.cardData?.placementId ?: ""
            )
        }
    }

    /**
     * Same as create2DCard, except that the cover image gets a white background and the analytics
     * view type is the 3D scan value.
     */
    fun create3DCard(
        imageResId: Int,
        week: Int,
        cardType: String,
        cardIndex: Int,
        dayNumber: Int,
        sequence: Sequence,
    ): DataCardModel {
        val title = context.getString(R.string.scan_week, getWeekValue(pregnancyWeekMonthUtils.daysToWeeks(dayNumber)))
        return DataCardModel(
            CardTextModel(
                TitleSubtitleModel(title, ""), ""
            ), cardIndex, sequence = dayNumber
        ).apply {
            shouldHideBumpLayout = true
            coverImage = ImageRes(imageResId, "")
            coverImage.scaleType = ImageView.ScaleType.CENTER_CROP
            // Only the 3D card sets this background colour; the 2D card leaves the image
            // background as ImageRes creates it.
            coverImage.backgroundColorResId = R.color.dpui_white
            this.cardType = DPUICardType.DataCard
            interactor = Image2D3DInteractorImp(
                cardType,
                appCompatActivity,
                week,
                analyticsUtil,
                weeklyImagesNavUtils
            )
            impressionData = DynamicFeedImpressionDataModel(
                cardName = sequence.cardName,
                sequenceNumber = dayNumber,
                impressionDataList = buildAnalyticsParams(AnalyticsValue.THREE_D_SCAN.rawValue).toMutableList().addAnalyticsParams(),
                cardUID = sequence.cardData?.id ?: "",
                isLatestTillImpressed = sequence.isLatestTillImpressed(),
                placementId = sequence.cardData?.placementId ?: ""

            )
        }
    }
}
