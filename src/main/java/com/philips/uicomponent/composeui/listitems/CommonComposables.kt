/*
 * Shared Compose pieces for list items: a title row with an optional clickable expand text, a
 * divider, a round icon that loads a remote URL or a local drawable, and an animated progress bar.
 * The bar starts at zero and moves to its target after an optional delay. When that width
 * animation ends it sets a shared flag, which starts a scale pulse and a glow. Their finish
 * listeners clear the flag and report each stage to the caller. drawGlowingShadow draws the glow
 * as a blurred shadow layer behind the bar.
 */
package com.philips.uicomponent.composeui.listitems

import android.webkit.URLUtil
import androidx.compose.animation.core.LinearEasing
import androidx.compose.ui.graphics.scale
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.philips.uicomponent.composeui.Colors
import com.philips.uicomponent.composeui.expandSectionTextStyle
import com.philips.uicomponent.composeui.model.CustomProgressBarData
import com.philips.uicomponent.composeui.model.TitleTextData
import com.philips.uicomponent.composeui.resolveDimen
import com.philips.uicomponent.composeui.rowTitleTextStyle
import com.philips.uicomponent.composeui.space12dp
import com.philips.uicomponent.composeui.space16dp
import com.philips.uicomponent.composeui.space1dp
import com.philips.uicomponent.composeui.space6dp
import com.philips.uicomponent.models.base.ImageRes
import kotlinx.coroutines.delay

/**
 * Lays out the title on the left and, only when present, the expand text next to it in one
 * vertically centred row.
 */
@Composable
fun TitleTextComposable(carousalRowTitle: TitleTextData) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = carousalRowTitle.title, style = rowTitleTextStyle)

        // An empty expand text hides the link entirely. Its weight(1f) makes the clickable area
        // span the rest of the row, and a null callback makes the click do nothing.
        if (carousalRowTitle.expandSectionText.isNotEmpty()) {
            Text(
                text = carousalRowTitle.expandSectionText,
                modifier = Modifier
                    .weight(1f)
                    .clickable {
                        carousalRowTitle.onExpandSectionClick?.invoke()
                    },
                textAlign = TextAlign.Start,
                style = expandSectionTextStyle
            )
        }
    }

}


/**
 * Thin wrapper whose defaults give a 1dp divider in the tone01 colour.
 */
@Composable
fun DividerComposable(
    modifier: Modifier,
    color: Color = Colors.tone01,
    thickness: Dp = resolveDimen(space1dp)
) {
    Divider(
        modifier = modifier,
        thickness = thickness,
        color = color
    )
}

/**
 * The circle wraps its content, so its diameter is size plus padding on both sides: with the
 * defaults, 16 + 2 × 6 = 28dp, unless the passed modifier forces a size.
 */
@Composable
fun CircularIcon(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    iconRes: ImageRes,
    iconTint: Color = Color.Unspecified,
    size: Dp = resolveDimen(space16dp),
    padding: Dp = resolveDimen(space6dp)
) {

    // clip comes before background, so the fill is painted inside the circle rather than as a
    // square.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .wrapContentSize()
            .wrapContentWidth()
            .background(backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        CustomIcon(iconRes, padding, size, iconTint)
    }

}

/**
 * Picks the painter from the image source and draws it untinted-by-default, inset by padding and
 * sized to size.
 */
@Composable
private fun CustomIcon(
    res: ImageRes,
    padding: Dp,
    size: Dp,
    tint: Color
) {
    // Remote images are loaded from the URL, otherwise the drawable resource is used
    val painter = if (URLUtil.isValidUrl(res.imageURL)) {
        rememberAsyncImagePainter(
            res.imageURL
        )
    } else {
        // Used whenever imageURL is not a valid URL, so iconDrawableResId must then name an
        // existing drawable.
        painterResource(res.iconDrawableResId)
    }

    Icon(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .padding(padding)
            .size(size),
        tint = tint
    )

}

/**
 * Draws a track and a foreground bar whose width animates to indicatorProgress, a percentage of
 * the available width. It reports PROGRESS_COMPLETED, SCALE_COMPLETED and GLOW_COMPLETED through
 * the optional callback as each animation settles.
 */
