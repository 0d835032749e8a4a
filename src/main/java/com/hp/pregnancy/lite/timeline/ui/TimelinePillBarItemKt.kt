/*
 * Renders one timeline pill in Compose. ItemPillBar turns the pill's optional hex base colour into
 * a pale background and a darker text tint, then sizes and offsets a clickable box from the pill
 * data. It hands the label and chevron layout to PillTextWithChevron, which picks the label's
 * width, start offset and alignment from the pill's week span, the selected week and the row
 * width. emptyItemForPillsRow adds a trailing spacer to a lazy row so the row reaches 41 *
 * weekWidth plus the pill spacing.
 */
package com.hp.pregnancy.lite.timeline.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.core.graphics.ColorUtils
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.tomato
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.robotoFamily
import com.hp.pregnancy.lite.timeline.TimelinePillData
import com.hp.pregnancy.lite.timeline.TimelineViewModel

@Composable
fun ItemPillBar(
    timelinePillData: TimelinePillData,
    pillRowWidth: Dp,
    currentSelectedWeek: MutableState<Int>,
    viewModel: TimelineViewModel,
    isScrollInProgress: MutableState<Boolean>
) {

    // A null base colour and an unparsable one both end up as tomato, since parseHexColor also
    // falls back to it.
    val baseColor: Color =
        timelinePillData.baseColor?.let { parseHexColor(it) } ?: tomato

    // The text is the base colour darkened 10% toward black, and the background is only 12% of the
    // base over white, so the label stays readable on a pale fill.
    val textColor = darkenColor(baseColor)
    val background = lightenColor(baseColor)

    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp
    // The same value pads the pill vertically and is passed on as the chevron spacing used in the
    // label width calculation.
    val pillVerticalPadding = verticalPillPadding(screenHeight)

    Box(modifier = Modifier
        .padding(
            start = timelinePillData.pillStartMargin,
            top = pillVerticalPadding,
            bottom = pillVerticalPadding
        )
        .height(getDimen(Dimens.pillHeight))
        .width(timelinePillData.pillWidth)
        .clickable {
            // The handler sits on the outer box, so taps on the horizontal padding around the
            // coloured fill also count as pill clicks.
            viewModel.onPillClick(timelinePillData)
        }) {

        Box(
            modifier = Modifier
                .padding(horizontal = getDimen(Dimens.pillHorizontalPadding))
                .fillMaxSize()
                .background(
                    color = background,
                    shape = RoundedCornerShape(getDimen(Dimens.smallSpacing))
                )
        ) {
            PillTextWithChevron(
                data = timelinePillData,
                textColor = textColor,
                isPillRowScrollingState = isScrollInProgress,
                pillRowWidth = pillRowWidth,
                currentSelectedWeek = currentSelectedWeek,
                viewModel = viewModel,
                iconSpacing = pillVerticalPadding
            )
        }
    }
}

