/*
 * Section header row built on the text item. Its inherited Text type is switched to SectionHeader
 * in init, after the base constructor has run.
 */
package com.philips.uicomponent.models.listItems

import android.view.View

class ListItemSectionHeaderModel(
  override val title: String,
  override var onClickListener: View.OnClickListener? = null
) : ListItemTextModel(title) {

  init {
    type = IListItem.Type.SectionHeader
  }
}
