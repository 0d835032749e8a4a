/*
 * Pairs a link string with a replaceable click callback that ignores clicks by default.
 */
package com.hp.pregnancy.compose.custom

class LinkData(val link: String, var onLinkClicked: ((String) -> Unit) = { ignoreLinkClick(it) }) {
    companion object {
        private fun ignoreLinkClick(it: String) {
            // Default click handler does nothing.
        }
    }
}
