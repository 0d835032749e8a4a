/*
 * The field's text lives in composition state, and everything else is read from searchViewModel.
 * Every search goes through runSearch, whether it comes from the keyboard, a tapped recent or
 * suggested entry, or text present when the screen opens, so tracking and the field stay in step.
 * The view model answers by changing searchState, which picks the content drawn under the field.
 */
package com.philips.search.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.philips.search.R
import com.philips.search.SearchStates
import com.philips.search.viewmodel.SearchViewModel
import com.philips.uicomponent.composeui.listitems.MediaCardSmall

/**
 * The search screen: a query field over the recent and suggested searches, the results, or the
 * error view that the view model's state calls for. Network errors are handled by SearchFragment.
 */
@Composable
fun SearchScreen(searchViewModel: SearchViewModel) {
    // Each new searchState value recomposes the screen and reruns the state-keyed effect below.
    val state by searchViewModel.searchState.collectAsState()
    // remember without keys reads lastSearchText only on the first composition, so later changes
    // to it do not reset the field.
    var text by remember { mutableStateOf(searchViewModel.lastSearchText) }
    val runSearch = { phrase: String ->
        text = phrase
        searchViewModel.trackSearchClicked()
        searchViewModel.search(phrase)
    }
    // Text handed over by the previous screen is searched once when the screen opens.
    LaunchedEffect(Unit) {
        if (text.isNotBlank()) runSearch(text)
    }
    // Only a search that found results is kept among the recent searches.
    LaunchedEffect(state) {
        // The saved text is the view model's lastSearchText, not the field's, and a Success equal
        // to the previous value does not rerun this effect.
        if (state is SearchStates.Success) searchViewModel.saveRecentSearch(searchViewModel.lastSearchText)
    }
    Column(Modifier.fillMaxSize()) {
        // Typing only edits the field. Clearing it to blank text brings back the recent and
        // suggested lists, while non-blank text leaves the current content until a search runs.
        TextField(
            value = text,
            onValueChange = {
                text = it
                if (it.isBlank()) searchViewModel.showRecentAndSuggestedSearches()
            },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.search)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { runSearch(text) }),
            trailingIcon = {
                IconButton(onClick = {
                    searchViewModel.trackSearchCancelled()
                    searchViewModel.onCloseClicked()
                }) { Icon(Icons.Filled.Close, contentDescription = null) }
            }
        )
        // The copy into current is needed because state is a delegated property, which Kotlin
        // cannot smart-cast in the branches.
        when (val current = state) {
            is SearchStates.RecentSuggestedSearches ->
                RecentAndSuggestedSearchesScreen(Modifier, searchViewModel, current.value) { item ->
                    searchViewModel.trackResultClicked(item.classificationType.tag, item.index)
                    // The tap is tracked with its type tag and index before the quote-stripped
                    // text is put in the field and searched.
                    runSearch(searchViewModel.stripQuotes(item.text))
                }

            is SearchStates.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }

            is SearchStates.Success -> LazyColumn {
                // One small media card is drawn per result, and a tap opens that result's
                // deeplink.
                items(current.value) { result ->
                    MediaCardSmall(searchViewModel.toMediaCardData(result)) {
                        searchViewModel.navigateToDeeplink(result.deeplink)
                    }
                }
            }

            is SearchStates.NoResults -> SearchErrorScreen(SearchErrorType.NO_RESULTS)
            is SearchStates.InvalidInput -> SearchErrorScreen(SearchErrorType.INCORRECT_QUERY)
            else -> Unit
        }
    }
}
