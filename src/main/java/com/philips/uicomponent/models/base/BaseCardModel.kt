package com.philips.uicomponent.models.base

import androidx.annotation.ColorRes
import com.philips.uicomponent.R
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.interactor.IBaseCardInteractor
import com.philips.uicomponent.interactor.IImageFetchDone
import com.philips.uicomponent.models.DynamicFeedImpressionDataModel
import com.philips.uicomponent.widgets.DPUIButton

/**
 * Base model of a card.
 */
abstract class BaseCardModel(
    open val cardTextModel: CardTextModel,
    open var dpuiCardType: DPUICardType,
    var coverImage: ImageRes = ImageRes(R.drawable.dpui_transparent_dot, ""),
    open var bumpIcon: ImageRes = ImageRes(dpuiCardType.iconResId, ""),
    var shouldHideBumpLayout: Boolean = false,
    var actionHintId: Int = dpuiCardType.actionHintIconId,
    open val topLayoutTextModel: CardTextModel? = null
) : ICard {
    /**
     * CTA data, implemented by various interactors
     */
    var interactor: IBaseCardInteractor? = null

    /**
     * GA tracked properties model
     */

    var impressionData: DynamicFeedImpressionDataModel? = null


    /**
     * State of card. Becomes True whenever the card is expanded.
     */
    var isExpanded: Boolean = false

    /**
     * State of card. If True, card cover image is focused.
     */
    var isHighlighted: Boolean = false

    /**
     * Callback listener that is triggered when image is loaded in the app.
     */
    var imageFetchListener: IImageFetchDone? = null

    open var chipData: ChipData? = null


    /**
     * State of card. True whenever the card is expandable.
     */
    open val isExpandable: Boolean get() = false

    /**
     * True when the card's call to action is drawn by a composable instead of the CTA buttons.
     */
    open val isComposeCtaEnabled: Boolean get() = false

    /**
     * Chips to be displayed
     */

    var items: ArrayList<Any> = arrayListOf()

    var backgroundColorRes = R.color.dpui_primary

    /**
     * Every card gets its own ChipsDecor with the default chip colors.
     */
    var chipsDecor: ChipsDecor = ChipsDecor()

    /**
     * Keys are matched by their own equals/hashCode, so mutable keys must not change while stored.
     */
    open var attributes: HashMap<DPUIButton.Type, DPUIButton> = HashMap()

    open var trackingName: String = ""

    var contentDescription: String = ""

    /**
     * Each instance draws its own random default key, so two cards with identical content still
     * get different keys unless one is assigned.
     */
    var uniqueKey: String = Math.random().toString()

    var labelText: String = ""

    var secondaryText: String = ""

    var accessibilityText: String = ""

    /**
     * Holds a color resource id, not an ARGB value, and must be resolved before use.
     */
    @ColorRes
    var textColorRes: Int = R.color.dpui_grey_a1a1a1 //allows to change text color

}
