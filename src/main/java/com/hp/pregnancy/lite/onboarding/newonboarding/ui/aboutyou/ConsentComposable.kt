/*
 * Renders one consent block: a bordered card with an optional title, a description and a row
 * holding an info link and an opt-in switch. ConsentComposable reads a ConsentUIState, picks one
 * of three border styles from its borderOrder, and hands the switch state and callbacks down to
 * WhatDoesThisMeanComposable. The switch writes straight into the shared MutableState held by
 * ConsentUIState before notifying the caller, so the state object owns the opt-in value.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.hp.pregnancy.compose.custom.CustomSpacer
import com.hp.pregnancy.compose.resources.bodySmallLineHeight
import com.hp.pregnancy.compose.resources.coolGrey
import com.hp.pregnancy.compose.resources.labelMediumPrimary
import com.hp.pregnancy.compose.resources.paleGrey
import com.hp.pregnancy.compose.resources.primaryBlue
import com.hp.pregnancy.lite.R

@Composable
fun ConsentComposable(
    modifier: Modifier = Modifier,
    consentUIState: ConsentUIState
) {
    // The 18dp top padding comes before the border, so it acts as outer spacing; the 16dp
    // horizontal padding comes after, so it insets content inside the border.
    val topBorderModifier = modifier
        .padding(top = 18.dp)
        .border(BorderStroke(1.dp, coolGrey), TopBorderShape)
        .padding(horizontal = 16.dp)

    // The card is shifted up 1dp with no outer top gap, so its top border line draws over the 1dp
    // line just above it, such as a Top block's lower edge, instead of showing a 2dp seam.
    val bottomBorderModifier = modifier
        .offset(y = (-1).dp)
        .border(BorderStroke(1.dp, coolGrey), BottomBorderShape)
        .padding(top = 6.dp)
        .padding(horizontal = 16.dp)

    val defaultBorderModifier = modifier
        .padding(top = 18.dp)
        .border(BorderStroke(1.dp, coolGrey), RoundedCornerShape(4.dp))
        .padding(horizontal = 16.dp)

    // The caller's modifier is used only through these chains, so any padding or size it carries
    // ends up outside the border.
    val effectiveModifier = when (consentUIState.borderOrder) {
        BorderOrder.Top -> topBorderModifier
        BorderOrder.Bottom -> bottomBorderModifier
        BorderOrder.Default -> defaultBorderModifier
    }

    Column(
        modifier = effectiveModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CustomSpacer(12.dp)
        // A blank title, such as the default empty string, skips both the text and its 8dp spacer,
        // so the description sits 12dp below the border.
        if (consentUIState.title.isNotBlank()) {
            Text(
                text = consentUIState.title,
                fontSize = 16.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Normal,
            )
            CustomSpacer(8.dp)
        }

        Text(
            text = consentUIState.description,
            style = bodySmallLineHeight
        )

        CustomSpacer(6.dp)

        // The same MutableState instance is passed on, so switch changes show up in
        // consentUIState.isOptedIn.
        WhatDoesThisMeanComposable(
            currentState = consentUIState.isOptedIn,
            onChecked = consentUIState.onChecked,
            onInfoClicked = consentUIState.onInfoClicked,
        )

    }
}

@Composable
fun WhatDoesThisMeanComposable(
    currentState: MutableState<Boolean>,
    onChecked: (Boolean) -> Unit = {},
    onInfoClicked: (Any?) -> Unit = {}
) {

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Clickable text that triggers the info callback
        Text(
            text = stringResource(id = R.string.what_does_this_mean),
            modifier = Modifier
                .weight(1f)
                .clickable {
                    // Always passes null; the info callback gets no value from this row.
                    onInfoClicked(null)
                }
                .align(Alignment.CenterVertically)
                .wrapContentWidth(Alignment.Start)
                .semantics {
                    testTag = "duedate.what_does_this_mean"
                    testTagsAsResourceId = true
                },
            style = labelMediumPrimary
        )

        // Both children take weight(1f), so each gets half the row; wrapContentWidth pins the text
        // to the left half's start and the switch to the right half's end.
        Switch(
            checked = currentState.value,
            onCheckedChange = { isChecked ->
                currentState.value = isChecked
                onChecked(currentState.value)
            },
            modifier = Modifier
                .semantics {
                    testTag = "consent_toggle"
                    testTagsAsResourceId = true
                }
                .padding(top = 4.dp)
                .weight(1f)
                .wrapContentWidth(Alignment.End),
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = primaryBlue,
                uncheckedThumbColor = coolGrey,
                uncheckedTrackColor = paleGrey
            )
        )
    }
}

/**
 * Only the top corners are rounded, so the bottom corners stay square and line up with a
 * Bottom-ordered card.
 */
private val TopBorderShape = RoundedCornerShape(
    topStart = 4.dp,
    topEnd = 4.dp
)

private val BottomBorderShape = RoundedCornerShape(
    bottomEnd = 4.dp,
    bottomStart = 4.dp
)
