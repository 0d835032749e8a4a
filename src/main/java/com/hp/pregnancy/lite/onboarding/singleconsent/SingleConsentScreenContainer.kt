/*
 * Hosts the single-consent Compose screen in a fragment and turns the view model's events into
 * navigation. onCreate injects dependencies through the host activity's component before the view
 * model is first read. onCreateView then starts three collectors on the view lifecycle, sets the
 * Compose content and asks the view model to load its state. Link events open either the CRM
 * explanation activity, whose result feeds back into the view model, or a plain link. A saved
 * consent either moves onboarding on to About You, or syncs and navigates up. The isFromOnboarding
 * argument also decides what back does.
 */
package com.hp.pregnancy.lite.onboarding.singleconsent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.hp.pregnancy.base.PregnancyActivity
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.compose.resources.PPlusTheme
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.ComposeContainerLayoutBinding
import com.hp.pregnancy.lite.onboarding.OnBoardingScreen
import com.hp.pregnancy.lite.onboarding.WhatItMeansCRMActivity
import com.hp.pregnancy.lite.onboarding.newonboarding.ComposeOnBoardingScreen
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingScreensContainer
import com.hp.pregnancy.lite.onboarding.singleconsent.analytics.SingleConsentAnalyticsUtil
import com.hp.pregnancy.lite.onboarding.singleconsent.ui.SingleConsentScreen
import com.hp.pregnancy.lite.onboarding.singleconsent.ui.model.LinkOpeningInfo
import com.hp.pregnancy.lite.parse.ParseHelper
import com.hp.pregnancy.lite.util.navigateToLink
import com.hp.pregnancy.lite.util.applyTopAndOptionalBottomPadding
import com.hp.pregnancy.util.addFragmentToContainer
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.navigation.CommonNavUtils
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject

class SingleConsentScreenContainer : Fragment() {

    /**
     * Created lazily on first access, when the lambda reads viewModelFactory, so nothing may touch
     * viewModel before setupAppDelegate has injected the factory.
     */
    private val viewModel: SingleConsentViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Use for on board flow variable to show next screen
     */
    val args: SingleConsentScreenContainerArgs by navArgs()

    @Inject
    lateinit var parseHelper: ParseHelper

    @Inject
    lateinit var commonNavUtils: CommonNavUtils

