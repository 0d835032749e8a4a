/*
 * Pairs a menu item with an optional click callback and copies the item's id at construction, so
 * click handling can match on it.
 */
package com.hp.pregnancy.util.navigation.actionbar

import android.view.MenuItem

class OptionsMenuItem (menuItem: MenuItem, var callback: IMenuOptionCallback? = null) {

    var itemId: Int = -1
        private set
    private lateinit var menuItem: MenuItem

    init {
        this.setMenuItem(menuItem)
    }

    private fun setMenuItem(item: MenuItem) {
        this.menuItem = item
        this.itemId = item.itemId
    }
}
