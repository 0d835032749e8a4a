/*
 * Builds the Today feed card for baby names, choosing by whether the user has any favourite names
 * saved. With none, it returns one discovery hero card whose primary button sends a navigation
 * event and opens the baby names screen. With some, it returns a table card with a boys column and
 * a girls column, each padded to three rows. Both cards get the same interactor and impression
 * analytics that tag the type as baby names and add a hero value when contentType is 1. The
 * saved-names check is a DAO count, run once in buildCards and again while the discovery card's
 * subtitle is built.
 */
package com.hp.pregnancy.lite.today.providers

import android.content.Context
import android.text.SpannableString
import androidx.databinding.ObservableField
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.dbops.PregnancyAppDataManager
import com.hp.pregnancy.dbops.dao.UserBabyNamesDao
import com.hp.pregnancy.dpfeedcomponent.dependency.BaseDataProvider
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.hp.pregnancy.dpfeedcomponent.model.isLatestTillImpressed
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.today.interactors.BabyNamesCardInteractor
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.components.dpads.appdependencies.addAnalyticsParams
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.DynamicFeedImpressionDataModel
import com.philips.uicomponent.models.HeaderCardModel
import com.philips.uicomponent.models.HeroCardModel
import com.philips.uicomponent.models.ListCardModel
import com.philips.uicomponent.models.base.BaseCardModel
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.DPUIListItemType
import com.philips.uicomponent.models.base.DPUIListItem
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.models.base.ObservableImageRes
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.models.datacards.DPUITableCardListItem
import com.philips.uicomponent.models.datacards.TableCardListDataModel
import com.philips.uicomponent.models.datacards.TableDataCardModel
import com.philips.uicomponent.widgets.DPUIButton
import javax.inject.Inject
import org.joda.time.DateTime

