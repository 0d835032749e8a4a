/*
 * Shows the header row by handing a CoRegHeaderItem to the data binding; any other item type
 * leaves the views untouched.
 */
package com.hp.pregnancy.lite.coregistration.list

import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.CoRegViewholderHeaderBinding

class CoRegHeaderViewHolder(val binding: CoRegViewholderHeaderBinding) : AbsCoRegViewHolder(binding.root) {

    override fun bind(coRegItem: ICoRegItem, position: Int) {
        if (coRegItem is CoRegHeaderItem) {
            binding.setItem(coRegItem)
        }
    }

    override fun update(coRegItem: ICoRegItem, payload: CoRegItemUpdatePayload) {
        // Payload updates only log here, so the header changes only on a full bind.
        Logger.debug(CoRegHeaderViewHolder::class.java.simpleName, "update")
    }
}
