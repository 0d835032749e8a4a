/*
 * Shows the email preference settings as a Compose screen inside a view-binding container and
 * saves the chosen email consent when the user leaves. Injection runs in onCreate, so the view
 * model factory is set before the view model is first used. Link clicks and the current switch
 * item come from view-model flows collected on the view lifecycle, and the latest switch item is
 * kept in a field. A back press normally tracks the switch in analytics, saves it through the view
 * model, and pops the back stack only on success. On failure the screen shows a first-failure or
 * retry-failure state and offers try again, dismiss, or leaving without another save.
 */
package com.hp.pregnancy.lite.profile.options.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.compose.resources.PPlusTheme
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.ComposeContainerLayoutBinding
import com.hp.pregnancy.lite.onboarding.singleconsent.analytics.SingleConsentAnalyticsUtil
import com.hp.pregnancy.lite.onboarding.singleconsent.ui.model.LinkOpeningInfo
import com.hp.pregnancy.lite.onboarding.singleconsent.ui.model.SingleConsentSwitchItem
import com.hp.pregnancy.lite.profile.options.viewmodel.EmailConsentResult
import com.hp.pregnancy.lite.profile.options.viewmodel.EmailPreferenceViewModel
import com.hp.pregnancy.lite.util.applyTopAndOptionalBottomPadding
import com.hp.pregnancy.lite.util.navigateToLink
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Fields retryCount, exitRequested and selectedSwitchItem hold UI state across callbacks and are
 * not saved in the Bundle, so they reset when the fragment is recreated.
 */
class EmailPreferenceFragment : BaseLayoutFragment() {
    private var binding: ComposeContainerLayoutBinding? = null

    @Inject
    lateinit var viewModelFactory1: ViewModelProvider.Factory

