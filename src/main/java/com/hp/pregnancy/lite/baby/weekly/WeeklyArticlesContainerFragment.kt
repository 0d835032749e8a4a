/*
 * Hosts a ViewPager2 of weekly article pages, one WeeklyArticleInfoFragment per position, and
 * keeps it in step with the landing activity's horizontal week picker. Navigation arguments read
 * in onCreate set the starting week and entry point. onViewCreated falls back to the available
 * week when none was passed, and registers the page callback. The first onResume then jumps to
 * that week's page. Page selections update currentPosition, the picker (offset by one) and the
 * rate-us check, while picker taps come back through scrollToPosition or setSelectedPosition. Each
 * page is built from the locally stored CMS card for its week, or with no card when none is found.
 */
package com.hp.pregnancy.lite.baby.weekly

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.hp.components.horizontalpicker.HorizontalPickerEnabledScreen
import com.hp.components.horizontalpicker.HorizontalPickerHelper
import com.hp.model.BannerContentViewModel
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.dbops.PregnancyAppDataManager
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.baby.articles.BaseArticleContainerFragment
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.FragmentArticleScreenContainerBinding
import com.hp.pregnancy.lite.databinding.LandingScreenActivityWithNavHostBinding
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.UserUtils
import com.hp.pregnancy.util.isSingleMotherRelation
import com.hp.pregnancy.util.WeekSettingsHandler
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.navigation.ArticleNavUtils
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions
import com.philips.hp.cms.builder.CMSRepositoryManager
import com.philips.hp.cms.local.LocalContentRepository
import javax.inject.Inject

@Suppress("DEPRECATION")
class WeeklyArticlesContainerFragment : BaseArticleContainerFragment() {

    /**
     * Decides whether the share action shows. It is set through setCardAvailability and read both
     * when the menu is prepared and when the default toolbar options are built.
     */
    private var cardAvailable: Boolean = false

    // The landing screen's binding; its horizontal week picker is shown while this screen is up.
    private var mHPViewModel: LandingScreenActivityWithNavHostBinding? = null

    /**
     * Looked up again on every onPrepareOptionsMenu, so it only refers to the last menu prepared.
     */
    private var shareMenuItem: MenuItem? = null

    /**
     * Taken from the isWeeklyOverview argument and handed to every page as isWeeklyOverview.
     */
    private var fromBlog: Boolean = false



    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @JvmField
    @Inject
    var appDataManager: PregnancyAppDataManager? = null

    @Inject
    lateinit var userProfileAccountRepository: UserProfileAccountRepository

    @Inject
    lateinit var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils

    @Inject
    lateinit var localContentRepository: LocalContentRepository

    @JvmField
    @Inject
    var articleNavUtils: ArticleNavUtils? = null

    @JvmField
    @Inject
    var weekSettingsHandler: WeekSettingsHandler? = null

    /**
     * Where this fragment was started from, read from the navigation arguments.
     */
    private var entryPoint = -1

    /**
     * The selected week number, read from the navigation arguments or computed from the current week.
     */
    private var selectedWeek = -1

    /**
     * The current position in the view pager, or -1 until a page has been selected.
     */
    private var currentPosition = -1

    override fun createPagerAdapter(): FragmentStateAdapter {
        // Built on the child fragment manager and the view lifecycle, so pages live with this
        // fragment's view; onDestroyView detaches the adapter again.
        return ScreenSlidePagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
    }

