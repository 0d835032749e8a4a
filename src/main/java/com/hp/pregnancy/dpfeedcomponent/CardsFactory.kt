/*
 * Turns a card model into a view holder by switching on its DPUICardType and constructing the
 * matching holder class with the model and parent view. Several card types share one holder class.
 * The two coupon types differ only in the layout resource they pass. Any type that is not listed
 * falls back to DataCard.
 */
package com.hp.pregnancy.dpfeedcomponent

import android.view.ViewGroup
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.base.BaseCardModel
import com.philips.uicomponent.models.datacards.DataCardModel
import com.philips.uicomponent.viewholders.CarouselCard
import com.philips.uicomponent.viewholders.CouponCard
import com.philips.uicomponent.viewholders.ExchangeAdvertCard
import com.philips.uicomponent.viewholders.HeaderCard
import com.philips.uicomponent.viewholders.HeroCard
import com.philips.uicomponent.viewholders.ListCard
import com.philips.uicomponent.viewholders.ProfileIconsHeaderCard
import com.philips.uicomponent.viewholders.StripCard
import com.philips.uicomponent.viewholders.base.BaseCard
import com.philips.uicomponent.viewholders.datacards.CenteredTextDataCard
import com.philips.uicomponent.viewholders.datacards.ChartDataCard
import com.philips.uicomponent.viewholders.datacards.DataCard
import com.philips.uicomponent.viewholders.datacards.DataCardWithProgress
import com.philips.uicomponent.viewholders.datacards.TableDataCard
import com.philips.uicomponent.viewholders.datacards.TimerDataCard
import com.philips.uicomponent.viewholders.datacards.VideoCard
import javax.inject.Inject

class CardsFactory @Inject constructor() {

    /**
     * Every branch, the fallback included, constructs a holder, so the result is never null even
     * though the return type allows it.
     */
    fun createCard(parent: ViewGroup, cardViewModel: BaseCardModel): BaseCard<*>? {
        val cardType = cardViewModel.dpuiCardType
        return when (cardType) {
            // The data, milestone, progressive, active-timer, article and info types all render
            // through the generic DataCard.
            DPUICardType.DataCard,DPUICardType.MilestoneCard,
            DPUICardType.DataCardProgressive,DPUICardType.ActiveTimersCard,
            DPUICardType.ArticleCard,DPUICardType.InfoCard
                -> DataCard(cardViewModel, parent)
            DPUICardType.HeaderCard -> HeaderCard(cardViewModel, parent)
            // Poll cards reuse the carousel holder, and the checklist and task types at the next
            // branch reuse the list holder.
            DPUICardType.CarouselCard,DPUICardType.PollCard
                -> CarouselCard(cardViewModel, parent)
            DPUICardType.ListCard,DPUICardType.ChecklistCard,DPUICardType.TaskCard
                -> ListCard(cardViewModel, parent)
            DPUICardType.DataCardTimer -> TimerDataCard(cardViewModel, parent)
            DPUICardType.DataCardTable -> TableDataCard(cardViewModel, parent)
            DPUICardType.DataCardChart -> ChartDataCard(cardViewModel, parent)
            DPUICardType.StripCard -> StripCard(cardViewModel, parent)
            // The strip-with-cover-image, size-guide and due-date-with-progress types share
            // DataCardWithProgress.
            DPUICardType.StripCardWithCoverImage, DPUICardType.SizeGuideCard,
            DPUICardType.DueDateCardWithProgress -> DataCardWithProgress(
                cardViewModel, parent
            )

            DPUICardType.HeroCard -> HeroCard(cardViewModel, parent)
            // Discovery cards are rendered by the same HeroCard holder as hero cards.
            DPUICardType.DiscoveryCard -> HeroCard(cardViewModel, parent)
            DPUICardType.ProfileIconsHeaderCard -> ProfileIconsHeaderCard(
                cardViewModel, parent
            )

            // Plain and progressive video cards share one VideoCard holder.
            DPUICardType.VideoCard, DPUICardType.VideoCardProgressive -> VideoCard(
                cardViewModel, parent
            )
            // This coupon layout has no body section, unlike the next branch, which uses the
            // layout that has one.
            DPUICardType.CouponCardWithOutBody -> CouponCard(
                cardViewModel,
                parent,
                R.layout.dpui_ad_coupon_no_body
            )
            DPUICardType.CouponCardWithBody -> CouponCard(
                cardViewModel,
                parent,
                R.layout.dpui_ad_coupon_with_body
            )
            DPUICardType.AdExchangeCard -> ExchangeAdvertCard(cardViewModel, parent)
            // The cast throws ClassCastException if a model with this card type is not a
            // DataCardModel.
            DPUICardType.DataCardCenteredText -> CenteredTextDataCard(
                cardViewModel as DataCardModel, parent
            )
            else -> DataCard(cardViewModel, parent)
        }
    }


}
