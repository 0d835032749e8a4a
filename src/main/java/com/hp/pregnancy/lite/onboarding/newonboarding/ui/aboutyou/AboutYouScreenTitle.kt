package com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.hp.pregnancy.compose.resources.robotoFamily
import com.hp.pregnancy.util.Emoji

/**
 * Shows title and emoji as one bold 28sp Roboto text joined by a single space, e.g. title "Hi"
 * gives "Hi " followed by the emoji's text.
 */
@Composable
fun TextWithEmoji(
    modifier: Modifier = Modifier,
    title: String,
    emoji: Emoji
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically //aligns the item vertically to whichever has largest height of width
    ) {
        Text(
            text = "$title ${emoji.emoji}",
            modifier = Modifier.padding(end = 10.dp),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = robotoFamily
        )

    }
}

/**
 * The due date title: prefixText followed by the emoji, in the same bold 28sp style as
 * [TextWithEmoji].
 */
@Composable
fun HyperLinkedTextWithEmoji(
    modifier: Modifier = Modifier,
    prefixText: String,
    emoji: Emoji
) {
    TextWithEmoji(modifier = modifier, title = prefixText, emoji = emoji)
}
