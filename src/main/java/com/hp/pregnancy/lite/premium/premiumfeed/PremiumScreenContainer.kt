/*
 * Hosts the premium feed as Compose content inside a data-bound container layout. onCreate injects
 * dependencies from the activity's component and, if the device is offline, registers for network
 * changes so the feed reloads once connectivity returns. onCreateView inflates the layout,
 * subscribes to bottom-navigation events and starts collectors, tied to the view lifecycle, that
 * turn the view model's shared flows into navigation or feed refreshes. onResume sends a screen
 * analytics event and refreshes the view model, and onDestroyView removes the bottom-navigation
 * observer added in onCreateView.
 */
package com.hp.pregnancy.lite.premium.premiumfeed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.compose.resources.PPlusTheme
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.ComposeContainerLayoutBinding
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedArticleNavigationHelper
import com.hp.pregnancy.lite.premium.ui.premiumFeedScreen
import com.hp.pregnancy.lite.today.providers.ProfileBadgeAdsHelper
import com.hp.pregnancy.lite.util.applyBottomInsetPadding
import com.hp.pregnancy.util.ErrorDialogUtil
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.ProfileNavUtils
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavStateChangeEvent
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavStateChangeEventType
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavStateChangeObserver
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationStateChangeObservable
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager
import com.philips.dp.networkcomponent.networkcheck.NetworkChangeCallback
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import com.philips.journeyapi.PopupManager
import com.hp.pregnancy.util.navigateToProfile
import javax.inject.Inject
import kotlinx.coroutines.launch

