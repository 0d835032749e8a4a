/*
 * Hosts the search screen in a ComposeView and connects a SearchViewModel to host-supplied search
 * dependencies. onCreateView injects the fields, gives the view model the search text from the
 * arguments, then starts collectors on the view lifecycle scope before it builds the view. The
 * collectors turn error states into failed-search tracking plus a retry dialog, deeplinks into
 * calls on the dependencies, and close events into a back press on the activity.
 */
package com.philips.search.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.search.SearchStates
import com.philips.search.dependency.ISearchDependencies
import com.philips.search.dependency.SearchDependencies
import com.philips.search.viewmodel.SearchViewModel
import com.philips.search.viewmodel.factory.SearchViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

class SearchFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: SearchViewModelFactory

    @Inject
    lateinit var searchDependencies: ISearchDependencies

    /**
     * Created lazily through the injected factory, so it must not be read before injection in
     * onCreateView.
     */
    private val viewModel by viewModels<SearchViewModel> { viewModelFactory }
    /**
     * Falls back to an empty string when the arguments are missing or have been cleared.
     */
    private val searchText
        get() = arguments?.getString(SEARCH_TEXT) ?: ""

    private fun handleDeeplinkNavigation() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view lifecycle scope, so it ends when the fragment's view is
            // destroyed.
            viewModel.deeplinkFlow.collect { deeplink ->
                searchDependencies.openDeeplink(deeplink)
            }
        }
    }

    fun handleErrorStates() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.searchState.collect {
                when (it) {
                    is SearchStates.NetworkError, is SearchStates.Error -> {
                        // Each error emission records a failed request and opens a retry dialog.
                        // Its first callback shows recent and suggested searches, and its second
                        // repeats the search.
                        viewModel.trackSearchRequested(AnalyticsValue.FAILED, "0")
                        searchDependencies.showRetryDialog(
                            { viewModel.showRecentAndSuggestedSearches() },
                            { viewModel.searchAgain() }
                        )
                    }

                    else -> Log.d("SearchFragment", "SearchStates: $it")
                }
            }
        }
    }

    private fun handleOnBackPressed() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.closeFlow.collect {
                // Does nothing if the fragment is no longer attached to an activity.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    fun observeAll() {
        handleErrorStates()
        handleDeeplinkNavigation()
        handleOnBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection has to happen before the view model is first read on the next line.
        SearchDependencies.getComponent()?.inject(this)
        viewModel.restoreSearchText(searchText)
        // Consume the arguments so the initial search text is applied only once
        arguments?.clear()
        observeAll()

        // Returns no view when the fragment has no context.
        return if (context == null) {
            null
        } else {
            ComposeView(requireContext()).also {
                searchDependencies.attachSearchView(it)
                it.setContent {
                    SearchScreen(viewModel)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from an opened deeplink.
        searchDependencies.closeSearch()
        searchDependencies.clearSearch()
    }

    companion object {
        private const val SEARCH_TEXT = "searchText"
    }
}
