/*
 * Renders the personalised-ads consent screen from a view model's UI state. A success state
 * carries the screen content, which is laid out as a title, a description and a bordered card
 * holding the preference text and a consent toggle. The toggle's local checked state is seeded
 * from the view model's hasConsent flag, and toggling writes the choice straight back to that
 * flag, leaving persistence to the view model. Taps on the info control pass the content's info
 * link to the view model.
 */
package com.hp.pregnancy.lite.personalisedConsent

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.compose.resources.black
import com.hp.pregnancy.compose.resources.coolGrey
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.grey
import com.hp.pregnancy.compose.resources.headlineBold24
import com.hp.pregnancy.compose.resources.bodyRegularCentered
import com.hp.pregnancy.compose.resources.labelRegularSmall
import com.hp.pregnancy.compose.resources.mediumActionStyle
import com.hp.pregnancy.compose.resources.steelGrey
import com.hp.pregnancy.compose.resources.white
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.WhatDoesThisMeanComposable
import com.philips.uicomponent.composeui.space10dp
import com.philips.uicomponent.composeui.space12dp
import com.philips.uicomponent.composeui.space16dp
import com.philips.uicomponent.composeui.space1dp
import com.philips.uicomponent.composeui.space24dp
import com.philips.uicomponent.composeui.space32dp
import com.philips.uicomponent.composeui.space4dp
import com.philips.uicomponent.composeui.space8dp

/**
 * Collects the view model's state flow, so each new state recomposes the screen; only a success
 * state produces visible content.
 */
@Composable
fun PersonalisedConsentScreen(
    viewModel: PersonalisedConsentViewModel,
) {
    val uiState by viewModel.uiState.collectAsState()
    // The cast assumes any success value is the consent screen content, which holds while the view
    // model publishes only that type; any other type would throw ClassCastException here.
    when (val state = uiState) {
        is UIState.Success<*> -> PersonalisedConsentScreenContent(state.value as PersonalisedAdsRepository.PersonalisedConsentScreenContent, viewModel)
        else -> {
            // Idle and any other non-success state draw nothing and only write a debug log line,
            // so the screen stays blank until loadContent has published content.
            Logger.debug("Invalid", "State")
        }
    }
}

@Composable
fun PersonalisedConsentScreenContent(
    screenContent: PersonalisedAdsRepository.PersonalisedConsentScreenContent,
    viewModel: PersonalisedConsentViewModel
) {
    // Remembered so the checked value survives recomposition; it starts unchecked and is corrected
    // by the effect below.
    val isChecked = remember { mutableStateOf(false) }
    // The key is the hasConsent value read during this composition, so the effect runs after the
    // first composition and again only when a later recomposition reads a different value;
    // changing the plain field alone does not trigger recomposition.
    LaunchedEffect(viewModel.hasConsent) {
        isChecked.value = viewModel.hasConsent
    }
    // The 24dp side padding applies to everything in the list, including the card.
    LazyColumn(
        Modifier
            .background(white)
            .padding(start = getDimen(space24dp), end = getDimen(space24dp))
    ) {
        // All content sits in one item, so it scrolls as a single block rather than as separate
        // list entries.
        item {
            with(screenContent) {
                // 1. Main Title
                Text(
                    text = title.toString(),
                    style = headlineBold24,
                )
                // 2. Main Description
                Text(
                    text = screenContent.description.toString(),
                    modifier = Modifier
                        .padding(
                            top = getDimen(space16dp)
                        ),
                    color = grey,
                    style = bodyRegularCentered
                )

                // 3. Consent Card
                Card(
                    Modifier
                        .fillMaxWidth()
                        .background(white)
                        .padding(top = getDimen(space32dp)),
                    RoundedCornerShape(getDimen(space4dp)),
                    CardColors(
                        containerColor = white,
                        contentColor = black,
                        disabledContainerColor = white,
                        disabledContentColor = black
                    ),
                    border = BorderStroke(getDimen(space1dp), coolGrey),
                    content = {
                        Column(
                            modifier = Modifier
                                .padding(
                                    start = getDimen(space16dp),
                                    top = getDimen(space12dp),
                                    end = getDimen(space16dp),
                                    bottom = getDimen(space10dp)
                                ),
                            verticalArrangement = Arrangement.spacedBy(getDimen(space8dp)),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Preference Title
                            Text(
                                text = preferenceTitle.toString(),
                                color = black,
                                style = mediumActionStyle
                            )
                            // Preference Description
                            Text(
                                text = preferenceDescription.toString(),
                                color = steelGrey,
                                style = labelRegularSmall
                            )
                            // The toggle receives the shared checked state, and onChecked stores
                            // the user's choice in the view model, where submitConsent reads it
                            // later.
                            WhatDoesThisMeanComposable(
                                isChecked,
                                onChecked = { isSelected -> viewModel.hasConsent = isSelected })
                            {
                                // The trailing lambda hands the content's info link to the view
                                // model, which emits it as an event for a collector to open.
                                viewModel.onInfoClicked(screenContent.infoLink)
                            }
                        }
                    })
            }
        }
    }
}
