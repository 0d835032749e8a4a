package com.hp.pregnancy.lite.timeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.compose.resources.PPlusTheme
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.TimelineContainerLayoutBinding
import com.hp.pregnancy.lite.onesignal.OneSignalCustomTags
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler
import com.hp.pregnancy.lite.onesignal.OneSignalOutcomes
import com.hp.pregnancy.lite.premium.premiumfeed.ContentFetchRemoteConfigHandler
import com.hp.pregnancy.lite.timeline.ui.TimelineScreenV2
import com.hp.pregnancy.lite.util.applyOptionalInsetPadding
import com.hp.pregnancy.util.ErrorDialogUtil
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Fragment that hosts the Compose-based Timeline screen.
 *
 * This fragment acts as a thin container that:
 * - Extends BaseLayoutFragment to reuse toolbar infrastructure
 * - Inflates reusable timeline/tools container
 * - Hosts ComposeView for Compose UI
 *
 * The actual UI is implemented in TimelineScreenV2 and uses
 * TimelineViewModel for data and state management.
 */
class TimelineV2Container : BaseLayoutFragment() {

    /**
     * ViewModel factory for dependency injection
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Navigation helper for timeline navigation
     */
    @Inject
    lateinit var timeLineNavigationHelper: TimeLineNavigationHelper

    /**
     * Error dialog utility
     */
    @Inject
    lateinit var errorDialogUtil: ErrorDialogUtil

    /**
     * User preferences utilities
     */
    @Inject
    lateinit var pregnancyAppUtils: PregnancyAppUtils

    /**
     * Remote config handler for content fetching
     */
    @Inject
    lateinit var contentFetchRemoteConfigHandler: ContentFetchRemoteConfigHandler

    /**
     * One signal event handler used for analytics tracking
     */

    @Inject
    lateinit var oneSignalEventsHandler: OneSignalEventsHandler

    private lateinit var timeLineScreenBinding: TimelineContainerLayoutBinding
    /**
     * Lazy, so viewModelFactory must be injected before the first read.
     */
    private val viewModel by viewModels<TimelineViewModel> { viewModelFactory }

    /**
     * Pre-selected week index from navigation.
     * Set in [readNavigationArgs] to allow deferred forwarding
     * after ViewModel initialization.
     */
    private var selectedIndex: Int = -1


    /**
     * Sets up UI state and event observers.
     *
     * Starts observing error state emissions and pill interaction events.
     */
    private fun setupObservers() {
        handleErrorPopups()
        handlePillInteraction()
    }

    /**
     * Tracks timeline screen view for analytics.
     * Adds the OneSignal tag and sends the OneSignal outcome.
     */
    private fun trackTimelineViewed() {
        // This runs on every view creation, including returns to this screen, so the tag and
        // outcome can be sent repeatedly.
        oneSignalEventsHandler.addTag(OneSignalCustomTags.VIEWED_TIMELINE)
        oneSignalEventsHandler.sendOutcome(OneSignalOutcomes.VIEWED_TIMELINE)
    }

