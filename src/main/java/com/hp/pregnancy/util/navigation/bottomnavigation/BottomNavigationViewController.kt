/*
 * Drives the landing screen's bottom navigation bar. bindNavigation keeps weak references to the
 * bar, its divider and the NavController, then asks BottomNavigationMenuHelper which menu to use
 * and inflates it; refreshMenuOnRelationChange inflates again only when the helper reports a
 * change. Selecting an item is passed on to NavigationUI. Reselecting an item either pops back to
 * the tab's root destination or, if already there, dispatches a reselected event through
 * BottomNavigationStateChangeObservable. The bar and divider are shown or hidden together, per
 * screen, from ScreenBarProperties; until bindNavigation has run, the other members that use the
 * stored references do nothing or return a default.
 */
package com.hp.pregnancy.util.navigation.bottomnavigation

import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.hp.pregnancy.base.injections.scopes.MainActivityScope
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.LandingScreenActivityWithNavHostBinding
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import java.lang.ref.WeakReference
import javax.inject.Inject

@MainActivityScope
class BottomNavigationViewController @Inject constructor(
    private val menuHelper: BottomNavigationMenuHelper,
    private val activity: AppCompatActivity,
    private val stateChangeObservable: BottomNavigationStateChangeObservable,
) : NavigationBarView.OnItemSelectedListener,
    NavigationBarView.OnItemReselectedListener {

    /**
     * The views and the controller are held weakly, so each use goes through get() and does
     * nothing once they have been collected.
     */
    private var navigationViewRef = WeakReference<BottomNavigationView?>(null)
    private var containerViewRef = WeakReference<View?>(null)
    private val logTag = "BottomNavigationViewController"
    private var navControllerRef = WeakReference<NavController?>(null)

    fun bindNavigation(
        landingScreenActivityBindingWithNavHost: LandingScreenActivityWithNavHostBinding,
        navController: NavController,
    ) {
        landingScreenActivityBindingWithNavHost.bottomNavView.let { view ->
            navigationViewRef = WeakReference(view)
            containerViewRef = WeakReference(landingScreenActivityBindingWithNavHost.bottomNavDivider)
            navControllerRef = WeakReference(navController)
            // The helper returns a pair: first the menu id to use, second whether it changed.
            // Binding inflates the id whatever the flag says.
            val result = menuHelper.updateMenuIdPreference()
            setupMenu(result.first, view)
        }
    }

    private fun setupMenu(
        id: BottomNavigationMenuId,
        view: BottomNavigationView,
    ) {
        // inflateMenu adds items to the existing menu, so clearing first keeps a repeat inflation
        // from duplicating items.
        view.menu.clear()
        view.inflateMenu(id.menuIdToInflate)
        navControllerRef.get()?.let { view.setupWithNavController(it) }
        // setupWithNavController installs its own item listeners, so these are set afterwards to
        // make this controller the one the bar calls.
        setListeners(view)
        // Runs on each inflation, so the impression is built once per bind and once per menu
        // change.
        trackCommunityImpression(id)
    }

    fun refreshMenuOnRelationChange(
        landingScreenActivityBindingWithNavHost: LandingScreenActivityWithNavHostBinding
    ) {
        Logger.debug(logTag, "refreshBottomNavigationMenuOnRelationChange")
        try {
            val result = menuHelper.updateMenuIdPreference()
            val id = result.first
            val hasChanged = result.second
            // Only a reported change rebuilds the menu; an unchanged menu keeps its state and logs
            // no new impression.
            if (hasChanged) {
                // Uses the binding passed in rather than the weak reference, so the menu is
                // rebuilt even if bindNavigation never ran; hooking up the NavController still
                // needs the stored reference.
                val view = landingScreenActivityBindingWithNavHost.bottomNavView
                setupMenu(id, view)
            }
        } catch (e: Exception) {
            // Any failure from the helper or from inflation is logged and not rethrown to the
            // caller.
            logException(e)
        }
    }

    private fun trackCommunityImpression(id: BottomNavigationMenuId) {
        // Only menus that include the community item build the impression event.
        if (id.isCommunityMenuItemAvailable) {
            PPAnalyticsEventKmm("446")
                .setCategory(AnalyticsCategory.PERFORMANCE)
                .setAction(AnalyticsAction.IMPRESSION)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.COMMUNITY)
                .getEventId()
        }
    }

    fun getSelectedTabId(): Int {
        // Returns -1 when no bar is bound or the bar has been collected.
        return navigationViewRef.get()?.selectedItemId ?: -1
    }

    fun getBottomNavigationMenu(): Menu? {
        Logger.debug(logTag, "getBottomNavigationMenu")
        return navigationViewRef.get()?.menu
    }

    fun setSelectedTab(tabId: Int) {
        Logger.debug(logTag, "setSelectedTab")
        // Setting selectedItemId goes through the bar's selection listeners like a tap, so it can
        // navigate through onNavigationItemSelected.
        navigationViewRef.get()?.selectedItemId = tabId
    }

    // Method overrides

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        Logger.debug("BottomNavigationUtil", "onBottomNavigationItemSelected")
        // Returning true tells the bar to mark the item selected. With no NavController the item
        // is marked without navigating; otherwise NavigationUI's result decides.
        return navControllerRef.get()?.let {
            NavigationUI.onNavDestinationSelected(item, it)
        } ?: true
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        // Without a NavController there is nothing to do; item ids not listed below are ignored.
        navControllerRef.get() ?: return
        when (item.itemId) {
            R.id.navigation_today ->
                handleReselection(R.id.cardsFeedFragment, R.id.navigation_today)

            R.id.navigation_premium ->
                handleReselection(R.id.premiumFragment, R.id.navigation_premium)

            // The community tab passes its menu id as the destination too, so it only counts as
            // already shown when the current destination has that same id.
            R.id.navigation_community ->
                handleReselection(R.id.navigation_community, R.id.navigation_community)

            R.id.navigation_discover ->
                handleReselection(R.id.discoverFragment, R.id.navigation_discover)

            R.id.navigation_tools ->
                handleReselection(R.id.toolsFragment, R.id.navigation_tools)
        }
    }

    // Implementation helpers

    private fun handleReselection(destinationId: Int, menuItemId: Int) {
        // Example: with cardsFeedFragment current, reselecting Today dispatches
        // MENU_ITEM_RESELECTED for navigation_today. From a deeper screen in that tab, it pops
        // back to cardsFeedFragment instead.
        if (navControllerRef.get()?.currentDestination?.id == destinationId) {
            val event = BottomNavStateChangeEvent.createEvent(
                menuItemId,
                BottomNavStateChangeEventType.MENU_ITEM_RESELECTED
            )
            stateChangeObservable.dispatchEvent(event)
        } else {
            navigateToMenuItem(destinationId)
        }
    }

    private fun navigateToMenuItem(destinationId: Int) {
        // false keeps the destination itself, so everything above it is popped and it becomes
        // current; if it is not on the back stack, nothing is popped.
        navControllerRef.get()?.popBackStack(
            destinationId,
            false
        )
    }

    private fun setListeners(view: BottomNavigationView) {
        view.setOnItemSelectedListener(this)
        view.setOnItemReselectedListener(this)
    }

    /**
     * The bar's item view of the given menu item id (the bar gives each item view that id), or null.
     */
    fun getItemView(itemId: Int): View? = navigationViewRef.get()?.findViewById(itemId)

    // Visibility helpers

    fun showBottomNavigation() {
        Logger.debug(logTag, "showBottomNavigationView")
        setViewsVisibility(View.VISIBLE)
    }

    fun hideBottomNavigation() {
        Logger.debug(logTag, "hideBottomNavigationView")
        setViewsVisibility(View.GONE)
    }

    fun updateVisibilityForScreen(screenId: Int) {
        // The screen's navigation id selects a ScreenBarProperties entry, and that entry's flag
        // chooses show or hide.
        ScreenBarProperties.findByNavigationId(screenId).also { barProperties ->
            if (barProperties.showBottomNavigationBar)
                showBottomNavigation()
            else
                hideBottomNavigation()
        }
    }

    private fun setViewsVisibility(visibility: Int) {
        // The divider and the bar get the same visibility, so the divider does not stay on screen
        // when the bar is hidden.
        containerViewRef.get()?.let { containerView ->
            containerView.visibility = visibility
        }
        navigationViewRef.get()?.let { view ->
            view.visibility = visibility
        }
    }
}
