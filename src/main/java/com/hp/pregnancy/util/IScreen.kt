/*
 * Screens implement this to report whether the bottom bar and action bar show.
 */
package com.hp.pregnancy.util

interface IScreen {
    fun getBottomBarVisibility(): VisibilityMode
    fun getActionBarVisibility(): VisibilityMode
}
