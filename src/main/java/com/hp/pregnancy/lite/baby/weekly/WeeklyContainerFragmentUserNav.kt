/*
 * Hosts a ViewPager2 of 42 weekly article pages, each a WeeklyArticleInfoFragment built from the
 * local CMS "Weekly" card for that page's week. onCreate reads the navigation arguments,
 * onCreateView injects dependencies, inflates the layout and swaps the status bar to transparent,
 * and onViewCreated installs the adapter, the page callback and the starting page. Each page
 * selection is stored in pendingPosition, which wins over the argument week when the view is
 * rebuilt. onDestroyView undoes the status bar change and detaches the adapter and callback, and
 * onActivityResult forwards results to the page fragment currently shown.
 */
package com.hp.pregnancy.lite.baby.weekly

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.hp.model.BannerContentViewModel
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.dbops.PregnancyAppDataManager
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.FragmentArticleScreenContainerBinding
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.UserUtils
import com.hp.pregnancy.util.isSingleMotherRelation
import com.hp.pregnancy.util.WeekSettingsHandler
import com.hp.pregnancy.util.makeStatusBarTransparent
import com.hp.pregnancy.util.setStatusBarSafely
import com.hp.pregnancy.util.navigation.ArticleNavUtils
import com.philips.hp.cms.builder.CMSRepositoryManager
import com.philips.hp.cms.local.LocalContentRepository
import javax.inject.Inject

class WeeklyContainerFragmentUserNav : BaseLayoutFragment() {

    /**
     * Assigned in onCreateView and read by every view-stage method, so it must not be touched
     * before onCreateView runs.
     */
    lateinit var fragmentArticleScreenContainerBinding: FragmentArticleScreenContainerBinding

    @Inject
    lateinit var weekSettingsHandler: WeekSettingsHandler


    @Inject
    lateinit var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils
    /**
     * Nullable, unlike the other injected fields; isUserLoggedIn treats null as not logged in.
     */
    @JvmField
    @Inject
    var appDataManager: PregnancyAppDataManager? = null

    @Inject
    lateinit var profileAccountRepository: UserProfileAccountRepository

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var localContentRepository: LocalContentRepository

    private var startPosition = -1

    //The week the user coming with
    private var currentWeek = -1

    //The position to set in pager
    private var pendingPosition = -1

    // Status bar colour in effect before this screen made it transparent; restored on exit.
    private var originalStatusBarColor = 0

    private lateinit var articleNavUtils: ArticleNavUtils


    /**
     * Arguments are read once; if they are absent or fromBundle throws, currentWeek stays -1 and
     * restorePagerPosition later picks the week itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            arguments?.let { safeArgs ->
                val navArgs = WeeklyContainerFragmentUserNavArgs.fromBundle(safeArgs)
                startPosition = navArgs.startedFrom
                currentWeek = navArgs.weekSelected
            }
        } catch (ex: Exception) {
            Logger.error(
                WeeklyContainerFragmentUserNav::class.java.simpleName,
                ex.message
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // Injection must happen here, before onViewCreated uses pregnancyWeekMonthUtils and
            // the adapter uses localContentRepository.
            PregnancyAppDelegate.getInstance().mainActivityComponent(activity as AppCompatActivity)
                .injectWeeklyContainerFragmentUserNav(this)
            fragmentArticleScreenContainerBinding = FragmentArticleScreenContainerBinding.inflate(inflater)
            // The colour is captured before makeStatusBarTransparent changes it; with no activity
            // or window the previous value, initially 0, is kept.
            originalStatusBarColor = activity?.window?.statusBarColor ?: originalStatusBarColor
            activity.makeStatusBarTransparent()
        } catch (ex: Exception) {
            CrashlyticsHelper.recordException(ex)
        }
        return fragmentArticleScreenContainerBinding.root
    }

    /**
     * The colour saved in onCreateView is put back.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.setStatusBarSafely(originalStatusBarColor)
        // Nulling the adapter makes setupPagerAdapter build a fresh one for the next view.
        fragmentArticleScreenContainerBinding.pager.setAdapter(null)
        fragmentArticleScreenContainerBinding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Order matters: the adapter must exist before restorePagerPosition calls setCurrentItem, and
     * the callback is registered first so a position change made there reaches onPageSelected.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPagerAdapter()
        fragmentArticleScreenContainerBinding.pager.registerOnPageChangeCallback(pageChangeCallback)
        restorePagerPosition()
        checkRateUsPopup()
    }


    /**
     * An adapter still attached is only refreshed; otherwise a new one is tied to
     * childFragmentManager and the view lifecycle, with one page kept alive on each side of the
     * visible page.
     */
    private fun setupPagerAdapter() {
        fragmentArticleScreenContainerBinding.pager.adapter?.let { pagerAdapter ->
            pagerAdapter.notifyDataSetChanged()
        } ?: run {
            fragmentArticleScreenContainerBinding.pager.adapter =
                ScreenSlidePagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
            fragmentArticleScreenContainerBinding.pager.setOffscreenPageLimit(1)
        }
    }

