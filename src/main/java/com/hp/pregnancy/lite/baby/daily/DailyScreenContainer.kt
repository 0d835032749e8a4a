/*
 * Hosts a ViewPager2 with 294 pages, one per pregnancy day, and builds each page from the local
 * "Daily" card for that day. Navigation arguments supply the selected day, the start source and
 * blog mode; without a day, the current day number is used. onCreateView injects dependencies
 * before readArguments, because the fallback uses the injected week and month utilities.
 * onViewCreated refreshes the adapter, registers the page callback and restores a kept selection.
 * onResume jumps to the day's page when nothing is selected yet, then sets up the horizontal
 * picker. Page changes are sent to the picker while it is attached.
 */
package com.hp.pregnancy.lite.baby.daily

import com.hp.pregnancy.lite.util.LocaleUtils
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import android.os.Bundle
import android.view.LayoutInflater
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
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.baby.articles.BaseArticleContainerFragment
import com.hp.pregnancy.lite.baby.weekly.ContentUILoggerImpl
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.FragmentArticleScreenContainerBinding
import com.hp.pregnancy.lite.databinding.LandingScreenActivityWithNavHostBinding
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.UserUtils
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions
import com.philips.hp.cms.builder.CMSRepositoryManager
import com.philips.hp.cms.local.LocalContentRepository
import com.philips.hp.cms.model.CardModel
import javax.inject.Inject

class DailyScreenContainer : BaseArticleContainerFragment() {
    @Inject
    lateinit var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils

    @Inject
    lateinit var localContentRepository: LocalContentRepository
    /**
     * -1 means no start source was passed, and then it is left out of each page's arguments. A
     * value of 1 skips the automatic page selection in both onResume and restoreCurrentPosition.
     */
    private var startedFrom: Int = -1
    private var blogMode: Boolean = false
    /**
     * -1 until a page is selected through the page callback or setSelectedPosition; it decides
     * whether onResume or restoreCurrentPosition picks the page.
     */
    private var selectedPosition = -1
    /**
     * A day number, not a pager position. It stays -1 until the arguments or the current-day
     * fallback fill it.
     */
    private var cardNumber = -1

    // The landing screen's binding; its horizontal day picker is shown while this screen is up.
    private var bottomNavigation: LandingScreenActivityWithNavHostBinding? = null

    /**
     * Has no effect when the host is not a LandingScreenPhoneActivity, because bottomNavigation
     * then stays null.
     */
    private fun setNavigationVisibility(visibility: Int) {
        bottomNavigation?.horizontalPicker?.root?.visibility = visibility
    }

