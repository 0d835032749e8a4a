/*
 * Hosts the Discover Compose screen in a fragment and routes its view model's events to navigation
 * and an error dialog. onCreateView must inject first, because the view model delegate, the search
 * setup and the bottom-nav registration all read injected fields; only then does it start
 * collecting events and set the Compose content. The bottom-nav observer lives from onCreateView
 * to onDestroyView. onResume asks the view model to refresh tracking, premium state, week and
 * month, and the profile badge.
 */
package com.hp.pregnancy.lite.discover.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.common.contentData.di.RemoteDataSource
import com.hp.pregnancy.compose.resources.PPlusTheme
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.ComposeContainerLayoutBinding
import com.hp.pregnancy.lite.discover.ui.models.DiscoverEvent
import com.hp.pregnancy.lite.discover.ui.navigation.DiscoverNavHandler
import com.hp.pregnancy.lite.discover.viewmodel.DiscoverScreenViewModel
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedArticleNavigationHelper
import com.hp.pregnancy.lite.today.providers.ProfileBadgeAdsHelper
import com.hp.pregnancy.search.SearchDependenciesImpl
import com.hp.pregnancy.util.ErrorDialogUtil
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavStateChangeEvent
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavStateChangeEventType
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavStateChangeObserver
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationStateChangeObservable
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.journeyapi.PopupManager
import com.philips.search.dependency.SearchDependencies
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The Discover tab: the Compose feed of DiscoverScreen, whose events (navigation, error popup) are
 * handled here. Reselecting the tab scrolls the feed back to the top.
 */
class DiscoverFragment : BaseLayoutFragment(), BottomNavStateChangeObserver {

    @Inject
    lateinit var popupManager: PopupManager

    @Inject
    lateinit var remoteDataSource: RemoteDataSource

    @Inject
    lateinit var expandedArticleNavigationHelper: ExpandedArticleNavigationHelper

    @Inject
    lateinit var bottomNavigationStateChangeObservable: BottomNavigationStateChangeObservable

    @Inject
    lateinit var errorDialogUtil: ErrorDialogUtil

    @Inject
    lateinit var discoverNavHandler: DiscoverNavHandler

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var profileBadgeAdsHelper: ProfileBadgeAdsHelper

    @Inject
    lateinit var searchDependenciesImpl: SearchDependenciesImpl

    /**
     * Resolved on first access, after onCreateView has injected viewModelFactory.
     */
    private val discoverScreenViewModel: DiscoverScreenViewModel by viewModels { viewModelFactory }

    /**
     * Reassigned on each onCreateView, so it refers to the current view only.
     */
    lateinit var binding: ComposeContainerLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        (activity as? AppCompatActivity)?.let {
            // Skipped when the activity is not an AppCompatActivity; the injected fields then stay
            // unset and the next lines throw on their first read.
            PregnancyAppDelegate.getInstance().mainActivityComponent(it).injectDiscoverFragment(this)
        }
        // The search screen opened from here reads the app's side of the search library.
        SearchDependencies.initialize(searchDependenciesImpl, requireContext())
        // Added for each created view and removed in onDestroyView, so reselect events reach only
        // a fragment whose view exists.
        bottomNavigationStateChangeObservable.addObserver(this)
        // Must follow injection, because its first read of discoverScreenViewModel creates the
        // view model with the injected viewModelFactory.
        observeEvents()
        binding = DataBindingUtil.inflate(inflater, R.layout.compose_container_layout, container, false)
        // Disposes the composition when the view tree's lifecycle is destroyed, which matches the
        // fragment's view rather than the fragment itself.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            PPlusTheme {
                DiscoverScreen(viewModel = discoverScreenViewModel)
            }
        }
        return binding.root
    }

    private fun observeEvents() {
        // Tied to the view lifecycle, so collection stops with the view and a new collection
        // starts with the next onCreateView.
        viewLifecycleOwner.lifecycleScope.launch {
            discoverScreenViewModel.events.collect { event ->
                when (event) {
                    is DiscoverEvent.NavigateTo -> discoverNavHandler.handleNavigationEvent(event.event)
                    is DiscoverEvent.ShowErrorPopup -> showErrorPopup(event)
                }
            }
        }
    }

    /**
     * Nothing is shown while the fragment is detached from its activity.
     */
    private fun showErrorPopup(event: DiscoverEvent.ShowErrorPopup) {
        activity?.let {
            // A null onRetry makes a successful retry do nothing; requestCmsId is passed through
            // unchanged.
            errorDialogUtil.showNetworkErrorDialog(
                it,
                AnalyticsValue.CONTENT,
                onTryAgainSuccess = { event.onRetry?.invoke() },
                requestCmsId = event.requestCmsId
            )
        }
    }

    override fun onBottomNavStateChanged(event: BottomNavStateChangeEvent) {
        val data = event.eventMetadata
        // Only a reselect of the Discover item scrolls the feed; other sections and other event
        // types are ignored.
        if (data.sectionId == R.id.navigation_discover &&
            data.eventType == BottomNavStateChangeEventType.MENU_ITEM_RESELECTED
        ) {
            discoverScreenViewModel.scrollScreenToTop()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each of these view model calls repeats whenever the user comes
        // back to the tab.
        discoverScreenViewModel.trackScreenView()
        discoverScreenViewModel.onPremiumStatusChanged()
        discoverScreenViewModel.onWeekMonthChanged()
        discoverScreenViewModel.refreshProfileBadge(profileBadgeAdsHelper)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bottomNavigationStateChangeObservable.removeObserver(this)
    }
}
