/*
 * Binds a coupon card model into whichever of two coupon layouts the caller's layoutID inflated,
 * and sends clicks to the model's onCouponClick lambda. bind stores the model on the binding, and
 * triggerInteractor later reads it back from there. A click before bind therefore finds no model
 * and does nothing.
 */
package com.philips.uicomponent.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.philips.uicomponent.databinding.DpuiAdCouponNoBodyBinding
import com.philips.uicomponent.databinding.DpuiAdCouponWithBodyBinding
import com.philips.uicomponent.models.DPUICouponCardModel
import com.philips.uicomponent.models.base.BaseCardModel
import com.philips.uicomponent.viewholders.base.BaseCard

class CouponCard(override var cardModel: BaseCardModel, parent: ViewGroup, layoutID: Int) :
    BaseCard<ViewDataBinding>(layoutID, parent, cardModel) {
    override fun bind(cardModel: BaseCardModel) {
        // cardModel must be a DPUICouponCardModel, because this unchecked cast throws
        // ClassCastException for any other model.
        val card = cardModel as DPUICouponCardModel
        if (viewDataBinding is DpuiAdCouponWithBodyBinding) {
            val binding = viewDataBinding as? DpuiAdCouponWithBodyBinding
            binding?.model = card
        } else if (viewDataBinding is DpuiAdCouponNoBodyBinding) {
            val binding = viewDataBinding as? DpuiAdCouponNoBodyBinding
            binding?.model = card
        }
        // Applies the model at once instead of on the next frame; if neither binding type matched,
        // nothing was set.
        viewDataBinding?.executePendingBindings()
    }

    override fun triggerInteractor(view: View) {
        if (viewDataBinding is DpuiAdCouponWithBodyBinding) {
            val binding = viewDataBinding as? DpuiAdCouponWithBodyBinding
            invokeClickListener(binding?.model, view)
        } else if (viewDataBinding is DpuiAdCouponNoBodyBinding) {
            val binding = viewDataBinding as? DpuiAdCouponNoBodyBinding
            invokeClickListener(binding?.model, view)
        }
    }

    /**
     * Triggers onCouponClick() lambda function.
     */
    fun invokeClickListener(cardModel: DPUICouponCardModel?, view: View) {
        cardModel?.onCouponClick?.invoke(cardModel, view)
    }
}
