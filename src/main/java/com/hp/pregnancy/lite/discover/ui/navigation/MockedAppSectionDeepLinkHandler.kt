/*
 * Builds a popup menu of app section names anchored to the landing activity's bottom navigation
 * view, and turns a chosen entry into a section deep link. The menu is built during construction.
 * Its click listener passes each selection to a shared companion lambda, which shows the title as
 * a toast and maps the title to an action URL for the link navigation controller. The activity is
 * held weakly, so nothing is built if it is already gone.
 */
package com.hp.pregnancy.lite.discover.ui.navigation

import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import java.lang.ref.WeakReference

/**
 * Popup menu listing app sections; selecting one opens that section's deep link.
 */
class MockedAppSectionDeepLinkHandler(
    val weakReferenceActivity: WeakReference<LandingScreenPhoneActivity>,
    val linkNavigationController: LinkNavigationController
) {
    /**
     * Assigned only if the activity is still alive while the menu is built. Reading it otherwise
     * throws UninitializedPropertyAccessException.
     */
    lateinit var popUpMenu: PopupMenu
    companion object {
        /**
         * As a companion value this lambda holds no handler; the activity and handler arrive as
         * arguments, and the controller is read from the handler on each call. It first toasts the
         * item title and then always returns false, which PopupMenu treats as the click not being
         * consumed.
         */
        val onMenuItemSelected: (
            activity: LandingScreenPhoneActivity,
            handler: MockedAppSectionDeepLinkHandler,
            item: MenuItem,
        ) -> Boolean = { activity, handler, it: MenuItem ->
            Toast.makeText(activity, it.title, Toast.LENGTH_SHORT).show()
            when (it.title) {
                "BirthPlan" -> {
                    handler.linkNavigationController.navigateToLink(
                        "action://pregnancy/show/section/BirthPlan",
                        activity,
                        DeeplinkSource.Article.source
                    )
                }

                "DueDate" -> {
                    handler.linkNavigationController.navigateToLink(
                        "action://pregnancy/show/section/DueDate",
                        activity,
                        DeeplinkSource.Article.source
                    )
                }

                "MyWeight" -> {
                    handler.linkNavigationController.navigateToLink(
                        "action://pregnancy/show/section/MyWeight",
                        activity,
                        DeeplinkSource.Article.source
                    )
                }

                "Size" -> {
                    handler.linkNavigationController.navigateToLink(
                        "action://pregnancy/show/section/Size",
                        activity,
                        DeeplinkSource.Article.source
                    )
                }

                "Timeline" -> {
                    handler.linkNavigationController.navigateToLink(
                        "action://pregnancy/show/section/Timeline",
                        activity,
                        DeeplinkSource.Article.source
                    )
                }

                "MyBump" -> {
                    handler.linkNavigationController.navigateToLink(
                        "action://pregnancy/show/section/MyBump",
                        activity,
                        DeeplinkSource.Article.source
                    )
                }

                "Appointments" -> {
                    handler.linkNavigationController.navigateToLink(
                        "action://pregnancy/show/section/Appointments",
                        activity,
                        DeeplinkSource.Article.source
                    )
                }

                "Questions" -> {
                    handler.linkNavigationController.navigateToLink(
                        "action://pregnancy/show/section/Questions",
                        activity,
                        DeeplinkSource.Article.source
                    )
                }

                "HospitalBag" -> {
                    handler.linkNavigationController.navigateToLink(
                        "action://pregnancy/show/section/HospitalBag",
                        activity,
                        DeeplinkSource.Article.source
                    )
                }

                "BabyNames" -> {
                    handler.linkNavigationController.navigateToLink(
                        "action://pregnancy/show/section/BabyNames",
                        activity,
                        DeeplinkSource.Article.source
                    )
                }

                "Contractions" -> {
                    handler.linkNavigationController.navigateToLink(
                        "action://pregnancy/show/section/Contractions",
                        activity,
                        DeeplinkSource.Article.source
                    )
                }

                "KickCounter" -> {
                    handler.linkNavigationController.navigateToLink(
                        "action://pregnancy/show/section/KickCounter",
                        activity,
                        DeeplinkSource.Article.source
                    )
                }

                "ToDo" -> {
                    handler.linkNavigationController.navigateToLink(
                        "action://pregnancy/show/section/ToDo",
                        activity,
                        DeeplinkSource.Article.source
                    )
                }
            }
            false
        }
    }

    /**
     * Runs during construction, so creating a handler builds the menu at once. Any Exception
     * thrown while building, for example from the activity binding, is logged rather than
     * propagated, which can leave popUpMenu unassigned.
     */
    init {
        try {
            showPopupMenu()
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Creates a new PopupMenu on each call, replacing any earlier one, anchored to the activity's
     * bottom navigation view.
     */
    fun showPopupMenu() {
        weakReferenceActivity.get()?.let { activity ->
            popUpMenu = PopupMenu(
                activity,
                activity.binding.bottomNavView
            )
            // Entries are added by title only, and those titles are the keys the selection lambda
            // matches. A renamed entry must still match a branch there, or selecting it will only
            // show the toast.
            popUpMenu.menu.run {
                add("HospitalBag")
                add("Contractions")
                add("KickCounter")
                add("BirthPlan")
                add("Appointments")
                add("DueDate")
                add("BabyNames")
                add("MyWeight")
                add("Size")
                add("Timeline")
                add("MyBump")
                add("Questions")
            }

            // Passing this handler lets the companion lambda reach the link controller. The
            // lambda's Boolean result becomes the listener's result.
            popUpMenu.setOnMenuItemClickListener { item ->
                onMenuItemSelected(activity, this, item)
            }
        }
    }
}
