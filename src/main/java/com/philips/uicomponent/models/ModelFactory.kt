/*
 * Maps a numeric card type id to a newly built placeholder card model, so callers get a concrete
 * IndexedBaseCardModel for any id. Most branches fill the model with empty text, empty
 * collections, index 0 and sequence 0. Several ids share one model class and differ only in the
 * cardType argument they pass. Coupon ids go through a helper that also sets a background colour.
 */
package com.philips.uicomponent.models

import com.philips.uicomponent.composeui.listitems.BabySizeCardState
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.DPUIListItem
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.models.datacards.ChartDataCardModel
import com.philips.uicomponent.models.datacards.DataCardModel
import com.philips.uicomponent.models.datacards.SizeguideCardModel
import com.philips.uicomponent.models.datacards.TableDataCardModel
import com.philips.uicomponent.models.datacards.TimerDataCardModel
import com.philips.uicomponent.models.datacards.VideoCardModel
import com.philips.uicomponent.utils.gam.DfpModel

/**
 * Has no state, so calls to createCard and createCouponCard are independent and can be made in any
 * order.
 */
internal object ModelFactory {

    // Builds an empty model for the given card type id; unknown ids fall back to a header card.
    fun createCard(cardTypeId: Int): IndexedBaseCardModel {
        // Built once per call and passed to every constructor the chosen branch uses, including
        // each nested HeaderCardModel.
        val demoText = CardTextModel(TitleSubtitleModel(""))
        return when (cardTypeId) {
            DPUICardType.StripCardWithCoverImage.cardId -> {
                StripCardWithCoverImageModel(DPUIListItem(cardTextModel = demoText), 0, ArrayList(), 0)
            }

            // All three ids yield a DataCardModel typed DataCard, so the model alone does not
            // record which of the three ids was requested.
            DPUICardType.ActiveTimersCard.cardId,
            DPUICardType.ArticleCard.cardId,
            DPUICardType.DataCard.cardId -> {
                DataCardModel(
                    demoText, 0, cardType = DPUICardType.DataCard, sequence = 0
                )
            }

            DPUICardType.MilestoneCard.cardId -> {
                DataCardModel(
                    demoText, 0, cardType = DPUICardType.MilestoneCard, sequence = 0
                )
            }

            DPUICardType.DataCardProgressive.cardId -> {
                DataCardModel(
                    demoText, 0, cardType = DPUICardType.DataCardProgressive, sequence = 0
                )
            }

            DPUICardType.HeaderCard.cardId -> {
                HeaderCardModel(demoText, 0)
            }

            DPUICardType.CarouselCard.cardId -> {
                CarouselCardModel(listOf(), 0, sequence = 0)
            }

            // Same class as the carousel branch, told apart only by the carouselCardType string.
            DPUICardType.MediaCardRow.cardId -> {
                CarouselCardModel(listOf(), 0, sequence = 0, carouselCardType = "Premium")
            }

            // Hero and discovery share HeroCardModel with three headers over the same empty text.
            // This branch leaves cardType to the constructor default, while the discovery branch
            // passes it.
            DPUICardType.HeroCard.cardId -> {
                HeroCardModel(
                    HeaderCardModel(demoText),
                    HeaderCardModel(demoText),
                    HeaderCardModel(demoText),
                    uiCardIndex = 0,
                    sequence = 0
                )
            }

            DPUICardType.DiscoveryCard.cardId -> {
                HeroCardModel(
                    HeaderCardModel(demoText),
                    HeaderCardModel(demoText),
                    HeaderCardModel(demoText),
                    uiCardIndex = 0,
                    sequence = 0,
                    cardType = DPUICardType.DiscoveryCard
                )
            }

            // Starts with an empty button map, which ProfileIconsHeaderCardModel also exposes
            // through its attributes property.
            DPUICardType.ProfileIconsHeaderCard.cardId -> {
                ProfileIconsHeaderCardModel(
                    HeaderCardModel(demoText), uiCardIndex = 0, buttonsMap = HashMap(), sequence = 0
                )
            }

            // ListCardModel has no default for cardId, so an empty one is supplied; chipsList
            // keeps its empty default.
            DPUICardType.ListCard.cardId -> {
                ListCardModel(
                    listOf(), HeaderCardModel(demoText), 0, cardId = "", sequence = 0
                )
            }

            // Table, chart and timer placeholders get empty payloads: an empty map, a zero-length
            // float array and two empty titles.
            DPUICardType.DataCardTable.cardId -> {
                TableDataCardModel(HashMap(), demoText, 0, sequence = 0)
            }

            DPUICardType.DataCardChart.cardId -> {
                ChartDataCardModel(floatArrayOf(), demoText, 0, sequence = 0)
            }

            DPUICardType.DataCardTimer.cardId -> {
                TimerDataCardModel(TitleSubtitleModel(""), TitleSubtitleModel(""), demoText, 0, sequence = 0)
            }

            DPUICardType.DataCardStartImageEndText.cardId -> {
                DataCardModel(
                    demoText, 0, cardType = DPUICardType.DataCardStartImageEndText, sequence = 0
                )
            }

            DPUICardType.SizeGuideCard.cardId -> {
                SizeguideCardModel(
                    demoText, 0, cardType = DPUICardType.SizeGuideCard, sequence = 0,
                    sizeCardState = BabySizeCardState.SurpriseDiscover
                )
            }

            DPUICardType.DueDateCardWithProgress.cardId -> {
                DataCardModel(
                    demoText, 0, cardType = DPUICardType.DueDateCardWithProgress, sequence = 0
                )
            }

            // The two video branches build the same empty DfpModel and differ only in the card
            // type passed.
            DPUICardType.VideoCard.cardId -> {
                VideoCardModel(
                    DfpModel(
                        "", "", null
                    ), 0, DPUICardType.VideoCard, sequence = 0
                )
            }

            DPUICardType.VideoCardProgressive.cardId, DPUICardType.VideoCardProgressive.cardId -> {
                VideoCardModel(
                    DfpModel(
                        "", "", null
                    ), 0, DPUICardType.VideoCardProgressive, sequence = 0
                )
            }

            // The DPUIListItem wraps the shared text, and StripCardModel passes that item's
            // cardTextModel to the base as its title.
            DPUICardType.StripCard.cardId -> {
                StripCardModel(DPUIListItem(cardTextModel = demoText), 0, ArrayList(), 0)
            }

            // Both coupon ids delegate to createCouponCard, passing the type that matches the id.
            DPUICardType.CouponCardWithBody.cardId -> {
                createCouponCard(DPUICardType.CouponCardWithBody)

            }

            DPUICardType.CouponCardWithOutBody.cardId -> {
                createCouponCard(DPUICardType.CouponCardWithOutBody)
            }

            DPUICardType.AdExchangeCard.cardId -> {
                ExchangeAdvertCardModel(null, 2, 2)
            }

            DPUICardType.DataCardCenteredText.cardId -> {
                DataCardModel(demoText, 0, cardType = DPUICardType.DataCardCenteredText, sequence = 0)
            }

            else -> {
                HeaderCardModel(demoText, 0)
            }
        }
    }

    /**
     * Builds a coupon model from two separate empty text models and sets backgroundColor through
     * apply after construction, so the returned model carries that colour. Any DPUICardType may be
     * passed, not only the two coupon types. Index and sequence are left to the constructor
     * defaults.
     */
    fun createCouponCard(type: DPUICardType): DPUICouponCardModel {
        return DPUICouponCardModel(
            CardTextModel(TitleSubtitleModel("")),
            CardTextModel(TitleSubtitleModel("")),
            cardType = type
        ).apply { backgroundColor = "#00BEDB" }
    }

}