@Composable
fun BoxScope.PillTextWithChevron(
    data: TimelinePillData,
    textColor: Color,
    isPillRowScrollingState: MutableState<Boolean>,
    pillRowWidth: Dp,
    currentSelectedWeek: MutableState<Int>,
    viewModel: TimelineViewModel,
    iconSpacing: Dp
) {
    var textWidth = pillRowWidth
    // A pill counts as single-week when endWeek is exactly one more than startWeek, for example 12
    // to 13.
    val isItSingleWeekItem = data.endWeek - data.startWeek == 1
    val textAlignment: TextAlign
    var textStart = data.textStartPadding

    when {
        isItSingleWeekItem -> {
            textAlignment = TextAlign.Start
        }

        // A pill that starts at or after the selected week gets 85% of the row width and left
        // alignment, for example 255dp of a 300dp row.
        data.startWeek >= currentSelectedWeek.value -> {
            textWidth = pillRowWidth * 0.85f
            textAlignment = TextAlign.Start
        }

        // Keep the label inside the visible part of a pill that started before the current week
        data.pillWidth - data.textStartPadding < pillRowWidth -> {
            // Example: pillWidth 400dp, textStartPadding 250dp and a 300dp row leave 150dp, which
            // is under 300dp, so the text starts at 100dp. The floor of zero covers pills narrower
            // than the row.
            textStart = (data.pillWidth - pillRowWidth).coerceAtLeast(0.dp)
            textAlignment = TextAlign.Center
        }

        else -> {
            // Otherwise the label keeps the full row width from textStartPadding and is centred.
            textAlignment = TextAlign.Center
        }
    }

    val textStyle = TextStyle(
        color = textColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFamily,
        lineHeight = 19.6.sp
    )

    Row(
        modifier = Modifier
            .padding(start = textStart)
            .width(textWidth)
            .align(Alignment.CenterStart)
    ) {

        // textWidth still equals pillRowWidth in every branch except the
        // starts-at-or-after-selected-week case, so only that case is start-aligned.
        val contentAlignment = if (textWidth == pillRowWidth) Alignment.Center else Alignment.CenterStart

        Box(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
                .padding(start = getDimen(Dimens.pillTextStartPadding)),
            contentAlignment = contentAlignment
        ) {
            // Example: a 300dp row with 6dp spacing gives 255 - 38 = 217dp, which leaves room for
            // the chevron.
            val maxTextWidth = pillRowWidth * 0.85f - (32.dp + iconSpacing)
            Text(
                text = data.text,
                modifier = if (textWidth == pillRowWidth) Modifier.width(maxTextWidth) else Modifier.fillMaxWidth(),
                textAlign = textAlignment,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = textStyle
            )
        }

        // The chevron is made transparent rather than removed, so its width stays reserved and the
        // label does not shift while the row scrolls.
        val iconAlphaValue = if (isPillRowScrollingState.value && !isItSingleWeekItem) {
            0f
        } else {
            1f
        }

        Box(
            modifier = Modifier
                .alpha(iconAlphaValue)
                .padding(end = getDimen(Dimens.smallSpacing))
                .width(getDimen(Dimens.chevronWidth))
                .align(Alignment.CenterVertically),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = textColor
            )
        }
    }
}

/**
 * rowItem must be non-empty, because last() throws on an empty list.
 */
fun LazyListScope.emptyItemForPillsRow(
    pillRowWidth: Dp,
    weekWidth: Dp,
    rowItem: List<TimelinePillData>
) {
    item {
        Spacer(
            modifier = Modifier
                .width(41 * weekWidth - rowItem.last().endWeek * weekWidth + pillSpacing(pillRowWidth, weekWidth))
                .height(getDimen(Dimens.pillHeight))
        )
    }
}

/**
 * parseColor needs the leading '#', so it is prepended here. Any exception, such as a malformed
 * hex string, yields tomato.
 */
fun parseHexColor(hex: String): Color =
    try {
        Color(android.graphics.Color.parseColor("#$hex"))
    } catch (e: Exception) {
        tomato
    }

fun verticalPillPadding(screenHeight: Dp): Dp {
    // The screen height is compared with screenWidthThreshold(). Heights strictly above it get
    // 6dp, and all others get 4dp.
    return if (screenHeight > screenWidthThreshold()) 6.dp else 4.dp
}

/**
 * With a blend ratio of 0.12, the result is 88% white and 12% of the given colour.
 */
fun lightenColor(color: Color): Color = Color(
    ColorUtils.blendARGB(
        Color.White.toArgb(),
        color.toArgb(),
        0.12f
    )
)

/**
 * With a blend ratio of 0.1, the result is 90% of the given colour and 10% black.
 */
fun darkenColor(color: Color): Color = Color(
    ColorUtils.blendARGB(
        color.toArgb(),
        Color.Black.toArgb(),
        0.1F
    )
)
