/*
 * Shows an ad view supplied by the model inside this card's container. bind takes the view from
 * the model's weak reference, centres it and gives it a fresh id. It then queues two steps on the
 * container: detaching the view from its current parent, then inserting it at index 0 in place of
 * the view this card added before. runSafely discards any exception from either step.
 */
package com.philips.uicomponent.viewholders

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.philips.uicomponent.R
import com.philips.uicomponent.databinding.AdExchangeAdvertContainerBinding
import com.philips.uicomponent.models.ExchangeAdvertCardModel
import com.philips.uicomponent.models.base.BaseCardModel
import com.philips.uicomponent.viewholders.base.BaseCard

class ExchangeAdvertCard(override var cardModel: BaseCardModel, parent: ViewGroup) :
    BaseCard<AdExchangeAdvertContainerBinding>(R.layout.ad_exchange_advert_container, parent, cardModel) {
    /**
     * One params object, full width and wrap height, reused for every bound view.
     */
    private val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT)

    override fun bind(cardModel: BaseCardModel) {
        (cardModel as? ExchangeAdvertCardModel)?.run {
            // If the model is not an ExchangeAdvertCardModel or the reference was cleared, the
            // container is left unchanged.
            viewWeakReference?.get()?.let { view ->
                layoutParams.apply { gravity = Gravity.CENTER }.also { view.layoutParams = it }
                view.id = View.generateViewId()
                // Detaching must run first, because Android throws when a view that still has a
                // parent is added. Both posts run in posting order.
                postToContainer(view, ::removeViews)
                postToContainer(view, ::addView)
            }
        }
    }

    /**
     * Remembers the last inserted view, so a rebind replaces it instead of stacking another.
     */
    private var addedView: View? = null

    private fun addView(view: View) {
        viewDataBinding?.itemGamDesignedAdContainer?.let { container ->
            addedView?.let { container.removeView(it) }
            container.addView(view, 0)
            addedView = view
        }
    }

    fun postToContainer(view: View, inContainerHandler: View.() -> Unit) {
        viewDataBinding?.itemGamDesignedAdContainer?.post { view.runSafely(inContainerHandler) }
    }

    private fun removeViews(view: View) {
        // Clears every child of the old parent, not only this view.
        view.parent?.run {
            (this as ViewGroup).removeAllViews()
        }
    }

    private fun View.runSafely(function: View.() -> Unit) {
        try {
            function()
        } catch (e: Exception) {
        }
    }
}
