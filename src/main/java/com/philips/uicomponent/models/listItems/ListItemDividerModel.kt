/*
 * Divider row model with the Divider type and an empty title.
 */
package com.philips.uicomponent.models.listItems

class ListItemDividerModel() : BaseListItemModel(IListItem.Type.Divider, "")
