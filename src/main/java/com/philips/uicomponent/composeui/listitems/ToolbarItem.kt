/*
 * Draws a toolbar row with a title on one line and a round profile picture. ToolbarItem picks a
 * base font size from the screen width and a gradient or theme text style. It places the title in
 * a weighted BoxWithConstraints, where AutoSizeSingleLineText binary-searches a font size between
 * 8sp and that base size by measuring the text, and scrolls the title as a marquee when only the
 * smallest size is left. The picture is a supplied bitmap if one exists, otherwise Coil loads the
 * URL, and ProfileBadgeIcon lays optional badge text over the top-end corner of that 48dp box.
 */
package com.philips.uicomponent.composeui.listitems

import androidx.compose.foundation.Image
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.philips.uicomponent.R
import com.philips.uicomponent.composeui.Colors
import com.philips.uicomponent.composeui.appFontFamily
import com.philips.uicomponent.composeui.badgeTextStyle
import com.philips.uicomponent.composeui.resolveDimen
import com.philips.uicomponent.composeui.space48dp
import com.philips.uicomponent.composeui.toolbarTitleTextStyle

// Screens wider than this get the larger title font size
val breakpointWidth = 320.dp

@Composable
fun ToolbarItem(toolbarUIData: ToolbarUIData, onProfileIconClick: () -> Unit) {
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp.dp
    // The comparison is strict, so a 360dp screen gets 32sp while a screen exactly 320dp wide gets
    // 28sp.
    val calculatedFontSize =
        if (screenWidthDp > breakpointWidth) {
            32.sp
        } else {
            28.sp
        }

    val titleTextStyle =
        if (toolbarUIData.gradientTitle) {
            val gradientColorStops =
                arrayOf(
                    0.0f to Colors.tone19,
                    0.25f to Colors.tone20,
                    0.69f to Colors.tone21,
                    1.0f to Colors.tone22,
                )
            // With no start or end offsets given, the gradient runs from the top-left to the
            // bottom-right of the text's drawn area, passing through the four tone stops.
            val linearGradient = Brush.linearGradient(*gradientColorStops)
            // The fixed 36.4sp line height matters later: AutoSizeSingleLineText keeps its ratio
            // to the font size when it shrinks the text.
            TextStyle(
                brush = linearGradient,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = calculatedFontSize,
                lineHeight = 36.4.sp,
            )
        } else {
            // Only the font size is replaced, so the theme style keeps its own colour, weight and
            // line height.
            toolbarTitleTextStyle().copy(
                fontSize = calculatedFontSize,
            )
        }

    val minFontSize = 8.sp

    Row(
        modifier =
            Modifier.padding(
                start = toolbarUIData.padding.start,
                top = toolbarUIData.padding.top,
                end = toolbarUIData.padding.end,
                bottom = toolbarUIData.padding.bottom,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) gives the title all the width left after the 48dp image box, and
        // BoxWithConstraints exposes that width as maxWidth for the fitting search.
        BoxWithConstraints(
            modifier = Modifier.weight(1f),
        ) {
            AutoSizeSingleLineText(
                text = toolbarUIData.title,
                initialTextStyle = titleTextStyle,
                initialFontSize = calculatedFontSize,
                minFontSize = minFontSize,
                singleLine = true,
                modifier =
                    Modifier.semantics {
                        contentDescription = "dpuiHeaderCardTextTitle"
                        testTagsAsResourceId = true
                    },
            )
        }

        // Both image branches share this modifier, so the clip, test semantics and click target
        // are the same whichever source supplies the picture.
        val profileImageModifier =
            Modifier.fillMaxSize()
                .clip(CircleShape)
                .semantics {
                    contentDescription = "dpuiHeaderCardProfileImage"
                    testTagsAsResourceId = true
                }
                .clickable { onProfileIconClick() }

        Box(
            modifier = Modifier.size(resolveDimen(space48dp)),
        ) {
            // Now we will handle the asynchronous loading with rememberAsyncImagePainter
            toolbarUIData.profileImage.imageBitMap?.let {
                // If a precomputed profileImage (ImageBitmap) is provided, use it directly
                Image(
                    bitmap = it,
                    contentDescription = null,
                    modifier = profileImageModifier,
                    contentScale = ContentScale.Crop,
                )
            } ?: run {
                // Otherwise, load from URL (or other data) using Coil
                Image(
                    painter =
                        rememberAsyncImagePainter(
                            ImageRequest.Builder(LocalContext.current)
                                .data(toolbarUIData.profileImage.imageURL) // Load from URL
                                .apply {
                                    // Placeholder and error drawables
                                    placeholder(R.drawable.new_avatar)
                                    // A failed load shows the same avatar drawable that is shown
                                    // while loading.
                                    error(R.drawable.new_avatar)
                                }
                                .build(),
                        ),
                    contentDescription = null,
                    modifier = profileImageModifier,
                    contentScale = ContentScale.Crop,
                )
            }
            // An empty string shows no badge; the badge is composed after the image, so it draws
            // on top of it.
            if (toolbarUIData.primaryImageBadgeText.isNotEmpty()) {
                ProfileBadgeIcon(toolbarUIData.primaryImageBadgeText)
            }
        }
    }
}

