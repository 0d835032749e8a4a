/*
 * Renders a size-guide card with a gradient background, choosing its inner layout from the model's
 * sizeCardState and forwarding taps to the model's interactor. The card's height follows its width
 * through a 1.1 aspect ratio. The discover layout draws the title at a fixed size. The image
 * layouts shrink the title through a measuring loop until it fits the available width. Each
 * composable builds its own gradient brushes from one shared helper and uses only the ones it
 * needs.
 */
package com.philips.uicomponent.composeui.listitems

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.philips.uicomponent.composeui.Colors
import com.philips.uicomponent.composeui.cardElevationDimen
import com.philips.uicomponent.composeui.resolveDimen
import com.philips.uicomponent.composeui.space2dp
import com.philips.uicomponent.models.datacards.SizeguideCardModel
import kotlin.ranges.coerceIn

@Composable
fun BabySizeCard(cardModel: SizeguideCardModel,composeView: ComposeView?){
    // Remembered so the ripple's interaction state survives recomposition instead of being
    // recreated on every pass.
    val interactionSource = remember { MutableInteractionSource() }
    // Only the first brush, the background gradient, is used at this level.
    val brushes = myGradientBrushes()
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .aspectRatio(1.1f)
            .padding(resolveDimen(space2dp)),
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = resolveDimen(cardElevationDimen)),
        ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(brushes.first)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(color = Colors.tone04),
                    onClick = {
                        if (composeView != null) {
                            // The tap needs a non-null composeView and a non-null interactor; if
                            // either is missing, the click shows the ripple and does nothing else.
                            cardModel.interactor?.onCardInteraction(composeView)
                        }
                    })
        ) {

            // SurpriseDiscover and any state not matched below both fall back to DiscoverContent.
            // SurpriseRediscover shows the image as-is, and RegularVisible shows it inside a white
            // circle.
            when (cardModel.sizeCardState) {
                is BabySizeCardState.SurpriseDiscover -> {
                    DiscoverContent(cardModel)
                }
                is BabySizeCardState.SurpriseRediscover -> {
                    ImageWithTitleContent(cardModel,false)
                }

                is BabySizeCardState.RegularVisible -> {
                    ImageWithTitleContent(cardModel,true)
                }
                else -> {
                    DiscoverContent(cardModel)
                }

            }
        }
    }
    }

/**
 * Discover layout: the title is fixed at 20sp and ellipsized after three lines, followed by a
 * square image 75% of the column's width.
 */
@Composable
private fun DiscoverContent(model: SizeguideCardModel) {
    val brushes = myGradientBrushes()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The title is painted with the second brush, the title gradient, instead of a solid
        // colour.
        Text(
            text = model.titleText.titleSubtitleModel.title.toString(),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = TextStyle(
                brush = brushes.second,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                lineHeight = 28.sp,
            )
        )
        Spacer(modifier = Modifier.height(20.dp))
        // A null contentDescription marks this image as decorative for accessibility services.
        Image(
            painter = painterResource(model.coverImage.iconDrawableResId),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(0.75f)
                .aspectRatio(1.0f),
            contentScale = ContentScale.Fit,
        )
    }
}

/**
 * The title gets a font size scaled to the measured width. The image area takes all remaining
 * column height through weight(1f), so the card's aspect ratio bounds it.
 */