    private inner class ScreenSlidePagerAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fm, lifecycle) {
        private val fragmentManager: FragmentManager
        /**
         * Holds every position passed to createFragment. A position that is created again is added
         * again, so duplicates can occur.
         */
        private val fragmentIds: ArrayList<Int>
        /**
         * The fixed 294 also feeds every day and position conversion in this class, so all of them
         * must change together.
         */
        override fun getItemCount(): Int {
            return 294
        }

        /**
         * Maps the position to a day by layout direction: left to right, position 0 is day 1;
         * right to left, position 0 is day 294 and position 293 is day 1. With no arguments or no
         * card, it records an exception and returns the fragment without arguments.
         */
        override fun createFragment(position: Int): Fragment {
            fragmentIds.add(position)
            val dayNumber = if (LocaleUtils.isRtlLocale()) itemCount - position
            else position + 1
            val articleFragmentNew = DailyArticlesFragment()
            if (arguments != null) {
                val blogMode = blogMode
                // The card is looked up by type, day and the repository's current locale.
                val cardModel: CardModel? =
                    localContentRepository.getCardByTypeAndSequence("Daily", dayNumber, CMSRepositoryManager.getInstance().getLocale() ?: "")
                if (cardModel != null) {
                    val headerModel = BannerContentViewModel.createForDay(
                        cardModel,
                        NetworkCheckAvailabilityManager.isNetworkAvailable(),
                        ContentUILoggerImpl,
                        cardModel.sequenceNumber
                    )
                    val arguments = Bundle()
                    if (startedFrom != -1) arguments.putInt(
                        "STARTED_FROM",
                        startedFrom
                    )
                    arguments.putParcelable(
                        "CardDetails",
                        headerModel
                    )
                    arguments.putBoolean("IS_BLOG", blogMode)
                    articleFragmentNew.arguments = arguments
                    articleFragmentNew.setShouldLoadArguments(false)
                    return articleFragmentNew
                }
            }
            CrashlyticsHelper.recordException(Exception("Daily card Not available for $dayNumber"))
            return articleFragmentNew
        }

        /**
         * Ids equal positions, so the adapter's fragment tags are "f" followed by the position.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * If the id was recorded, the first matching entry is dropped and its attached fragment is
         * removed before the base check runs. The loop breaks right after the removal, so it stops
         * iterating over the changed list.
         */
        override fun containsItem(itemId: Long): Boolean {
            for (t in fragmentIds) {
                if (t.toLong() == itemId) {
                    fragmentIds.remove(itemId.toInt())
                    val fragToDel = t
                    removeFragment(fragToDel, fragmentManager)
                    break
                }
            }
            return super.containsItem(itemId)
        }

        private fun removeFragment(
            fragToDel: Int,
            fragmentManager: FragmentManager
        ) {
            val fragmentTransaction = fragmentManager.beginTransaction()
            // FragmentStateAdapter tags its fragments with "f" + item id
            val fragmentToRefresh =
                fragmentManager.findFragmentByTag("f$fragToDel") as? DailyArticlesFragment
            // Only a DailyArticlesFragment found under that tag is removed; the transaction is
            // committed without waiting for it to run.
            if (fragmentToRefresh != null) {
                fragmentTransaction.remove(fragmentToRefresh).commit()
            }
        }

        init {
            this.fragmentManager = fm
            fragmentIds = ArrayList()
        }
    }

    /**
     * Only logs; the given helper is not stored here.
     */
    override fun setPickerHelper(pickerHelper: HorizontalPickerHelper) {
        Logger.debug(DailyScreenContainer::class.java.simpleName, "onHorizontalPickerAttached")
    }

    override fun getValues(): List<HorizontalPickerEnabledScreen.PickerProperties>? {
        return mutableListOf(HorizontalPickerEnabledScreen.PickerProperties.DAILY_ARTICLE_WITH_BLOG_SCREEN)
    }

    override fun createPagerAdapter(): FragmentStateAdapter {
        return ScreenSlidePagerAdapter(this.childFragmentManager, viewLifecycleOwner.lifecycle)
    }

    override fun scrollToPosition(position: Int) {
        scrollToPage(position)
    }

    fun onItemSelected(position: Int) {
        scrollToPage(position)
    }

    override fun getDefaultToolbarMenuOptions(): ToolbarMenuOptions {
        return ScreenBarProperties.DAILY_SCREEN_CONTAINER.toolbarMenuOptions
    }

    private fun injectDependencies() {
        PregnancyAppDelegate.getInstance().mainActivityComponent(activity as AppCompatActivity)
            .injectDailyScreenContainer(this)
    }

    /**
     * A parsing failure is logged and leaves the defaults, and a cardNumber still at -1 then
     * becomes the current day.
     */
    private fun readArguments() {
        try {
            arguments?.let {
                val fragArgs = DailyScreenContainerArgs.fromBundle(it)
                fragArgs.let { e ->
                    cardNumber = e.daySelected
                    startedFrom = e.startedFrom
                    blogMode = e.isBlog
                }
            }
        } catch (e: Exception) {
            logException(e)
        }

        if (cardNumber == -1) {
            cardNumber = pregnancyWeekMonthUtils.currentDayNumber
        }
    }

    /**
     * The argument is a day, and it becomes a pager position for 294 pages. Nothing happens while
     * the pager has no adapter.
     */
    private fun scrollToPage(position: Int) {
        val targetPosition: Int = UserUtils.getPositionForDay(position, 294)
        if (fragmentArticleScreenContainerBinding.pager.adapter != null) {
            selectPage(targetPosition)
        }
    }

    override fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    private fun restoreCurrentPosition() {
        if (cardNumber == -1) {
            cardNumber = pregnancyWeekMonthUtils.currentDayNumber
        }
        // Runs when the fragment instance keeps its selectedPosition across a view recreation. It
        // reselects that page, refreshes the adapter and turns the position back into cardNumber.
        if (startedFrom != 1 && selectedPosition != -1) {
            selectPage(selectedPosition)
            val dailyScreenSlidePagerAdapter = fragmentArticleScreenContainerBinding.pager.adapter
            dailyScreenSlidePagerAdapter?.notifyDataSetChanged()
            cardNumber =
                UserUtils.getDayForPosition(selectedPosition, 294)
        }
    }

    override fun createPageChangeCallback(): ViewPager2.OnPageChangeCallback {
        return pageChangeCallback
    }

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                Logger.debug(DailyScreenContainer::class.java.simpleName, "onPageScrolled")
            }

            override fun onPageSelected(position: Int) {
                // Without an attached picker the selection is not tracked, so selectedPosition and
                // cardNumber keep their old values.
                if (isHorizontalPickerAttached()) {
                    setSelectedPosition(position)
                    // The position is converted to its day, honouring the layout direction.
                    cardNumber = UserUtils.getDayForPosition(position, 294)
                    horizontalPickerHelper.selectItem(cardNumber)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                Logger.debug(DailyScreenContainer::class.java.simpleName, "onPageScrollStateChanged")
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        fragmentArticleScreenContainerBinding = FragmentArticleScreenContainerBinding.inflate(inflater)
        activity?.let {
            // The cast yields null for any other activity type, and bottomNavigation then stays
            // null.
            val activity = it as? LandingScreenPhoneActivity
            bottomNavigation = activity?.binding
            setNavigationVisibility(View.VISIBLE)
        }

        injectDependencies()
        readArguments()
        return fragmentArticleScreenContainerBinding.root
    }

    override fun onStop() {
        super.onStop()
        if (isHorizontalPickerAttached()) {
            horizontalPickerHelper.stop()
        }
    }

    override fun onDestroyView() {
        // The picker is hidden before the base teardown. The adapter is cleared and the callback
        // unregistered afterwards, so no page events reach a destroyed view.
        setNavigationVisibility(View.GONE)
        super.onDestroyView()
        fragmentArticleScreenContainerBinding.pager.adapter = null
        unregisterPageCallback()
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume without a selection jumps to cardNumber's page. For example, day 1
        // in left-to-right layout goes to position 0 when the conversion helper maps it that way.
        if (selectedPosition == -1 && startedFrom != 1) {
            selectPage(UserUtils.getPositionForDay(cardNumber, 294))
            val dailyScreenSlidePagerAdapter = fragmentArticleScreenContainerBinding.pager.adapter
            dailyScreenSlidePagerAdapter?.notifyDataSetChanged()
        }
        setupHorizontalPicker()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshAdapter()
        registerPageCallback()
        restoreCurrentPosition()
    }
}