    /**
     * Restore the position of pager.
     */
    private fun restorePagerPosition() {
        // With no week from the arguments, the week comes from getAvailableWeeks(42); without a
        // context it stays -1.
        if (currentWeek == -1) {
            currentWeek = context?.let {
                pregnancyWeekMonthUtils.getAvailableWeeks(
                    42
                )
            } ?: currentWeek
        }
        // A stored page selection takes priority, so a rebuilt view reopens on the last page
        // swiped to (pendingPosition 10 selects index 10) rather than on the argument week.
        val indexToBeSelected =
            if (pendingPosition != -1) pendingPosition else UserUtils.getPositionForWeek(currentWeek, 42)
        fragmentArticleScreenContainerBinding.pager.setCurrentItem(indexToBeSelected, false)
        fragmentArticleScreenContainerBinding.pager.adapter?.notifyDataSetChanged()
        // currentWeek is recomputed from the chosen index so it always matches the page actually
        // shown.
        currentWeek = UserUtils.getWeekForPosition(indexToBeSelected, 42)
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Every page change updates pendingPosition and reruns the rate-us check for the new page.
        override fun onPageSelected(position: Int) {
            setPageSelection(position)
            checkRateUsPopup()
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            Logger.debug(
                WeeklyContainerFragmentUserNav::class.java.simpleName,
                "onPageScrolled"
            )
        }

        override fun onPageScrollStateChanged(state: Int) {
            Logger.debug(
                WeeklyContainerFragmentUserNav::class.java.simpleName,
                "onPageScrollStateChanged"
            )
        }
    }

    /**
     * Passes the current day number to the rate-us check; its callback logs a
     * weekly-content-viewed event only while the fragment is resumed and only when a card exists
     * for the page's CMS week.
     */
    private fun checkRateUsPopup() {
        DialogUtils.SINGLE_INSTANCE.preRateUsPopCheck(
            activity, { dialog ->
                if (isResumed) {
                    // A local value for the visible page, separate from the currentWeek field.
                    val currentWeek = UserUtils.getCmsWeekForPosition(fragmentArticleScreenContainerBinding.pager.currentItem)
                    val bannerContentViewModel = localContentRepository
                        .getCardByTypeAndSequence("Weekly", currentWeek, CMSRepositoryManager.getInstance().getLocale() ?: "")?.let {
                            BannerContentViewModel.createForWeek(
                                it,
                                isUserLoggedIn(),
                                NetworkCheckAvailabilityManager.isNetworkAvailable(), ContentUILoggerImpl,
                                currentWeek
                            )
                        }
                    bannerContentViewModel?.let { analyticsUtil.logWeeklyContentViewed(it) }
                }
            }, pregnancyWeekMonthUtils.currentDayNumber
        )
    }

    /**
     * The only writer of pendingPosition, which restorePagerPosition reads.
     */
    private fun setPageSelection(position: Int) {
        pendingPosition = position
    }

