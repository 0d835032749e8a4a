/*
 * Turns text that marks bold runs with paired double asterisks into Compose bold span ranges
 * measured against the text with the markers removed. createBoldSpans strips every marker to get
 * the display text, pulls each marked run from the raw text, then finds each run in the stripped
 * text to get its start and end.
 */
package com.hp.pregnancy.lite.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import java.util.regex.Pattern

/*
 * Returns list of bold strings from **text**
 */
private fun findBoldTexts(text: String): List<String> {
    val boldPattern = boldPattern.matcher(text)
    val boldTexts = mutableListOf<String>()

    while (boldPattern.find()) {
        val boldText = boldPattern.group()
        boldTexts.add(stripBoldMarkers(boldText))
    }

    return boldTexts
}

// Find bold texts in the input string and return a list of ranges
fun createBoldSpans(text: String): List<AnnotatedString.Range<SpanStyle>> {
    val boldSpans = mutableListOf<AnnotatedString.Range<SpanStyle>>()

    val updatedText = stripBoldMarkers(text)
    val boldTexts = findBoldTexts(text)

    for (boldText in boldTexts) {
        // indexOf gives the first occurrence in the stripped text; for "Hi **Bob**!" the stripped
        // text is "Hi Bob!" and the span runs from 3 to 6.
        val startIndex = updatedText.indexOf(boldText)
        boldSpans.add(
            AnnotatedString.Range(
                item = SpanStyle(fontWeight = FontWeight.Bold),
                start = startIndex,
                end = startIndex + boldText.length,
            )
        )
    }

    return boldSpans
}

fun stripBoldMarkers(input: String) = input.replace("**", "")

/**
 * The lazy .+? stops at the nearest closing pair, so "**a** and **b**" gives two matches; "****"
 * gives none because at least one character must sit between the pairs.
 */
private val boldPattern = Pattern.compile("(\\*\\*)(.+?)(\\*\\*)")
