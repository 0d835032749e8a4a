/*
 * Shows a horizontally scrolling row of tool cards whose scroll position lives in a caller-owned
 * LazyListState, so the caller keeps and controls it across recompositions. Each click reports the
 * card, its one-based position and the row's columnIndex to the caller.
 */
package com.hp.pregnancy.lite.premium.ui.items

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.lite.premium.ui.model.ToolsCardUiData

@Composable
fun ToolsCardLazyRow(
    toolsCardList: List<ToolsCardUiData>,
    state: LazyListState,
    columnIndex: Int,
    onToolsCardClick: (ToolsCardUiData, Int, Int) -> Unit
) {
    LazyRow(
        state = state,
        modifier = Modifier.padding(bottom = getDimen(Dimens.rowBottomPadding)),
    ) {
        // With a single card, index 0 is also the last index, so that card gets spacers on both
        // sides.
        itemsIndexed(toolsCardList) { index, data ->
            // Leading spacing before the first card
            if (index == 0) {
                Spacer(modifier = Modifier.width(getDimen(Dimens.rowEdgeSpacing)))
            }
            // The click reports index+1, so the first card is position 1, not 0.
            ToolsCard(
                toolsCardUiData = data,
                onClick = { onToolsCardClick(data,(index+1),columnIndex) }
            )
            // Trailing spacing after the last card
            if (index == toolsCardList.size - 1) {
                Spacer(modifier = Modifier.width(getDimen(Dimens.rowEdgeSpacing)))
            }
        }
    }
}
