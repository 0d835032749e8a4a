/*
 * Open text row model that passes its title and icon to the base with the Text type. Subclasses
 * may replace the type, and imageRes is an optional extra image.
 */
package com.philips.uicomponent.models.listItems

import android.view.View
import androidx.annotation.DrawableRes
import com.philips.uicomponent.models.base.ImageRes

open class ListItemTextModel(
    override val title: String,
    @DrawableRes open val iconId: Int = 0,
    override var onClickListener: View.OnClickListener? = null,
    val imageRes: ImageRes? = null
) : BaseListItemModel(
    IListItem.Type.Text,
    title,
    iconId
) {
}
