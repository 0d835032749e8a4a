/*
 * Builds one timeline card for the feed, whatever the reference date or observed data. buildCards
 * wraps the single StripCardWithCoverImageModel from createTimelineCard in a list. That card gets
 * fixed title, subtitle and image resources, a TimelineCardInteractor that handles taps, and
 * impression analytics tagged with the timeline type.
 */
package com.hp.pregnancy.lite.today.providers

import androidx.appcompat.app.AppCompatActivity
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.dpfeedcomponent.dependency.BaseDataProvider
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.hp.pregnancy.dpfeedcomponent.model.isLatestTillImpressed
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.today.interactors.TimelineCardInteractor
import com.hp.pregnancy.util.navigation.TimelineNavUtils
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.components.dpads.appdependencies.addAnalyticsParams
import com.philips.uicomponent.models.DynamicFeedImpressionDataModel
import com.philips.uicomponent.models.StripCardWithCoverImageModel
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.DPUIListItem
import com.philips.uicomponent.models.base.ImageRes
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.models.base.TitleSubtitleModel
import javax.inject.Inject
import org.joda.time.DateTime

class TimelineCardDataProvider @Inject constructor(private val activityContext: AppCompatActivity,
                                                   private val analyticsUtil: AnalyticsUtil,
                                                   private val timelineNavUtils: TimelineNavUtils) : BaseDataProvider() {

    /**
     * Always returns exactly one card. referenceDate and observableCardData are not used.
     */
    override fun buildCards(referenceDate: DateTime, observableCardData: ObservableCardData, sequence: Sequence, selectedWeek: Int, uiPos: Int): List<IndexedBaseCardModel> {
        return listOf(createTimelineCard(selectedWeek, uiPos, sequence))
    }

    /**
     * The selected week only goes into the card's sequence and its impression data. The text and
     * image are the same for every week.
     */
    private fun createTimelineCard(week: Int, index: Int, sequenceCardData: Sequence): StripCardWithCoverImageModel {
        val cardTextModel =
            CardTextModel(
                titleSubtitleModel = TitleSubtitleModel(
                    title = activityContext.getString(R.string.timeline_card_title),
                    subTitle = activityContext.getString(R.string.timeline_card_sub_title),
            ))

        val dpuiListItem =
            DPUIListItem(
                imageRes = ImageRes(R.drawable.timeline_image_new, ""),
                cardTextModel = cardTextModel)

        val stripCardWithCoverImageModel = StripCardWithCoverImageModel(
            listCardItem = dpuiListItem,
            uiCardIndex = index,
            sequence = week)
        stripCardWithCoverImageModel.shouldHideBumpLayout = true
        stripCardWithCoverImageModel.bumpIcon = ImageRes(R.drawable.timeline_image_new, "")
        // The interactor receives the activity and the navigation helper, so tap handling is done
        // there and not in the card model.
        stripCardWithCoverImageModel.interactor = TimelineCardInteractor(activityContext, analyticsUtil, timelineNavUtils)

        // Card id and placement id default to empty strings when the sequence has no cardData.
        // addAnalyticsParams is applied to the list holding the single type pair.
        stripCardWithCoverImageModel.impressionData = DynamicFeedImpressionDataModel(
            sequenceCardData.cardName,
            week,
            mutableListOf(
                    Pair(AnalyticsParam.TYPE.rawValue, AnalyticsValue.TIMELINE.rawValue)
                ).addAnalyticsParams(),
            sequenceCardData.cardData?.id ?: "",
            sequenceCardData.isLatestTillImpressed(),
            sequenceCardData.cardData?.placementId ?: ""
        )
        return stripCardWithCoverImageModel
    }
}
