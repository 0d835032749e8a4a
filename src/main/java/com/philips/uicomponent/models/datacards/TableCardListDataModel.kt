/*
 * One titled table row with a list model, an optional separator and an optional tap callback.
 */
package com.philips.uicomponent.models.datacards

import com.philips.uicomponent.models.ListCardModel

data class TableCardListDataModel(
    val title: String,
    val listCardModel: ListCardModel,
    val showSeparator: Boolean = false,
    val click: (() -> Unit)? = null
)