    private val viewModel: EmailPreferenceViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory1 }
    )

    @Inject
    lateinit var commonNavUtil: CommonNavUtils

    @Inject
    lateinit var singleConsentAnalyticsUtil: SingleConsentAnalyticsUtil


    /**
     * Zero means no retry has been made yet; each tap on try again adds one before saving again.
     */
    private var retryCount = 0
    /**
     * Set only by onNavigateBackWithoutApi, so the next back press pops the screen without calling
     * the save API, after which the flag is cleared.
     */
    private var exitRequested = false

    private var switchDataJob: Job? = null
    /**
     * Latest switch item from the view model, or null if none has arrived; it is passed to the
     * save call and used for analytics.
     */
    private var selectedSwitchItem: SingleConsentSwitchItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads viewModel, because the factory producer reads the
        // lateinit viewModelFactory1 set by this injection.
        registerAppDelegateListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ComposeContainerLayoutBinding.inflate(layoutInflater)
        // Both collectors run in the view lifecycle scope, so they stop when the view is
        // destroyed.
        observeLinkClick()
        observeSingleItemSwitchData()
        binding?.apply {
            root.applyTopAndOptionalBottomPadding(true)

            val composeView = binding?.composeView
            // Ties disposal of the composition to the view tree lifecycle, not to the fragment, so
            // it ends with the view.
            composeView?.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            composeView?.setContent {
                PPlusTheme {
                    EmailPreferenceScreen(
                        emailPreferenceViewModel = viewModel,
                        onBackClick = { activity?.onBackPressedDispatcher?.onBackPressed() },
                        onTryAgainClick = {
                            retryCount++
                            saveEmailConsentsAndNavigateBack()
                        },
                        onDismissClick = { activity?.onBackPressedDispatcher?.onBackPressed() },
                        onNavigateBackWithoutApi = {
                            exitRequested = true
                            activity?.onBackPressedDispatcher?.onBackPressed()
                        }
                    )
                }
            }

        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        switchDataJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        registerBackPressHandler()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch starts before the error collector is launched.
        viewModel.fetchAndSetEmailConsents()
        observeFetchError()

    }


    /**
     * CORE SETUP
     */

    private fun registerBackPressHandler() {
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Exit requested from the screen: leave without saving again
                    if (exitRequested) {
                        // The screen asked to leave without saving, so only the back stack is
                        // popped here.
                        commonNavUtil.navControllerProvider
                            .findNavController(activity)
                            ?.popBackStack()
                        exitRequested = false
                    } else {
                        // A normal back press tracks the switch and then saves; popping happens
                        // only after the save succeeds.
                        trackSwitchOnExit()
                        saveEmailConsentsAndNavigateBack()
                    }
                }
            }
        )
    }

    private fun registerAppDelegateListener() {
        val mActivity = getActivity() ?: return
        if (mActivity is LandingScreenPhoneActivity) {
            // LandingScreenPhoneActivity gets the main-activity subcomponent and every other
            // activity gets the other-activity one; both inject this fragment.
            PregnancyAppDelegate.getInstance()
                .createMainActivitySubComponent(mActivity as AppCompatActivity)
                .injectEmailPreferenceFragment(this)
        } else {
            PregnancyAppDelegate.getInstance()
                .createOtherActivitySubComponent(mActivity as AppCompatActivity)
                .injectEmailPreferenceFragment(this)
        }
    }

    private fun observeFetchError() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.alertVisibleFlow.collect { isVisible ->
                if (isVisible) {
                    // The alert needs an activity; if the fragment is detached, no dialog is
                    // shown, but the alert is still dismissed below.
                    activity?.let { activity ->
                        DialogUtils.SINGLE_INSTANCE.displayAlertDialog(
                            activity,
                            activity.getString(R.string.alertDialogTitle),
                            activity.getString(R.string.failure_alert_body),
                            activity.getString(R.string.ok_button)
                        ) { dialog, _ ->
                            dialog.dismiss()
                            // Pressing OK after a fetch failure dismisses the dialog and leaves
                            // the screen.
                            commonNavUtil.navControllerProvider
                                .findNavController(activity)
                                ?.popBackStack()
                        }
                    }
                    // The view model is told the alert was handled right after the dialog is
                    // requested; the dialog itself stays open until OK is pressed.
                    viewModel.dismissAlert()
                }
            }
        }
    }


    /**
     * LINKS & NAVIGATION
     */
    private fun observeLinkClick() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.linkOpeningFlow.collect { linkInfo ->
                openLink(linkInfo)
            }
        }
    }

    private fun observeSingleItemSwitchData() {
        // Any earlier collector is cancelled first, so only one job updates selectedSwitchItem.
        switchDataJob?.cancel()
        switchDataJob = viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest keeps only the newest emission, so selectedSwitchItem always holds the
            // last switch state.
            viewModel.switchItemFlow.collectLatest { switchData ->
                selectedSwitchItem = switchData
            }
        }
    }

    private fun openLink(linkInfo: LinkOpeningInfo) {
        activity?.let {
            navigateToLink(
                context = it,
                url = linkInfo.link,
                heading = linkInfo.screenHeading,
                analyticsScreenTag = linkInfo.analyticsScreenTag
            )
        }
    }


    /**
     * API INTERACTION
     */
    private fun saveEmailConsentsAndNavigateBack() {
        // The loading flag is set to true before the save call and set back to false in the result
        // callback, whatever the outcome.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.setLoading(true)
            viewModel.saveEmailConsentsOnExit(
                singleConsentSwitchItem = selectedSwitchItem
            ) { result ->
                viewModel.setLoading(false)
                when (result) {
                    is EmailConsentResult.Success -> {
                        commonNavUtil.navControllerProvider
                            .findNavController(activity)
                            ?.popBackStack()
                    }

                    is EmailConsentResult.Error -> {
                        // Example: the first save fails with retryCount 0, which shows the
                        // first-failure state; after try again, retryCount is 1, so a second
                        // failure shows the retry-failure state.
                        if (retryCount == 0) {
                            viewModel.setFirstAttemptFailed()
                        } else {
                            viewModel.setRetryFailed()
                        }
                    }
                }
            }
        }
    }


    /**
     * HELPERS
     */
    override fun getDefaultToolbarMenuOptions(): ToolbarMenuOptions {
        return ScreenBarProperties.EMAIL_PREFERENCES_FRAGMENT.toolbarMenuOptions
    }

    /**
     * Nothing is tracked when no switch item has arrived; this runs only on the normal back path,
     * not on try again.
     */
    private fun trackSwitchOnExit() {
        selectedSwitchItem?.let {
            singleConsentAnalyticsUtil.trackPplusCrmOptIn(it)
        }
    }


    companion object

}
