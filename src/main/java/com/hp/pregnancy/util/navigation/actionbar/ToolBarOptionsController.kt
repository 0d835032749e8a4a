/*
 * Builds and refreshes the toolbar's options menu and routes clicks on its profile and share
 * items. inflateToolbarMenu clears and re-inflates the menu, then shows or hides both items from a
 * ToolbarMenuOptions. updateMenu reapplies those options to a menu that is already inflated and
 * loads the profile image through profileImagePopulator. handleMenuItemClick matches the clicked
 * OptionsMenuItem by id: profile navigates to the profile graph and share runs the item's
 * callback.
 */
package com.hp.pregnancy.util.navigation.actionbar

import android.app.Activity
import android.view.Menu
import android.view.MenuInflater
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.ProfileImagePopulator
import com.hp.pregnancy.util.controlledtoolsremoval.ToolsCleanupController
import com.hp.pregnancy.util.navigation.CommonNavUtils
import javax.inject.Inject

class ToolBarOptionsController @Inject constructor(
    val profileImagePopulator: ProfileImagePopulator,
    private val toolsCleanupController: ToolsCleanupController
) {

    fun inflateToolbarMenu(menu: Menu, inflater: MenuInflater, toolbarMenuOptions: ToolbarMenuOptions) {
        // Clearing first keeps repeated calls from stacking duplicate items.
        menu.clear()
        inflater.inflate(R.menu.toolbar_menu, menu)

        val toolbarProfile = menu.findItem(R.id.tv_toolbar_profile)
        toolbarProfile?.isVisible = toolbarMenuOptions.showProfileIcon

        val toolbarShare = menu.findItem(R.id.tv_toolbar_share)
        toolbarShare?.isVisible = toolbarMenuOptions.getShowShareIcon()

    }

    fun updateMenu(menu: Menu, toolbarMenuOptions: ToolbarMenuOptions, activity: FragmentActivity) {
        updateProfileItem(menu, toolbarMenuOptions, activity)
        val toolbarShare = menu.findItem(R.id.tv_toolbar_share)
        toolbarShare.isVisible = toolbarMenuOptions.getShowShareIcon()
    }

    fun updateProfileItem(
        menu: Menu,
        toolbarMenuOptions: ToolbarMenuOptions,
        activity: FragmentActivity
    ) {
        val profileItem = menu.findItem(R.id.tv_toolbar_profile)
        // When showProfileIcon is false, the item is left unchanged, so only inflateToolbarMenu
        // ever hides it.
        if (toolbarMenuOptions.showProfileIcon) {
            profileItem.isVisible = toolbarMenuOptions.showProfileIcon
            profileImagePopulator.setProfileImageToOptionsMenu(profileItem, activity)
        }
    }

    fun handleMenuItemClick(
        activity: Activity?,
        optionsMenuItem: OptionsMenuItem,
        commonNavUtils: CommonNavUtils,
        toolbarMenuOptions: ToolbarMenuOptions,
        showProgressBar: Boolean
    ): Boolean {
        // Both known ids return true, marking the click handled even when activity is null or no
        // callback is set. Any other id returns false so the caller can handle it.
        return when (optionsMenuItem.itemId) {
            R.id.tv_toolbar_profile -> {
                activity?.let {
                    commonNavUtils.navigateSafely(it, R.id.profile_sub_nav_graph)
                }
                true
            }

            R.id.tv_toolbar_share -> {
                activity?.let {
                    val pdfCallback = optionsMenuItem.callback
                    if (pdfCallback != null) {
                        pdfCallback.onOptionSelected()
                    }
                }
                true
            }

            else -> false
        }
    }

}
