/*
 * Shows one expanded ad as a Compose screen inside a fragment, built from the carousel model
 * passed in the navigation arguments. onCreateView injects dependencies, starts collecting the
 * view model's flows, converts the argument into an AdExpanded, and sets the Compose content.
 * onResume reports the view and ad-finished analytics with that model and its position, and onStop
 * hands the fragment to the article-read tracker. Events from the view model either close the
 * screen through the navigation helper or open a custom link.
 */
package com.hp.pregnancy.util.daryl.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.compose.resources.PPlusTheme
import com.hp.pregnancy.lite.databinding.ComposeContainerLayoutBinding
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedArticleNavigationHelper
import com.hp.pregnancy.lite.util.applyBottomInsetPadding
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.philips.hp.components.dpads.models.AdExpanded
import javax.inject.Inject
import kotlinx.coroutines.launch

class ExpandedAdsContainer : BaseLayoutFragment() {

    /**
     * The factory is set only by injection in onCreateView, so this delegate must not be read
     * before that call.
     */
    private val viewModel: ExpandedAdViewModel by viewModels { viewModelFactory }
    private val args: ExpandedAdsContainerArgs by navArgs()
    /**
     * After onCreateView this is never null, because a missing or unconvertible model falls back
     * to AdExpanded().
     */
    private var adExpanded: AdExpanded? = null
    /**
     * Screen position sent with analytics; it stays 0 when no carousel model was passed.
     */
    private var adPosition: Int = 0
    private lateinit var containerBinding: ComposeContainerLayoutBinding

    override fun getDefaultToolbarMenuOptions(): ToolbarMenuOptions {
        return ScreenBarProperties.EXPANDED_AD_SCREEN.toolbarMenuOptions
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var expandedArticleNavigationHelper: ExpandedArticleNavigationHelper

    @Inject
    lateinit var linkNavigationController: LinkNavigationController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection has to come first, because observeStateFlows and the view model delegate both
        // read the injected fields.
        activity?.let { activity ->
            PregnancyAppDelegate.getInstance().mainActivityComponent(activity as AppCompatActivity).injectExpandedAdsContainer(this)
        }
        observeStateFlows()

        containerBinding = ComposeContainerLayoutBinding.inflate(inflater)
        // Fall back to an empty ad when no carousel model was passed or it can't be converted
        adExpanded = args.expandedCarouselModel?.let { adModel ->
            adPosition = adModel.screenNumber
            viewModel.toAdExpanded(adModel) ?: AdExpanded()
        } ?: AdExpanded()
        containerBinding.root.applyBottomInsetPadding()
        containerBinding.composeView.apply {
            // Ties disposal of the composition to the view's lifecycle, so it is released with the
            // fragment view rather than the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PPlusTheme {
                    adExpanded?.let {
                        ExpandedAdsScreen(it, viewModel)
                    }
                }
            }
        }
        return containerBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen records another view and another
        // ad-finished event.
        adExpanded?.let { adExpanded ->
            viewModel.trackExpandedStoryView(adExpanded, adPosition)
            adContentAnalyticsUtil.trackAdFinished(
                containerBinding.root,
                AnalyticsScreen.EXPANDED_STORY,
                adExpanded,
                adPosition
            )
        }
    }

    override fun onStop() {
        super.onStop()
        adContentAnalyticsUtil.observeArticleReads(this)
    }

    private fun observeStateFlows() {
        // Both collectors use the view lifecycle scope and are cancelled when the view is
        // destroyed; any emission closes the screen, whatever its value.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationFlow.collect {
                expandedArticleNavigationHelper.close()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.customLinkFlow.collect { link ->
                linkNavigationController.navigateToLink(link, activity, DeeplinkSource.Gam.source)
            }
        }
    }
}