    /**
     * FragmentStateAdapter tags each page fragment "f" + item id, and getItemId returns the
     * position, so page 5 is found as "f5"; if no WeeklyArticleInfoFragment has that tag, the
     * result is dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // FragmentStateAdapter tags its fragments with "f" + item id
            val pagerAdapter = fragmentArticleScreenContainerBinding.pager.adapter
            val fragment =
                childFragmentManager.findFragmentByTag("f" + pagerAdapter?.getItemId(fragmentArticleScreenContainerBinding.pager.currentItem)) as? WeeklyArticleInfoFragment
            fragment?.run {
                onActivityResult(requestCode, resultCode, data)
            }
        } catch (ex: Exception) {
            CrashlyticsHelper.recordException(ex)
        }
    }


    /**
     * Inner class so it can read the outer binding, arguments and localContentRepository.
     */
    private inner class ScreenSlidePagerAdapter(
        private val fm: FragmentManager,
        lifecycle: Lifecycle
    ) :
        FragmentStateAdapter(
            fm, lifecycle
        ) {

        /**
         * Positions passed to createFragment, consumed again by containsItem.
         */
        private val createdPositions = arrayListOf<Int>()

        /**
         * Fixed at 42 pages, the same count passed to the UserUtils week and position helpers.
         */
        override fun getItemCount(): Int = 42

        /**
         * Ids equal positions, which keeps them stable and makes the "f" + id tags predictable.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        // An item created before is dropped from the list and the current page fragment removed
        override fun containsItem(itemId: Long): Boolean {
            // The loop breaks right after removing from the list it iterates, so iteration never
            // continues over a modified list.
            for (it in createdPositions) {
                if (it.toLong() == itemId) {
                    createdPositions.remove(itemId.toString().toInt())
                    removeCurrentFragment(fm)

                    break
                }
            }
            // The base FragmentStateAdapter reports ids 0 to 41 as contained, whatever the list
            // held.
            return super.containsItem(itemId)
        }
        /**
         * Looks up the fragment for the pager's current item, not for the id checked in
         * containsItem, and commits its removal as an asynchronous transaction; nothing happens if
         * no such fragment exists.
         */
        fun removeCurrentFragment(fragmentManager: FragmentManager) {
            val fragmentTransaction = fragmentManager.beginTransaction()
            val pagerAdapter = fragmentArticleScreenContainerBinding.pager.adapter
            val fragment =
                fragmentManager.findFragmentByTag("f" + pagerAdapter?.getItemId(fragmentArticleScreenContainerBinding.pager.currentItem)) as? WeeklyArticleInfoFragment

            fragment?.let {
                fragmentTransaction.remove(it)
                fragmentTransaction.commit()

            }
        }

        /**
         * Each created position is recorded for containsItem, mapped to its CMS week, and paired
         * with that week's card when the repository has one.
         */
        override fun createFragment(position: Int): Fragment {
            createdPositions.add(position)
            val currentWeek = UserUtils.getCmsWeekForPosition(position)
            val bannerContentViewModel = localContentRepository
                .getCardByTypeAndSequence("Weekly", currentWeek, CMSRepositoryManager.getInstance().getLocale() ?: "")?.let {
                    BannerContentViewModel.createForWeek(
                        it,
                        this@WeeklyContainerFragmentUserNav.isUserLoggedIn(),
                        NetworkCheckAvailabilityManager.isNetworkAvailable(),
                        ContentUILoggerImpl,
                        currentWeek
                    )
                }

            // Read from the host fragment's arguments, defaulting to -1 and false when there are
            // none.
            val startedFrom = arguments?.getInt("STARTED_FROM") ?: -1
            val isWeeklyOverview =
                arguments?.getBoolean("IsWeeklyOverview") ?: false
            // With a card, its title is used as the page title, falling back to the UserUtils
            // title when the title is null; without a card, the UserUtils title is used and no
            // view model is passed.
            return if (bannerContentViewModel != null) {
                WeeklyArticleInfoFragment.newInstance(
                    bannerContentViewModel,
                    startedFrom,
                    sequenceNumber = currentWeek,
                    weekNumber = UserUtils.getWeekForPosition(position, 42),
                    weekText = bannerContentViewModel.title.get()
                        ?: UserUtils.getTitleForScreen(position, context),
                    isWeeklyOverview = isWeeklyOverview
                )
            } else {
                WeeklyArticleInfoFragment.newInstance(
                    null,
                    startedFrom,
                    sequenceNumber = currentWeek,
                    weekNumber = UserUtils.getWeekForPosition(position, 42),
                    weekText = UserUtils.getTitleForScreen(position, context),
                    isWeeklyOverview = isWeeklyOverview
                )
            }
        }

    }

    /**
     * Returns the result of isSingleMotherRelation only once appDataManager has been injected,
     * otherwise false.
     */
    private fun isUserLoggedIn(): Boolean {
        return appDataManager?.let {
            isSingleMotherRelation()
        } ?: false
    }
}
