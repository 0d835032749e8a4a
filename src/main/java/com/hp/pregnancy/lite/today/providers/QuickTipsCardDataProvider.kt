/*
 * Builds one Today-feed tip card for a week offset, using tips read from the database once, when
 * the singleton is created. The constructor fills an in-memory map from the DAO. buildCards turns
 * the offset into a whole-week key and looks up a tip. resolveDetails then picks a QuickTipDetails
 * category from the sequence's card name, and buildCards assembles a DataCardModel with cover
 * image, interactor and impression analytics. The card's title comes from the category's string
 * resource, and its subtitle from the description set on that enum constant just before.
 */
package com.hp.pregnancy.lite.today.providers

import android.content.Context
import android.widget.ImageView
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.dpfeedcomponent.dependency.BaseDataProvider
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.hp.pregnancy.dpfeedcomponent.model.isLatestTillImpressed
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.today.interactors.QuickTipsInteractor
import com.hp.pregnancy.room_database.dao.QuickTipsDao
import com.hp.pregnancy.room_database.entity.BlogCommonData
import com.hp.pregnancy.room_database.entity.QuickTips
import com.hp.pregnancy.util.navigation.QuickTipsNavUtils
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.components.dpads.appdependencies.addAnalyticsParams
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.DynamicFeedImpressionDataModel
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.ImageRes
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.models.datacards.DataCardModel
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime
import org.joda.time.Weeks

