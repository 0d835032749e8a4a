/*
 * Draws pieces of a timeline header in Compose: a strip of week date ranges and a week label with
 * a green bar under it. The strip is a LazyRow that the user cannot scroll, so the caller's
 * LazyListState alone decides which week's range is in view. Each chip is transparent and has the
 * same clamped width, and they all sit over one pale rose rounded background. The elevated strip
 * and the week label each sit in a Surface clipped so that its shadow only falls below it. The
 * shadow depth depends on whether an index is past 10, but the two go in opposite directions.
 */
package com.hp.pregnancy.lite.timeline.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.charcoal
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.greenAccent
import com.hp.pregnancy.compose.resources.paleRose
import com.hp.pregnancy.compose.resources.weightBoldStyle
import com.hp.pregnancy.compose.resources.weightMediumStyle
import com.hp.pregnancy.lite.timeline.TimelineWeek

/**
 * Date chip item in a row
 */
@Composable
fun DateChipItem(
    chipWidth: Dp,
    chipText: String,
    chipColor: Color = Color.Transparent
) {
    // The background comes before width and padding, so it fills the whole chip width while the
    // padding only insets the text.
    Box(
        modifier = Modifier
            .background(chipColor, shape = RoundedCornerShape(getDimen(Dimens.cornerRadius)))
            .width(chipWidth)
            .wrapContentHeight()
            .padding(
                horizontal = getDimen(Dimens.chipHorizontalPadding),
                vertical = getDimen(Dimens.chipVerticalPadding)
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = chipText,
            color = charcoal,
            fontSize = 10.sp,
            textAlign = TextAlign.Center,
            lineHeight = 14.sp,
            style = weightMediumStyle
        )
    }
}

/**
 * Date chip view showing the week date ranges
 */
@Composable
fun DateChipView(
    weeksList: List<TimelineWeek>,
    width: Dp,
    lazyListState: LazyListState
) {
    // Uses the given width unless it exceeds Dimens.chipMaxWidth, in which case the maximum is
    // used.
    val chipWidth = width.coerceAtMost(getDimen(Dimens.chipMaxWidth))

    Box(
        contentAlignment = Alignment.Center
    ) {
        // This background is chipWidth wide and every item is also chipWidth wide, so exactly one
        // date range fits in view at a time.
        Box(
            modifier = Modifier
                .padding(
                    top = getDimen(Dimens.chipVerticalOffset),
                    bottom = getDimen(Dimens.chipVerticalOffset)
                )
                .width(chipWidth)
                .wrapContentHeight()
                .background(
                    paleRose,
                    shape = RoundedCornerShape(getDimen(Dimens.cornerRadius))
                ),
            contentAlignment = Alignment.Center
        ) {
            // The row is only scrolled through its state, not by the user
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = lazyListState,
                userScrollEnabled = false
            ) {
                // Passes the LazyRow's own LazyListScope so the helper can add items to this row.
                buildDateChipItems(weeksList, chipWidth, this)
            }
        }
    }
}

/**
 * Date chip view with elevation
 */
@Composable
fun DateChipViewWithElevation(
    selectedIndex: Int = 0,
    weeksList: List<TimelineWeek>,
    width: Dp,
    lazyListState: LazyListState
) {
    // An index of 11 or more gives 3.dp and 10 or less gives 0.dp. The same value sets both the
    // shadow depth and the bottom padding, so the padding reserves room for the shadow.
    val elevation = elevationForWeek(selectedIndex)

    Surface(
        modifier = Modifier
            .padding(bottom = elevation)
            .fillMaxWidth()
            .clip(GenericShape { size, _ ->
                // Clips everything above the top edge so the shadow only shows below
                lineTo(size.width, 0f)
                // The Float.MAX_VALUE bottom leaves the clip unbounded downward so the shadow is
                // not cut. The path's implicit start at the origin closes it at the top-left.
                lineTo(size.width, Float.MAX_VALUE)
                lineTo(0f, Float.MAX_VALUE)
            }),
        color = Color.Transparent,
        shadowElevation = elevation
    ) {
        // The strip itself never receives selectedIndex, which only affects the surrounding
        // shadow.
        DateChipView(
            weeksList = weeksList,
            width = width,
            lazyListState = lazyListState
        )
    }
}

/**
 * Adds one chip per week in list order, so item i shows weeksList[i]. An empty list adds nothing,
 * leaving only the pale rose background.
 */
private fun buildDateChipItems(
    weeksList: List<TimelineWeek>,
    chipWidth: Dp,
    scope: LazyListScope
) {
    scope.items(weeksList.size) { index ->
        val week = weeksList[index]
        // Joins the string forms of startDate and endDate with " - ".
        val chipText = "${week.startDate} - ${week.endDate}"
        // Transparent chips let the shared pale rose background behind the row show through.
        DateChipItem(
            chipWidth = chipWidth,
            chipText = chipText,
            chipColor = Color.Transparent
        )
    }
}

/**
 * Week label with indicator
 */
@Composable
fun WeekLabelWithIndicator(
    weekLabelText: String,
    index: Int = 0
) {
    // This is the reverse of elevationForWeek: index 11 or more gets no shadow, while 10 or less
    // gets 3.dp. The bottom padding stays 3.dp either way.
    val elevation = if (isWeekAboveThreshold(index)) 0.dp else 3.dp

    Surface(
        modifier = Modifier
            .padding(bottom = 3.dp)
            .fillMaxWidth()
            .clip(GenericShape { size, _ ->
                // Clips everything above the top edge so the shadow only shows below
                lineTo(size.width, 0f)
                lineTo(size.width, Float.MAX_VALUE)
                lineTo(0f, Float.MAX_VALUE)
            }),
        color = Color.White,
        shadowElevation = elevation
    ) {
        // Stacks the label above the bar, both centered horizontally.
        Column(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = weekLabelText,
                modifier = Modifier
                    .height(14.dp)
                    .wrapContentWidth(),
                color = greenAccent,
                fontSize = 10.sp,
                style = weightBoldStyle
            )
            // The bar is clipped to AlertDialogDefaults.shape before the green fill, so the fill
            // takes that shape's corners.
            Box(
                modifier = Modifier
                    .padding(top = getDimen(Dimens.weekLabelTopPadding))
                    .width(40.dp)
                    .height(2.dp)
                    .clip(AlertDialogDefaults.shape)
                    .background(greenAccent)
            )
        }
    }
}

/**
 * Elevation based on week number
 */
private fun elevationForWeek(week: Int): Dp {
    return if (isWeekAboveThreshold(week)) 3.dp else 0.dp
}

/**
 * Spacing adjustment based on week number
 */
private fun spacingForWeek(week: Int): Dp {
    // Returns 0.dp for week 11 or more and 10.dp for week 10 or below.
    return if (isWeekAboveThreshold(week)) 0.dp else 10.dp
}


/**
 * The comparison is strict, so 10 is not above the threshold and 11 is. Negative values count as
 * below.
 */
private fun isWeekAboveThreshold(week: Int): Boolean {
    return week > 10
}
