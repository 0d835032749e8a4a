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
import com.hp.pregnancy.compose.resources.getBlack
import com.hp.pregnancy.compose.resources.getCoolGrey
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.getGrey
import com.hp.pregnancy.compose.resources.getHeadlineBold24
import com.hp.pregnancy.compose.resources.getBodyRegularCentered
import com.hp.pregnancy.compose.resources.getLabelRegularSmall
import com.hp.pregnancy.compose.resources.getMediumActionStyle
import com.hp.pregnancy.compose.resources.getSteelGrey
import com.hp.pregnancy.compose.resources.getWhite
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.ConsentCheckbox
import com.philips.uicomponent.composeui.getSpace10dp
import com.philips.uicomponent.composeui.getSpace12dp
import com.philips.uicomponent.composeui.getSpace16dp
import com.philips.uicomponent.composeui.getSpace1dp
import com.philips.uicomponent.composeui.getSpace24dp
import com.philips.uicomponent.composeui.getSpace32dp
import com.philips.uicomponent.composeui.getSpace4dp
import com.philips.uicomponent.composeui.getSpace8dp

/**
 * Renders only a Success state. Its value is cast to PersonalisedConsentScreenContent, so any
 * other payload throws ClassCastException.
 */
@Composable
fun PersonalisedConsentScreen(
    viewModel: PersonalisedConsentViewModel,
) {
    val uiState by viewModel.uiState.collectAsState()
    when (val state = uiState) {
        is UIState.Success<*> -> PersonalisedConsentScreenContent(state.value as PersonalisedAdsRepository.PersonalisedConsentScreenContent, viewModel)
        else -> {
            // Idle, the initial state before loadContent runs, ends here, so the screen stays
            // blank until then.
            Logger.debug("Invalid", "State")
        }
    }
}

@Composable
fun PersonalisedConsentScreenContent(
    screenContent: PersonalisedAdsRepository.PersonalisedConsentScreenContent,
    viewModel: PersonalisedConsentViewModel
) {
    // The checkbox state uses plain remember, starts unchecked and is lost when the composition is
    // recreated. The effect below restores it from the view model.
    val isChecked = remember { mutableStateOf(false) }
    // hasConsent is a plain var that Compose does not observe. The effect reruns only when a
    // recomposition reads a different value, e.g. after loadContent sets it from the stored
    // consent type.
    LaunchedEffect(viewModel.hasConsent) {
        isChecked.value = viewModel.hasConsent
    }
    LazyColumn(
        Modifier
            .background(getWhite())
            .padding(start = getDimen(getSpace24dp()), end = getDimen(getSpace24dp()))
    ) {
        // A single item holds all the content, so the LazyColumn works as a scrollable column.
        item {
            with(screenContent) {
                // 1. Main Title
                Text(
                    text = title.toString(),
                    style = getHeadlineBold24(),
                )
                // 2. Main Description
                Text(
                    text = screenContent.description.toString(),
                    modifier = Modifier
                        .padding(
                            top = getDimen(getSpace16dp())
                        ),
                    color = getGrey(),
                    style = getBodyRegularCentered()
                )

                // 3. Consent Card
                Card(
                    Modifier
                        .fillMaxWidth()
                        .background(getWhite())
                        .padding(top = getDimen(getSpace32dp())),
                    RoundedCornerShape(getDimen(getSpace4dp())),
                    CardColors(
                        containerColor = getWhite(),
                        contentColor = getBlack(),
                        disabledContainerColor = getWhite(),
                        disabledContentColor = getBlack()
                    ),
                    border = BorderStroke(getDimen(getSpace1dp()), getCoolGrey()),
                    content = {
                        Column(
                            modifier = Modifier
                                .padding(
                                    start = getDimen(getSpace16dp()),
                                    top = getDimen(getSpace12dp()),
                                    end = getDimen(getSpace16dp()),
                                    bottom = getDimen(getSpace10dp())
                                ),
                            verticalArrangement = Arrangement.spacedBy(getDimen(getSpace8dp())),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Preference Title
                            Text(
                                text = preferenceTitle.toString(),
                                color = getBlack(),
                                style = getMediumActionStyle()
                            )
                            // Preference Description
                            Text(
                                text = preferenceDescription.toString(),
                                color = getSteelGrey(),
                                style = getLabelRegularSmall()
                            )
                            // The selection is written to viewModel.hasConsent, which
                            // submitConsent reads. The trailing lambda handles the info action.
                            ConsentCheckbox(
                                isChecked,
                                checkChanged = { isSelected -> viewModel.hasConsent = isSelected })
                            {
                                // This emits a one-off event with no replay. A click made while
                                // nothing collects infoLinkEvents is dropped.
                                viewModel.onInfoClicked(screenContent.infoLink)
                            }
                        }
                    })
            }
        }
    }
}