    /**
     * Observes UI state emissions and closes the screen on an error state.
     */
    private fun handleErrorPopups() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                if (state is UIState.Error) {
                    // Any Error state closes the whole activity, not only this fragment.
                    finishActivity()
                } else {
                    Logger.debug(
                        TimelineV2Container::class.java.simpleName,
                        "Invalid state"
                    )
                }
            }
        }
    }

    /**
     * Finishes the current activity to return to the caller.
     */
    private fun finishActivity() {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.let { it.finish() }
    }

    /**
     * Reads the Safe Args navigation args to extract the pre-selected week index.
     *
     * Converts the 1-based week value from navigation to a 0-based index.
     * Clears the arguments once read.
     */
    fun readNavigationArgs() {
        arguments?.let { args ->
            val navArgs = TimelineV2ContainerArgs.fromBundle(args)
            // Week 5 becomes index 4. Week 1 and week 0 both become index 0, and a negative value
            // such as -1 passes through unchanged, matching the field's "none" default.
            selectedIndex = if (navArgs.pregnancyWeek > 0) {
                navArgs.pregnancyWeek - 1
            } else {
                navArgs.pregnancyWeek
            }
            // The arguments are emptied after reading so the same week is not read from them
            // again. selectedIndex keeps its last value.
            args.clear()
        }
    }

    /**
     * Tracks the time taken to load the timeline container content.
     *
     * Records analytics including content type, baked CMS id and load duration.
     *
     * @param startTime The system time in milliseconds when loading started
     */
    fun trackLoadTime(startTime: Long) {
        // Result is always reported as succeeded, with empty status code, message and hash.
        AnalyticsTracker.logEvent(
            "544",
            AnalyticsCategory.PERFORMANCE,
            AnalyticsAction.LOADED,
            arrayOf(
                AnalyticsParam.TYPE,
                AnalyticsParam.BAKED_CMS_ID,
                AnalyticsParam.RESULT,
                AnalyticsParam.STATUS_CODE,
                AnalyticsParam.STATUS_MESSAGE,
                AnalyticsParam.RESPONSE_TIME,
                AnalyticsParam.HASH
            ),
            arrayOf(
                AnalyticsValue.CONTENT.rawValue,
                viewModel.remoteContentFetchRepository.getCmsFolderPath(viewModel.masterConfigId),
                AnalyticsValue.SUCCEEDED.rawValue,
                "",
                "",
                (System.currentTimeMillis() - startTime).toString(),
                ""
            )
        )
    }

    /**
     * Sets up the toolbar with custom title and menu items.
     *
     * Configures:
     * - Custom title from string resource
     * - Navigation icon click handler
     * - Menu inflation and dynamic menu options
     * - Menu item click handler
     */
    fun setupToolbar() {
        timeLineScreenBinding.toolbar.findViewById<TextView>(R.id.tv_toolbar_title)?.text =
            getString(R.string.timelineTitle)
        // Navigation icon dispatches a back press
        timeLineScreenBinding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // inflateMenu adds to the existing menu, so calling this twice on the same binding would
        // duplicate items.
        timeLineScreenBinding.toolbar.inflateMenu(R.menu.toolbar_menu)
        activity?.let { activity ->
            toolBarOptionsController.updateMenu(
                timeLineScreenBinding.toolbar.menu,
                ScreenBarProperties.TIMELINE_SCREEN_V2.toolbarMenuOptions, activity
            )
        }
        // Toolbar item clicks go through the same handler as the fragment's options menu.
        timeLineScreenBinding.toolbar.setOnMenuItemClickListener { item ->
            this.onOptionsItemSelected(item)
        }
    }

    /**
     * Provides the default toolbar menu options for this screen.
     *
     * @return ToolbarMenuOptions configured for TIMELINE_SCREEN_V2
     */
    override fun getDefaultToolbarMenuOptions(): ToolbarMenuOptions {
        return ScreenBarProperties.TIMELINE_SCREEN_V2.toolbarMenuOptions
    }

    /**
     * Inflates the timeline layout and initializes the ComposeView.
     * Also tracks load time and the timeline view for analytics.
     * @param inflater LayoutInflater to inflate the layout
     * @param container Parent ViewGroup (may be null)
     * @param savedInstanceState Saved state bundle (may be null)
     * @return Root view of the fragment
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val startTime = System.currentTimeMillis()
        activity?.let {
            // Injection has to come first: the lazy viewModel reads viewModelFactory on first
            // access, and setupObservers below touches viewModel.
            PregnancyAppDelegate.getInstance().mainActivityComponent(it as AppCompatActivity)
                .injectTimelineV2Container(this)
        }
        // Collectors are launched on the view lifecycle before populateTimelineData, so the first
        // emissions of that load are collected. They stop when the view is destroyed.
        setupObservers()
        // Inflated without a parent, so the root's own layout params are not applied.
        timeLineScreenBinding = TimelineContainerLayoutBinding.inflate(inflater)
        setHasOptionsMenu(true)

        // Initialize user key first
        viewModel.initUserKey(pregnancyAppUtils)

        // Read week from Safe Args and forward to ViewModel before population
        // This ensures the correct pill is selected when the timeline loads
        readNavigationArgs()
        viewModel.setSelectedWeek(selectedIndex)

        // Now trigger the actual data load since we know the user key
        viewModel.onUserChanged(pregnancyAppUtils)

        // Populate timeline after user key is set and observers are ready
        viewModel.populateTimelineData()


        timeLineScreenBinding.root.applyOptionalInsetPadding()
        setupToolbar()

        // Set up Compose content with theme
        timeLineScreenBinding.composeView.apply {
            // Dispose composition when fragment view is destroyed to prevent memory leaks
            // This ensures the Compose composition lifecycle matches the fragment's view lifecycle
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            // The ViewModel instance is shared with the Compose screen, so both see the same state
            // and events.
            setContent {
                PPlusTheme {
                    TimelineScreenV2(timelineViewModel = viewModel)
                }
            }
        }

        trackLoadTime(startTime)
        trackTimelineViewed()
        return timeLineScreenBinding.root
    }

    /**
     * Displays any pending error dialog when the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        // Pending error dialogs are shown here rather than in onCreateView, so they appear each
        // time the screen comes back to the foreground.
        errorDialogUtil.showPendingErrorDialog(requireActivity())
    }

    /**
     * Observes pill taps and delegates them to the navigation helper.
     */
    private fun handlePillInteraction() {
        // Pill taps emitted while no view exists are not handled here.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { data ->
                timeLineNavigationHelper.handlePillInteraction(data)
            }
        }
    }

}
