/*
 * Shows the tools tab: a toolbar with the user's avatar and a two-column staggered grid of tool
 * items inside a scroll view, and sends a viewable-impression event the first time each card is
 * seen. onCreateView inflates the layout, injects dependencies, registers observers and builds the
 * grid. onResume rebuilds the adapter and restores the scroll position and sent-impression list
 * saved on the host activity's extraMap, then adds scroll and layout listeners that check which
 * cards are visible. onPause and onStop save that state back, and a user session change resets the
 * saved impressions. A subscription refresh rebuilds the list, reselecting the tab scrolls to the
 * top, and a deep-link flag makes resume scroll to the premium tool.
 */
package com.hp.pregnancy.lite.tools

import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.hp.dpanalytics.DPAnalytics
import com.hp.dpanalytics.DPAnalyticsUserSessionChangedCallback
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.PregnancyAppConstants
import com.hp.pregnancy.dbops.PregnancyAppDataManager
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.ToolsTabbedScreenBinding
import com.hp.pregnancy.lite.today.providers.ProfileBadgeAdsHelper
import com.hp.pregnancy.lite.util.applyTopInsetPadding
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.UserImageHelper
import com.hp.pregnancy.util.UserProfileUtils
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.navigateToProfile
import com.hp.pregnancy.util.navigation.ProfileNavUtils
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavStateChangeEvent
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavStateChangeEventType
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavStateChangeObserver
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationStateChangeObservable
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager
import com.philips.journeyapi.PopupManager
import com.philips.uicomponent.composeui.listitems.PaddingValues
import com.philips.uicomponent.composeui.listitems.ToolbarUIData
import com.philips.uicomponent.composeui.listitems.ToolbarItem
import com.philips.uicomponent.models.base.ImageRes
import com.hp.pregnancy.lite.R
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The global layout listener checks impressions, the session callback resets saved impressions,
 * and the bottom-nav observer handles reselecting the tab.
 */
