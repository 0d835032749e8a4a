package com.philips.uicomponent.viewholders.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.base.BaseCardModel
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.utils.DynamicFeedTagBuilder

/**
 * Base class for all the Card View Holders
 * - ensures initialising tag builder and instance of view-binding
 * - provides click functionality for card components
 *
 * @property cardModel the model object associated with the card
 */
@Suppress("PropertyName")
abstract class BaseCard<VDB : ViewDataBinding> : RecyclerView.ViewHolder {

    abstract var cardModel: BaseCardModel
    /**
     * Created on the first bindCard and reused for later binds. Calling trackImpression before any
     * bindCard, with impression data present, throws UninitializedPropertyAccessException.
     */
    private lateinit var dynamicFeedTagBuilder: DynamicFeedTagBuilder
    @Suppress("UNCHECKED_CAST")
    val viewDataBinding: VDB?
        get() = binding as VDB?

    private var binding: ViewDataBinding? = null

    /**
     * Secondary constructor. Used to initialise the class using [LayoutRes] without instantiated
     * view
     *
     * @param layoutId ID of the layout for the card
     * @param parent The parent root of the layout
     * @param cardModel the model object associated with the class
     */
    constructor(@LayoutRes layoutId: Int, parent: ViewGroup, cardModel: BaseCardModel) :
            this((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(layoutId, parent, false), cardModel)

    /**
     * Primary constructor. Used to initialise the class with instantiated view
     * - This should always be called to ensure [super] initialisation of the view
     *
     * @param cardModel the model object associated with the class
     */
    constructor(itemView: View, cardModel: BaseCardModel) :
            super(itemView) {
        this.cardModel = cardModel
    }

    /**
     * Sets properties on the card elements
     * - Should be called before [trackImpression] since this is where the view will be initialised
     *
     * @param cardModel the model which will provide the properties to be set on the given card view
     */
    abstract fun bind(cardModel: BaseCardModel)

    /**
     * Sets properties on the card view from the model and tracks ADA impressions
     * - Any bindViews should not be called outside of here
     *
     * @param cardModel provides the view properties to bind and also the tracking attributes necessary
     */
    fun bindCard(cardModel: IndexedBaseCardModel) {
        // Re-obtained on every bind, because subclasses read viewDataBinding inside bind.
        binding = DataBindingUtil.bind(itemView)
        // Replaced on each bind, so the click handler always holds the current indexed model.
        itemView.setOnClickListener { view -> onCardClick(cardModel, this, view) }
        if (!::dynamicFeedTagBuilder.isInitialized) {
            dynamicFeedTagBuilder = DynamicFeedTagBuilder(itemView)
        }
        bind(cardModel)
        trackImpression(cardModel) // this has to be after bind to get the visible view
        // The stored model changes only after binding and tracking have finished.
        this.cardModel = cardModel
    }

    /**
     * Default no-op. It runs only from the delayed reset after a non-header card is clicked, never
     * at the moment of the tap.
     */
    open fun triggerInteractor(view: View) {}

    /**
     * Tracks ADA impressions to ensure the page has viewed the appropriate elements
     *
     * @param cardModel provides the tracking data necessary
     */
    fun trackImpression(cardModel: IndexedBaseCardModel) {
        // Without impression data, the view tag is left unchanged.
        cardModel.impressionData?.let { impressData ->
            dynamicFeedTagBuilder.setIndex(impressData.sequenceNumber)
            dynamicFeedTagBuilder.updateViewTag(
                cardModel.cardPosition,
                impressData,
                cardModel.premiumData?.isPremium ?: false
            )
        }
    }

    companion object {

        private fun onCardClick(cardModel: IndexedBaseCardModel, dpuiCard: BaseCard<*>, view: View) {
            // To ignore the event when multiple times click done very fast and
            // it's not allowed to click header card view as it does not responds so should avoid the press animation
            if (cardModel.cardType != DPUICardType.HeaderCard) {
                // Disabling the view drops rapid repeat taps until restoreCard re-enables it after
                // the press delay. Header cards get no animation and no interactor call.
                dpuiCard.itemView.isEnabled = false
                dpuiCard.itemView.startPressAnimation(cardModel)
                dpuiCard.postDelayedReset(dpuiCard.itemView)
            }
        }
    }
}
