/*
 * Base model for list rows. It holds a type, a title, icons and an optional click listener that
 * performClick forwards to, and subclasses override these open properties.
 */
package com.philips.uicomponent.models.listItems

import android.view.View
import androidx.annotation.DrawableRes

open class BaseListItemModel(
  open var type: IListItem.Type,
  open val title: String,
  @DrawableRes private val iconId: Int = 0,
  @DrawableRes open val hintIcon: Int = 0,
  open var onClickListener: View.OnClickListener? = null
) : IListItem {
  open var trailingBadge: Int? = null

  /**
   * A resource id of 0 means no hint icon.
   */
  fun hasHintIcon(): Boolean {
    return hintIcon != 0
  }

  fun performClick(view: View) {
    onClickListener?.onClick(view)
  }

  override fun toString(): String {
    return "$type $title"
  }
}