class ToolScreen() :
    BaseLayoutFragment(),
    PregnancyAppConstants,
    ViewTreeObserver.OnGlobalLayoutListener,
    DPAnalyticsUserSessionChangedCallback,
    BottomNavStateChangeObserver {

    /**
     * Runs in the view lifecycle scope, so collecting stops when the view is destroyed. It reads
     * the injected subscriptionManager, so it must run after injection. Each true value rebuilds
     * the adapter, but only while a binding exists.
     */
    private fun observeStateFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            subscriptionManager.getRefreshStatusSharedFlow().collect { isVisible ->
                if (isVisible) {
                    val binding = getBinding()
                    binding?.let {
                        refreshBinding(it)
                    }
                }
            }
        }
    }


    /**
     * The layout manager state read from the saved bundle.
     */
    private var recyclerViewState: Parcelable? = null
    /**
     * Holds the titleForTagging values already reported. It outlives the view through the
     * "impresssionSet" key, which must be spelled the same in save, restore and clear.
     */
    private var impressionSet = ArrayList<String>()

    @Inject
    lateinit var pregnancyAppDataManager: PregnancyAppDataManager

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils

    @Inject
    lateinit var toolsScreenItems: ToolsScreenItems

    /**
     * Not null only between onCreateView and onDestroyView. Flow, handler and ad callbacks can
     * arrive later, so they read it null-safely.
     */
    private var toolsBinding: ToolsTabbedScreenBinding? = null

    @Inject
    lateinit var popupManager: PopupManager

    /**
     * This single listener instance is set again on each onResume, so it replaces the earlier one
     * rather than stacking.
     */
    private val nestedScrollChangeListener = NestedScrollView.OnScrollChangeListener { nestedScrollView, _, _, _, _ ->
        onNestedScrollChanged(nestedScrollView)
    }

    private fun onNestedScrollChanged(nestedScrollView: NestedScrollView) {
        updateVisibleImpressions(nestedScrollView)
    }

    /**
     * Reads the bundle that saveRecyclerState or clearImpressionBundle left under
     * "toolsScreenBundle" on the host activity. It returns without doing anything when there is no
     * binding. It runs from refreshAdapter after the new adapter is set, so the saved position
     * applies to the new items.
     */
    private fun restoreRecyclerState() {
        try {
            val activity = activity as? LandingScreenPhoneActivity
            val savedBundle = activity?.extraMap?.get("toolsScreenBundle") as? Bundle
            val mBinding = toolsBinding ?: return
            val recyclerView = mBinding.postsRecyclerView
            savedBundle?.let {
                recyclerViewState = it.getParcelable("rvState")
                // Both writers of this bundle put the list, so the cast finds one. After a session
                // reset it is empty, so cards get reported again.
                impressionSet = it.getStringArrayList("impresssionSet") as ArrayList<String>
                recyclerView.layoutManager?.apply {
                    onRestoreInstanceState(recyclerViewState)
                }
                // The scroll state is applied once per save. A later refresh, such as a
                // subscription refresh, keeps the current position, while the impression list
                // stays in the bundle.
                it.putParcelable("rvState", null)
            }
        } catch (e: Exception) {
            e.logException()
        }
    }

    /**
     * The state is stored on the activity so it outlives this fragment's view. It is called from
     * both onPause and onStop, and does nothing once the binding is gone.
     */
    private fun saveRecyclerState() {
        try {
            val mBinding = toolsBinding ?: return
            val recyclerView = mBinding.postsRecyclerView
            val savedBundle = Bundle()
            savedBundle.putParcelable("rvState", recyclerView.layoutManager?.onSaveInstanceState())
            savedBundle.putStringArrayList("impresssionSet", impressionSet)
            (activity as? LandingScreenPhoneActivity)?.extraMap?.put("toolsScreenBundle", savedBundle)
        } catch (e: Exception) {
            e.logException()
        }
    }

    @Inject
    lateinit var profileBadgeAdsHelper: ProfileBadgeAdsHelper

    /**
     * The order matters here: inject first, then register the nav observer, start the flow, set up
     * the grid, the profile click and the toolbar, and add the analytics callback. onDestroyView
     * undoes each registration.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        toolsBinding =
            DataBindingUtil.inflate<ToolsTabbedScreenBinding>(
                inflater, R.layout.tools_tabbed_screen,
                container, false
            )
        toolsBinding?.root.applyTopInsetPadding()

        // Needs the host activity to be an AppCompatActivity.
        activity?.let { activity ->
            PregnancyAppDelegate.getInstance().mainActivityComponent(activity as AppCompatActivity).injectToolScreen(this)
        }

        bottomNavigationStateChangeObservable.addObserver(this)
        observeStateFlows()
        setupRecyclerView()

        toolsBinding?.let {
            setProfileClickListener(it.root.findViewById(R.id.tv_toolbar_profile))
        }
        updateToolbar()
        DPAnalytics.getInstance().addSessionCallback(this)
        return toolsBinding?.root
    }

    /**
     * Setting the binding to null makes later flow emissions, delayed scrolls and toolbar
     * callbacks return early.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bottomNavigationStateChangeObservable.removeObserver(this)
        val binding = toolsBinding
        binding?.postsRecyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        DPAnalytics.getInstance().removeSessionCallback(this)
        toolsBinding = null
    }

    /**
     * Runs after every layout pass, so cards that are already on screen get counted without any
     * scrolling.
     */
    override fun onGlobalLayout() {
        updateVisibleImpressions(toolsBinding?.scrollView)
    }

    /**
     * Walks every list position. findViewByPosition gives null for items that are not laid out,
     * and getLocalVisibleRect fills the rect and returns true when any part of the item is on
     * screen.
     */
    private fun updateVisibleImpressions(nestedScrollView: NestedScrollView?) {
        try {
            val scrollBounds = Rect()
            nestedScrollView?.apply {
                getHitRect(scrollBounds)
                val itemCount = getToolItems().size
                for (i in 0 until itemCount) {
                    val viewHolderItem = toolsBinding?.postsRecyclerView?.layoutManager?.findViewByPosition(i)
                    viewHolderItem?.let { viewItem ->
                        if (viewItem.getLocalVisibleRect(scrollBounds)) {
                            trackImpression(viewItem, i)
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            exception.logException()
        }
    }

    /**
     * Only Card items are reported, once per titleForTagging. Two cards that share a tagging title
     * produce one event, and a card that scrolls in and out twice is reported once.
     */
    private fun trackImpression(view: View?, i: Int) {
        view?.let {
            val binding = toolsBinding ?: return
            // The adapter is always a ToolsListAdapter, because setupRecyclerView and
            // refreshAdapter are the only places that set it.
            val toolsAdapter = binding.postsRecyclerView.adapter as ToolsListAdapter
            val toolItem = toolsAdapter.toolsItemList[i]
            if (toolItem.toolItemType.id == ToolItemType.Card.id) {
                if (!impressionSet.contains(toolItem.titleForTagging)) {
                    impressionSet.add(toolItem.titleForTagging)
                    PPAnalyticsEventKmm("448")
                        .setCategory(AnalyticsCategory.PERFORMANCE)
                        .setAction(AnalyticsAction.VIEWABLE_IMPRESSION)
                        .setParameter(AnalyticsParam.TYPE, toolItem.titleForTagging)
                        .getEventId()
                }
            }
        }
    }

    /**
     * Builds a new adapter from a freshly built list each time, so changes to unlock state or tier
     * show up. State is restored after the adapter is set, so the saved position lands on the new
     * items.
     */
    private fun refreshAdapter(binding: ToolsTabbedScreenBinding) {
        binding.postsRecyclerView.adapter = ToolsListAdapter(requireContext(), getToolItems())
        // adding restore states inside refresh to handle in all state
        restoreRecyclerState()
        (binding.postsRecyclerView.adapter as ToolsListAdapter).notifyDataSetChanged()
    }

    /**
     * Any session change, whatever its state value, overwrites the saved bundle so the next
     * restore starts with an empty impression list.
     */
    override fun onUserSessionChanged(sessionState: Int) {
        clearImpressionBundle()
    }

    /**
     * Clearing the deep-link flag limits the premium scroll to one visit. A delayed scroll that is
     * already posted still runs. Removing the layout listener pairs with adding it in onResume.
     */
    override fun onPause() {
        super.onPause()
        if (DeepLinkHandler.shouldScrollToPremium()) {
            DeepLinkHandler.setShouldScrollToPremium(false)
        }
        saveRecyclerState()
        toolsBinding?.postsRecyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }

    /**
     * The layout listener is added after refreshAdapter, so the first layout of the new items
     * checks impressions. The premium scroll comes last so that it searches the rebuilt list.
     */
    override fun onResume() {
        super.onResume()
        setScrollListener()
        toolsBinding?.let {
            updateToolbar()
            PPAnalyticsEventKmm("481")
                .setScreen(AnalyticsScreen.TOOLS)
                .setCategory(AnalyticsCategory.NAVIGATION)
                .getEventId()
            popupManager.checkQueueAndShow()
            refreshAdapter(it)
            it.postsRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(this)
            scrollToPremiumTool()
        }
    }

    override fun onStop() {
        super.onStop()
        saveRecyclerState()
    }

    /**
     * Uses the saved profile photo when bytes exist and the default avatar otherwise.
     * decodeByteArray returns null for bytes it cannot decode, so asImageBitmap throws, and the
     * catch then shows the default toolbar and records the error.
     */
    private fun updateToolbar() {
        try {
            val imageBytes = UserImageHelper.readUserImageBytes(userProfileImageRepository)

            val toolbarData = if (imageBytes != null) {
                val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                defaultToolbarData().copy(
                    profileImage = ImageRes(
                        iconDrawableResId = UserProfileUtils.getAvatarResId(),
                        imageBitMap = bitmap.asImageBitmap()
                    )
                )
            } else {
                defaultToolbarData()
            }

            loadProfileBadge(toolbarData)
            // Renders at once; the badge callback registered just above renders the same
            // toolbarData again when the helper calls back.
            setToolbarContent(toolbarData)
        } catch (e: Exception) {
            setToolbarContent(defaultToolbarData())
            CrashlyticsHelper.recordException(e)
        }
    }

    /**
     * A failure here is only logged, so updateToolbar still renders the toolbar.
     */
    private fun loadProfileBadge(toolbarData: ToolbarUIData) {
        try {
            profileBadgeAdsHelper.loadToolbarAds(toolbarData) {
                setToolbarContent(toolbarData)
            }
        } catch (e: Exception) {
            e.logException()
        }
    }

    /**
     * Builds a new default each call: the tools title, the avatar resource, and padding of 16 dp
     * on three sides and 11 dp at the bottom. updateToolbar copies it to attach a photo.
     */
    private fun defaultToolbarData() = ToolbarUIData(
        title = getString(R.string.Tab6_tools),
        profileImage = ImageRes(iconDrawableResId = UserProfileUtils.getAvatarResId()),
        padding = PaddingValues(
            start = 16.dp,
            end = 16.dp,
            top = 16.dp,
            bottom = 11.dp
        )
    )

    /**
     * Each call replaces the Compose content. A toolbar tap opens the profile with argument 0, and
     * nothing happens once the binding is gone.
     */
    private fun setToolbarContent(data: ToolbarUIData) {
        toolsBinding?.composeToolbar?.setContent {
            ToolbarItem(data) {
                activity?.let { navigateToProfile(it, 0, profileNavUtils) }
            }
        }
    }

    /**
     * Expects the host activity to be a LandingScreenPhoneActivity.
     */
    private fun onProfileClick(v: android.view.View) {
        val activity = activity as LandingScreenPhoneActivity
        navigateToProfile(activity, 0, profileNavUtils)
    }

    /**
     * If the layout has no view with that id, no listener is set.
     */
    private fun setProfileClickListener(view: android.view.View?) {
        view?.setOnClickListener {
            onProfileClick(it)
        }
    }

    /**
     * Nested scrolling is switched off so the outer NestedScrollView scrolls the whole grid. The
     * decoration only gets the list built here, because refreshAdapter never replaces the
     * decoration.
     */
    private fun setupRecyclerView() {
        if (activity == null) return
        val binding = toolsBinding ?: return
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val toolListAdapter = getToolItems()
        binding.postsRecyclerView.layoutManager = layoutManager
        binding.postsRecyclerView.isNestedScrollingEnabled = false
        binding.postsRecyclerView.addItemDecoration(ToolsItemSpaceDecoration(
            resources.getDimensionPixelSize(R.dimen._5dp),
            resources.getDimensionPixelSize(R.dimen.common_11dp),
            toolListAdapter
        ))
        binding.postsRecyclerView.adapter = ToolsListAdapter(requireContext(), toolListAdapter)
    }

    /**
     * Builds the list anew on every call and keeps only IToolItem entries.
     */
    private fun getToolItems(): List<IToolItem> {
        return toolsScreenItems.buildToolsList().filterIsInstance<IToolItem>()
    }

    /**
     * The 500 ms delay gives the rebuilt grid time to lay out before the item is measured. The
     * posted task is never cancelled, so the target method checks the binding.
     */
    private fun scrollToPositionDelayed(position: Int) {
        Handler(Looper.getMainLooper()).postDelayed({
            scrollToToolbarPosition(position)
        }, 500)
    }

    /**
     * A position of -1 means no match and is ignored. The item's screen position minus the toolbar
     * height puts the item just below the toolbar: an item at y 1200 with a 150 px toolbar scrolls
     * to 1050. If the item is not laid out, its location stays at 0,0.
     */
    private fun scrollToToolbarPosition(position: Int) {
        val binding = getBinding() ?: return
        if (position == -1) return
        try {
            val mainToolbar = binding.composeToolbar
            val titleRecycler = binding.postsRecyclerView
            val layoutManager = titleRecycler.layoutManager
            val titleView = layoutManager?.findViewByPosition(position)
            val correctedLocation = IntArray(2).also {
                titleView?.getLocationOnScreen(it)
            }
            binding.scrollView.smoothScrollTo(
                correctedLocation[0],
                correctedLocation[1] - mainToolbar.height
            )
        } catch (ex: Exception) {
            Logger.debug(ToolScreen::class.java.simpleName, ex.message)
        }
    }

    /**
     * Rebuilds the tools list adapter for the given binding.
     */
    private fun refreshBinding(binding: ToolsTabbedScreenBinding) {
        refreshAdapter(binding)
    }

    /**
     * Only a reselect of the tools tab scrolls; every other event is ignored.
     */
    override fun onBottomNavStateChanged(event: BottomNavStateChangeEvent) {
        val eventMetadata = event.eventMetadata
        if (eventMetadata.sectionId == R.id.navigation_tools &&
            eventMetadata.eventType == BottomNavStateChangeEventType.MENU_ITEM_RESELECTED) {
            scrollToTop()
        }
    }

    private fun scrollToTop() {
        getBinding()?.scrollView?.smoothScrollTo(0, 0)
    }

    private fun getBinding(): ToolsTabbedScreenBinding? {
        return toolsBinding
    }

    /**
     * Looks for the item whose localized title equals the premium string. If there is no context,
     * the search uses an empty string, and when nothing matches, -1 leads to no scroll.
     */
    private fun scrollToPremiumTool() {
        if (DeepLinkHandler.shouldScrollToPremium()) {
            val mBinding = getBinding() ?: return
            val recyclerView = mBinding.postsRecyclerView
            val recyclerAdapter = recyclerView.adapter as? ToolsListAdapter?
            val filterValues = recyclerAdapter?.toolsItemList ?: emptyList()
            scrollToPositionDelayed(findToolPosition(context?.getString(R.string.premium_value) ?: "", filterValues))
        }
    }

    // Returns the index of the last item whose title matches, or -1 if none does.
    private fun findToolPosition(searchVal: String, filterValues: List<IToolItem>): Int {
        // filterIndexed visits every item only to set this index, and the filtered list it returns
        // is thrown away. For titles A, Premium, B, Premium the result is 3.
        var position = -1
        filterValues.filterIndexed { index, iToolItem ->
            val matches = iToolItem.localizedTitle == searchVal
            if (matches) {
                position = index
            }
            matches
        }
        return position
    }

    @Inject
    lateinit var profileNavUtils: ProfileNavUtils

    @Inject
    lateinit var bottomNavigationStateChangeObservable: BottomNavigationStateChangeObservable

    @Inject
    lateinit var subscriptionManager: SubscriptionManager

    /**
     * Replaces the saved bundle with one that holds an empty impression list and no scroll state.
     * The next restore then empties impressionSet and leaves the scroll position as it is.
     */
    private fun clearImpressionBundle() {
        try {
            val savedBundle = Bundle().apply {
                putStringArrayList("impresssionSet", ArrayList())
            }
            (activity as? LandingScreenPhoneActivity)?.extraMap?.put("toolsScreenBundle", savedBundle)
        } catch (e: Exception) {
            e.logException()
        }
    }

    /**
     * Called on each onResume, and onPause does not remove it.
     */
    private fun setScrollListener() {
        toolsBinding?.scrollView?.setOnScrollChangeListener(nestedScrollChangeListener)
    }

    @Inject
    lateinit var userProfileImageRepository: UserProfileImageRepository
}
