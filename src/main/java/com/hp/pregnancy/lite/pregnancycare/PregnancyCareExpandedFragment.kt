/*
 * Hosts a Compose screen inside a fragment layout and handles the screen's callbacks for a support
 * resource identified by a CMS id. When the view is created, it injects dependencies and reads the
 * id from the navigation arguments. It then asks the view model for the matching support data to
 * get a partner id, mounts the screen and logs a screen-view event. The screen calls back through
 * the interactor methods: back is passed to the activity, and link taps are logged and then opened
 * in a custom tab, the browser or in-app navigation, or an error screen is shown when offline.
 */
package com.hp.pregnancy.lite.pregnancycare

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.ComposeContainerLayoutBinding
import com.hp.pregnancy.lite.discover.ErrorFragment
import com.hp.pregnancy.lite.pregnancycare.viewmodel.PregnancyCareSupportViewModel
import com.hp.pregnancy.lite.util.applyOptionalInsetPadding
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.PregnancyCareSupportNavUtils
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import javax.inject.Inject

class PregnancyCareExpandedFragment : BaseLayoutFragment(), PregnancyCareExpandedScreenInteractor{

    /**
     * Supplies the view model; it must be injected before pregnancyCareViewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var pregnancyCareNavUtils: PregnancyCareSupportNavUtils

    @Inject
    lateinit var linkNavigationController: LinkNavigationController

    private val pregnancyCareViewModel: PregnancyCareSupportViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    /**
     * cmsId and partnerId stay empty strings when the fragment has no arguments, and are sent as
     * they are with both analytics events.
     */
    private var cmsId = ""
    private var partnerId = ""
    private lateinit var binding: ComposeContainerLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Injection has to run first because the arguments block below reads the view model, whose
        // lazy factory producer dereferences the lateinit viewModelFactory.
        PregnancyAppDelegate.getInstance().mainActivityComponent(
            activity as AppCompatActivity
        ).injectPregnancyCareExpandedFragment(this)
        arguments?.let {
            val args = PregnancyCareExpandedFragmentArgs.fromBundle(it)
            cmsId = args.cmsId
            // Only the partnerID of the loaded support data is kept here; the screen receives the
            // view model itself.
            partnerId = pregnancyCareViewModel.loadSupportData(cmsId).partnerID
        }

        binding = ComposeContainerLayoutBinding.inflate(
            inflater,
            container,
            false
        )

        binding.root.applyOptionalInsetPadding()
        binding.composeView.apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed even if the fragment lives on.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MaterialTheme {
                    PregnancyCareExpandedScreen(
                        pregnancyCareViewModel,
                        this@PregnancyCareExpandedFragment
                    )
                }
            }
        }

        // Runs after the arguments are read so the event carries the current ids.
        trackResourceDirectoryView()
        return binding.root
    }

    override fun navigateBack() {
        activity?.onBackPressed()
    }

    override fun onLinkClicked(link: String?) {
        // Logged before the network check, so offline taps are counted too; a null link is
        // recorded as the text "null".
        trackLinkClick(link.toString())
        if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            // Returning here keeps requireActivity below from throwing once the fragment is
            // detached.
            if (context == null) return
            if (link != null) {
                // PDF links open in a custom tab; if no activity can handle that, openInBrowser
                // tries a plain VIEW intent.
                if (pregnancyCareViewModel.isPdfUrl(link)) {
                    val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder().build()
                    try {
                        customTabsIntent.launchUrl(requireActivity(), Uri.parse(link))
                    } catch (e: ActivityNotFoundException) {
                        openInBrowser(link)
                    }
                } else {
                    // All other links are routed by the link controller with the Article deeplink
                    // source.
                    linkNavigationController.navigateToLink(
                        link,
                        requireActivity(),
                        DeeplinkSource.Article.source
                    )
                }
            }
        } else {
            // When offline, the link is not opened and the no-internet error screen is shown
            // instead.
            pregnancyCareNavUtils.showErrorScreen(activity, ErrorFragment.ErrorType.NoInternet.id)
        }
    }

    private fun openInBrowser(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // With no context the call is skipped silently; a missing handler for the intent is
            // only logged.
            context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.error("PregnancyCareExpandedFragment", "No browser found to open the link")
        }
    }

    private fun trackResourceDirectoryView() {
            PPAnalyticsEventKmm("572")
                .setScreen(AnalyticsScreen.RESOURCE_DIRECTORY)
                .setCategory(AnalyticsCategory.NAVIGATION)
                .setParameter(AnalyticsParam.PARTNER_ID, partnerId, 2)
                .setParameter(AnalyticsParam.CMS_ID, cmsId, 3)
                .getEventId()
    }

    /**
     * Unlike the view event, these parameters are added without an index argument.
     */
    private fun trackLinkClick(link: String) {
        PPAnalyticsEventKmm("573")
            .setCategory(AnalyticsCategory.PERFORMANCE)
            .setScreenName(AnalyticsScreen.RESOURCE_DIRECTORY)
            .setAction(AnalyticsAction.CLICKED)
            .setParameter(AnalyticsParam.RESOURCE_LINK, link)
            .setParameter(AnalyticsParam.PARTNER_ID, partnerId)
            .setParameter(AnalyticsParam.CMS_ID, cmsId)
            .getEventId()
    }
}
