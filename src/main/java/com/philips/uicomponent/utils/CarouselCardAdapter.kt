/*
 * Feeds a fixed list of indexed card models into a RecyclerView carousel and picks one of two
 * data-binding layouts per item. The card type's ordinal is the view type, so onCreateViewHolder
 * inflates the timer layout for DataCardTimer and the generic layout for every other type. bind
 * repeats the same split to cast the binding. Each card root takes the tag of the ConstraintLayout
 * two levels above the parent. A click plays the press animation and calls the model's interactor
 * 300 ms later.
 */
package com.philips.uicomponent.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.databinding.DpuiCarouselCardDataBinding
import com.philips.uicomponent.databinding.DpuiCarouselTimerCardDataBinding
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.models.datacards.TimerDataCardModel
import com.philips.uicomponent.viewholders.base.startPressAnimation

class CarouselCardAdapter(private val cardViewModelList: List<IndexedBaseCardModel>) :
    RecyclerView.Adapter<CarouselCardAdapter.CarouselViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder compares against the same ordinal, so the view type and the layout
        // choice stay in step.
        return cardViewModelList[position].cardType.ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CarouselViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: ViewDataBinding = when (viewType) {
            DPUICardType.DataCardTimer.ordinal -> {
                DpuiCarouselTimerCardDataBinding.inflate(inflater, parent, false)
            }
            else -> {
                DpuiCarouselCardDataBinding.inflate(inflater, parent, false)
            }
        }
        // This cast throws ClassCastException unless the parent's grandparent is a
        // ConstraintLayout.
        val componentLayout = (parent.parent.parent as ConstraintLayout)

        // bind later copies this tag down to the inner card layout root.
        binding.root.tag = componentLayout.tag
        return CarouselViewHolder(binding, binding.root)
    }

    override
    fun onBindViewHolder(
        holder: CarouselViewHolder,
        position: Int
    ) {
        // The type comes from the same list entry used in getItemViewType, so the binding cast in
        // bind matches the inflated layout.
        holder.bind(cardViewModelList[position], cardViewModelList[position].cardType)
    }

    override fun getItemCount(): Int = cardViewModelList.size

    class CarouselViewHolder(val binding: ViewDataBinding, view: View) : RecyclerView.ViewHolder(view) {

        /**
         * This starts as the item root, and each bind replaces it with the inner card layout root
         * that receives the click listener.
         */
        private var rootView: View = view

        /**
         * Binds cardModel to card view.
         */
        fun bind(cardModel: IndexedBaseCardModel, cardType: DPUICardType) {
            val viewStubInflater = ViewStubInflater()
            when (cardType) {
                DPUICardType.DataCardTimer -> {
                    val cardBinding = binding as DpuiCarouselTimerCardDataBinding
                    // When the type is DataCardTimer, the model must be a TimerDataCardModel, or
                    // this cast throws.
                    cardBinding.setCardModel(cardModel as TimerDataCardModel)
                    cardBinding.cardLayout.root.tag = cardBinding.root.tag
                    rootView = cardBinding.cardLayout.root
                }
                else -> {
                    val cardBinding = binding as DpuiCarouselCardDataBinding
                    cardBinding.setCardModel(cardModel)
                    // Only the generic layout has a cover image stub to set up from the model.
                    viewStubInflater.setupCardCover(
                        cardBinding.cardLayout.cardBinding.coverImageStubBinding.stubProxy.viewStub,
                        cardModel
                    )
                    cardBinding.cardLayout.root.tag = cardBinding.root.tag
                    rootView = cardBinding.cardLayout.root
                }
            }
            rootView.setOnClickListener { view ->
                handleClick(cardModel, view)
            }
        }

        companion object {
            private fun invokeInteractor(cardModel: IndexedBaseCardModel, view: View) {
                cardModel.interactor?.onCardInteraction(view)
            }

            private fun handleClick(cardModel: IndexedBaseCardModel, view: View) {
                view.startPressAnimation(cardModel)
                // The 300 ms delay lets the press animation run first; with a null interactor the
                // click only animates.
                view.postDelayed({
                    invokeInteractor(cardModel, view)
                }, 300)
            }
        }
    }
}
