/*
 * Holds a section title, the text of its expand link and an optional click handler.
 */
package com.philips.uicomponent.composeui.model

data class TitleTextData(val title: String = "",
                         val expandSectionText: String = "",
                         val onExpandSectionClick: (() -> Unit)? = null)
