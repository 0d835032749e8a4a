/*
 * Drives the landing screen's four-tab bottom navigation by mapping a selected menu item to a tab,
 * mirroring the index in right-to-left layouts, loading that tab's fragment and updating the
 * toolbar. The flow is selectTab, then a show*Tab method, then replaceFragment, markTabVisited and
 * navHelper.onTabSelected. The activity and view binding are held only through weak references:
 * the helper registers on the activity lifecycle when built and clears both references on
 * ON_DESTROY, and methods that need either one return early once it is gone. A new selection may
 * also show the survey fragment if the survey checks allow it and no survey is already on top.
 */
package com.hp.pregnancy.util

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.HospitalBag.MyItemsHospitalBagList
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.MainScreenViewModel
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.ScreenBarsVisibilityController
import com.hp.pregnancy.lite.baby.BabyScreen
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.LandingScreenActivityBinding
import com.hp.pregnancy.lite.me.MeScreen
import com.hp.pregnancy.lite.more.MoreScreen
import com.hp.pregnancy.lite.today.TodayScreen
import it.sephiroth.android.library.bottomnavigation.BottomNavigation
import java.lang.ref.WeakReference

class BottomNavigationViewHelper(
    activityWeakReference: WeakReference<LandingScreenPhoneActivity>,
    mainScreenNavHelper: MainScreenNavHelper,
    landingScreenActivityBinding: LandingScreenActivityBinding,
    mainScreenViewModel: MainScreenViewModel,
    screenBarsVisibilityController: ScreenBarsVisibilityController

) : BottomNavigation.OnMenuItemSelectionListener, LifecycleObserver {
    private val activityRef = activityWeakReference
    private var navHelper = mainScreenNavHelper
    private val viewModel = mainScreenViewModel
    private val barsVisibilityController = screenBarsVisibilityController
    /**
     * At most one of these three flags is true, because markTabVisited clears all of them and then
     * sets only the flag for the tab just shown. They therefore record the last non-Today tab, and
     * all three are false after Today.
     */
    private var moreTabVisited = false
    private var babyTabVisited = false
    private var meTabVisited = false
    /**
     * This is nullable because clearReferences sets it to null, which is why every use goes
     * through ?.
     */
    private var bindingRef: WeakReference<LandingScreenActivityBinding>? =
        WeakReference(landingScreenActivityBinding)

    /**
     * This registration is what lets onParentDestroyed run. If the activity is already collected,
     * nothing is registered.
     */
    init {
        registerLifecycleObserver(activityRef)
    }

    fun dispatchNavigation(itemId: Int, showToolTip: Boolean) {
        navHelper.dispatchNavigation(itemId, showToolTip, this)
    }

    fun showBottomBar() {
        bindingRef?.get()?.dividerBar?.visibility = View.VISIBLE
        bindingRef?.get()?.bottomNavigation?.visibility = View.VISIBLE
    }

    fun removeLifecycleObserver(activity: LandingScreenPhoneActivity) {
        activity.lifecycle.removeObserver(this)
    }

    /**
     * A new selection checks for the survey whether or not the user made it. A reselect reloads
     * the tab only when the user made it and never checks for the survey.
     */
    override fun onMenuItemSelect(itemIndex: Int, itemId: Int, fromUser: Boolean) {
        selectTab(itemId)
        showSurveyIfNeeded()
    }

    override fun onMenuItemReselect(itemIndex: Int, itemId: Int, fromUser: Boolean) {
        if (fromUser) {
            selectTab(itemId)
        }
    }

    /**
     * Item 0 (Today) matches no branch, so all flags stay false. IS_FIRST_TIME is removed every
     * time any tab is shown.
     */
    fun markTabVisited(itemId: Int) {
        resetTabFlags()
        when (itemId) {
            1 -> babyTabVisited = true
            2 -> meTabVisited = true
            3 -> moreTabVisited = true
        }
        PreferencesManager.removeKey(StringPreferencesKey.IS_FIRST_TIME)
    }

    /** Clears the weak references held by this helper. */
    fun clearReferences() {
        activityRef.clear()
        bindingRef?.clear()
        bindingRef = null
    }

    /**
     * The fragment is shown only when the activity is alive, the app delegate and the survey
     * manager both allow it, viewModel.messages is non-null and isSurveyShowing is false. The last
     * check stops a second survey from stacking on the first.
     */
    fun showSurveyIfNeeded() {
        val activity = activityRef.get() ?: return
        if (!PregnancyAppDelegate.canShowSurvey()) return
        if (SurveyManager.getInstance(activity.applicationContext).shouldShowSurvey()) {
            val messages = viewModel.messages
            if (messages != null && !isSurveyShowing()) {
                activity.showFragment(
                    TakeSurveyFragment.newInstance(),
                    TakeSurveyFragment::class.java.simpleName
                )
            }
        }
    }

    fun getActivity(): LandingScreenPhoneActivity? = activityRef.get()

    fun getBottomNavigation(): BottomNavigation? = bindingRef?.get()?.bottomNavigation

    fun getCurrentTabIndex(): Int = navHelper.getCurrentTabIndex()

    /**
     * The order matters here: the observer is removed while the activity can still be reached, and
     * only then are the references cleared. In the reverse order getActivity would return null and
     * the observer would stay registered.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onParentDestroyed() {
        getActivity()?.let { removeLifecycleObserver(it) }
        clearReferences()
    }

    fun showBabyTab() {
        try {
            val activity = activityRef.get() ?: return
            replaceFragment(BabyScreen())
            // For example, going from Me to Baby sets meTabVisited, so this gives true. Going from
            // Today to Baby, or from Baby to Baby, gives false.
            val reshowToolTip = meTabVisited || moreTabVisited
            markTabVisited(1)
            navHelper.onTabSelected(activity, reshowToolTip)
        } catch (e: Exception) {
            Logger.error(LandingScreenPhoneActivity::class.java.simpleName, e.message)
        }
    }

    /**
     * Each load uses a fresh empty Bundle and the "from_drawer" tag and targets
     * R.id.realtabcontent. Nothing happens when the activity is gone.
     */
    fun replaceFragment(fragment: Fragment) {
        val activity=getActivity()
        activity?.let {
            it.supportFragmentManager
                .J0(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val bundle = Bundle()
            loadFragment(it.supportFragmentManager, fragment, R.id.realtabcontent, bundle, "from_drawer")
        }
    }

    fun showMeTab() {
        try {
            val activity = activityRef.get() ?: return
            replaceFragment(MeScreen())
            val reshowToolTip = babyTabVisited || moreTabVisited
            markTabVisited(2)
            navHelper.onTabSelected(activity, reshowToolTip)
        } catch (e: Exception) {
            Logger.error(LandingScreenPhoneActivity::class.java.simpleName, e.message)
        }
    }

    fun showMoreTab() {
        try {
            val activity = activityRef.get() ?: return
            // parentActivity is read from a newly built MyItemsHospitalBagList, and when it is
            // non-null that activity is finished before More loads.
            val hospitalBagList = MyItemsHospitalBagList()
            if (hospitalBagList.parentActivity != null) {
                hospitalBagList.parentActivity.finish()
            }
            replaceFragment(MoreScreen())
            val reshowToolTip = babyTabVisited || meTabVisited
            markTabVisited(3)
            navHelper.onTabSelected(activity, reshowToolTip)
        } catch (e: Exception) {
            Logger.error(LandingScreenPhoneActivity::class.java.simpleName, e.message)
        }
    }

    fun showTodayTab() {
        try {
            val activity = activityRef.get() ?: return
            replaceFragment(TodayScreen())
            // Today counts a visit to any of the other three tabs.
            val reshowToolTip = babyTabVisited || meTabVisited || moreTabVisited
            markTabVisited(0)
            navHelper.onTabSelected(activity, reshowToolTip)
        } catch (e: Exception) {
            Logger.error(LandingScreenPhoneActivity::class.java.simpleName, e.message)
        }
    }

    fun hideBottomBar() {
        bindingRef?.get()?.apply {
            dividerBar.visibility = View.GONE
            bottomNavigation.visibility = View.GONE
        }
    }

    /**
     * Under right-to-left the starting item is 3, which selectTab mirrors to index 0, so both
     * layout directions start on Today.
     */
    fun setupBottomNavigation() {
        val bottomNav = getBottomNavigation()
        bottomNav?.setMenuItemSelectionListener(this)
        val startingTab = when {
            PregnancyAppUtils.isRightToLeft() -> 3
            else -> 0
        }
        selectTab(startingTab)
    }

    /**
     * The top fragment's tag is compared, ignoring case, with the simple class name that
     * showSurveyIfNeeded passes as the tag. The top fragment is looked up twice.
     */
    fun isSurveyShowing(): Boolean {
        val activity = getActivity() ?: return false
        if (activity.supportFragmentManager.let {
                barsVisibilityController.findTopFragmentIn(
                    it
                )
            } == null) {
            return false
        }
        return TakeSurveyFragment::class.java.simpleName.equals(
            activity.supportFragmentManager.let { barsVisibilityController.findTopFragmentIn(it) }?.tag,
            ignoreCase = true
        )
    }

    private fun registerLifecycleObserver(activityWeakReference: WeakReference<LandingScreenPhoneActivity>?) {
        activityWeakReference!!.get()?.lifecycle?.addObserver(this)
    }

    private fun resetTabFlags() {
        babyTabVisited = false
        meTabVisited = false
        moreTabVisited = false
    }

    /**
     * skipTabSelection works once: when it is set, the tab switch is skipped, but the toolbar is
     * still updated and the flag is reset, so only this one selection is suppressed. Item ids
     * outside 0..3 match no branch.
     */
    fun selectTab(itemId: Int) {
        val activity = activityRef.get() ?: return
        if (!activity.skipTabSelection) {
            var tabIndex = itemId
            if (PregnancyAppUtils.isRightToLeft()) {
                // the tabs are laid out in reverse order, so mirror the index
                tabIndex = 3 - itemId
                // For example, right-to-left item 3 maps to index 0 (Today), and the selected
                // index is set to 3.
                if (tabIndex == 0) {
                    navHelper.setSelectedIndex(3)
                }
            }
            when (tabIndex) {
                0 -> {
                    activity.showTodayToolbar()
                    activity.setToolbarTitle(getActivity()?.getString(R.string.TAB1_TODAY))
                    showTodayTab()
                }

                1 -> {
                    activity.showDefaultToolbar()
                    activity.setToolbarTitle(getActivity()?.getString(R.string.TAB2_BABY))
                    showBabyTab()
                }

                2 -> {
                    activity.showDefaultToolbar()
                    activity.setToolbarTitle(getActivity()?.getString(R.string.TAB3_ME))
                    showMeTab()
                }

                3 -> {
                    activity.showDefaultToolbar()
                    activity.setToolbarTitle(getActivity()?.getString(R.string.TAB4_MORE))
                    showMoreTab()
                }
            }
        }
        // This runs whether or not the switch was skipped.
        activity.updateToolbar()
        activity.skipTabSelection = false
    }

}
