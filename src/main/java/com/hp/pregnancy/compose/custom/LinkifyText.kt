/*
 * Renders text in which each phrase key from the link map is styled and tagged by its position. On
 * a click, it maps the character offset back to the phrase and calls that phrase's handler with
 * its link.
 */
package com.hp.pregnancy.compose.custom

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import com.hp.pregnancy.compose.resources.bodySmallAccent
import com.hp.pregnancy.compose.resources.italicSpanMedium
import java.util.Locale

@Composable
fun LinkifyText(
    modifier: Modifier = Modifier,
    linkifyTextData: LinkifyTextData,
    style: TextStyle = bodySmallAccent,
    spanStyle: SpanStyle = italicSpanMedium
) {
    val annotatedString = buildAnnotatedString {
        append(linkifyTextData.fullText)
        linkifyTextData.linkDataMap.forEach {
            // Matching ignores case and finds only the first occurrence. For fullText "Read our
            // Terms" and key "terms", start is 9 and end is 14, so that range gets the span style
            // and an annotation tagged "terms".
            val startIndexInFullText = linkifyTextData.fullText.lowercase(Locale.getDefault()).indexOf(it.key.lowercase(Locale.getDefault()))
            val endIndexInFullText = startIndexInFullText + it.key.length
            if (startIndexInFullText != -1 && endIndexInFullText != -1) {
                addStyle(
                    style = spanStyle,
                    start = startIndexInFullText,
                    end = endIndexInFullText
                )
                addStringAnnotation(
                    tag = it.key,
                    annotation = it.value.link,
                    start = startIndexInFullText,
                    end = endIndexInFullText
                )
            }
        }
        // This is added after the link spans and applies the given style's font size across the
        // whole text.
        addStyle(
            style = SpanStyle(fontSize = style.fontSize),
            start = 0,
            end = linkifyTextData.fullText.length
        )
    }
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        onClick = {
            dispatchLinkClick(linkifyTextData, annotatedString, it)
        }
    )
}

/**
 * Each map entry is checked against its own tag at the clicked offset. A click inside overlapping
 * matches fires every matching handler, and a click outside all matches does nothing.
 */
private fun dispatchLinkClick(data: LinkifyTextData, annotatedString: AnnotatedString, it: Int) {
    data.linkDataMap.forEach { linkInfo ->
        annotatedString.getStringAnnotations(linkInfo.key, it, it).firstOrNull()
            ?: return@forEach
        linkInfo.value.onLinkClicked(linkInfo.value.link)
    }
}
