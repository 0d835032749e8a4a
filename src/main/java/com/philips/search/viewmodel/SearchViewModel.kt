/*
 * Drives a search screen by validating a phrase, sending it through the repository and turning
 * each callback result into a state on searchState. Separate shared flows carry one-off deeplink
 * and close events to the UI. Creating the view model at once swaps the Idle state for the
 * recent-and-suggested view, whose list buildRecentSuggestedList assembles from strings the
 * dependencies supply. lastSearchText is shared by search, restoreSearchText and searchAgain, so a
 * retry repeats the last phrase that passed validation or was restored. The track methods hand
 * fixed analytics tags and paired name and value arrays to the dependencies.
 */
package com.philips.search.viewmodel

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.dp.backend.Result
import com.philips.search.R
import com.philips.search.RecentSearchesDataSource
import com.philips.search.SearchStates
import com.philips.search.compose.resources.boldHeadlineStyle
import com.philips.search.compose.resources.secondaryHeadlineStyle
import com.philips.search.compose.resources.titleBoldStyle
import com.philips.search.dependency.ISearchDependencies
import com.philips.search.model.RecentSuggestedDataModel
import com.philips.search.model.RecentSuggestedEnum
import com.philips.search.model.RecentSuggestedListItem
import com.philips.search.model.SearchInputPayload
import com.philips.search.model.SearchResult
import com.philips.search.model.SearchResultsModel
import com.philips.search.ui.SearchListItemType
import com.philips.search.viewmodel.repository.SearchRepository
import com.philips.uicomponent.composeui.model.MediaCardSmallData
import com.philips.uicomponent.models.base.ImageRes
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor(
    private val context: Context,
    private val dependencies: ISearchDependencies,
    private val recentSearchesDataSource: RecentSearchesDataSource,
    private val repository: SearchRepository
) : ViewModel() {
    /**
     * These shared flows have no replay or buffer, so a deeplink or close event emitted while
     * nothing collects is dropped and never delivered later.
     */
    private val mutableDeeplinkFlow = MutableSharedFlow<String>()
    val deeplinkFlow: SharedFlow<String> = mutableDeeplinkFlow.asSharedFlow()
    private val mutableCloseFlow = MutableSharedFlow<Boolean>()
    val closeFlow: SharedFlow<Boolean> = mutableCloseFlow.asSharedFlow()
    private val mutableSearchState = MutableStateFlow<SearchStates<List<SearchResult>>>(SearchStates.Idle)
    val searchState: StateFlow<SearchStates<List<SearchResult>>> = mutableSearchState.asStateFlow()
    /**
     * Set only by a phrase that passes validation or by restoreSearchText, and searchAgain replays
     * it.
     */
    var lastSearchText = ""
        private set

    init {
        // Runs on creation, so observers see RecentSuggestedSearches rather than Idle before any
        // search is made.
        showRecentAndSuggestedSearches()
    }

    /**
     * Returns false at once for invalid input, after showing InvalidInput and logging a failed
     * request. True only means the request was launched, not that it succeeded. For example, "  ab
     * " trims to two characters and is rejected, while a valid phrase is sent untrimmed.
     */
    fun search(searchPhrase: String): Boolean {
        if (!isValidSearchText(searchPhrase)) {
            showInvalidInput()
            trackSearchRequested(
                AnalyticsValue.FAILED,
                "0",
                AnalyticsValue.LESS_THAN_3_CHARACTER.rawValue
            )
            return false
        }
        val searchInputPayload = SearchInputPayload(
            searchPhrase = searchPhrase,
            locale = dependencies.getCurrentQuery(),
            weekPregnant = dependencies.getResultCount(),
            deviceRegion = dependencies.getLocaleTag(),
            geoRegion = dependencies.getCountryCode(),
            country = dependencies.getPlaceholderText()
        )
        lastSearchText = searchPhrase

        viewModelScope.launch {
            // When search is disabled, the state goes straight to NetworkError and the repository
            // is never called.
            if (!dependencies.isSearchEnabled()) {
                mutableSearchState.value = SearchStates.NetworkError
            } else {
                repository.triggerSearch(
                    searchInputPayload = searchInputPayload,
                    callback =
                        fun(result: Result) {
                            // The repository may call back several times for one search, and the
                            // state follows each reported phase. A null error message becomes an
                            // empty string, and any other result type becomes a plain Error.
                            when (result) {
                                Result.Initial -> mutableSearchState.value = SearchStates.Idle

                                is Result.Success -> {
                                    handleSearchResponse(result.data)
                                }

                                is Result.Error -> {
                                    dependencies.reportError(result.exception)
                                    mutableSearchState.value =
                                        SearchStates.Error(result.exception.message.orEmpty())
                                }

                                is Result.Loading -> {
                                    mutableSearchState.value = SearchStates.Loading
                                }

                                else -> {
                                    mutableSearchState.value = SearchStates.Error()
                                }
                            }
                        }
                )
            }
        }
        return true
    }

    /**
     * Names and values pair up by position, so status fills RESULTS and the results string fills
     * NUMBER_OF_RESULTS; a rejected phrase logs "0" results.
     */
    fun trackSearchRequested(status: AnalyticsValue, results: String, errorReason: String = "") {
        dependencies.trackAnalyticsEvent(
            tagId = "639",
            category = AnalyticsCategory.PERFORMANCE,
            action = AnalyticsAction.REQUESTED,
            paramNameArray =
            arrayOf(
                AnalyticsParam.TYPE,
                AnalyticsParam.RESULTS,
                AnalyticsParam.ERROR_REASON,
                AnalyticsParam.NUMBER_OF_RESULTS
            ),
            paramValueArray = arrayOf(AnalyticsValue.SEARCH.rawValue, status.rawValue, errorReason, results)
        )
    }

    /**
     * A null payload or a missing body ends in a plain Error. An empty result list ends in
     * NoResults with no success event, and only a non-empty list is both tracked and published.
     * Any exception thrown while parsing is caught and shown as an Error carrying its localized
     * message.
     */
    private fun handleSearchResponse(data: String?) {
        try {
            val searchBody = if (data != null) {
                val decodedResponse = Gson().fromJson(data, SearchResultsModel::class.java)
                decodedResponse.body
            } else {
                null
            }
            if (searchBody != null) {
                if (searchBody.searchResult.isNotEmpty()) {
                    val searchResults = searchBody.searchResult
                    trackSearchSucceeded(searchResults.size)
                    mutableSearchState.value = SearchStates.Success(searchResults)
                } else {
                    mutableSearchState.value = SearchStates.NoResults
                }
            } else {
                mutableSearchState.value = SearchStates.Error()
            }
        } catch (e: Exception) {
            mutableSearchState.value = SearchStates.Error(e.localizedMessage ?: "")
        }
    }

    /**
     * Shares its tag and action with trackSearchRequested, told apart only by the SUCCEEDED status
     * and an empty error reason.
     */
    private fun trackSearchSucceeded(resultsSize: Int) {
        dependencies.trackAnalyticsEvent(
            tagId = "639",
            category = AnalyticsCategory.PERFORMANCE,
            action = AnalyticsAction.REQUESTED,
            paramNameArray =
            arrayOf(
                AnalyticsParam.TYPE,
                AnalyticsParam.RESULTS,
                AnalyticsParam.ERROR_REASON,
                AnalyticsParam.NUMBER_OF_RESULTS
            ),
            paramValueArray =
            arrayOf(
                AnalyticsValue.SEARCH.rawValue,
                AnalyticsValue.SUCCEEDED.rawValue,
                "",
                resultsSize.toString()
            )
        )
    }

    fun trackSearchCancelled() {
        dependencies.trackAnalyticsEvent(
            tagId = "634",
            category = AnalyticsCategory.NAVIGATION,
            action = AnalyticsAction.DISMISSED,
            paramNameArray =
            arrayOf(AnalyticsParam.TYPE),
            paramValueArray =
            arrayOf(AnalyticsValue.CANCEL.rawValue)
        )
    }

    fun trackResultClicked(type: String, index: Int) {
        dependencies.trackAnalyticsEvent(
            tagId = "636",
            category = AnalyticsCategory.NAVIGATION,
            action = AnalyticsAction.CLICKED,
            paramNameArray =
                arrayOf(
                    AnalyticsParam.TYPE,
                    AnalyticsParam.NUMBER
                ),
            paramValueArray =
                arrayOf(
                    type,
                    "$index"
                )
        )
    }

    fun trackSearchClicked() {
        dependencies.trackAnalyticsEvent(
            tagId = "635",
            category = AnalyticsCategory.NAVIGATION,
            action = AnalyticsAction.CLICKED,
            paramNameArray =
            arrayOf(AnalyticsParam.TYPE),
            paramValueArray =
            arrayOf(AnalyticsValue.SEARCH.rawValue)
        )
    }

    /**
     * A null image, title or deeplink becomes an empty string, and the deeplink doubles as the
     * card id.
     */
    fun toMediaCardData(searchResult: SearchResult): MediaCardSmallData = MediaCardSmallData(
        contentImage = ImageRes(0, imageURL = searchResult.image.orEmpty()),
        contentTitle = searchResult.title.orEmpty(),
        mediaCardId = searchResult.deeplink.orEmpty()
    )

    // Wraps the text in double quotes unless it already starts and ends with one.
    private fun quoteIfNeeded(searchText: String): String {
        // A lone quote character both starts and ends with a quote, so it is returned unchanged.
        return if (searchText.startsWith('"') && searchText.endsWith('"')) {
            searchText
        } else {
            "\"$searchText\""
        }
    }

    private fun isValidSearchText(searchText: String): Boolean {
        return searchText.trim().length >= 3
    }

    /**
     * Items appear in this order: the recent title, the recent items, the suggested title and the
     * suggested items. The suggested title is added even when there are no suggestions. Each
     * section numbers its title 0 and its items from 1, so "tea,milk" gives the title at 0, then
     * quoted tea at 1 and quoted milk at 2.
     */
    fun buildRecentSuggestedList(
        dataModel: RecentSuggestedDataModel
    ): ArrayList<RecentSuggestedListItem> {
        val recentSuggestedList = ArrayList<RecentSuggestedListItem>()

        val recentList = dependencies.getSearchHint()
        // The recent section, title included, is left out entirely when the comma-separated string
        // is blank.
        if (recentList.isNotBlank()) {
            recentSuggestedList.add(
                RecentSuggestedListItem(
                    dataModel.recentTitle,
                    dataModel.textStyleTitle,
                    SearchListItemType.TITLE,
                    classificationType = RecentSuggestedEnum.RECENT,
                    index = 0
                )
            )

            // split does not trim, so a space after a comma stays inside the quoted item.
            recentList.split(",")
                .forEachIndexed { index, item ->
                    recentSuggestedList.add(
                        RecentSuggestedListItem(
                            quoteIfNeeded(item),
                            dataModel.textStyleRecentItem,
                            SearchListItemType.ITEM,
                            classificationType = RecentSuggestedEnum.RECENT,
                            index = index + 1
                        )
                    )
                }
        }

        recentSuggestedList.add(
            RecentSuggestedListItem(
                dataModel.suggestedTitle,
                dataModel.textStyleTitle,
                SearchListItemType.TITLE,
                classificationType = RecentSuggestedEnum.SUGGESTED,
                index = 0
            )
        )
        // Each suggestion is quoted the same way as the recent items, with its own index
        // restarting at 1.
        dependencies.getSearchHistory()
            .forEachIndexed { index, item ->
                recentSuggestedList.add(
                    RecentSuggestedListItem(
                        quoteIfNeeded(item),
                        dataModel.textStyleSuggestedItem,
                        SearchListItemType.ITEM,
                        classificationType = RecentSuggestedEnum.SUGGESTED,
                        index = index + 1
                    )
                )
            }
        return recentSuggestedList
    }

    fun navigateToDeeplink(deeplink: String?) {
        viewModelScope.launch {
            // A null deeplink emits nothing.
            if (null != deeplink) mutableDeeplinkFlow.emit(deeplink)
        }
    }

    fun showRecentAndSuggestedSearches() {
        viewModelScope.launch {
            // The state is built from string resources and styles and set inside the scope, not at
            // the time of the call.
            mutableSearchState.value = SearchStates.RecentSuggestedSearches(
                RecentSuggestedDataModel(
                    context.getString(R.string.recently_searched),
                    context.getString(R.string.suggested_searches),
                    secondaryHeadlineStyle,
                    boldHeadlineStyle,
                    titleBoldStyle,
                    Icons.Filled.Search,
                    Icons.Filled.Search
                )
            )
        }
    }

    fun restoreSearchText(searchTextFromPrevScreen: String) {
        // Blank text is ignored, so an earlier phrase is kept for searchAgain.
        if (searchTextFromPrevScreen.isNotBlank()) {
            lastSearchText = searchTextFromPrevScreen
        }
    }

    fun resetState() {
        viewModelScope.launch {
            // On a state flow, emit just sets the value and does not suspend; launching it only
            // defers the reset to the scope.
            mutableSearchState.emit(SearchStates.Idle)
        }
    }

    fun saveRecentSearch(searchText: String) {
        recentSearchesDataSource.saveRecentSearch(searchText)
    }

    fun showInvalidInput() {
        mutableSearchState.value = SearchStates.InvalidInput
    }

    fun searchAgain() {
        // If no phrase has been searched or restored, this fails the three-character check and
        // shows InvalidInput.
        search(lastSearchText)
    }

    fun stripQuotes(searchText: String): String {
        // removeSurrounding strips quotes only when both ends carry one. A phrase wrapped in
        // quotes loses them, while one with only an opening quote is returned unchanged.
        return searchText.removeSurrounding("\"")
    }

    fun onCloseClicked() {
        viewModelScope.launch {
            // Emits true on closeFlow as a one-off event for collectors.
            mutableCloseFlow.emit(true)
        }
    }
}
