/*
 * Builds the tab entries for three tabbed screens and converts them into TabbedScreenTabDetailList
 * objects. Each list is a set of ScreenItem records. toTabDetailList resolves their title
 * resources through the weakly held activity, and it drops removable items whose tools
 * ToolsCleanupController reports as disabled. Only the guide list changes after construction: init
 * registers this instance as the factory listener and fills the list, and each onTitleChanged call
 * rebuilds it. Callers must call guideTabList again to see the new titles.
 */
package com.hp.pregnancy.util

import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.base.injections.scopes.MainActivityScope
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.profile.options.factory.MeScreenItemTitleChangedListener
import com.hp.pregnancy.lite.profile.options.factory.ProfileAccountSectionFactory
import com.hp.pregnancy.util.controlledtoolsremoval.TabbedScreenTabDetail
import com.hp.pregnancy.util.controlledtoolsremoval.TabbedScreenTabDetailList
import com.hp.pregnancy.util.controlledtoolsremoval.ToolsCleanupController
import java.lang.ref.WeakReference
import javax.inject.Inject

// figure what items to be displayed.
@MainActivityScope
class LegacySectionScreenItemsUtils @Inject constructor(
    weakActivity: WeakReference<FragmentActivity>,
    toolsCleanupController: ToolsCleanupController,
    profileAccountSectionFactory: ProfileAccountSectionFactory,
) : MeScreenItemTitleChangedListener {

    private val activityRef = weakActivity

    private val toolsCleanupController: ToolsCleanupController = toolsCleanupController

    /**
     * Starts empty. init and every title change replace it with a new list, and the code never
     * mutates it in place.
     */
    private var guideItems: ArrayList<ScreenItem> = ArrayList()

    /**
     * toolAnalyticsScreenName is both the analytics name of the tab and the key passed to
     * isToolEnabled. isRemovable decides whether that check is made at all.
     */
    class ScreenItem(
        val toolAnalyticsScreenName: String,
        val toolIcon: Int,
        val toolTitleId: Int,
        val isRemovable: Boolean
    )

    /**
     * No entry here is removable, so mainTabList returns all six tabs whenever the activity is
     * still reachable.
     */
    private val mainTabItems: ArrayList<ScreenItem> =

        ArrayList<ScreenItem>().apply {
            add(ScreenItem("Daily", R.drawable.daily_icon, R.string.dailyTitle, false))
            add(ScreenItem("Weekly", R.drawable.weekly_icon_tab, R.string.weeklyTitle, false))
            add(ScreenItem("Images", R.drawable.images_icon_tab, R.string.scans_title, false))
            add(ScreenItem("Size", R.drawable.size_icon_tab, R.string.sizeTitle, false))
            add(ScreenItem("Timeline", R.drawable.timeline_icon_tab, R.string.timelineTitle, false))
            add(ScreenItem("Baby Names", R.drawable.baby_names, R.string.baby_names, false))
        }

    private val secondaryTabItems: ArrayList<ScreenItem> =

        ArrayList<ScreenItem>().apply {
            add(ScreenItem("Hospital Bag", R.drawable.hospitalbag_icon_tab, R.string.hospital_bag, false))
            // This is the only removable secondary entry: if the Shopping tool is disabled,
            // secondaryTabList yields four tabs instead of five.
            add(ScreenItem("Shopping", R.drawable.shopping_icon_tab, R.string.shop, true))
            add(ScreenItem("Kick Counter", R.drawable.kick_icon_tab, R.string.kickCounterTitle, false))
            add(ScreenItem("Contractions", R.drawable.contraction_icon_tab, R.string.contraction, false))
            add(ScreenItem("Send Email", R.drawable.feedback_icon, R.string.feedback, false))
        }

    override fun onTitleChanged() {
        loadGuideItems()
    }

    fun mainTabList(): TabbedScreenTabDetailList =
        toTabDetailList(mainTabItems)

    fun guideTabList(): TabbedScreenTabDetailList =
        toTabDetailList(guideItems)

    fun secondaryTabList(): TabbedScreenTabDetailList =
        toTabDetailList(secondaryTabItems)

    fun toTabDetailList(screenItems: ArrayList<ScreenItem>): TabbedScreenTabDetailList {
        val tabItemList = TabbedScreenTabDetailList()
        // If the activity has been garbage collected, the result is an empty list. getString
        // inside apply resolves titles against that activity.
        activityRef.get()?.apply {
            screenItems.forEach {
                // Non-removable items are always kept. Removable ones are kept only while their
                // tool is enabled.
                if (!it.isRemovable ||
                        toolsCleanupController.isToolEnabled(it.toolAnalyticsScreenName)) {
                    tabItemList.tabs.add(TabbedScreenTabDetail(
                        it.toolIcon,
                        getString(it.toolTitleId),
                        analyticsScreenName = it.toolAnalyticsScreenName,
                    ))
                }
            }
        }
        return tabItemList
    }

    init {
        // The listener is a shared property on ProfileAccountSectionFactory, not on the injected
        // instance, so each construction overwrites whatever listener was set before.
        ProfileAccountSectionFactory.listener = this
        loadGuideItems()
    }

    fun loadGuideItems() {
        guideItems =
            ArrayList<ScreenItem>().apply {
                add(ScreenItem("Guides", R.drawable.guide_icon, R.string.guideTitle, false))
                // The weight and bump titles come from getWeightTitleRes and getBellyTitleRes each
                // time the list is built, which is why a title change rebuilds the whole list.
                add(ScreenItem("My Weight", R.drawable.myweight_icon_tab, getWeightTitleRes(), false))
                add(ScreenItem("My Bump", R.drawable.mybelly_icon_tab, getBellyTitleRes(), true))
                add(ScreenItem("Birth Plan", R.drawable.birthplan_icon_tab, R.string.birthPlanTitle, false))
                add(ScreenItem("Appointments", R.drawable.appointment_icon, R.string.apptTitle, true))
                add(ScreenItem("To Do", R.drawable.todo_icon, R.string.toDoTitle, true))
            }
    }


}
