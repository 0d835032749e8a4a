/*
 * Supplies the baby-born congratulation card in two forms: a feed DataCardModel through buildCards
 * and a HeroCardModel through createBabyBornHeroCard. The provider is also the interactor for
 * both. Each form is built only when pregnancyAppUtils.hasDueDateInfo() is true; otherwise
 * buildCards returns an empty list and the hero builder returns null. Both cards carry a primary
 * button whose click calls onCTAClicked. A tap on the card itself is tracked and then navigated to
 * the baby-born screen.
 */
package com.hp.pregnancy.lite.today.providers

import android.content.Context
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import androidx.databinding.ObservableField
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.dpfeedcomponent.dependency.BaseDataProvider
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.hp.pregnancy.dpfeedcomponent.model.isLatestTillImpressed
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.today.CardsFeedFragmentDirections
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.uicomponent.interactor.IBaseCardInteractor
import com.philips.uicomponent.models.DynamicFeedImpressionDataModel
import com.philips.uicomponent.models.HeaderCardModel
import com.philips.uicomponent.models.HeroCardModel
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.ImageRes
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.models.base.ObservableImageRes
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.models.datacards.DataCardModel
import com.philips.uicomponent.widgets.DPUIButton
import javax.inject.Inject
import org.joda.time.DateTime

class BabyBornCardDataProvider @Inject
/**
 * Implements IBaseCardInteractor so that the cards it builds can set their interactor to this
 * instance.
 */
constructor(val context: Context, val pregnancyAppUtils: PregnancyAppUtils, val commonNavUtils: CommonNavUtils, private val analyticsUtil: AnalyticsUtil) : BaseDataProvider(), IBaseCardInteractor {

    // Without due-date info, no card is produced for this slot.
    override fun buildCards(
        referenceDate: DateTime,
        observableCardData: ObservableCardData,
        sequence: Sequence,
        cardPosition: Int,
        uiCardIndex: Int
    ): List<IndexedBaseCardModel> = if (pregnancyAppUtils.hasDueDateInfo()) {
        arrayListOf(createBabyBornCard(sequence, cardPosition, uiCardIndex)) }
        else { emptyList() }

    private fun createBabyBornCard(
        sequence: Sequence,
        cardPosition: Int,
        uiCardIndex: Int
    ): IndexedBaseCardModel {
        val congratulation: String = context.getString(R.string.congratualtion_of_birth)
        // The congratulation text becomes the title, wrapped in a SpannableString.
        val spanTitle = SpannableString(congratulation)
        val titleSubtitleModel = TitleSubtitleModel(spanTitle)
        val cardTextModel = CardTextModel(titleSubtitleModel)
        // sequence is set from cardPosition, and uiCardIndex is passed positionally.
        val dataCard = DataCardModel(
            cardTextModel,
            uiCardIndex,
            sequence = cardPosition
        )
        dataCard.shouldHideBumpLayout = true
        dataCard.interactor = this
        dataCard.coverImage = ImageRes(R.drawable.bg_feeding_baby, "")
        // The scale type is set after coverImage is assigned because it changes the ImageRes
        // instance just stored.
        dataCard.coverImage.scaleType = ImageView.ScaleType.CENTER_CROP
        // The click lambda forwards the clicked card model to onCTAClicked.
        dataCard.attributes[DPUIButton.Type.Primary] = DPUIButton(ObservableField(
            context.getString(
                R.string.download_baby_plus
            )
        ), { onCTAClicked(it) })

        // Only the TYPE/BABY_BORN pair is passed as analytics params; missing cardData yields
        // empty id and placement strings.
        dataCard.impressionData = DynamicFeedImpressionDataModel(
            sequence.cardName,
            cardPosition, arrayListOf(
                Pair(
                    AnalyticsParam.TYPE.rawValue, AnalyticsValue.BABY_BORN.rawValue
                )
            ), sequence.cardData?.id ?: "",
            sequence.isLatestTillImpressed(),
            sequence.cardData?.placementId ?: ""
        )
        return dataCard
    }


    // Returns null when there is no due-date info, so callers must handle a missing hero card.
    fun createBabyBornHeroCard(
        headerCardModelGreeting: HeaderCardModel,
        cardPosition: Int,
        uiCardIndex: Int
    ): HeroCardModel? {
        var heroCardView: HeroCardModel? = null
        if (pregnancyAppUtils.hasDueDateInfo()) {

            val attributes = hashMapOf<DPUIButton.Type, DPUIButton>()
            val dpuiButton = DPUIButton(ObservableField(
                context.getString(
                    R.string.download_baby_plus
                )
            ), { onCTAClicked(it) })
            dpuiButton.subtitle =
                ObservableField(context.resources.getString(R.color.white_transperent_20p))
            attributes[DPUIButton.Type.Primary] = dpuiButton

            val congratulation: String = context.getString(R.string.congratualtion_of_birth)
            // Here the title is empty and the congratulation becomes the subtitle, the reverse of
            // the feed card.
            val titleSubtitleModel = TitleSubtitleModel("", congratulation)

            val cardTextModel = CardTextModel(titleSubtitleModel)
            val headerCardModel = HeaderCardModel(cardTextModel)

            // The caller's greeting header becomes the top section, followed by the congratulation
            // header, the cover image and the button map.
            heroCardView = HeroCardModel(headerCardModelGreeting,
                headerCardModel,
                observableCoverImageRes = ObservableImageRes(R.drawable.bg_feeding_baby, ""),
                uiCardIndex = uiCardIndex,
                buttonsMap = attributes,
                sequence = cardPosition)
            heroCardView.interactor = this
            heroCardView.showOverlay = false

        }

        return heroCardView
    }

    // Logs the card model, then opens the store listing through pregnancyAppUtils with this
    // provider's context.
    fun onCTAClicked(model: IndexedBaseCardModel) {
        Logger.debug("BabyBornCardDataProvider", "onCTAClicked$model")
        pregnancyAppUtils.openPlayStoreListing(context)
    }

    // Records the tapped view for analytics first, then navigates from that view using the
    // toBabyBornFragment direction.
    override fun onCardInteraction(view: View) {
        analyticsUtil.trackViewTagClick(view)
        commonNavUtils.navigateForView(
            view,
            CardsFeedFragmentDirections.toBabyBornFragment()
        )
    }

}