class PremiumScreenContainer : BaseLayoutFragment(), NetworkChangeCallback,
    BottomNavStateChangeObserver {

    /**
     * Set in onCreateView and read only there, so it is null before the view is created.
     */
    private var binding: ComposeContainerLayoutBinding? = null

    @Inject
    lateinit var premiumScreenNavigationHelper: PremiumScreenNavigationHelper

    @Inject
    lateinit var expandedArticleNavigationHelper: ExpandedArticleNavigationHelper

    @Inject
    lateinit var iapAndSubscriptionUtils: IapAndSubscriptionUtils

    @Inject
    lateinit var bottomNavigationStateChangeObservable: BottomNavigationStateChangeObservable

    @Inject
    lateinit var profileBadgeAdsHelper: ProfileBadgeAdsHelper

    /**
     * The factory lambda runs on first access, so viewModel must not be touched before onCreate
     * has injected viewModelFactory, or the lateinit read throws.
     */
    private val viewModel by viewModels<PremiumScreenViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var popupManager: PopupManager

    @Inject
    lateinit var errorDialogUtil: ErrorDialogUtil

    @Inject
    lateinit var subscriptionManager: SubscriptionManager

    @Inject
    lateinit var profileNavUtils: ProfileNavUtils

    @Inject
    lateinit var linkNavigationController: LinkNavigationController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no attached activity, injection is skipped and every lateinit field stays
        // uninitialized.
        activity?.let {
            PregnancyAppDelegate.getInstance()
                .mainActivityComponent(it as AppCompatActivity)
                .injectPremiumScreenContainer(this)
        }
        // The callback is registered only when offline at creation; onNetworkChanged unregisters
        // it after a successful reload.
        if (!NetworkCheckAvailabilityManager.isNetworkAvailable())
            NetworkCheckAvailabilityManager.addCallback(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.compose_container_layout,
            container,
            false,
        )
        // Paired with removeObserver in onDestroyView so a destroyed view never receives reselect
        // events.
        bottomNavigationStateChangeObservable.addObserver(this)
        // The collectors run in viewLifecycleOwner's scope, so they are cancelled when the view is
        // destroyed and restarted with each new view.
        observeStateFlows()
        binding?.let { bnd ->
            bnd.root.applyBottomInsetPadding()

            // Disposes the composition together with the fragment's view tree rather than when the
            // view is detached.
            bnd.composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            bnd.composeView.setContent {
                PPlusTheme {
                    // The profile action is passed as a lambda so the Compose screen stays unaware
                    // of fragment navigation.
                    premiumFeedScreen(viewModel, { openProfile() }, profileBadgeAdsHelper)
                }
            }
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bottomNavigationStateChangeObservable.removeObserver(this)
    }

    override fun onResume() {
        super.onResume()
        // Tags the screen event with the CMS ID resolved by the view model, so the value reflects
        // the feed currently being shown.
        adContentAnalyticsUtil.sendScreenEvent(
            AnalyticsCategory.NAVIGATION, AnalyticsScreen.WALLET,
            "485",
            arrayOf(AnalyticsParam.CMS_ID), arrayOf(viewModel.resolveFeedCmsId())
        )
        popupManager.checkQueueAndShow()
        // Refreshes feed state on every resume, including a return from article or series screens.
        viewModel.onScreenResumed(profileBadgeAdsHelper)
        errorDialogUtil.showPendingErrorDialog(activity)
    }

    private fun observeStateFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only a true emission triggers the same refresh as onResume; false emissions are
            // ignored.
            subscriptionManager.getRefreshStatusSharedFlow().collect { refreshStatus ->
                if (refreshStatus) {
                    viewModel.onScreenResumed(profileBadgeAdsHelper)
                }
            }
        }
        observeMediaCardClicks()
        observeToolsClicks()
    }

    fun observeMediaCardClicks() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Null arguments or an empty destination CMS ID produce no navigation.
            viewModel.seriesArgsSharedFlow.collect { seriesArgs ->
                if (seriesArgs != null && seriesArgs.destinationCMSId.isNotEmpty()) {
                    expandedArticleNavigationHelper.navigateToExpandedSeriesScreen(
                        fromScreen = ContentRequestType.MAIN_FEED_PREMIUM,
                        destinationSeriesId = seriesArgs.destinationCMSId,
                        seriesTitle = seriesArgs.carouselTitle,
                        parentCmsId = viewModel.resolveFeedCmsId(),
                        isPremiumContent = seriesArgs.isContentPremium,
                    )
                }
            }

        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Unlike series clicks, every article emission navigates without any filtering.
            viewModel.articleArgsSharedFlow.collect { articleScreenArg ->
                expandedArticleNavigationHelper.navigateToArticleScreen(ContentRequestType.MAIN_FEED_PREMIUM, articleScreenArg)
            }
        }
    }

    fun observeToolsClicks() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.deeplinkSharedFlow
                .collect { deeplink ->
                    if (!deeplink.isNullOrEmpty()) {
                        premiumScreenNavigationHelper.openDeeplink(deeplink)
                    }
                }
        }
    }


    override fun onBottomNavStateChanged(event: BottomNavStateChangeEvent) {
        event.eventMetadata.let {
            // Only reselecting the premium tab scrolls the feed to the top; other tabs and event
            // types are ignored.
            if (it.sectionId == R.id.navigation_premium
                && it.eventType == BottomNavStateChangeEventType.MENU_ITEM_RESELECTED
            ) {
                viewModel.scrollScreenToTop()
            }
        }
    }

    override fun onNetworkChanged(isNetworkAvailable: Boolean) {
        if (isNetworkAvailable) {
            // If initAndFetch throws, removeCallback is skipped, so the callback stays registered
            // and the next connectivity change retries the load.
            try {
                // Reload the feed once the connection is back and stop listening.
                viewModel.initAndFetch(viewModel.getRequestType())
                NetworkCheckAvailabilityManager.removeCallback(this)
            } catch (exception: Exception) {
                exception.logException()
            }
        }
    }

    private fun openProfile() {
        // The cast requires a LandingScreenPhoneActivity host and throws ClassCastException for
        // any other activity.
        navigateToProfile(activity as LandingScreenPhoneActivity, 0, profileNavUtils)
    }

}