@Singleton
class QuickTipsCardDataProvider @Inject constructor(
    quickTipsDao: QuickTipsDao,
    val context: Context,
    val analyticsUtil: AnalyticsUtil,
    val quickTipsNavUtils: QuickTipsNavUtils
) : BaseDataProvider() {
    // Tips keyed by their id; the first tip seen for a key is kept
    private var tipsByWeek = HashMap<Int, QuickTips>()
    private val logTag= "QuickTipsCardDataProvider"
    private val cardVersion="7.25"
    
    /**
     * Runs once per instance. If the DAO throws, the error is logged and the map stays empty, so
     * buildCards returns null for every offset.
     */
    init {
        try {
            val tipList = quickTipsDao.getTodayTips()
            tipList?.forEach {
                if (tipsByWeek[it.tipId] == null) {
                    tipsByWeek[it.tipId] = it
                }
            }
        }catch (e:Exception){
            com.hp.pregnancy.lite.core.Logger.debug(logTag, e.localizedMessage)
        }
    }

    override fun buildCards(
        referenceDate: DateTime,
        observableCardData: ObservableCardData,
        sequence: Sequence,
        weekOffset: Int,
        uiCardIndex: Int
    ): List<DataCardModel>? {
        // weekOffset is added as days and counted in whole weeks, truncated toward zero: 10 gives
        // 1, 6 gives 0 and -8 gives -1. That count is used as the key into tipsByWeek.
        val weeks = Weeks.weeksBetween(referenceDate, referenceDate.plusDays(weekOffset))
        val quickTip = tipsByWeek[weeks.weeks]
        // If no tip has that key, no card is built and the method falls through to return null.
        quickTip?.let {
            val quickTipDetails = resolveDetails(sequence.cardName, it)

            val titleModel = TitleSubtitleModel(
                quickTipDetails.getString(context),
                quickTipDetails.quickTipDescription
            )

            val cardTextModel = CardTextModel(titleSubtitleModel = titleModel)

            val dataCardModel = DataCardModel(
                cardTextModel = cardTextModel,
                uiCardIndex = uiCardIndex,
                chipsList = ArrayList(),
                sequence = weekOffset
            )
            dataCardModel.shouldHideBumpLayout = true
            dataCardModel.cardType = DPUICardType.MilestoneCard
            // The tracking name is the fixed cardVersion string, not the sequence's card name.
            dataCardModel.trackingName = cardVersion

            dataCardModel.coverImage =
                ImageRes(quickTipDetails.coverImageResID, "", ByteArray(0), R.color.dpui_white).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
            // The interactor's title and description are read back from the card text as strings,
            // so they match what the card shows.
            val commonBlogData = BlogCommonData().apply {
                this.title = dataCardModel.titleText.titleSubtitleModel.title.toString()
                this.description = dataCardModel.titleText.titleSubtitleModel.subTitle.toString()
                analyticsType = quickTipDetails.analyticsType
                id = it.tipId
            }
            dataCardModel.interactor =
                QuickTipsInteractor(
                    commonBlogData, analyticsUtil, quickTipsNavUtils
                )

            // Tags the impression as a today tip with the tip id and the category's analytics
            // value, then passes the list through addAnalyticsParams.
            val additionalImpressionParams = (
                mutableListOf(
                    AnalyticsParam.TYPE.rawValue to AnalyticsValue.TODAY_TIP.rawValue,
                    AnalyticsParam.ID.rawValue to it.tipId.toString(),
                    AnalyticsParam.CATEGORY.rawValue to quickTipDetails.analyticsType
                ).addAnalyticsParams()
            )

            // Missing card data gives empty id and placement strings instead of null.
            dataCardModel.impressionData = DynamicFeedImpressionDataModel(
                sequence.cardName,
                weekOffset,
                additionalImpressionParams, sequence.cardData?.id ?: "",
                sequence.isLatestTillImpressed(), sequence.cardData?.placementId ?: ""
            )
            return listOf(dataCardModel)
        }
        return null
    }

    // Picks the tip category for the card name and stores the matching text on the shared enum constant
    fun resolveDetails(cardName: String, tip: QuickTips?): QuickTipDetails {

        // Matching is exact on the card name. Any other name, including a differently cased one,
        // falls to ACTIVITY. The description written here stays on the constant until the next
        // call overwrites it.
        when (cardName) {
            "QuickTip_DidYouKnow" -> {
                return QuickTipDetails.DID_YOU_KNOW.apply {
                    description=tip?.detail
                }
            }
            "QuickTip_YourBaby" -> {
                return QuickTipDetails.YOUR_BABY.apply {
                    description=tip?.summary
                }
            }
            "QuickTip_YourBody" -> {
                return QuickTipDetails.YOUR_BODY.apply {
                    description=tip?.url
                }
            }
            "QuickTip_Health" -> {
                return QuickTipDetails.HEALTH.apply {
                    description=tip?.imageUrl
                }
            }
            "QuickTip_Nutrition" -> {
                return QuickTipDetails.NUTRITION.apply {
                    description=tip?.source
                }
            }
            else -> {
                return QuickTipDetails.ACTIVITY.apply {
                    description=tip?.title
                }
            }
        }
    }

    /**
     * Each constant pairs a title string resource with an analytics value. description and
     * coverImageResID are mutable and start as "" and the shared header drawable.
     */
    enum class QuickTipDetails(
        private val titleResId: Int,
        val analyticsType: String,
        var description: String? = "",
        var coverImageResID: Int = R.drawable.ic_quicktip_card_header_bg
    ) {

        ACTIVITY(R.string.activity_tips, AnalyticsValue.ACTIVITY.rawValue),
        NUTRITION(R.string.nutrition_tips, AnalyticsValue.NUTRITION.rawValue),
        YOUR_BABY(R.string.your_baby_in_sentence_case, AnalyticsValue.YOUR_BABY.rawValue),
        YOUR_BODY(R.string.your_body, AnalyticsValue.YOUR_BODY.rawValue),
        HEALTH(R.string.health_tips, AnalyticsValue.HEALTH.rawValue),
        DID_YOU_KNOW(R.string.did_u_know, AnalyticsValue.DID_YOU_KNOW.rawValue);

        fun getString(context: Context): String {
            return context.getString(titleResId)
        }

        /**
         * Turns a null description into an empty subtitle, for example when the tip or the chosen
         * field is null.
         */
        val quickTipDescription
            get() = description ?: ""
    }

}
