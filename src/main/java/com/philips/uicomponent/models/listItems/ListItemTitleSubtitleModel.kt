/*
 * Row model wrapping a TitleSubtitleModel that uses the string form of its title as the row title.
 */
package com.philips.uicomponent.models.listItems

import com.philips.uicomponent.models.base.TitleSubtitleModel

class ListItemTitleSubtitleModel(
  val titleSubtitleModel: TitleSubtitleModel
): BaseListItemModel(IListItem.Type.TitleSubtitle, titleSubtitleModel.title.toString())
