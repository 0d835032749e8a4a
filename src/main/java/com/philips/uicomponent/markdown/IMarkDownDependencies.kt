package com.philips.uicomponent.markdown

import androidx.annotation.ColorRes

/**
 * Returning null from transformMarkdown makes MarkDownComponent fall back to the untransformed
 * text.
 */
interface IMarkDownDependencies {
    /**
     * provide your custom content to update on words of your choice in the mark down text
     */
    fun transformMarkdown(text: String): String?

    /**
     * color to be provided to the default mark down text highlighted color
     */
    @get:ColorRes
    val defaultStyle: Int
}