@Composable
private fun ImageWithTitleContent(model: SizeguideCardModel,isRegularVisible : Boolean) {
    val brushes = myGradientBrushes()
    val textMeasurer = rememberTextMeasurer()
    val titleText = model.titleText.titleSubtitleModel.title.toString()
    val paddingHorizontal = 18.dp
    val maxFontSize = 20.sp
    Column(
        modifier = Modifier.fillMaxSize().padding(top=24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        ) {
        // BoxWithConstraints exposes constraints.maxWidth in pixels, which the font-size
        // calculation needs before the Text is laid out.
        BoxWithConstraints(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            contentAlignment = Alignment.Center
        ) {
            // Shrinks the title until it fits the available width
            val scaledFontSize = rememberAdjustedFontSize(
                textMeasurer = textMeasurer,
                fullText = titleText,
                availableWidth = constraints.maxWidth.toFloat(),
                horizontalPaddingDp = paddingHorizontal,
                initialFontSize = maxFontSize
            )

            // No overflow is set here, so text beyond three lines uses Text's default clipping
            // rather than an ellipsis.
            Text(
                text = titleText,
                modifier = Modifier.fillMaxWidth().padding(horizontal = paddingHorizontal),
                maxLines = 3,
                style = TextStyle(
                    brush = brushes.second,
                    fontSize = scaledFontSize,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    lineHeight = 28.sp,
                ),
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        BoxWithConstraints(
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // The size is 40% of the available width, clamped to 80–200dp. For example, 300dp
            // gives 120dp, 150dp gives 80dp (from 60dp) and 600dp gives 200dp (from 240dp).
            val imageSize = (maxWidth * 0.4f).coerceIn(80.dp, 200.dp)
            // In the regular state, the image and its white circular backdrop share imageSize, so
            // the image fits inside the clip.
            if (isRegularVisible) {
                Box(
                    modifier = Modifier
                        .size(imageSize)
                        .clip(CircleShape)
                        .background(Color.White),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(model.coverImage.iconDrawableResId),
                        contentDescription = "Image",
                        modifier = Modifier.size(imageSize),
                        contentScale = ContentScale.Fit
                    )
                }
            } else {
                // This image has no size modifier, so it takes the painter's intrinsic size within
                // the centred box.
                Image(
                    painter = painterResource(model.coverImage.iconDrawableResId),
                    contentDescription = "Image",
                    contentScale = ContentScale.Fit
                )
            }
        }
        // The bottom gap is added only in the regular state.
        if (isRegularVisible) Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Returns (background, title, image-text) brushes. Colours are read from resources on every call,
 * so they follow the current configuration.
 */
@Composable
private fun myGradientBrushes(): Triple<Brush, Brush, Brush> {
    val context = LocalContext.current

    val pinkStart = colorResource(id = com.philips.uicomponent.R.color.text_gradient_image_start)
    // The gradient runs diagonally from (0,0) to (1000,1000) px. It is fully transparent up to the
    // 0.436 stop and fades toward half-opaque at the last stop.
    val textGradientImage = Brush.linearGradient(
        colorStops = arrayOf(
            0.4360f to pinkStart.copy(alpha = 0f),
            1.0762f to pinkStart.copy(alpha = 0.5f)
        ),
        start = Offset(0f, 0f),
        end = Offset(1000f, 1000f)
    )

    val gradientBackgound = Brush.horizontalGradient(
        colors = listOf(
            Color(ContextCompat.getColor(context, com.philips.uicomponent.R.color.gradient_start)),
            Color(ContextCompat.getColor(context, com.philips.uicomponent.R.color.gradient_end))
        )
    )

    val gradientTitle = Brush.horizontalGradient(
        colors = listOf(
            Color(ContextCompat.getColor(context, com.philips.uicomponent.R.color.text_gradient_start)),
            Color(ContextCompat.getColor(context, com.philips.uicomponent.R.color.text_gradient_end))
        )
    )

    return Triple(gradientBackgound, gradientTitle, textGradientImage)
}


/**
 * Only the first two newline-separated parts of the text are checked: the first may wrap to two
 * lines, the second must fit on one. Each failing pass multiplies the size by 0.95. Starting at
 * 20sp, that gives 19, 18.05 and so on. After 18 steps it reaches about 7.94sp. The next check
 * sees it is no longer above 8sp and stops, so the result can fall slightly below minFontSize.
 */
@Composable
private fun rememberAdjustedFontSize(
    textMeasurer: TextMeasurer,
    fullText: String,
    availableWidth: Float,
    horizontalPaddingDp: Dp = 18.dp,
    initialFontSize: TextUnit = 20.sp,
    minFontSize: TextUnit = 8.sp
): TextUnit {
    // Declared outside remember, so every composition starts from initialFontSize. The block below
    // mutates it only when the keys change.
    var adjustedFontSize = initialFontSize
    val lines = fullText.split("\n")
    // A title with no newline leaves line2 empty; it measures as one line, so only line1 then
    // limits the size.
    val line1 = lines.getOrNull(0) ?: ""
    val line2 = lines.getOrNull(1) ?: ""

    // The padding is doubled to cover both sides and converted with the current density. For
    // example, 18dp at density 2.5 removes 90px.
    val horizontalPaddingPx = with(LocalDensity.current) { (horizontalPaddingDp * 2).toPx() }
    val availableTextWidth = availableWidth - horizontalPaddingPx

    // The size is recomputed only when the text parts or the usable width change; changing only
    // initialFontSize or minFontSize keeps the cached value.
    return remember(line1, line2, availableTextWidth) {
        while (true) {
            // Both lines are measured bold at the candidate size under a width limit, so lineCount
            // reports how many lines each wraps to.
            val result1 = textMeasurer.measure(
                text = AnnotatedString(line1),
                style = TextStyle(fontSize = adjustedFontSize, fontWeight = FontWeight.Bold),
                constraints = Constraints(maxWidth = availableTextWidth.toInt())
            )
            val result2 = textMeasurer.measure(
                text = AnnotatedString(line2),
                style = TextStyle(fontSize = adjustedFontSize, fontWeight = FontWeight.Bold),
                constraints = Constraints(maxWidth = availableTextWidth.toInt())
            )

            // Success condition: line1 fits in at most two lines and line2 in one.
            if (result1.lineCount <= 2 && result2.lineCount <= 1) {
                break
            } else if (adjustedFontSize > minFontSize) {
                adjustedFontSize = adjustedFontSize * 0.95f
            } else {
                // This floor stop guarantees the loop ends even when the text can never fit, such
                // as a single unbreakable word wider than the space.
                break
            }
        }

        adjustedFontSize
    }
}
