/*
 * Per-screen menu settings. Only showShareIcon is mutable, and changing it alters equals and
 * hashCode.
 */
package com.hp.pregnancy.util.navigation.actionbar

data class ToolbarMenuOptions(
    val showProfileIcon: Boolean = false,
    private var showShareIcon: Boolean = false,
    val infoTagName: String = ""

) {
    fun getShowShareIcon(): Boolean{
        return showShareIcon
    }

    fun setShowShareIcon(shareIcon: Boolean){
        showShareIcon = shareIcon
    }


}
