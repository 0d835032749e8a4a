package com.hp.pregnancy.lite.discover

import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import java.lang.ref.WeakReference

/**
 * Create it while the activity is alive, because the menu is built only in the constructor. Call
 * showMockedDeepLinks later to display it.
 */
class MockedAppSectionDeepLinkHandler(
    private val weakReferenceActivity: WeakReference<LandingScreenPhoneActivity>,
    private val linkNavigationController: LinkNavigationController
) {

    /**
     * Stays unassigned when the activity was already cleared at construction or when building
     * failed before assignment. showMockedDeepLinks checks for that.
     */
    private lateinit var popUpMenu: PopupMenu
    init {
        // Any exception while building, such as from binding access, is logged and swallowed, so
        // constructing this handler does not throw.
        try {
            showPopUpMenu()
        } catch (e: Exception) {
            e.logException()
        }
    }

    /**
     * Shows the section menu built at construction; nothing happens if it was never built.
     */
    fun showMockedDeepLinks() {
        // Without this check, calling show on an unassigned lateinit would throw
        // UninitializedPropertyAccessException.
        if (this::popUpMenu.isInitialized) {
            popUpMenu.show()
        }
    }

    private fun showPopUpMenu() {
        // get() returns null once the activity has been collected, and then no menu is created at
        // all.
        weakReferenceActivity.get()?.let { activity ->
            popUpMenu = PopupMenu(activity, activity.binding.bottomNavView)
            // These titles also serve as the keys matched in the click listener below, so renaming
            // one means changing its branch too.
            popUpMenu.menu.add("HospitalBag")
            popUpMenu.menu.add("Contractions")
            popUpMenu.menu.add("KickCounter")
            popUpMenu.menu.add("BirthPlan")
            popUpMenu.menu.add("Appointments")
            popUpMenu.menu.add("DueDate")
            popUpMenu.menu.add("BabyNames")
            popUpMenu.menu.add("MyWeight")
            popUpMenu.menu.add("Size")
            popUpMenu.menu.add("Timeline")
            popUpMenu.menu.add("MyBump")
            popUpMenu.menu.add("Questions")

            // The listener captures the activity strongly, keeping it reachable for as long as the
            // menu holds the listener.
            popUpMenu.setOnMenuItemClickListener { item ->
                Toast.makeText(activity, item.title, Toast.LENGTH_SHORT).show()
                // Matching is by title text. A title with no branch only produces the toast.
                when (item.title) {
                    "HospitalBag" -> linkNavigationController.navigateToLink(
                        "action://pregnancy/show/section/HospitalBag",
                        activity,
                        DeeplinkSource.Article.source
                    )
                    "Contractions" -> linkNavigationController.navigateToLink(
                        "action://pregnancy/show/section/Contractions",
                        activity,
                        DeeplinkSource.Article.source
                    )
                    "KickCounter" -> linkNavigationController.navigateToLink(
                        "action://pregnancy/show/section/KickCounter",
                        activity,
                        DeeplinkSource.Article.source
                    )
                    "Size" -> linkNavigationController.navigateToLink(
                        "action://pregnancy/show/section/Size",
                        activity,
                        DeeplinkSource.Article.source
                    )
                    "Timeline" -> linkNavigationController.navigateToLink(
                        "action://pregnancy/show/section/Timeline",
                        activity,
                        DeeplinkSource.Article.source
                    )
                    "BabyNames" -> linkNavigationController.navigateToLink(
                        "action://pregnancy/show/section/BabyNames",
                        activity,
                        DeeplinkSource.Article.source
                    )
                    "MyWeight" -> linkNavigationController.navigateToLink(
                        "action://pregnancy/show/section/MyWeight",
                        activity,
                        DeeplinkSource.Article.source
                    )
                    "MyBump" -> linkNavigationController.navigateToLink(
                        "action://pregnancy/show/section/MyBump",
                        activity,
                        DeeplinkSource.Article.source
                    )
                    "BirthPlan" -> linkNavigationController.navigateToLink(
                        "action://pregnancy/show/section/BirthPlan",
                        activity,
                        DeeplinkSource.Article.source
                    )
                    "Appointments" -> linkNavigationController.navigateToLink(
                        "action://pregnancy/show/section/Appointments",
                        activity,
                        DeeplinkSource.Article.source
                    )
                    "DueDate" -> linkNavigationController.navigateToLink(
                        "action://pregnancy/show/section/DueDate",
                        activity,
                        DeeplinkSource.Article.source
                    )

                    "Questions" -> linkNavigationController.navigateToLink(
                        "action://pregnancy/show/section/Questions",
                        activity,
                        DeeplinkSource.Article.source
                    )
                    "ToDo" -> linkNavigationController.navigateToLink(
                        "action://pregnancy/show/section/ToDo",
                        activity,
                        DeeplinkSource.Article.source
                    )
                }

                // Returning false tells PopupMenu the click was not consumed.
                false
            }
        }
    }
}
