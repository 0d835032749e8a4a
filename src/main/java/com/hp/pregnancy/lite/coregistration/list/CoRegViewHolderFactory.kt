/*
 * Picks a view holder from a list view type: it inflates the header, select-all or partner-row
 * binding against the parent, gives that binding the interactor, and wraps it in the matching
 * holder.
 */
package com.hp.pregnancy.lite.coregistration.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hp.pregnancy.lite.coregistration.CoRegExpandedViewInteractor
import com.hp.pregnancy.lite.databinding.CoRegViewholderHeaderBinding
import com.hp.pregnancy.lite.databinding.CoRegViewholderPartnerListItemBinding
import com.hp.pregnancy.lite.databinding.CoRegViewholderSelectAllBinding

object CoRegViewHolderFactory {

    fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        interactor: CoRegExpandedViewInteractor?
    ): AbsCoRegViewHolder {
        // Ids come from CoregItemType. Any id other than the header and select-all ids falls to
        // the partner-row branch, including VIEW_TYPE_PARTNER_LIST_ITEM (3) and any unknown value.
        return if (viewType == CoregItemType.VIEW_TYPE_HEADER.id) {
            // With attachToParent false, the view takes the parent's layout params but is not
            // added to the parent here.
            val binding = CoRegViewholderHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // The interactor may be null, and each binding receives it unchanged.
            binding.setInteractor(interactor)
            CoRegHeaderViewHolder(binding)
        } else if (viewType == CoregItemType.VIEW_TYPE_SELECT_ALL.id) {
            val binding = CoRegViewholderSelectAllBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            binding.setInteractor(interactor)
            CoRegSelectAllViewHolder(binding)
        } else {
            val binding = CoRegViewholderPartnerListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            binding.setInteractor(interactor)
            CoRegPartnerListItemViewHolder(binding)
        }
    }
}
