/*
 * Draws the guide overlays for the pregnancy timeline. One horizontal row places a coral
 * dot-and-line marker at the current week across a 40-week span. Another row draws two vertical
 * dotted lines inset one week from each edge. Every piece is sized from the same `weekWidth`, so
 * the overlays line up only when callers pass the value the week columns use.
 * `CurrentPregnancyWeekIndicator` scrolls through the caller's `LazyListState`, so its position
 * follows whatever else shares that state.
 */
package com.hp.pregnancy.lite.timeline.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.hp.pregnancy.compose.resources.coral
import com.hp.pregnancy.compose.resources.lavender2
import com.hp.pregnancy.compose.resources.paleCream
import com.hp.pregnancy.compose.resources.paleRose
import com.hp.pregnancy.lite.timeline.TimeLineScreenUiData

/**
 * Builds a three-item row: a leading spacer, a marker one week wide, and a trailing spacer.
 * Together they span 41 weeks plus twice the day-count margin.
 */
@Composable
fun CurrentPregnancyWeekIndicator(
    lazyRowStateBar: LazyListState,
    weekWidth: Dp,
    firstToTodayDayCount: Float,
    timeLineScreenUiData: TimeLineScreenUiData
) {
    // No indicator once the pregnancy is past week 40
    if (timeLineScreenUiData.userPregnancyWeek <= 40) {
        // The gate above checks `userPregnancyWeek`, while the marker position uses
        // `currentPregnancyWeek`.
        val currentPregnancyWeek = timeLineScreenUiData.currentPregnancyWeek
        LazyRow(
            modifier = Modifier.padding(top = 108.dp, bottom = 10.dp),
            state = lazyRowStateBar,
            content = {
                item {
                    // Both spacers add this margin, derived from `firstToTodayDayCount` via
                    // `dayCountToWidth`, so the marker shifts within the week. With week 12 and
                    // 50dp weeks, the leading width is 600dp plus the margin.
                    val margin = firstToTodayDayCount.dayCountToWidth(weekWidth)
                    Spacer(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width((currentPregnancyWeek * weekWidth) + margin)
                    )
                }
                item {
                    // Centres the 8dp dot over a full-height 2dp divider inside one week's width.
                    Column(
                        modifier = Modifier
                            .width(weekWidth)
                            .fillMaxHeight(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .size(8.dp)
                                .background(coral)
                        )
                        val thickness = 2f
                        Divider(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(thickness.dp),
                            thickness = thickness.dp,
                            color = coral
                        )
                    }
                }
                item {
                    // Pads out to week 40 so the row keeps the same total length for any week.
                    // Week 12 with 50dp weeks gives 1400dp plus the margin.
                    val margin = firstToTodayDayCount.dayCountToWidth(weekWidth)
                    Spacer(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(((40 * weekWidth) - (currentPregnancyWeek * weekWidth)) + margin)
                    )
                }
            }
        )
    }
}

/**
 * The weighted spacer takes whatever width is left, so the lines sit exactly `weekWidth` in from
 * the left and right edges at any screen width.
 */
@Composable
fun DottedWeekDividers(weekWidth: Dp) {
    val dotterLineColorList = listOf(
        paleRose.copy(alpha = 0.58f),
        lavender2,
        paleCream
    )
    Row(
        modifier = Modifier
            .padding(top = 80.dp, bottom = 74.dp)
            .fillMaxSize()
    ) {
        Spacer(modifier = Modifier.width(weekWidth))
        VerticalDottedLine(dotterLineColorList)
        Spacer(modifier = Modifier.weight(1f))
        VerticalDottedLine(dotterLineColorList)
        Spacer(modifier = Modifier.width(weekWidth))
    }
}

/**
 * Each dash is 5dp followed by a 7dp gap, so the pattern repeats every 12dp down a 1dp-wide
 * canvas.
 */
@Composable
fun VerticalDottedLine(dotterLineColorList: List<Color>) {
    val dashLength = 5.dp
    val gapLength = 7.dp
    Box(modifier = Modifier.fillMaxHeight()) {
        Canvas(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp)
        ) {
            drawDottedLine(dashLength, gapLength, dotterLineColorList)
        }
    }
}

/**
 * Draws evenly spaced vertical dashes from the top of the canvas down its full height. All dashes
 * share one top-to-bottom gradient.
 */
private fun DrawScope.drawDottedLine(
    dashLength: Dp,
    gapLength: Dp,
    dotterLineColorList: List<Color>
) {
    val dashLengthPx = dashLength.toPx()
    val gapLengthPx = gapLength.toPx()
    val height = size.height
    // The gradient spans the whole height rather than each dash, so a dash takes its colour from
    // its vertical position.
    val brush = Brush.linearGradient(
        colors = dotterLineColorList,  // Use the brush colors here
        start = Offset(0f, 0f),           // Start from the top
        end = Offset(0f, height)          // End at the bottom
    )
    var currentY = 0f
    // At zero height nothing is drawn. At 100px height with 5px dashes and 7px gaps, dashes start
    // at 0, 12 and so on up to 96, giving nine dashes.
    while (currentY < size.height) {
        drawLine(
            brush = brush,         // Use the Brush instead of a solid color
            start = Offset(0f, currentY),
            end = Offset(0f, currentY + dashLengthPx),
            strokeWidth = size.width // Line width for a vertical line
        )
        // Advancing by dash plus gap leaves the gap empty before the next dash.
        currentY += dashLengthPx + gapLengthPx
    }
}
