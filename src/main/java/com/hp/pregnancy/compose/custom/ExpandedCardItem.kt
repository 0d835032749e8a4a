/*
 * Renders one flat, white, full-width card that shows text beside a right-arrow icon and calls
 * onItemClick when tapped anywhere on it.
 */
package com.hp.pregnancy.compose.custom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.bodyLargeRegular
import com.hp.pregnancy.compose.resources.black
import com.hp.pregnancy.compose.resources.coolGrey
import com.hp.pregnancy.compose.resources.getDimen

/**
 * This 16dp value is both the row's inner padding and the gap between the text and the arrow, so
 * changing it moves both.
 */
val itemPadding = 16.dp

@Composable
internal fun ExpandedCardItem(itemText: String, onItemClick: () -> Unit) {
    // The Card's own onClick makes the whole surface the touch target. The 0.7dp vertical padding
    // sits outside the card, so two stacked items end up 1.4dp apart.
    Card(
        onClick = onItemClick,
        modifier =
            Modifier.wrapContentHeight()
                .padding(
                    horizontal = getDimen(Dimens.cardHorizontalPadding),
                    vertical = 0.7.dp,
                )
                .fillMaxWidth(),
        shape = RoundedCornerShape(getDimen(Dimens.cardCornerRadius)),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        content = {
            Row(
                modifier = Modifier.padding(itemPadding),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // weight(1f) gives the text whatever width the spacer and icon leave, so long text
                // wraps instead of pushing the arrow out of the row.
                Text(
                    text = itemText,
                    modifier = Modifier.weight(1f),
                    style = bodyLargeRegular,
                    color = black,
                )
                Spacer(Modifier.width(itemPadding))
                // A null contentDescription marks the arrow as decorative, so screen readers skip
                // it.
                Icon(
                    imageVector = Icons.Rounded.KeyboardArrowRight,
                    contentDescription = null,
                    tint = coolGrey,
                )
            }
        },
    )
}
