/*
 * A screen list item with no data of its own, known only by its Search item type.
 */
package com.hp.pregnancy.lite.discover.ui.models

import androidx.compose.runtime.internal.StabilityInferred
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItem
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItemType

@StabilityInferred(parameters = 0)
class SearchItem : ScreenListItem(ScreenListItemType.Search)
