/*
 * Hosts the personalised consent screen as Compose content inside a fragment. Dependencies are
 * injected in onCreate, so the factory is ready before onCreateView first reads viewModel.
 * onCreateView then starts collecting info-link events, asks the view model to load its content
 * and sets the Compose screen. A back press submits consent through the view model before it pops
 * navigation. onResume builds an analytics event for the screen.
 */
package com.hp.pregnancy.lite.personalisedConsent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.compose.resources.PPlusTheme
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.ComposeContainerLayoutBinding
import com.hp.pregnancy.lite.profile.options.ProfileActivityDeprecated
import com.hp.pregnancy.lite.util.navigateToLink
import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory
import com.hp.pregnancy.util.popBackStack
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import javax.inject.Inject
import kotlinx.coroutines.launch

class PersonalisedConsentFragment : BaseLayoutFragment() {

    /**
     * Created lazily through viewModelFactory on first access, so injectDependencies must have run
     * first; if it has not, reading the lateinit factory throws.
     */
    val viewModel: PersonalisedConsentViewModel by viewModels {
        viewModelFactory
    }

    lateinit var binding: ComposeContainerLayoutBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private fun registerBackCallback() {
        // The fragment is the lifecycle owner, so the dispatcher drops this callback when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Consent is submitted before the pop, so leaving by back always sends the
                    // current choice.
                    viewModel.submitConsent()
                    // The profile activity pops its own back stack, while other hosts pop through
                    // their nav controller.
                    if (activity is ProfileActivityDeprecated)
                        activity?.popBackStack()
                     else {
                        commonNavUtils.navControllerProvider.findNavController(activity)?.popBackStack()
                    }
                }
            }
        )
    }

    private fun injectDependencies() {
        (activity as? AppCompatActivity)?.let {
            PregnancyAppDelegate.getInstance().mainActivityComponent(it).injectPersonalisedConsentFragment(this)
        }
    }

    private fun observeFlows() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.infoLinkEvents.collect { link ->
                activity?.let { activity ->
                    navigateToLink(
                        activity,
                        link,
                        R.string.information_page_title,
                        ""
                    )

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComposeContainerLayoutBinding.inflate(inflater)
        observeFlows()
        val view = binding.root
        (activity as? AppCompatActivity)?.let {
            viewModel.loadContent(it)
        }
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeView.setContent {
            PPlusTheme {
                PersonalisedConsentScreen(viewModel)
            }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        PPAnalyticsEventKmm("601")
            .setScreen(AnalyticsScreen.PERSONALISED_ADS_OPT_IN)
            .setCategory(AnalyticsCategory.NAVIGATION)
            .getEventId()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackCallback()
    }
}
