/*
 * Renders a small media list item: a 100dp square thumbnail loaded asynchronously by Coil beside a
 * title, plus a status row below the title for video or audio items. MediaCardSmall lays out the
 * card from one MediaCardSmallData, framing the thumbnail according to isContentPremium, then
 * hands the same data to MediaProgressComposable. That helper reads duration and progress from
 * videoPlayerInfo and shows one of three states: locked, partly played with an optional progress
 * bar, or played through with a replay icon.
 */
package com.philips.uicomponent.composeui.listitems

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.philips.uicomponent.R
import com.philips.uicomponent.composeui.Colors
import com.philips.uicomponent.composeui.MediaCardMediaType
import com.philips.uicomponent.composeui.model.CustomProgressBarData
import com.philips.uicomponent.composeui.model.MediaCardSmallData
import com.philips.uicomponent.composeui.resolveDimen
import com.philips.uicomponent.composeui.space0dp
import com.philips.uicomponent.composeui.space100dp
import com.philips.uicomponent.composeui.space10dp
import com.philips.uicomponent.composeui.space16dp
import com.philips.uicomponent.composeui.space20dp
import com.philips.uicomponent.composeui.space4dp
import com.philips.uicomponent.composeui.space6dp
import com.philips.uicomponent.composeui.space76dp
import com.philips.uicomponent.composeui.space8dp
import com.philips.uicomponent.composeui.titleTextStyle
import com.philips.uicomponent.composeui.progressTextStyle
import com.philips.uicomponent.composeui.overlayTextStyle
import com.philips.uicomponent.utils.ImageRequestUtils

@Composable
fun MediaCardSmall(
    mediaCardSmall: MediaCardSmallData,
    onImageClick: ((imageUrl: String) -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    // Insets the card by space16dp horizontally and space8dp vertically within its parent.
    Column(
        modifier = Modifier.padding(horizontal = resolveDimen(space16dp),vertical = resolveDimen(space8dp)),
        verticalArrangement = Arrangement.spacedBy(
            resolveDimen(space16dp), Alignment.CenterVertically
        ),
        horizontalAlignment = Alignment.Start
    ) {
        // The whole row, thumbnail and text, is one click target for onClick. clickable is applied
        // even when onClick is null, so the row still takes taps but they do nothing. Its minimum
        // height of space100dp matches the thumbnail size, so the text column is centred against
        // the image.
        Row(
            Modifier
                .clickable (onClick = { onClick?.invoke() })
                .fillMaxWidth()
                .heightIn(min = resolveDimen(space100dp)),
            horizontalArrangement = Arrangement.spacedBy(resolveDimen(space20dp)),
            verticalAlignment = Alignment.CenterVertically
        )
        {
            // The Card wraps only the thumbnail, so the space6dp elevation shadow falls around the
            // image and not the text.
            Card(elevation = CardDefaults.cardElevation(resolveDimen(space6dp))) {
                Box(
                    modifier = Modifier.wrapContentSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Premium content gets a gradient frame around the image
                    val modifier = if (mediaCardSmall.isContentPremium)
                        // The clip, paint, padding, clip order paints the gradient over the full
                        // 100dp square with 4dp rounded corners. It then insets the image by 3dp
                        // and rounds it at 2dp, leaving a 3dp gradient ring around the picture.
                        Modifier
                            .height(resolveDimen(space100dp))
                            .width(resolveDimen(space100dp))
                            .clip(RoundedCornerShape(4.dp))
                            .paint(painterResource(id = R.drawable.premium_tools_gradient))
                            .padding(3.dp)
                            .clip(RoundedCornerShape(2.dp))
                    else
                        Modifier
                            .height(resolveDimen(space100dp))
                            .width(resolveDimen(space100dp))
                    // The memory cache is keyed by the plain URL, so cards with the same URL share
                    // one cached entry.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current).data(mediaCardSmall.contentImage.imageURL).memoryCacheKey(mediaCardSmall.contentImage.imageURL).build(),
                        contentScale = ContentScale.Crop,
                        modifier = modifier,
                        contentDescription = null
                    )
                }
            }

            // The space10dp gap appears only when the status row is present below the title.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(
                    resolveDimen(space10dp), Alignment.CenterVertically
                ),
                horizontalAlignment = Alignment.Start
            ) {
                // No overflow style is set, so a title longer than three lines is clipped rather
                // than ellipsized.
                Text(
                    text = mediaCardSmall.contentTitle,
                    textAlign = TextAlign.Start,
                    maxLines = 3,
                    style = titleTextStyle()
                )

                // The status row appears only when mediaType equals the VIDEO or AUDIO type
                // string; any other value leaves the card with just the title.
                if(mediaCardSmall.mediaType == MediaCardMediaType.VIDEO.mediaType || mediaCardSmall.mediaType == MediaCardMediaType.AUDIO.mediaType)
                    MediaProgressComposable(mediaCardSmall)
            }
        }
    }
}

/**
 * Draws the playback status row for one card. The branch taken decides the icon, whether a
 * progress bar appears and which text style the duration label uses.
 */
@Composable
private fun MediaProgressComposable(data: MediaCardSmallData) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(resolveDimen(space10dp)),
        verticalAlignment = Alignment.Top
    ) {
        // Duration and played position are read once, and both the label and the ratio come from
        // them, so every branch shows the same formatted duration.
        val duration = data.videoPlayerInfo.duration
        val playedDuration = data.videoPlayerInfo.progress
        val durationLabel = VideoAudioProgressUtils.formatDuration(duration)
        val progressRatio = VideoAudioProgressUtils.progressRatio(duration, playedDuration)
        // Locked content takes priority: a partly played locked item still shows the locked icon
        // and no progress bar.
        if (data.isContentLocked) {
            Image(
                painter = painterResource(R.drawable.video_play_icon_locked),
                contentDescription = null
            )
            Text(
                text = durationLabel,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = overlayTextStyle()
            )
        } else if (playedDuration < duration && progressRatio < 1.0f) {
            // Reached only when playback is unfinished by both measures: position below duration
            // and ratio below 1. For example, duration 0 with progress 0 fails 0 < 0 and falls
            // through to the replay state.
            Image(
                painter = painterResource(R.drawable.video_play_icon_unlocked),
                contentDescription = null
            )
            // The progress bar is only shown once playback has visibly started
            if (progressRatio >= 0.01f) {
                Box(
                    modifier = Modifier
                        .width(resolveDimen(space76dp))
                        .align(Alignment.CenterVertically),
                    contentAlignment = Alignment.TopStart
                ) {
                    // indicatorProgress is a whole percentage truncated by toInt. A ratio of 0.256
                    // gives 25 and 0.999 gives 99, so the bar never reads 100 in this branch.
                    CustomProgressBar(
                        CustomProgressBarData(
                            indicatorProgress = (100 * progressRatio).toInt(),
                            progressColor = Colors.tone02,
                            paddingHorizontal = space0dp,
                            paddingVertical = space0dp,
                            progressBarHeight = space4dp,
                            backgroundBarHeight = space4dp
                        )
                    )
                }
            }
            // In this state the duration uses progressTextStyle, while the locked and replay
            // states use overlayTextStyle.
            Text(
                text = durationLabel,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = progressTextStyle()
            )
        } else {
            // Fully played content offers a replay
            Image(
                painter = painterResource(R.drawable.video_player_icon_replay),
                contentDescription = null,
                modifier = Modifier.offset(x = (-2).dp)
            )
            // Reached when the position is at or past the duration, or when the ratio is at least
            // 1.
            Text(
                text = durationLabel,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = overlayTextStyle()
            )
        }
    }
}
