/*
 * Draws a full-width 64dp bar containing a rounded search pill that reports taps through
 * onClickSearchBar, plus a microphone area that starts voice search. The activity-result launcher
 * is created first so that the mic click can hand it to startVoiceSearch. Its callback reads the
 * recognizer's EXTRA_RESULTS list and passes the first entry to onVoiceResult. Both callbacks are
 * nullable, so when a handler is absent, the matching tap or result does nothing.
 */
package com.philips.search.ui

import android.app.Activity
import android.speech.RecognizerIntent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.philips.search.R
import com.philips.search.compose.resources.overlayColor
import com.philips.search.compose.resources.subtitleStyle
import com.philips.search.voice.startVoiceSearch
import com.philips.uicomponent.composeui.Colors

/**
 * @desc Top search bar with a search hint and a voice input button
 * @param onClickSearchBar invoked when the search bar is clicked
 * @param onVoiceResult receives the first recognized text once the voice input has finished successfully
 * */
@Composable
public fun SearchBarView(
    onClickSearchBar: (() -> Unit)?,
    onVoiceResult: ((String) -> Unit)?
) {
    // The launcher has to be registered during composition, and remember keeps the same instance
    // across recompositions, which is why it is built here rather than inside the click lambda.
    // Only RESULT_OK is handled, so a cancelled or failed recognition is silently ignored.
    val voiceInputActivity = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // If the result intent or the extra list is missing, the safe calls skip the callback
            // entirely.
            result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.let { results ->
                val spokenText: String? = results[0]
                // The first entry is typed as nullable, so a null recognition entry is dropped
                // instead of being forwarded.
                if (spokenText != null) {
                    onVoiceResult?.invoke(spokenText)
                }
            }
        }
    }
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp),
        color = Colors.tone08
    ) {
        // Padding comes before clip and background, so the rounded overlay sits 16dp in from the
        // sides and 10dp in from the top and bottom of the surface. The mic row has its own
        // clickable, so taps there start voice search, and taps on the rest of the pill reach
        // onClickSearchBar.
        Row(
            modifier = Modifier
                .padding(16.dp, 10.dp, 16.dp, 10.dp)
                .clip(shape = RoundedCornerShape(32.dp))
                .background(overlayColor)
                .clickable { onClickSearchBar?.invoke() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weights 0.87 and 0.13 add up to 1, so the hint takes 87% of the pill's width and
            // the mic takes the remaining 13%.
            Row(
                modifier = Modifier
                    .weight(0.87F)
                    .padding(16.dp, 10.dp, 0.dp, 10.dp),
                verticalAlignment = Alignment.Top

            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_seach),
                    contentDescription = null,
                    tint = Colors.tone05,
                    modifier = Modifier.padding(1.dp, 0.dp, 10.dp, 0.dp)
                )
                Text(
                    text = stringResource(id = R.string.search),
                    style = subtitleStyle,
                    textAlign = TextAlign.Left
                )
            }

            // Clickable comes before padding, so the 9dp and 10dp padding counts as part of the
            // mic's touch target.
            Row(
                modifier = Modifier
                    .weight(0.13F)
                    .clickable { startVoiceSearch(voiceInputActivity) }
                    .padding(9.dp, 10.dp, 9.dp, 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_mic),
                    contentDescription = null,
                    tint = Colors.tone05
                )
            }
        }
    }
}
