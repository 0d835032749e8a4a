/*
 * Supplies markdown dependencies. Every occurrence of the placeholder is replaced with the user's
 * first name, and the default style is the tomato colour as an ARGB int.
 */
package com.hp.pregnancy.util

import androidx.compose.ui.graphics.toArgb
import com.hp.pregnancy.compose.resources.tomato
import com.philips.uicomponent.markdown.IMarkDownDependencies

class MarkDownDependenciesImpl(private val placeholder: String) : IMarkDownDependencies {
    override fun transformMarkdown(source: String): String =
        source.replace(placeholder, getUserFirstName())

    override val defaultStyle: Int get() = tomato.toArgb()
}
