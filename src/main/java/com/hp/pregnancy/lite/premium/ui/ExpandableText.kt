/*
 * Shows markdown in a classic TextView inside Compose, collapsing it to three lines with a
 * clickable "more"/"less" suffix. The global layout listener stores the TextView's Layout in
 * shared state. The LaunchedEffect reads the line count from that layout, cuts the text at the end
 * of the third line and marks the view clickable. The AndroidView update then renders it through
 * bindMarkdownText, whose appended span flips isExpanded, which restarts the effect.
 */
package com.hp.pregnancy.lite.premium.ui

import android.content.Context
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.viewinterop.AndroidView
import com.hp.pregnancy.lite.R
import com.philips.uicomponent.composeui.Colors
import com.philips.uicomponent.markdown.MarkDownComponent
import java.lang.ref.WeakReference

@Composable
fun ExpandableMarkdownText(
    markdownText: String,
    style: androidx.compose.ui.text.TextStyle = LocalTextStyle.current,
    scrollState: ScrollState
) {
    val context = LocalContext.current
    val isExpanded = remember { mutableStateOf(false) }
    val lessText = context.getString(R.string.less_text)
    val moreText = context.getString(R.string.more_text)
    val textLayoutResultState = remember { mutableStateOf<Layout?>(null) }
    val truncatedMarkdown = remember(markdownText) { mutableStateOf(markdownText) }
    val isClickable = remember { mutableStateOf(false) }

    // Collapse to the first three lines when the text is longer and not expanded
    LaunchedEffect(isExpanded.value, textLayoutResultState.value == null) {
        // The null-check key makes the effect start when the first layout arrives rather than on
        // every relayout, and toggling isExpanded restarts it.
        textLayoutResultState.value?.let { layoutResult ->
            if (layoutResult.lineCount > 3 && !isExpanded.value) {
                isClickable.value = true
                // Line index 2 is the third line, so if lines end at offsets 40, 82 and 120,
                // endIndex is 120.
                val endIndex = layoutResult.getLineEnd(2)
                val truncatedText = markdownText.substring(0, endIndex).trim() + "… "
                truncatedMarkdown.value = truncatedText
                // After collapsing, scroll back to the top so the shortened text is in view.
                scrollState.animateScrollTo(0)
            } else {
                // With three or fewer lines, or when expanded, the full text is shown; isClickable
                // is not reset, so an expanded view keeps its "less" suffix.
                truncatedMarkdown.value = markdownText
            }
        }
    }

    // The update lambda reads truncatedMarkdown, isClickable and isExpanded, so changes to any of
    // them re-run the binding.
    AndroidView(
        factory = remember(style) {
            { ctx: Context ->
                createTextView(ctx, style, textLayoutResultState)
            }
        },
        update = remember(lessText, moreText) {
            { tv: TextView ->
                bindMarkdownText(
                    textView = tv,
                    markdown = truncatedMarkdown,
                    isClickable = isClickable,
                    isExpanded = isExpanded,
                    less = lessText,
                    more = moreText
                )
            }
        }
    )
}

private fun createTextView(
    context: Context,
    style: androidx.compose.ui.text.TextStyle,
    textLayoutResultState: MutableState<Layout?>
): TextView {
    val textView = createStyledTextView(context, style)
    textView.movementMethod = LinkMovementMethod.getInstance()
    // Runs on every layout pass and is never removed, so the state always holds the latest layout.
    textView.viewTreeObserver.addOnGlobalLayoutListener {
        textLayoutResultState.updateLayoutState(textView)
    }
    return textView
}

private fun MutableState<Layout?>.updateLayoutState(textView: TextView) {
    this.value = textView.layout
}

private fun bindMarkdownText(
    textView: TextView,
    markdown: MutableState<String>,
    isClickable: MutableState<Boolean>,
    isExpanded: MutableState<Boolean>,
    less: String,
    more: String
) {
    // The markdown is rendered first, so the suffix is appended to the rendered text rather than
    // to the markdown source.
    MarkDownComponent
        .bindTextView(WeakReference(textView))
        .setCustomMarkdown(markdown.value)

    if (isClickable.value) {
        val spannableBuilder = SpannableStringBuilder(textView.text)

        val buttonTextValue = if (isExpanded.value) less else more
        // The start offset is taken before appending, so the span covers only the suffix.
        val startIndex = spannableBuilder.length

        spannableBuilder.append(buttonTextValue)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                isExpanded.value = !isExpanded.value // Toggle expanded state
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Draws the suffix in tone02 with no underline so it reads as a button rather than
                // a link.
                ds.color = Colors.tone02.toArgb()
                ds.isUnderlineText = false
            }
        }

        // With exclusive bounds, text later inserted at either edge does not join the clickable
        // range.
        spannableBuilder.setSpan(clickableSpan, startIndex, spannableBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannableBuilder
    }
}
