/*
 * Chooses the view holder class for a card model by its card type and builds it inside the given
 * parent. Several card types share one holder class, and the two coupon types differ only in the
 * layout passed to CouponCard. Any type not listed falls back to DataCard. The result is returned
 * as BaseCard<*>, which CardsAdapter casts to its own holder type.
 */
package com.philips.cardsfeed.component

import android.view.ViewGroup
import com.philips.cardsfeedcomponent.R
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

    fun createCard(parent: ViewGroup, cardViewModel: BaseCardModel): BaseCard<*> {
        return when (cardViewModel.getCardType()) {
            // Plain data, milestone, progressive data, active timers, article and info cards all
            // render through the generic DataCard holder.
            DPUICardType.DataCard -> DataCard(cardViewModel, parent)
            DPUICardType.MilestoneCard -> DataCard(cardViewModel, parent)
            DPUICardType.DataCardProgressive -> DataCard(cardViewModel, parent)
            DPUICardType.ActiveTimersCard -> DataCard(cardViewModel, parent)
            DPUICardType.ArticleCard -> DataCard(cardViewModel, parent)
            DPUICardType.InfoCard -> DataCard(cardViewModel, parent)
            DPUICardType.HeaderCard -> HeaderCard(cardViewModel, parent)
            // Poll cards reuse the carousel holder.
            DPUICardType.CarouselCard -> CarouselCard(cardViewModel, parent)
            DPUICardType.PollCard -> CarouselCard(cardViewModel, parent)
            // Checklist and task cards reuse the list holder.
            DPUICardType.ListCard -> ListCard(cardViewModel, parent)
            DPUICardType.ChecklistCard -> ListCard(cardViewModel, parent)
            DPUICardType.TaskCard -> ListCard(cardViewModel, parent)
            DPUICardType.DataCardTimer -> TimerDataCard(cardViewModel, parent)
            DPUICardType.DataCardTable -> TableDataCard(cardViewModel, parent)
            DPUICardType.DataCardChart -> ChartDataCard(cardViewModel, parent)
            DPUICardType.StripCard -> StripCard(cardViewModel, parent)
            // Strip cards with a cover image go to DataCardWithProgress rather than StripCard,
            // together with size guide and due date cards.
            DPUICardType.StripCardWithCoverImage -> DataCardWithProgress(cardViewModel, parent)
            DPUICardType.SizeGuideCard -> DataCardWithProgress(cardViewModel, parent)
            DPUICardType.DueDateCardWithProgress -> DataCardWithProgress(cardViewModel, parent)
            // Discovery cards reuse the hero holder.
            DPUICardType.HeroCard -> HeroCard(cardViewModel, parent)
            DPUICardType.DiscoveryCard -> HeroCard(cardViewModel, parent)
            DPUICardType.ProfileIconsHeaderCard -> ProfileIconsHeaderCard(cardViewModel, parent)
            // Progressive video cards reuse the same VideoCard holder.
            DPUICardType.VideoCard -> VideoCard(cardViewModel, parent)
            DPUICardType.VideoCardProgressive -> VideoCard(cardViewModel, parent)
            // Both coupon types use CouponCard, and only the layout resource passed in differs
            // between them.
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
            // This type requires the model to be a DataCardModel; any other model type makes the
            // cast throw ClassCastException.
            DPUICardType.DataCardCenteredText -> CenteredTextDataCard(cardViewModel as DataCardModel, parent)
            else -> DataCard(cardViewModel, parent)
        }
    }

}
