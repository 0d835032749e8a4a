/*
 * Holder for list rows whose type the adapter does not recognise.
 */
package com.philips.uicomponent.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.philips.uicomponent.models.ListCardModel
import com.philips.uicomponent.models.base.DPUIListItem

class EmptyView(itemView: View) : DPUIListItemView<ViewDataBinding>(itemView) {

    /**
     * Builds a bare TextView from the parent's context without adding it to the parent, so the row
     * shows nothing.
     */
    constructor(parent: ViewGroup) : this(TextView(parent.context))

    override fun bindItem(listCardItem: DPUIListItem, cardModel: ListCardModel) {
        // Placeholder view for unknown item types; nothing to bind.
    }

}