@Composable
fun CustomProgressBar(
    customProgressBarData: CustomProgressBarData,
    onProgressAnimationFinished: ((completionType: CustomProgressBarCompletionType) -> Unit)? = null
) {
    // The track is the progress colour at 12% opacity.
    val backgroundColor =
        customProgressBarData.progressColor.copy(alpha = 0.12f)
    val cornerRadius = resolveDimen(space12dp)
    // Starting at 0 makes the first target set by the effect below animate up from an empty bar.
    var currentProgress by remember { mutableStateOf(0) }
    var hasAnimationStarted by remember { mutableStateOf(false) }


    // For example, a target of 60 gives 60 × 5 + 250 = 550 ms. With animation off the duration is
    // 0, so the bar jumps straight to its value.
    val animationDuration = if (customProgressBarData.animateProgress) {
        calculateDuration(customProgressBarData.indicatorProgress)
    } else 0

    // On finishing, the listener raises hasAnimationStarted. That flips the targets of the scale,
    // spread and glow animations below and starts their 300 ms pulse.
    val animatedProgressBarValue by animateIntAsState(
        targetValue = currentProgress,
        animationSpec = tween(
            durationMillis = animationDuration,
            easing = LinearEasing
        ),
        label = "progressAnimation",
        finishedListener = { value ->
            hasAnimationStarted = true
            onProgressAnimationFinished?.invoke(
                CustomProgressBarCompletionType.PROGRESS_COMPLETED
            )
        }
    )

    // Only with enableScale does the bar grow to 1.5× height. Reaching 1.5 clears the flag, which
    // sends scale and glow back down. Reaching 1 again reports SCALE_COMPLETED. With scaling off,
    // this animation never runs and the glow listener takes over the reset.
    val animatedScale by animateFloatAsState(
        targetValue = if (hasAnimationStarted && customProgressBarData.enableScale) 1.5f else 1f,
        animationSpec = tween(durationMillis = 300),
        label = "scaleAnimation",
        finishedListener = { finalValue ->
            hasAnimationStarted = false
            if (finalValue == 1f) {
                onProgressAnimationFinished?.invoke(
                    CustomProgressBarCompletionType.SCALE_COMPLETED
                )
            }
        }
    )

    // The glow spreads 4dp past the bar while the flag is up.
    val animatedSpreadRadius by animateDpAsState(
        targetValue = if (hasAnimationStarted) 4.dp else 0.dp,
        animationSpec = tween(
            durationMillis = 300
        ),
        label = "glowAnimation"
    )

    // Without scaling, the glow reaching 0.8 clears the flag itself, and fading back to 0 reports
    // SCALE_COMPLETED. GLOW_COMPLETED is reported after every glow run, so once on the way up and
    // once on the way down.
    val animatedGlowAlpha by animateFloatAsState(
        targetValue = if (hasAnimationStarted) 0.8f else 0f,
        animationSpec = tween(
            durationMillis = 300
        ),
        label = "glowAnimation",
        finishedListener = { finalValue ->
            if (!customProgressBarData.enableScale) {
                if (finalValue > 0f) {
                    hasAnimationStarted = false
                } else {
                    onProgressAnimationFinished?.invoke(
                        CustomProgressBarCompletionType.SCALE_COMPLETED
                    )
                }
            }
            onProgressAnimationFinished?.invoke(
                CustomProgressBarCompletionType.GLOW_COMPLETED
            )
        }
    )

    // Keyed on the target, so a new indicatorProgress restarts the effect and cancels any pending
    // delay. The bar then animates from its current animated value, not from 0.
    LaunchedEffect(customProgressBarData.indicatorProgress) {
        if (customProgressBarData.startDelay > 0) {
            delay(customProgressBarData.startDelay)
        }
        currentProgress = customProgressBarData.indicatorProgress
    }

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize()
            .padding(
                horizontal = resolveDimen(customProgressBarData.paddingHorizontal),
                vertical = resolveDimen(customProgressBarData.paddingVertical)
            )
    ) {
        // maxWidth is measured inside the padding, so both bars span the same width. They overlap
        // in the box, starting at its top-left.
        val parentWidth = maxWidth

        // Background
        Box(
            modifier = Modifier
                .clip(shape = RoundedCornerShape(cornerRadius))
                .height(resolveDimen(customProgressBarData.backgroundBarHeight))
                .background(
                    backgroundColor
                )
                .width(parentWidth)
        )

        // Foreground
        Box(
            modifier = Modifier
                .drawGlowingShadow(
                    color = customProgressBarData.glowColor,
                    alpha = animatedGlowAlpha,
                    radius = cornerRadius,
                    spread = animatedSpreadRadius,
                    enabled = customProgressBarData.enableGlow
                )
                .scale(scaleX = 1.0f, scaleY = animatedScale)
                .clip(shape = RoundedCornerShape(cornerRadius))
                .height(resolveDimen(customProgressBarData.progressBarHeight))
                .background(
                    customProgressBarData.progressColor
                )
                .width(parentWidth * animatedProgressBarValue / 100)
        )

    }

}

// Animation length in milliseconds grows with the target progress
private fun calculateDuration(progress: Int) = progress * 5 + 250

/**
 * When disabled, the receiver is returned unchanged, so nothing is drawn.
 */
fun Modifier.drawGlowingShadow(
    color: Color = Color.Black,
    alpha: Float = 0.07f,
    radius: Dp = 0.dp,
    blur: Dp = 7.dp,
    spread: Dp = 0.dp,
    enabled: Boolean = true
): Modifier {
    return if (enabled)
        drawBehind {
            val gradientColor = color.copy(alpha = alpha).toArgb()
            val gradientPaint = Paint().apply {
                asFrameworkPaint().apply {
                    // The rectangle itself is white and lies behind the node's content. The
                    // visible glow is its shadow layer in the alpha-adjusted colour, blurred by
                    // blur and not offset.
                    this.color = Color.White.toArgb()
                    this.setShadowLayer(
                        blur.toPx(),
                        0f,
                        0f,
                        gradientColor
                    )
                }
            }
            // save and restore bracket the scaling, so only this shadow is enlarged and later
            // drawing is unaffected.
            drawContext.canvas.save()

            // Enlarge the shadow around the center by the spread on each side
            if (spread.value > 0) {
                // Adds spread on each side. For example, 4px spread on a 200px-wide bar gives
                // 4/200 × 2 + 1 = 1.04, which is 208px, or 4px per side. On an 8px-high bar it
                // gives 2, which is 16px high.
                val horizontalRatio = (spread.toPx() / size.width) * 2 + 1f
                val verticalRatio = (spread.toPx() / size.height) * 2 + 1f
                drawContext.canvas.scale(
                    horizontalRatio,
                    verticalRatio,
                    size.width / 2,
                    size.height / 2
                )
            }
            // The corner radii are drawn in the scaled canvas, so they are stretched by the same
            // ratios as the rectangle.
            drawContext.canvas.drawRoundRect(
                left = 0f,
                top = 0f,
                right = this.size.width,
                bottom = this.size.height,
                radiusX = radius.toPx(),
                radiusY = radius.toPx(),
                paint = gradientPaint
            )
            drawContext.canvas.restore()
        }
    else this
}
