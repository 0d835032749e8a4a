/*
 * Holds a title and expand-section text, both empty by default.
 */
package com.hp.pregnancy.lite.premium.ui.model

data class CarousalHeadingTextIcon(
    val title: String = "",
    val expandSectionText: String = ""
)
