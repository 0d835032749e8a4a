/*
 * Hosts a purchase paywall as a fragment and picks one of two renderings when its view is created:
 * a Compose ProductPurchaseScreen, or a SelnodexPaywallView when the builder-paywall argument is
 * set and the view model reports a subscription. Both paths resolve a placement id, ask the view
 * model to load that placement's paywall, record a screen-view event under the paywall name, and
 * keep the root in binding. Navigation events from the view model are collected for the view's
 * lifetime and turned into close, purchase, release or error-alert actions. The back button and
 * the CLOSE event both log a dismissal, and a regained network connection triggers a fresh price
 * fetch.
 */
package com.hp.pregnancy.lite.premium.purchasepopup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.selnodex.ui.SelnodexPaywallInsets
import com.selnodex.ui.SelnodexPaywallView
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.selnodex.trigger.PaywallTriggerRegistrar
import com.hp.pregnancy.lite.databinding.SelnodexPaywallUiBinding
import com.hp.pregnancy.lite.databinding.ComposeContainerLayoutBinding
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedArticleNavigationHelper
import com.hp.pregnancy.lite.premium.ui.model.ProductPurchaseNavigation
import com.hp.pregnancy.lite.premium.ui.ProductPurchaseScreen
import com.hp.pregnancy.lite.util.applyBottomInsetPadding
import com.hp.pregnancy.util.reportException
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.digitalplus.purchaseinapp.selnodex.SelnodexBuilderUiListener
import com.philips.dp.networkcomponent.networkcheck.NetworkChangeCallback
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProductPurchasePopupContainer : BaseLayoutFragment(), NetworkChangeCallback {

    @Inject
    lateinit var  viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var triggerRegistrar: PaywallTriggerRegistrar

    @Inject
    lateinit var expandedArticleNavigationHelper: ExpandedArticleNavigationHelper

    @Inject
    lateinit var paywallTriggerRegistrar: PaywallTriggerRegistrar

    /**
     * Created lazily through viewModelFactory, so the injection in onCreateView has to run before
     * this property is first read.
     */
    private val viewModel: ProductPurchaseScreenViewModel by viewModels { viewModelFactory }

    /**
     * Holds either the Compose container binding or the Selnodex paywall binding, depending on
     * which branch onCreateView took.
     */
    lateinit var binding : ViewDataBinding
    /**
     * Set in both branches of onCreateView, from the paywall pair or the template's config pair,
     * with an empty string as fallback; both analytics events read it.
     */
    lateinit var paywallName: String

    private fun observeStateFlows() {
        // The collection is cancelled when the view is destroyed, and onCreateView starts a new
        // one for each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            handleNavigationDirection()
        }
    }

    @Composable
    private fun ThemedContent(){
        MaterialTheme {
            PurchaseScreenContent()
        }
    }
    @Composable
    private fun PurchaseScreenContent() {
        ProductPurchaseScreen(viewModel, this)
    }

    private fun applyPaywallInsets(
        paywallView: SelnodexPaywallView,
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Only the system-bar insets are passed on. The paywall is shown again with them on every
        // dispatch, and only when viewConfigData carries a builder config in its second slot.
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        val selnodexInsets = SelnodexPaywallInsets.of(
            systemBars.left,
            systemBars.top,
            systemBars.right,
            systemBars.bottom
        )

        val paywallTemplate = viewModel.getPaywallDetails()

        paywallTemplate.viewConfigData?.second?.let { builderConfig ->
            paywallView.showPaywall(
                builderConfig,
                paywallTemplate.products,
                selnodexUiEventListener,
                selnodexInsets
            )
        }
        // Returned unchanged, so no insets are consumed here.
        return insets
    }

    private fun trackScreenView() {
        PPAnalyticsEventKmm()
            .setCategory(AnalyticsCategory.NAVIGATION)
            .setScreen(AnalyticsScreen.SUBSCRIPTION)
            .setParameter(AnalyticsParam.PAYWALL_NAME, paywallName, 8)
            .getEventId()
    }

    private fun registerBackHandler() {
        // The callback is enabled from the start and bound to viewLifecycleOwner, so it goes away
        // with the view; pressing back logs a dismissal before navigating up.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    dismissPaywall()
                    commonNavUtils.navigateUp(activity)
                }
            }
        )
    }

    private fun dismissPaywall(){
        trackDismissed()
    }

    companion object {

        fun newInstance(placementId: String, isBuilderPaywall: Boolean): ProductPurchasePopupContainer {
            return ProductPurchasePopupContainer().apply {
                arguments = Bundle().apply {
                    // Written under the capitalised key; getPlacementId also accepts a lower-case
                    // key.
                    putString("PlacementId", placementId)
                    putBoolean("isBuilderPaywall", isBuilderPaywall)
                }
            }
        }

    }

    /**
     * Missing arguments or a missing key both yield false.
     */
    fun isBuilderPaywall(): Boolean =
        arguments?.getBoolean("isBuilderPaywall") ?: false

    fun trackDismissed() {
        PPAnalyticsEventKmm()
            .setCategory(AnalyticsCategory.NAVIGATION)
            .setAction(AnalyticsAction.DISMISSED)
            .setParameter(AnalyticsParam.PAYWALL_NAME, paywallName, 8)
            .getEventId()
    }

    override fun onNetworkChanged(isNetworkAvailable: Boolean) {
        // Only a regained connection triggers a refetch, and exceptions from starting it are
        // reported instead of being thrown into the network callback.
        if (isNetworkAvailable) {
            try {
                fetchProductsSafely()
            } catch (e: Exception) {
                reportException(e)
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.let {
            // Injection happens here, before viewModel or any injected field is read; with no
            // attached activity it is skipped.
            PregnancyAppDelegate.getInstance().mainActivityComponent(it as AppCompatActivity).injectProductPurchasePopupContainer(this)
        }
        observeStateFlows()
        // The placement's paywall is loaded before the branch below reads getPaywall or
        // getPaywallDetails.
        viewModel.loadPaywallForPlacement(getPlacementId())
        registerBackHandler()

        // Example: a builder paywall for a user who is not subscribed takes the Compose branch,
        // just as a non-builder paywall does.
        if (isBuilderPaywall() && viewModel.isSubscribed()) {
            getCustomerView()
        }
        else
        {
            val paywall = viewModel.getPaywall()
            paywallName = paywall?.first ?: ""
            trackScreenView()
            val composeBinding = ComposeContainerLayoutBinding.inflate(layoutInflater)
            binding = composeBinding
            composeBinding.composeView.setContent {
                ThemedContent()
            }
            fetchProductsSafely()
        }

        // Runs on whichever root the branch produced, so both renderings get the bottom inset
        // padding.
        binding.root.applyBottomInsetPadding()

        viewModel.setPaywallName(paywallName)

        return binding.root
    }

    override fun onStop() {
        super.onStop()
    }

    private fun getCustomerView() {
        binding = SelnodexPaywallUiBinding.inflate(layoutInflater)
        // The as? cast yields null if the inflated root is not a SelnodexPaywallView; the paywall
        // is then not shown, but the name and screen view are still recorded.
        val paywallView = binding.root as? SelnodexPaywallView

        val template = viewModel.getPaywallDetails()
        paywallName = template.viewConfigData?.first ?: ""
        trackScreenView()
        // Purchase results go to the view model's observer and the close action to onCloseClicked,
        // scoped to the view lifecycle.
        selnodexUiEventListener.observePurchases(
            viewLifecycleOwner,
            viewModel.getPurchaseObserver(),
            viewModel::onCloseClicked
        )

        // Shown first with NONE insets; onViewCreated attaches a listener that shows it again with
        // the actual system-bar insets.
        template.viewConfigData?.second?.let { config ->
            paywallView?.showPaywall(
                config,
                template.products,
                selnodexUiEventListener,
                SelnodexPaywallInsets.NONE
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This repeats the check from onCreateView, so the insets listener is attached only when
        // the root is the SelnodexPaywallView built by getCustomerView.
        if (!isBuilderPaywall() || !viewModel.isSubscribed()) return
        val paywallView = view as? SelnodexPaywallView ?: return

        ViewCompat.setOnApplyWindowInsetsListener(paywallView) { insetView, insets ->
            applyPaywallInsets(paywallView, insetView, insets)
        }
    }

    fun fetchProductsSafely() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Loading is set before the pricing fetch starts, inside the view-scoped coroutine.
            viewModel.updateUiState(UIState.Loading())
            viewModel.fetchProductPricingDetails()
        }
    }

    // Falls back to the registrar's default placement when none was passed in the arguments
    fun getPlacementId(): String {
        var placementId = arguments?.getString("PlacementId")
            ?: arguments?.getString("placementId")
            ?: triggerRegistrar.getDefaultPlacementId()
            ?: ""
        // An argument that is present but empty gets past the elvis chain. Example: PlacementId
        // set to an empty string skips every fallback, so the default is fetched here, and the
        // result stays empty only if the registrar has no default either.
        if (placementId.isEmpty()) {
            placementId = triggerRegistrar.getDefaultPlacementId() ?: ""
        }

        return placementId
    }

    @Inject
    lateinit var selnodexUiEventListener: SelnodexBuilderUiListener

    private suspend fun handleNavigationDirection() {
        viewModel.getNavigationEvents().collect { direction ->
            when (direction) {
                ProductPurchaseNavigation.CLOSE -> {
                    // The close runs only while this popup is the current destination, so a CLOSE
                    // arriving after the user has navigated elsewhere does nothing.
                    if (commonNavUtils.isCurrentDestination(activity, R.id.productPurchasePopupFragment)) {
                        dismissPaywall()
                        expandedArticleNavigationHelper.close()
                    }
                }

                ProductPurchaseNavigation.PURCHASE -> {
                    // The host activity is passed both as the purchase context and, cast, as the
                    // LifecycleOwner.
                    viewModel.buySubscription(requireActivity(), activity as LifecycleOwner)
                }
                ProductPurchaseNavigation.NO_PRODUCT_SELECTED -> {
                    expandedArticleNavigationHelper.release()
                }
                ProductPurchaseNavigation.ERROR_POPUP -> {
                    DialogUtils.SINGLE_INSTANCE.displayAlert(activity as AppCompatActivity?,
                        resources.getString(R.string.alertDialogTitle),
                        resources.getString(R.string.purchase_failed_error_message))
                }
                else -> expandedArticleNavigationHelper.close()
            }
        }
    }


}
