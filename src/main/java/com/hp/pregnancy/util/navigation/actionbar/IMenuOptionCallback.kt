/*
 * Single-method callback run when the toolbar's share item is clicked.
 */
package com.hp.pregnancy.util.navigation.actionbar

fun interface IMenuOptionCallback {
    fun onOptionSelected()
}
