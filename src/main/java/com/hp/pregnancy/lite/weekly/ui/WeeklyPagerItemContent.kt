/*
 * Draws one row of the weekly overview list. It looks up the item at the given position, lets the
 * item's row type pick a composable, and casts the item to the model class that row type implies.
 * The constructor supplies, once for every row, the shared list, a text measurer used only to size
 * the date chip, the view model handed to child composables, and the references expanded flag.
 * Snippet and references items get their expanded flag set from outside state just before they are
 * drawn.
 */
package com.hp.pregnancy.lite.weekly.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.bodyMediumAccent
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.headlineBold24
import com.hp.pregnancy.compose.resources.paleRose
import com.hp.pregnancy.compose.utils.pxToDp
import com.hp.pregnancy.lite.premium.ui.DisclaimerTextComposable
import com.hp.pregnancy.lite.premium.ui.markdownTextCompose
import com.hp.pregnancy.lite.premium.ui.model.DisclaimerItem
import com.hp.pregnancy.lite.premium.ui.model.ExpandedSeriesRowTypes
import com.hp.pregnancy.lite.timeline.ui.DateChipItem
import com.hp.pregnancy.lite.weekly.WeeklyOverviewViewModel
import com.hp.pregnancy.lite.weekly.models.BaseWeeklyOverViewItem
import com.hp.pregnancy.lite.weekly.models.CollapsibleContent
import com.hp.pregnancy.lite.weekly.models.WeeklyDateChipItem
import com.hp.pregnancy.lite.weekly.models.WeeklyOverview3DSizeGuideItem
import com.hp.pregnancy.lite.weekly.models.WeeklyOverviewBodyItem
import com.hp.pregnancy.lite.weekly.models.WeeklyOverviewContentRowTypes
import com.hp.pregnancy.lite.weekly.models.WeeklyOverviewDisclaimerItem
import com.hp.pregnancy.lite.weekly.models.WeeklyOverviewReadNextItem
import com.hp.pregnancy.lite.weekly.models.WeeklyOverviewReferencesItem
import com.hp.pregnancy.lite.weekly.models.WeeklyOverviewSnippetItem
import com.hp.pregnancy.lite.weekly.models.WeeklyOverviewTitleItem

/**
 * isReferencesExpanded is read to set the references item's expanded flag and is written by that
 * row's toggle, so the expanded state is kept outside the item itself.
 */
class WeeklyPagerItemContent(
    private val items: List<BaseWeeklyOverViewItem>,
    private val textMeasurer: TextMeasurer,
    private val viewModel: WeeklyOverviewViewModel,
    private val isReferencesExpanded: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        position: Int
    ) {
        // position must be a valid index of items, or the lookup throws.
        val item = items[position]
        // Most branches cast with as, so an item whose class does not match its row type throws;
        // only the size guide branch uses a safe cast.
        when (item.rowType) {
            WeeklyOverviewContentRowTypes.DATE_CHIP -> {
                val weeklyDateChipItem = item as WeeklyDateChipItem
                // Both halves of the pair are formatted by their toString and joined by a spaced
                // dash.
                val text = "${weeklyDateChipItem.weekStartAndEndDates.first} - ${weeklyDateChipItem.weekStartAndEndDates.second}"
                val widthInPixels = textMeasurer.measure(text).size.width
                val weekNumWidth = pxToDp(widthInPixels)
                // The chip width is the measured text width plus 12dp: text measuring 100dp gives
                // 112dp, which is then raised to dateChipMinWidth if that is larger.
                val totalWidth = weekNumWidth + 12.dp
                Box(
                    Modifier.fillMaxWidth().padding(
                        top = 12f.dp,
                        bottom = 10.dp
                    ),
                    contentAlignment = Alignment.Center
                ) {
                    DateChipItem(
                        chipWidth = totalWidth.coerceAtLeast(getDimen(Dimens.dateChipMinWidth)),
                        chipText = text,
                        chipColor = paleRose
                    )
                }
            }
            WeeklyOverviewContentRowTypes.WEEKLY_OVERVIEW_3D_SIZE_GUIDE -> {
                val sizeGuideItem = item as? WeeklyOverview3DSizeGuideItem
                // A size guide row whose item is not a WeeklyOverview3DSizeGuideItem draws
                // nothing.
                if (sizeGuideItem != null) {
                    ThreeDModelAndSizeComposable(
                        weightLengthData = sizeGuideItem.weightLengthData,
                        imageUrl = sizeGuideItem.imageUrl,
                        localPoseImageUri = sizeGuideItem.imageUri,
                        index = sizeGuideItem.weekNumber,
                        viewModel = viewModel,
                    )
                }
            }
            WeeklyOverviewContentRowTypes.WEEKLY_OVERVIEW_TITLE -> {
                // The title carries a fixed test tag, exposed as a resource id, through
                // WeeklyPagerTitleSemantics.
                Text(
                    text = (item as WeeklyOverviewTitleItem).title,
                    modifier = Modifier.padding(
                        horizontal = getDimen(Dimens.contentPadding),
                        vertical = getDimen(Dimens.contentPadding)
                    ).semantics(properties = WeeklyPagerTitleSemantics),
                    style = headlineBold24
                )
            }
            WeeklyOverviewContentRowTypes.WEEKLY_OVERVIEW_BODY -> {
                WeeklyBodyText(item as WeeklyOverviewBodyItem, viewModel)
            }
            // The expanded flag is overwritten on every recomposition with whether the view model
            // has this snippet type, so a snippet is shown expanded exactly when it is available.
            WeeklyOverviewContentRowTypes.WEEKLY_OVERVIEW_SNIPPET -> {
                (item as WeeklyOverviewSnippetItem).setExpanded(viewModel.isSnippetAvailable(item.snippet.type))
                WeeklyBodySnippet(item, viewModel)
            }
            // Reading isReferencesExpanded here subscribes this row to it. A toggle writes the new
            // value, the row recomposes, and setExpanded copies that value back into the item
            // before drawing.
            WeeklyOverviewContentRowTypes.WEEKLY_OVERVIEW_REFERENCES -> {
                (item as WeeklyOverviewReferencesItem).setExpanded(isReferencesExpanded.value)
                CollapsibleContentComposable(
                    collapsibleContent = item as CollapsibleContent,
                    content = {
                        markdownTextCompose(
                            markdownText = (item as WeeklyOverviewReferencesItem).reference,
                            style = bodyMediumAccent
                        )
                    },
                    padding = PaddingValues(horizontal = getDimen(Dimens.contentPadding)),
                    onToggle = { newValue ->
                        isReferencesExpanded.value = newValue
                    }
                )
            }
            WeeklyOverviewContentRowTypes.WEEKLY_OVERVIEW_READ_NEXT -> {
                WeeklyBodyReadNext(viewModel = viewModel, bodyReadNext = item as WeeklyOverviewReadNextItem)
            }
            // The weekly disclaimer text is wrapped in a DisclaimerItem tagged DISCLAIMER so the
            // shared disclaimer composable can draw it.
            WeeklyOverviewContentRowTypes.WEEKLY_OVERVIEW_DISCLAIMER -> {
                Column(
                    modifier = Modifier
                ) {
                    DisclaimerTextComposable(
                        disclaimerItem = DisclaimerItem(
                            itemRowType = ExpandedSeriesRowTypes.DISCLAIMER,
                            descriptionText = (item as WeeklyOverviewDisclaimerItem).disclaimer
                        ),
                        verticalPadding = getDimen(Dimens.contentPadding)
                    )
                }
            }
        }
    }
}