    @Inject
    lateinit var singleConsentAnalyticsUtil: SingleConsentAnalyticsUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first: the next line's viewModel access needs viewModelFactory, and
        // it passes in the injected parseHelper.
        setupAppDelegate()
        viewModel.setParseHelper(parseHelper)
    }

    private var binding: ComposeContainerLayoutBinding? = null

    /**
     * Chooses the Dagger component by host type: the main component for
     * LandingScreenPhoneActivity, the other component for any other activity. With no activity
     * attached it returns without injecting, and the lateinit fields stay unset.
     */
    private fun setupAppDelegate() {
        val activity = activity ?: return
        when (activity) {
            is LandingScreenPhoneActivity -> {
                PregnancyAppDelegate.getInstance()
                    .mainActivityComponent(activity as AppCompatActivity).injectSingleConsentScreenContainer(this)
            }
            else -> {
                PregnancyAppDelegate.getInstance()
                    .otherActivityComponent(activity as AppCompatActivity).injectSingleConsentScreenContainer(this)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // Inflates with the fragment's own layoutInflater rather than the inflater parameter. The
        // nullable binding is only read inside this method.
        binding = ComposeContainerLayoutBinding.inflate(layoutInflater)

        // The collectors run in the view lifecycle's scope, so they are cancelled when this
        // fragment's view is destroyed.
        observeStateFlows()

        binding?.apply {
            root.applyTopAndOptionalBottomPadding(true)

            // Ties the composition's lifetime to the view tree's lifecycle, so it is released
            // together with the fragment view.
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            composeView.setContent {
                PPlusTheme {
                    SingleConsentScreen(viewModel)
                }
            }
        }

        // Runs after setContent, so the screen composes first and then shows whatever state this
        // call produces.
        viewModel.loadUiState()

        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume and bound to viewLifecycleOwner, so the dispatcher drops the
        // callback once the view is destroyed.
        registerBackPressCallback()
        singleConsentAnalyticsUtil.trackScreenView()
    }

    private fun registerBackPressCallback() {
        val activity = activity ?: return
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Outside onboarding and while resumed, back asks whether to exit the app.
                // Otherwise it finishes the host only when that host is an
                // OnBoardingScreensContainer; any other host does nothing.
                if (isResumed && !args.isFromOnboarding) {
                    DialogUtils.SINGLE_INSTANCE.displayExitApplicationDialog(activity)
                } else {
                    (getActivity() as? OnBoardingScreensContainer)?.finish()
                }
            }
        }
        getActivity()?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
    }

    private fun observeStateFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.linkOpening.collect { info ->
                if (info.isCRM) {
                    openWhatItMeansCrm()
                } else {
                    openLink(info)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.consentSaved.collect {
                // During onboarding the next step is About You. From anywhere else the OneSignal
                // opt-in is synced and the user returns to the previous screen.
                if (args.isFromOnboarding) {
                    navigateToAboutYou()
                } else {
                    viewModel.syncOneSignalOptIn()
                    commonNavUtils.navigateUp(activity)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.crmConsent.collect { shouldSync ->
                if (shouldSync) {
                    // The sync is stamped with the current time, and the host must be a
                    // PregnancyActivity for the cast to work.
                    val currentDate = Date(System.currentTimeMillis())
                    (activity as PregnancyActivity).syncCrmToParse(currentDate)
                }
            }
        }
    }

    private fun openWhatItMeansCrm() {
        activity?.let {
            val intent = Intent(it, WhatItMeansCRMActivity::class.java).apply {
                // Tells the launched activity which screen opened it; REORDER_TO_FRONT reuses an
                // existing instance of it if one is in the task.
                putExtra("screen_name", "SingleConsentScreen")
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
            activityLauncher.launch(intent)
        }
    }

    /**
     * Declared as a property initializer because registerForActivityResult must be called before
     * the fragment reaches CREATED.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _activityResult ->
            try {
                if (_activityResult.resultCode == Activity.RESULT_OK) {
                    Logger.debug("javaClass", "Received result " + _activityResult.data)
                    _activityResult.data?.let {
                        // Consent is true only when optInMK is exactly 101. A missing extra
                        // defaults to 0, so it gives false. Any other code, such as 100, also
                        // gives false.
                        viewModel.setCrmPromotionalConsent(
                            (it.getIntExtra(
                                "optInMK",
                                0
                            ) == 101)
                        )
                    }
                } else {
                    Logger.debug("javaClass", "no result Received $_activityResult")
                }
            } catch (e: Exception) {
                // Errors while handling the result are logged and swallowed, leaving the consent
                // unchanged.
                logException(e)
            }
        }

    private fun navigateToAboutYou() {
        // The About You screen is only added while resumed; a consent event that arrives otherwise
        // causes no navigation.
        if (isResumed) {
            addFragmentToContainer(
                activity,
                ComposeOnBoardingScreen.newInstance(OnBoardingScreen.ABOUT_YOU),
                R.id.realtabcontent,
                null,
                "Registration"
            )
        }
    }

    private fun openLink(info: LinkOpeningInfo) {
        navigateToLink(
            activity,
            info.link,
            info.screenHeading,
            info.analyticsScreenTag
        )
    }

    companion object {
        /**
         * Puts the flag into the arguments bundle, which navArgs reads, so a fragment built here,
         * outside the nav graph, still carries it.
         */
        fun newInstance(isFromOnboarding: Boolean): SingleConsentScreenContainer {
            val fragment = SingleConsentScreenContainer()
            val bundle = Bundle()
            bundle.putBoolean("isFromOnboarding", isFromOnboarding)
            fragment.arguments = bundle
            return fragment
        }
    }

}
