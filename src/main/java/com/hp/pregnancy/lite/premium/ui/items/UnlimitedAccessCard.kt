/*
 * Renders a premium offer card from UnlimitedAccessCardUIData, with an optional header, one
 * checkmark row per item and an optional button. The enableGradientBg flag drives the styling
 * choices in both composables. UnlimitedAccessCard passes that flag to each UnlimitedCardListItem
 * as isEnabled, so the row colors follow the card's mode. A button click reaches the caller
 * through the optional function lambda.
 */
package com.hp.pregnancy.lite.premium.ui.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush

import com.hp.pregnancy.compose.ButtonNormalMediumStyle
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.captionRegular
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.headlineBold
import com.hp.pregnancy.compose.resources.iceBlue
import com.hp.pregnancy.compose.resources.italicMediumBody
import com.hp.pregnancy.compose.resources.mutedGrey
import com.hp.pregnancy.compose.resources.subtitleMedium
import com.hp.pregnancy.compose.resources.white
import com.hp.pregnancy.lite.premium.ui.model.UnlimitedAccessCardUIData
import com.hp.pregnancy.lite.premium.ui.model.UnlimitedCardItemData

@Composable
fun UnlimitedAccessCard(
    unlimitedAccessCardData: UnlimitedAccessCardUIData, function: (() -> Unit)? = null
) {
    // Both branches size, clip and pad the content the same way, and only the fill differs.
    // Clipping comes before background so the fill keeps the rounded corners. Padding comes after
    // background so the fill also lies under the padded area. In gradient mode the gradient runs
    // from Offset.Zero to Offset.Infinite, which spans the drawn area diagonally from top-left to
    // bottom-right.
    val backgroundModifier =
        if (unlimitedAccessCardData.enableGradientBg) Modifier.fillMaxWidth().wrapContentHeight().clip(RoundedCornerShape(getDimen(Dimens.cornerRadius))).background(
                Brush.linearGradient(
                    colors = unlimitedAccessCardData.bgGradientColors, start = Offset.Zero,
                    end = Offset.Infinite
                )
            ).padding(getDimen(Dimens.contentPadding))
        else Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(getDimen(Dimens.cornerRadius)))
            .background(unlimitedAccessCardData.bgColor).padding(getDimen(Dimens.contentPadding))
    // Outer horizontal and bottom spacing is added only in gradient mode, and plain mode leaves
    // the card flush with its parent.
    val cardModifier =
        if (unlimitedAccessCardData.enableGradientBg) Modifier.padding(horizontal = getDimen(Dimens.horizontalPadding)).padding(bottom = getDimen(Dimens.contentPadding))
        else Modifier

    // The card shape uses the same corner radius as the inner clip, so the card's outline and
    // shadow match the clipped background.
    Card(
        modifier = cardModifier,
        elevation = CardDefaults.cardElevation(defaultElevation = if (unlimitedAccessCardData.enableGradientBg) getDimen(Dimens.cardElevation) else getDimen(Dimens.contentPadding)),
        shape = RoundedCornerShape(getDimen(Dimens.cornerRadius))
    ) {
        // spacedBy puts contentPadding between the header, each item and the button, but not
        // before the first child or after the last.
        Column(
            modifier = backgroundModifier,
            verticalArrangement = Arrangement.spacedBy(getDimen(Dimens.contentPadding)),
            horizontalAlignment = Alignment.Start
        ) {

            // An empty header string emits no Text at all, so no spacing slot is taken for it.
            if (unlimitedAccessCardData.header.isNotEmpty()) Text(
                unlimitedAccessCardData.header, color = white, style = headlineBold
            )
            // Rows keep the order of items, and an empty list leaves only the header and the
            // button.
            unlimitedAccessCardData.items.forEach { item ->
                UnlimitedCardListItem(item, unlimitedAccessCardData.enableGradientBg)
            }
            // The button appears only when btnText is non-empty. RoundedCornerShape(50) means 50
            // percent of the size, which gives pill-shaped ends. The click does nothing when
            // function is null.
            if (unlimitedAccessCardData.btnText.isNotEmpty()) ButtonNormalMediumStyle(
                modifier = Modifier.padding(bottom = getDimen(Dimens.buttonBottomPadding)), containerColor = white, title = unlimitedAccessCardData.btnText,
                shape = RoundedCornerShape(50), onClick = { function?.invoke() },
                textStyle = italicMediumBody.copy(color = mutedGrey)
            )
        }
    }
}

@Composable
fun UnlimitedCardListItem(itemData: UnlimitedCardItemData, isEnabled: Boolean) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The checkmark is white in gradient mode and iceBlue otherwise, with the cornerRadius
        // dimension reused as the gap before the text.
        Icon(
            imageVector = Icons.Filled.CheckCircle,
            contentDescription = "",
            modifier = Modifier.padding(end = getDimen(Dimens.cornerRadius)),
            tint = if (!isEnabled) iceBlue
            else white,
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // In gradient mode the item's own titleColor and subTitleColor are used. Otherwise
            // both lines are forced to iceBlue, and those item colors are ignored.
            if (isEnabled) {
                Text(
                    text = itemData.title, style = subtitleMedium, color = itemData.titleColor
                )
                Text(
                    text = itemData.subtitle, style = captionRegular, color = itemData.subTitleColor
                )
            } else {
                Text(
                    text = itemData.title, style = subtitleMedium, color = iceBlue
                )
                Text(
                    text = itemData.subtitle, style = captionRegular, color = iceBlue
                )
            }
        }
    }
}
