/*
 * Runs a contextual action mode for multi-select. It inflates the multi-select menu when the mode
 * starts, passes taps on the delete item to deleteClicked, and calls onDestroyAction when the mode
 * ends.
 */
package com.hp.pregnancy.util

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import com.hp.pregnancy.lite.R

class ActionModeCallback(
    private val deleteClicked: () -> Unit, private val onDestroyAction: () -> Unit
) : ActionMode.Callback {

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        if (mode != null) {
            mode.menuInflater.inflate(R.menu.menu_multi_select, menu)
        }
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Returning false tells the framework that the menu was not changed.
        return false
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        // Any other item returns false, so it is reported as not handled.
        return if (item?.itemId == R.id.action_delete) {
            deleteClicked()
            true
        } else false
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        onDestroyAction()
    }
}
