/*
 * Row model with an expanded flag that can be changed after construction, plus string resource ids
 * for the show and hide labels and a drawable id for the expanded chevron.
 */
package com.hp.pregnancy.lite.weekly.models

import com.hp.pregnancy.lite.R

open class CollapsibleContent(
    isExpandedInitially: Boolean = true,
    open val title: String,
    val textCollapsedId: Int = R.string.show,
    val textExpandedId: Int = R.string.hide,
    val iconExpandedId: Int = R.drawable.chevron_up,
) : BaseWeeklyOverViewItem() {
    /**
     * This lives in the superclass, so data class subclasses leave it out of equals and hashCode,
     * and their copy() resets it to the initial default.
     */
    private var expanded: Boolean = isExpandedInitially
    fun isExpanded(): Boolean {
        return this.expanded
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

}
