/*
 * Hosts one of three onboarding Compose screens in a fragment, chosen by the "screen" argument
 * that newInstance stores from an OnBoardingScreen name. onAttach injects dependencies and builds
 * a helper matching that argument, and renderScreenContent later casts the helper to supply back
 * and info callbacks, so the helper must exist before composition. The view model is scoped to the
 * host activity, and two of its flows drive the fragment: a no-internet signal shows a dialog, and
 * a due-date-selected signal checks connectivity, submits onboarding data and moves to the next
 * screen. onResume records a screen view for two of the three screens.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.compose.resources.PPlusTheme
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.databinding.ComposeContainerLayoutBinding
import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitHandler
import com.hp.pregnancy.lite.onboarding.OnBoardingAnalyticsCategoryProvider
import com.hp.pregnancy.lite.onboarding.OnBoardingScreen
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.AboutYouScreen
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.duedate.DueDateScreen
import com.hp.pregnancy.lite.util.applyTopAndOptionalBottomPadding
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch

class ComposeOnBoardingScreen : Fragment() {
    lateinit var binding: ComposeContainerLayoutBinding
    /**
     * Holds an AboutYouInfoScreensHelper for ABOUT_YOU or a DueDateScreenHelper for either
     * due-date screen; for any other or missing argument it stays uninitialized.
     */
    lateinit var screenHelper: Any

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var onBoardingAnalyticsCategoryProvider: OnBoardingAnalyticsCategoryProvider

    @Inject
    lateinit var journeyManagementInitHandler: JourneyManagementInitHandler


    /**
     * Scoped to the host activity rather than this fragment, so it outlives the fragment; the
     * factory comes from the app component.
     */
    private val viewModel: UserOnBoardingViewModel by activityViewModels { createViewModelFactory() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to come first because the ABOUT_YOU helper below takes the injected
        // journeyManagementInitHandler and onBoardingAnalyticsCategoryProvider.
        PregnancyAppDelegate.getInstance().otherActivityComponent(activity as AppCompatActivity).injectComposeOnBoardingScreen(this)
        val screen = arguments?.getString("screen")
        // Helpers reach the activity and view model only through weak references.
        when (screen) {
            "ABOUT_YOU" -> screenHelper = AboutYouInfoScreensHelper(WeakReference(activity as AppCompatActivity?),WeakReference(viewModel),journeyManagementInitHandler,onBoardingAnalyticsCategoryProvider)
            "ONBOARDING_DUE_DATE","DUE_DATE_CALCULATOR" -> screenHelper =
                DueDateScreenHelper(WeakReference(activity as AppCompatActivity?))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ComposeContainerLayoutBinding.inflate(layoutInflater)
        // Both collectors run in the view lifecycle's scope, so they are cancelled when the view
        // is destroyed and started again each time onCreateView runs.
        observeStateFlows()
        binding.root.applyTopAndOptionalBottomPadding(applyNavigationInset = true)
        // Ties disposal of the composition to the fragment view's lifecycle rather than the
        // fragment's own.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        binding.composeView.setContent { renderScreenHost(composeOnBoardingScreen = this@ComposeOnBoardingScreen) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // DUE_DATE_CALCULATOR records no screen view here.
        when (arguments?.getString("screen")) {
            "ONBOARDING_DUE_DATE" -> analyticsUtil.trackScreenView(
                AnalyticsScreen.DUE_DATE,
                onBoardingAnalyticsCategoryProvider.resolveAnalyticsCategory(),
                true,
                "281"
            )
            "ABOUT_YOU" -> analyticsUtil.trackScreenView(
                AnalyticsScreen.USER_DETAIL,
                onBoardingAnalyticsCategoryProvider.resolveAnalyticsCategory(),
                true,
                "306"
            )
        }
    }

    private fun observeStateFlows(
    ) {
        this.viewLifecycleOwner.lifecycleScope.launch {
            // False values are ignored; only true shows the dialog.
            this@ComposeOnBoardingScreen.viewModel.noInternetFlow.collect { show ->
                if (show) handleNoInternetSignal(this@ComposeOnBoardingScreen)
            }
        }

        this.viewLifecycleOwner.lifecycleScope.launch {
            // A true value starts the chain checkInternetAndProceed, then
            // continueAfterConnectionCheck, then submitOnBoardingData, then navigateToNextScreen.
            this@ComposeOnBoardingScreen.viewModel.dueDateSelectedFlow.collect { selected ->
                if (selected) handleProceedSignal(this@ComposeOnBoardingScreen)
            }
        }
    }

    fun checkInternetAndProceed() {
        // When the fragment is detached, activity is null and the check is skipped. The submission
        // runs only from the connected callback.
        activity?.let { activity ->
            viewModel.dueDateDataSource.checkInternetConnection(
                activity,
                onInternetConnected = {
                    continueAfterConnectionCheck(this@ComposeOnBoardingScreen, viewModel)
                })
        }
    }

    fun showNoInternetDialog() {
        activity?.let { DialogUtils.SINGLE_INSTANCE.showNoInternetDialog(it) }
    }

    companion object {
        /**
         * Stores the enum constant's name; onAttach, onResume and renderScreenContent compare
         * against these literal strings, so renaming a constant makes every branch miss.
         */
        fun newInstance(onBoardingScreen: OnBoardingScreen): ComposeOnBoardingScreen {
            val fragment = ComposeOnBoardingScreen()
            val args = Bundle()
            args.putString("screen", onBoardingScreen.name)
            fragment.setArguments(args)
            return fragment
        }

        private fun viewModelOf(composeOnBoardingScreen: ComposeOnBoardingScreen) =
            composeOnBoardingScreen.viewModel

        private fun handleProceedSignal(composeOnBoardingScreen: ComposeOnBoardingScreen) {
            composeOnBoardingScreen.checkInternetAndProceed()
        }

        private fun handleNoInternetSignal(composeOnBoardingScreen: ComposeOnBoardingScreen) {
            composeOnBoardingScreen.showNoInternetDialog()
        }

        private fun continueAfterConnectionCheck(
            composeOnBoardingScreen: ComposeOnBoardingScreen,
            viewModel: UserOnBoardingViewModel
        ) {
            // viewModelOf returns the same activity-scoped instance as the viewModel parameter, so
            // both the submission and the in-progress flag come from one view model. Navigation
            // happens only from onCompletion.
            viewModelOf(composeOnBoardingScreen).submitOnBoardingData(
                viewModel.isOnBoardingSaveInProgress(),
                onCompletion = {
                    completeOnboardingStep(viewModel)
                },
            )
        }

        private fun completeOnboardingStep(viewModel: UserOnBoardingViewModel) {
            viewModel.navigateToNextScreen()
        }

        private fun createViewModelFactory(): ViewModelProvider.Factory {
            return PregnancyAppDelegate.getInstance().appComponent.onBoardingViewModelFactory()
        }

        @Composable
        private fun renderScreenHost(composeOnBoardingScreen: ComposeOnBoardingScreen) {
            PPlusTheme {
                renderScreenContent(composeOnBoardingScreen)
            }
        }

        @Composable
        private fun renderScreenContent(composeOnBoardingScreen: ComposeOnBoardingScreen) {
            val screen = composeOnBoardingScreen.arguments?.getString("screen")
            // Each branch casts screenHelper to the type onAttach built for the same argument; a
            // mismatch would throw ClassCastException, and an argument outside these three renders
            // nothing. The second DueDateScreen argument is false for onboarding and true for the
            // calculator.
            when (screen) {
                "ABOUT_YOU" -> AboutYouScreen(
                    viewModelOf(composeOnBoardingScreen),
                    LazyListState(),
                    onBackPress = (composeOnBoardingScreen.screenHelper as AboutYouInfoScreensHelper)::closeAboutYouScreens,
                    onAboutYouScreenInfoClicked = (composeOnBoardingScreen.screenHelper as AboutYouInfoScreensHelper)::onInfoItemClicked
                )

                "ONBOARDING_DUE_DATE" -> DueDateScreen(
                    userOnBoardingViewModel = viewModelOf(composeOnBoardingScreen),
                    false,
                    onBackPress = (composeOnBoardingScreen.screenHelper as DueDateScreenHelper)::finishActivity
                )

                "DUE_DATE_CALCULATOR" -> DueDateScreen(
                    userOnBoardingViewModel = viewModelOf(composeOnBoardingScreen),
                    true,
                    onBackPress = (composeOnBoardingScreen.screenHelper as DueDateScreenHelper)::finishActivity
                )
            }
        }
    }
}