    override fun scrollToPosition(position: Int) {
        // Picker taps arrive here and are shifted down by one before the pager is moved.
        selectPageForPickerPosition(position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onPrepareOptionsMenu runs and the share item can follow cardAvailable.
        setHasOptionsMenu(true)
        // Arguments are read before any view exists, so the adapter and restorePosition already
        // see entryPoint, selectedWeek and fromBlog.
        readArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Injection must happen before the adapter builds pages, because createFragment uses
        // localContentRepository; the cast assumes an attached AppCompatActivity.
        PregnancyAppDelegate.getInstance().mainActivityComponent(activity as AppCompatActivity).injectWeeklyArticlesContainerFragment(this)

        fragmentArticleScreenContainerBinding = FragmentArticleScreenContainerBinding.inflate(inflater)
        if (activity != null) {
            refreshAdapter()
            mHPViewModel = (activity as? LandingScreenPhoneActivity)?.binding
            // 0 is View.VISIBLE and shows the landing screen's picker; onDestroyView passes 8,
            // View.GONE. If the activity is not a LandingScreenPhoneActivity the binding stays
            // null and both calls do nothing.
            setViewVisibility(0)
        }
        return fragmentArticleScreenContainerBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerPageCallback()
        // Fills in selectedWeek before onResume reads it through computeWeekPosition.
        restorePosition()
        checkPreRateUs()
    }

    override fun onDestroyView() {
        // The picker belongs to the activity's layout, so it has to be hidden here or it would
        // stay on screen after this view goes.
        setViewVisibility(8)
        super.onDestroyView()
        // The adapter was built against viewLifecycleOwner, so it is dropped with the view and a
        // new one is set in the next onCreateView.
        fragmentArticleScreenContainerBinding.pager.adapter = null
        unregisterPageCallback()
    }

    override fun onDetach() {
        super.onDetach()
        if (null != activity) {
            val activity = activity as LandingScreenPhoneActivity?
            if (null != activity) activity.supportActionBar
            // On leaving, the up arrow is turned off and the bottom navigation rebuilds its menu
            // for the current relation.
            if (null != activity) {
                val actionBar = activity.supportActionBar
                actionBar?.setDisplayHomeAsUpEnabled(false)
            }
            if (null != activity && null != activity.bottomNavigationViewController) {
                activity.bottomNavigationViewController?.refreshMenuOnRelationChange(activity.binding)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (isHorizontalPickerAttached()) {
            horizontalPickerHelper.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the app delegate's launch flag only when entryPoint is 1.
        resetDelegateFlag()
        syncPositionOnResume()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        shareMenuItem = menu.findItem(R.id.tv_toolbar_share)
        // The share item stays hidden until setCardAvailability(true) is called.
        shareMenuItem?.isVisible = cardAvailable
    }

    private fun setViewVisibility(visibility: Int) {
        mHPViewModel?.horizontalPicker?.root?.visibility = visibility
    }

    fun setCardAvailability(isCardAvailable: Boolean) {
        cardAvailable = isCardAvailable
        // Invalidating makes the system run onPrepareOptionsMenu again, which applies the new
        // value to the share item.
        activity?.invalidateOptionsMenu()
    }

    override fun getDefaultToolbarMenuOptions(): ToolbarMenuOptions {
        return ScreenBarProperties.WEEKLY_ARTICLE_CONTAINER.toolbarMenuOptions.apply {
            setShowShareIcon(cardAvailable)
        }
    }

    override fun setPickerHelper(pickerHelper: HorizontalPickerHelper) {
        // Only logs the attach; the helper passed in is not kept by this method.
        Logger.debug(WeeklyArticlesContainerFragment::class.java.simpleName, "onHorizontalPickerAttached")
    }

    // -----------------------
    // Picker / week helpers
    // -----------------------

    override fun getValues(): List<HorizontalPickerEnabledScreen.PickerProperties?>? {
        // The picker shown for this screen is always the weekly-with-blog configuration.
        return listOf(HorizontalPickerEnabledScreen.PickerProperties.WEEKLY_WITH_BLOG_SCREEN_COMPLETED)
    }

    private fun computeWeekPosition(): Int {
        // Turns selectedWeek into a pager index for the 42 pages; the mapping itself lives in
        // UserUtils.
        return UserUtils.getPositionForWeek(
            selectedWeek,
            42,
        )
    }

    private fun readArguments() {
        // Any exception while parsing the arguments is logged, and the fields keep their defaults
        // of -1, -1 and false.
        try {
            arguments?.let {
                val args = WeeklyArticlesContainerFragmentArgs.fromBundle(it)
                entryPoint = args.startedFrom
                // The argument is the zero-based week index, so week 19 comes as 18.
                selectedWeek = if (args.weekSelected < 0) -1 else args.weekSelected + 1
                fromBlog = args.isWeeklyOverview
            }
        } catch (ex: Exception) {
            logException(ex)
        }
    }

    private fun syncPositionOnResume() {
        // currentPosition stays -1 until onPageSelected runs, so only the first resume jumps to
        // the computed week; later resumes keep the page the user moved to.
        if (currentPosition == -1) {
            selectPage(computeWeekPosition())
            fragmentArticleScreenContainerBinding.pager.adapter?.notifyDataSetChanged()
        }
        // The picker is set up on every resume, whether or not the page was moved.
        setupHorizontalPicker()
    }

    private fun selectPageForPickerPosition(position: Int) {
        // Picker positions sit one above pager indices, so picker 20 selects page 19. The tap is
        // ignored while no adapter is set, for example after onDestroyView.
        if (fragmentArticleScreenContainerBinding.pager.adapter != null) {
            selectPage(position - 1)
        }
    }

    private fun restorePosition() {
        // With no week argument, the week comes from getAvailableWeeks(42); the context check
        // skips this while the fragment is detached.
        if (selectedWeek == -1) {
            context?.let {
                selectedWeek = pregnancyWeekMonthUtils.getAvailableWeeks(
                    42,
                )
            }
        }
        // When a page was already selected before the view was recreated, that page wins and
        // selectedWeek is recomputed from it.
        if (currentPosition != -1) {
            selectPage(currentPosition)
            fragmentArticleScreenContainerBinding.pager.adapter?.notifyDataSetChanged()
            selectedWeek = UserUtils.getWeekForPosition(
                currentPosition,
                42,
            )
        }
    }

    private fun resetDelegateFlag() {
        if (entryPoint == 1) {
            (activity?.applicationContext as? PregnancyAppDelegate)?.setLaunchFlag(false)
        }
    }

    private fun checkPreRateUs() {
        // The check is given the current pregnancy week, not the viewed page's week; the dismiss
        // listener logs the viewed page.
        val onRateUsDismissListener = DialogInterface.OnDismissListener { onRateUsDismissed(it) }
        DialogUtils.SINGLE_INSTANCE.preRateUsPopCheck(
            activity,
            onRateUsDismissListener,
            pregnancyWeekMonthUtils.currentWeekNumber,
        )
    }

    override fun createPageChangeCallback(): ViewPager2.OnPageChangeCallback {
        return pageChangeCallback
    }

    /**
     * Only runs while resumed. It sends a content event for the visible week, and nothing is sent
     * when the CMS has no card for it. Single parenting counts as false while appDataManager is null.
     */
    private fun onRateUsDismissed(di: DialogInterface) {
        if (this.isResumed) {
            // Uses the pager's current item rather than currentPosition, mapped to the CMS
            // sequence number by UserUtils.
            val cmsPosition = UserUtils.getCmsWeekForPosition(fragmentArticleScreenContainerBinding.pager.currentItem)
            localContentRepository.getCardByTypeAndSequence("Weekly", cmsPosition, CMSRepositoryManager.getInstance().getLocale() ?: "")
                ?.let { analyticsModel ->
                    val weekDataModel= BannerContentViewModel.createForWeek(
                        analyticsModel,
                        appDataManager?.let { isSingleMotherRelation() } ?: false,
                        NetworkCheckAvailabilityManager.isNetworkAvailable(),
                        ContentUILoggerImpl,
                        cmsPosition,
                    )
                    analyticsUtil.logWeeklyContentViewed(weekDataModel)
                }
        }
    }

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Storing the position stops onResume from jumping back to the computed week and lets
            // restorePosition return to this page.
            currentPosition = position
            // The rate-us check runs again on every page change, not just once.
            checkPreRateUs()
            if (!isHorizontalPickerAttached()) {
                // The picker is set up on demand, so a selection that comes before onResume still
                // finds one.
                setupHorizontalPicker()
            }
            // The picker is offset by one from the pager, matching the subtraction in selectPageForPickerPosition.
            horizontalPickerHelper.selectPosition(position + 1)
        }

        override fun onPageScrollStateChanged(state: Int) {
            Logger.debug(WeeklyArticlesContainerFragment::class.java.simpleName, "onPageScrollStateChanged")
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
            Logger.debug(WeeklyArticlesContainerFragment::class.java.simpleName, "onPageScrolled")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards the result to the visible page, found by pageTag plus its item id, which equals
        // the position here. Any exception on the way is swallowed.
        try {
            (childFragmentManager.findFragmentByTag(pageTag + fragmentArticleScreenContainerBinding.pager.adapter?.getItemId(fragmentArticleScreenContainerBinding.pager.currentItem)) as? WeeklyArticleInfoFragment)?.onActivityResult(requestCode,resultCode,data)
        } catch (exception: Exception) {
            // Ignore
        }
    }

    /**
     * Supplies 42 pages and records which positions it has built, so containsItem can act on them.
     */
    private inner class ScreenSlidePagerAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle,
    ) : FragmentStateAdapter(fm, lifecycle) {

        /**
         * Positions that createFragment has built. When containsItem is asked about one of them,
         * that entry is dropped and the fragment for the current pager item is removed.
         */
        private val positions: ArrayList<Int> = ArrayList()
        private val fragmentManager: FragmentManager = fm

        // One page per week
        override fun getItemCount(): Int {
            return 42
        }

        override fun getItemId(position: Int): Long {
            // Ids equal positions, which the lookups by pageTag plus item id in this class rely
            // on.
            return position.toLong()
        }

        override fun containsItem(itemId: Long): Boolean {
            for (item in positions) {
                if (item.toLong() == itemId) {
                    positions.remove(itemId.toString().toInt())
                    removeCurrentFragment(fragmentManager)
                    break
                }
            }
            // The answer itself always comes from the base class; the loop above only has side
            // effects.
            return super.containsItem(itemId)
        }

        override fun createFragment(position: Int): Fragment {
            // Recorded so containsItem can recognise this position later.
            positions.add(position)
            val cmsPosition = UserUtils.getCmsWeekForPosition(position)
            val analyticsModel  = localContentRepository.getCardByTypeAndSequence("Weekly", cmsPosition, CMSRepositoryManager.getInstance().getLocale() ?: "")
            // A page is created with a null model when no card exists, so every position still
            // gets a page.
            return if (analyticsModel != null) {
                val weekDataModel = BannerContentViewModel.createForWeek(
                    analyticsModel,
                    isSingleMotherRelation(),
                    NetworkCheckAvailabilityManager.isNetworkAvailable(),
                    ContentUILoggerImpl,
                    cmsPosition,
                )
                // Each page gets both numbers for its position: the CMS sequence and the week from
                // getWeekForPosition.
                WeeklyArticleInfoFragment.newInstance(weekDataModel, entryPoint,false, cmsPosition, UserUtils.getWeekForPosition(position,
                    42), isWeeklyOverview = fromBlog)
            } else {
                WeeklyArticleInfoFragment.newInstance(null, entryPoint, false,cmsPosition, UserUtils.getWeekForPosition(position,
                    42), isWeeklyOverview = fromBlog)
            }
        }

        /**
         * Removes whatever page fragment is current in the pager, not one chosen by id, and
         * commits allowing state loss so it can run after state is saved.
         */
        private fun removeCurrentFragment(fragmentManager: FragmentManager) {
            val transaction = fragmentManager.beginTransaction()
            val fragment = fragmentManager.findFragmentByTag(
                pageTag + fragmentArticleScreenContainerBinding.pager.adapter?.getItemId(fragmentArticleScreenContainerBinding.pager.currentItem),
            ) as? WeeklyArticleInfoFragment
            fragment?.let {
                transaction.remove(it)
                transaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Reloads only the visible page, found with the same tag scheme; it does nothing when that
     * page has not been created as a WeeklyArticleInfoFragment.
     */
    fun refreshCurrentFragment() {
        (childFragmentManager.findFragmentByTag(pageTag + fragmentArticleScreenContainerBinding.pager.adapter?.getItemId(fragmentArticleScreenContainerBinding.pager.currentItem)) as? WeeklyArticleInfoFragment)?.loadContentIfOnline()

    }

    override fun setSelectedPosition(position: Int) {
        // Takes the same path as scrollToPosition, including the shift down by one.
        selectPageForPickerPosition(position)
    }


}