class BabyNamesDataProvider @Inject constructor(
    private val context: Context,
    private val pregnancyAppDataManager: PregnancyAppDataManager,
    private val babyNamesDao : UserBabyNamesDao,
    private val babyNamesCardInteractor : BabyNamesCardInteractor,
    private val providerUtils : ProviderUtils,
    private val analyticsUtil: AnalyticsUtil
) : BaseDataProvider() {

    override fun buildCards(
        referenceDate: DateTime,
        observableCardData: ObservableCardData,
        sequence: Sequence,
        position: Int,
        contentType: Int
    ): List<BaseCardModel> {

        // The favourites count decides the card kind, so a user who saves a first name gets the
        // table card on the next build instead of the discovery card.
        return if (!hasSavedBabyNames()){
            // The discovery card is given white text, and the result is wrapped in a one-element
            // list.
            getBabyNamesDiscoveryModel(contentType = contentType, position = position, sequence = sequence).apply {
                textColorRes = R.color.white
            }.let {
                listOf(it)
            }
        }else {
            listOf(buildTableCard(contentType = contentType, position = position, sequence = sequence))
        }
    }

    /**
     * Each column is filled from the DAO by gender and then padded, so the table always has two
     * columns of at least three rows.
     */
    fun buildTableCard(contentType: Int, position: Int, sequence: Sequence): TableDataCardModel {
        Logger.debug("Provider:: Start","BabyNamesDataProvider started")
        val constrainedTableModel = HashMap<String, TableCardListDataModel>()
        // The boys column goes under key "ONE" and the girls column under "TWO"; the DAO is asked
        // with the strings "boy" and "girl".
        constrainedTableModel["ONE"] = TableCardListDataModel(context.getString(R.string.boys), getTop3BabyNames("boy"))
        constrainedTableModel["TWO"] = TableCardListDataModel(context.getString(R.string.girls), getTop3BabyNames("girl"))
        // The model's sequence argument receives the feed position, not the Sequence object, which
        // is used only for impression data.
        val tableDataCardModel = TableDataCardModel(
            constrainedTableModel,
            CardTextModel(TitleSubtitleModel(context.getString(R.string.your_top_baby_names))),
            contentType,
            sequence = position
        ).apply {
            shouldHideBumpLayout = true
            interactor = babyNamesCardInteractor
            // Impression data carries the card name, the position, the baby-names type plus HERO
            // or DATA, and the card and placement ids, with an empty string when cardData is null.
            impressionData = DynamicFeedImpressionDataModel(sequence.cardName, position, getAnalyticsParams().toMutableList().addAnalyticsParams(getHeroOrDataValue(contentType)), sequence.cardData?.id?:"", sequence.isLatestTillImpressed(),
                sequence.cardData?.placementId?:""
            )
        }
        Logger.debug("Provider:: End","BabyNamesDataProvider Ended")
        return tableDataCardModel

    }

    /**
     * contentType 1 gives HERO; any other value, for example 2, gives DATA.
     */
    private fun getHeroOrDataValue(contentType: Int) = if(contentType == 1) AnalyticsValue.HERO.rawValue else AnalyticsValue.DATA.rawValue

    /**
     * Same split as the table card, but non-hero cards report DISCOVERY instead of DATA.
     */
    fun getHeroOrDiscoveryValue(contentType: Int) = if(contentType == 1) AnalyticsValue.HERO.rawValue else AnalyticsValue.DISCOVERY.rawValue

    fun getTop3BabyNames(userGender: String?): ListCardModel {

        // The returned collection must be mutable, because padding rows are added to it below;
        // each row click is forwarded to the interactor with the casts shown.
        val top3FavoriteNames = babyNamesDao.buildNameCards(userGender) { item, model -> babyNamesCardInteractor.onItemClicked(item as DPUIListItem?, model as IndexedBaseCardModel) }
        // Pad with empty rows so that three rows are always shown
        var pos = 3 - top3FavoriteNames.size
        // With 1 saved name, pos starts at 2 and two blank rows are added; with 3 or more, pos is
        // 0 or less and nothing is added or removed here.
        while (pos > 0){
            top3FavoriteNames.add(DPUITableCardListItem(CardTextModel(TitleSubtitleModel("", ""), "", ""),  listItemInteractorWithParam = babyNamesCardInteractor::onItemClicked, listItemType = DPUIListItemType.TABLE_CARD_LIST_ITEM, subtitleGravity = 17))
            pos--
        }

        return providerUtils.createListCard(top3FavoriteNames)
    }

    /**
     * True as soon as at least one favourite exists, whatever its gender.
     */
    fun hasSavedBabyNames(): Boolean = babyNamesDao.countFavourites() > 0

    /**
     * The analytics event is sent first and records the card's feed position as its rank; then the
     * baby names screen is opened.
     */
    fun onPrimaryCoverCtaClicked(cardData: IndexedBaseCardModel) {
        analyticsUtil.sendNavigationEvent(AnalyticsValue.BABY_NAME.rawValue, feedRank = cardData.cardPosition)
        babyNamesCardInteractor.openBabyNames()
    }

    fun getAnalyticsParams(): List<Pair<String, String>> {
        return listOf(
            Pair(AnalyticsParam.TYPE.rawValue, AnalyticsValue.BABY_NAMES.rawValue)
        )
    }


    /**
     * cardTextModel is optional; with null, a header with an empty title is built.
     */
    fun getBabyNamesDiscoveryModel(
        cardTextModel: HeaderCardModel? = null,
        contentType: Int,
        position: Int,
        sequence: Sequence
    ): HeroCardModel {
        val primaryCTA = DPUIButton(
            text = ObservableField<String>(context.getString(R.string.view_baby_names)),
            cardClickListener = this::onPrimaryCoverCtaClicked,
        )
        primaryCTA.subtitle = ObservableField<String>(context.resources.getString(R.color.white_transperent_20p))
        val buttons: HashMap<DPUIButton.Type, DPUIButton> = hashMapOf()
        buttons[DPUIButton.Type.Primary] = primaryCTA

        // The same header instance is passed below as both the main and the start text model.
        val cardText = cardTextModel ?: HeaderCardModel(
            cardData = CardTextModel(
                TitleSubtitleModel(
                    ""
                )
            )
        )

        return HeroCardModel(
            mainCardTextModel = cardText,
            startCardTextModel = cardText,
            endCardTextModel = HeaderCardModel(cardData = CardTextModel(TitleSubtitleModel("", ""))),
            observableCoverImageRes = ObservableImageRes(R.drawable.bkg_card_baby_names, ""),
            buttonsMap = buttons,
            sequence = position,
            uiCardIndex = contentType
        ).apply {
            this.startCardTextModel.apply {
                // When reached through buildCards no names are saved, so the browse-names text is
                // chosen; the add-a-name text appears only when another caller builds this card
                // while favourites exist.
                cardData.titleSubtitleModel.subTitle = SpannableString(
                    context.getString(if (hasSavedBabyNames()) R.string.found_a_name_add_it else R.string.browse_names_and_make_list)
                )
                cardData.titleSubtitleModel.subtitleMaxLines = 2
                paddingEnd = R.dimen.dpui_6dp
            }
            interactor = babyNamesCardInteractor
            impressionData = DynamicFeedImpressionDataModel(
                sequence.cardName,
                position,
                getAnalyticsParams().toMutableList().addAnalyticsParams(getHeroOrDiscoveryValue(contentType)),
                sequence.cardData?.id ?: "",
                sequence.isLatestTillImpressed(),
                sequence.cardData?.placementId?:""
            )
            this.showOverlay = false
            this.contentDescription = "1:1"
            this.shouldPlay3DVideo = false
            // Marking the hero model as a discovery card matches the DISCOVERY analytics value
            // used for non-hero content types.
            cardType = DPUICardType.DiscoveryCard
        }
    }
}