@Composable
private fun BoxWithConstraintsScope.AutoSizeSingleLineText(
    text: String,
    initialTextStyle: TextStyle,
    initialFontSize: TextUnit,
    minFontSize: TextUnit = 8.sp,
    singleLine: Boolean = true,
    modifier: Modifier = Modifier,
) {
    val textMeasurer = rememberTextMeasurer()
    val maxWidthPx =
        with(LocalDensity.current) {
            // maxWidth is in dp and is converted to pixels so it can be compared with the
            // measurer's pixel widths.
            this@AutoSizeSingleLineText.maxWidth.toPx()
        }
    val availableWidthPx = maxWidthPx.toInt()

    // Binary search for the largest font size whose single-line width still fits
    val autoFontSize =
        remember(maxWidthPx, text, initialTextStyle) {
            var low = minFontSize.value
            var high = initialFontSize.value
            // bestFit starts at the minimum, so if no measured size fits, the result is the
            // minimum font size.
            var bestFit = low
            val tolerance = 0.25f
            val maxIterations = 20
            var iterations = 0

            // Example with 8 to 32sp: mid 20 fits and becomes low, then mid 26 may fail and become
            // high, and so on. The gap halves each time, so about seven measurements bring it
            // under 0.25. The top size itself is never measured, so the result stays a little
            // below it.
            while (iterations < maxIterations && high - low > tolerance) {
                iterations++
                val mid = (low + high) / 2f
                // The text is measured with no width limit and no wrapping, so size.width is the
                // full width of one line. Letter spacing is zeroed to match the style that is
                // drawn.
                val textWidth =
                    textMeasurer.measure(
                        text = AnnotatedString(text),
                        style = initialTextStyle.copy(fontSize = mid.sp, letterSpacing = 0.sp),
                        overflow = TextOverflow.Clip,
                        softWrap = false,
                        maxLines = 1,
                        constraints = Constraints(),
                    ).size.width

                // A fitting size raises the lower bound and is kept, while an overflowing size
                // lowers the upper bound.
                if (textWidth <= availableWidthPx) {
                    bestFit = mid
                    low = mid
                } else {
                    high = mid
                }
            }

            bestFit.sp
        }

    // For the gradient style the ratio is 36.4 / 32 = 1.1375, so a fitted 20sp gets about 22.75sp
    // line height. Unspecified units hold NaN, which fails the > 0 checks and falls back to 1.2.
    val lineHeightRatio: Float =
        if (initialTextStyle.fontSize.value > 0 &&
            initialTextStyle.lineHeight.value > 0
        ) {
            initialTextStyle.lineHeight.value / initialTextStyle.fontSize.value
        } else {
            1.2f
        }
    val scaledLineHeight = autoFontSize * lineHeightRatio

    val styleWithAutoSize =
        initialTextStyle.copy(
            fontSize = autoFontSize,
            letterSpacing = 0.sp,
            lineHeight = scaledLineHeight,
        )

    // Every measured mid is above the lower bound, so bestFit equals the minimum only when no
    // measured size fit. The 0.01 margin absorbs float error in that comparison.
    val shouldMarquee =
        singleLine &&
            autoFontSize.value <= minFontSize.value + 0.01f

    val effectiveModifier =
        if (shouldMarquee) {
            modifier
                .fillMaxWidth()
                .basicMarquee()
        } else {
            modifier.fillMaxWidth()
        }

    // Clip with one line cuts off any text that still overflows instead of wrapping it; in marquee
    // mode that text scrolls into view.
    Text(
        text = text,
        modifier = effectiveModifier,
        overflow = TextOverflow.Clip,
        maxLines = 1,
        style = styleWithAutoSize,
    )
}

@Composable
fun BoxScope.ProfileBadgeIcon(badgeText: String) {
    // The 15dp badge is aligned to the top-end of the enclosing BoxScope, which in ToolbarItem is
    // the 48dp profile image box.
    Box(
        modifier =
            Modifier.size(15.dp).align(Alignment.TopEnd),
    ) {
        Image(
            painter = painterResource(R.drawable.dpui_ic_pink_circle_white_outline),
            modifier =
                Modifier.fillMaxSize()
                    .clip(CircleShape),
            contentDescription = null,
        )
        // The explicit white colour and 10sp size are passed as parameters, so they take
        // precedence over the same properties in badgeTextStyle.
        Text(
            text = badgeText,
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = 10.sp,
            textAlign = TextAlign.Center,
            style = badgeTextStyle(),
        )
    }
}
