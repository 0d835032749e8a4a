/*
 * Concrete, open CustomListAdapter with no additions, built from any IViewHolderFactory.
 */
package com.hp.pregnancy.lite.profile.options.view

import com.philips.uicomponent.models.listItems.BaseListItemModel

open class SimpleListAdapter(viewHolderFactory: IViewHolderFactory) :
	CustomListAdapter<BaseListItemModel>(viewHolderFactory)
