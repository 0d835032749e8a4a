/*
 * Renders recent and suggested searches as a scrollable list. The view model turns the data model
 * into a flat list of entries. Each entry is drawn either as a section title or as a clickable row
 * with a search icon, followed by a divider. Each row keeps its background color in remembered
 * state. A click switches that color to a pressed tone and then hands the item to the caller's
 * callback.
 */
package com.philips.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import com.philips.search.model.RecentSuggestedDataModel
import com.philips.search.model.RecentSuggestedListItem
import com.philips.search.viewmodel.SearchViewModel
import com.philips.uicomponent.composeui.Colors
import com.philips.uicomponent.composeui.resolveDimen
import com.philips.uicomponent.composeui.space1dp
import com.philips.uicomponent.composeui.space12dp
import com.philips.uicomponent.composeui.space16dp
import com.philips.uicomponent.composeui.listitems.ListDivider

/**
 * Shared one-dp divider in tone25, drawn under every ITEM row.
 */
@Composable
fun Divider() {
    ListDivider(
        Modifier,
        Colors.tone25,
        resolveDimen(space1dp)
    )
}

@Composable
fun RecentAndSuggestedSearchesScreen(
    modifier: Modifier,
    searchViewModel: SearchViewModel,
    recentSuggestedDataModel: RecentSuggestedDataModel,
    onClicked: (RecentSuggestedListItem) -> Unit
) {
    // Keeps the scroll position across recompositions of this screen.
    val state = rememberLazyListState()
    // Not remembered, so the list is built again on every recomposition. The view model decides
    // the order and the mix of TITLE and ITEM entries.
    val list = searchViewModel.buildRecentSuggestedList(recentSuggestedDataModel)

    LazyColumn(
        state = state
    ) {
        // The LazyColumn receiver is passed in explicitly so the item logic can live in a plain
        // function.
        addRecentSuggestedItems(list, modifier, onClicked, this)
    }
}

/**
 * Not composable itself; it only registers one lazy item per entry, and each item is composed when
 * it scrolls into view.
 */
fun addRecentSuggestedItems(
    recentSuggestedDataList: ArrayList<RecentSuggestedListItem>,
    modifier: Modifier,
    onClicked: (RecentSuggestedListItem) -> Unit,
    lazyListScope: LazyListScope
) {
    lazyListScope.items(recentSuggestedDataList) { item ->
        RecentSuggestedItem(modifier, item, onClicked)
    }
}

@Composable
fun RecentSuggestedItem(
    modifier: Modifier,
    item: RecentSuggestedListItem,
    onClicked: (RecentSuggestedListItem) -> Unit
) {
    // Starts at tone08 and survives recomposition of this item, but starts again from tone08 if
    // the item leaves composition.
    val state = remember { mutableStateOf(Colors.tone08) }
    // Only ITEM entries are clickable and get a divider; TITLE entries are plain headings.
    when (item.type) {
        SearchListItemType.ITEM -> {
            RecentSuggestedListItemRow(modifier, item, state, onClicked)
            Divider()
        }
        SearchListItemType.TITLE -> {
            // Padding is added to the caller's modifier, so it combines with any padding already
            // set there.
            Text(
                text = item.text,
                modifier = modifier.padding(
                    horizontal = resolveDimen(space16dp),
                    vertical = resolveDimen(
                        space12dp
                    )
                ,
                ),
                style = item.textStyle
            )
        }
    }
}

@Composable
fun RecentSuggestedListItemRow(
    modifier: Modifier,
    item: RecentSuggestedListItem,
    state: MutableState<Color>,
    onClicked: (RecentSuggestedListItem) -> Unit
) {
    // The background and click handling use a fresh Modifier; the caller's modifier goes only to
    // the text. Reading state.value here recomposes the row when a click changes the color.
    Row(
        modifier = Modifier
            .background(state.value)
            .clickable {
                onListItemRowClicked(state, onClicked, item)
            }
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tint follows the item's text color, so the icon and the text always match.
        Icon(
            Icons.Default.Search,
            contentDescription = "recent items",
            modifier = Modifier
                .padding(horizontal = resolveDimen(space16dp)),
            tint = item.textStyle.color
        )
        // Long text is cut to item.maxLines with an ellipsis. The start gap comes from the icon's
        // horizontal padding.
        Text(
            text = item.text,
            modifier = modifier.padding(
                top = resolveDimen(space12dp),
                end = resolveDimen(space16dp),
                bottom = resolveDimen(space12dp)
            ),
            style = item.textStyle,
            maxLines = item.maxLines,
            overflow = TextOverflow.Ellipsis
        )
    }
}

// Marks the row as pressed before passing the item on.
fun onListItemRowClicked(
    state: MutableState<Color>,
    onClicked: (RecentSuggestedListItem) -> Unit,
    item: RecentSuggestedListItem
) {
    // The color is set first, then the callback runs. Nothing here reverts it, so the row stays
    // tone01 until its state is recreated.
    state.value = Colors.tone01
    onClicked(item)
}
