/*
 * Builds the email preferences screen in Compose: a scaffold with a back-arrow app bar, a
 * scrollable body of consent cards, a loading overlay and error dialogs for a failed consent save.
 * EmailPreferenceScreen collects the view model's save-error and loading flows. It hands the body
 * to MainScreenContent, which collects the switch item flow and passes it to PPlusCRMConsentCard
 * and LinkedConsent. Each switch toggle goes back to the view model as a copied
 * SingleConsentSwitchItem through updateSingleItemSwitchData, and the card shows it when the flow
 * emits again. Navigation, retry and dismissal go to the caller through lambdas, so this file
 * never navigates on its own.
 */
package com.hp.pregnancy.lite.profile.options.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.hp.pregnancy.compose.ButtonNormalMediumWrapStyle
import com.hp.pregnancy.compose.custom.LoadingScreen
import com.hp.pregnancy.compose.custom.SwitchWithLabel
import com.hp.pregnancy.compose.genericInfo.AlertMessageData
import com.hp.pregnancy.compose.genericInfo.RegularAlertDialog
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.bodyMedium
import com.hp.pregnancy.compose.resources.bodySmallAccent
import com.hp.pregnancy.compose.resources.coolGrey
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.headlineBold
import com.hp.pregnancy.compose.resources.titleLarge
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.singleconsent.analytics.SingleConsentAnalyticsUtil
import com.hp.pregnancy.lite.onboarding.singleconsent.ui.model.PPlusCRMAlertType
import com.hp.pregnancy.lite.onboarding.singleconsent.ui.model.SingleConsentSwitchItem
import com.hp.pregnancy.lite.profile.emailpreference.EmailPreferenceLinks
import com.hp.pregnancy.lite.profile.options.util.PPlusConsentViewModelInterface
import com.hp.pregnancy.lite.profile.options.viewmodel.EmailPreferenceViewModel
import com.hp.pregnancy.util.CRMManager
import com.hp.pregnancy.util.Emoji
import com.philips.uicomponent.composeui.space10dp

/**
 * Wraps content in a Material3 Scaffold whose top bar is AppBar and whose bottom bar is empty;
 * both lambdas default to no-ops, so a bare call draws only the title.
 */
@Composable
fun AppScaffold(
    title: String,
    onBackClick: () -> Unit = {},
    content: @Composable () -> Unit = {}
) {
    // The content lambda receives the scaffold's inner padding, and applying it to the Column
    // keeps the body from being drawn under the app bar.
    Scaffold(
        topBar = {
            AppBar(
                title = title,
                onBackClick = onBackClick
            )
        },
        bottomBar = {}
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues)
        ) {
            content()
        }
    }
}
/**
 * The caller supplies three separate exits: onBackClick for the app bar and the final retry
 * dialog's dismiss, onTryAgainClick for a retry after the first failure, and
 * onNavigateBackWithoutApi for leaving without another save attempt.
 */
@Composable
fun EmailPreferenceScreen(
    emailPreferenceViewModel: EmailPreferenceViewModel,
    onBackClick: () -> Unit,
    onTryAgainClick: () -> Unit,
    onDismissClick: () -> Unit,
    onNavigateBackWithoutApi: () -> Unit
) {
    val context = LocalContext.current
    // Both states come from view model flows through collectAsState, so this composable recomposes
    // whenever the error or loading value changes.
    val saveConsentErrorState by emailPreferenceViewModel.saveErrorStateFlow.collectAsState()
    val loadingState by emailPreferenceViewModel.loadingStateFlow.collectAsState()
    // Children of a Box are stacked in order, so LoadingScreen, drawn after the scaffold, covers
    // the whole screen while loadingState is true.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        AppScaffold(
            title = context.getString(R.string.email_preferences_title),
            onBackClick = onBackClick
        ) {
            MainScreenContent(emailPreferenceViewModel)
        }
        if (loadingState) {
            LoadingScreen()
        }
    }
    // A dialog is composed only while the error state is non-null; each button calls
    // clearSaveError before leaving, which is what removes the dialog on the next recomposition.
    saveConsentErrorState?.let { errorState ->
        LaunchedEffect(errorState) {
            SingleConsentAnalyticsUtil.trackNetworkFailedPopup()
        }
        when (errorState) {
            is EmailPreferenceViewModel.SaveConsentErrorState.FirstAttemptFailed -> {
                val errorAlertData = AlertMessageData(
                    title = context.getString(R.string.alert_oops_trouble_title),
                    description = context.getString(R.string.alert_oops_trouble_desc),
                    confirmButtonText = context.getString(R.string.btn_try_again),
                    cancelButtonText = context.getString(R.string.cancel)
                )
                RegularAlertDialog(
                    alertMessageData = errorAlertData,
                    onDismiss = {
                        SingleConsentAnalyticsUtil.trackCrmOptInDismissed()
                        SingleConsentAnalyticsUtil.trackPopupDismissed()
                        emailPreferenceViewModel.clearSaveError()
                        onNavigateBackWithoutApi()
                    },
                    onConfirm = {
                        SingleConsentAnalyticsUtil.trackCrmOptInRetry()
                        emailPreferenceViewModel.clearSaveError()
                        onTryAgainClick()
                    }
                )
            }
            is EmailPreferenceViewModel.SaveConsentErrorState.RetryFailed -> {
                val errorAlertData = AlertMessageData(
                    title = context.getString(R.string.alert_oops_still_trouble_title),
                    description = context.getString(R.string.alert_oops_still_trouble_desc),
                    confirmButtonText = context.getString(R.string.email_communication_ok_got_it),
                    cancelButtonText = null
                )
                RegularAlertDialog(
                    alertMessageData = errorAlertData,
                    onDismiss = {
                        SingleConsentAnalyticsUtil.trackCrmOptInDismissed()
                        SingleConsentAnalyticsUtil.trackPopupDismissed()
                        emailPreferenceViewModel.clearSaveError()
                        onBackClick()
                    },
                    onConfirm = {
                        SingleConsentAnalyticsUtil.trackCrmOptInDismissed()
                        SingleConsentAnalyticsUtil.trackPopupDismissed()
                        emailPreferenceViewModel.clearSaveError()
                        onNavigateBackWithoutApi()
                    }
                )
            }
        }
    }
}
/**
 * Draws the secondary switch indented behind an indicator image; when item is null only the image
 * is drawn, and nothing can call onLinkedSwitch.
 */
@Composable
fun LinkedConsent(
    viewModel: PPlusConsentViewModelInterface,
    item: SingleConsentSwitchItem?,
    onLinkedSwitch: (Boolean) -> Unit,
    ) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(
                top = getDimen(space10dp)
            ),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_half_rectangle),
            contentDescription = "Linked consent indicator",
            modifier = Modifier
                .wrapContentSize()
                .padding(end = getDimen(space10dp))
        )
        item?.let {
            // Runs on every composition of this block, not once, with the switch label and the key
            // "MY_DUE_DATE".
            viewModel.onLinkClick(it.switchData.switchLabel,"MY_DUE_DATE")
            SwitchWithLabel(
                switchData = it.switchData,
                vertical = Alignment.Top,
                onCheckedChange = { value -> onLinkedSwitch(value) },
            )
        }
    }
}
/**
 * Owns the scrolling body, the switch item state and the confirm-on-disable alert for the main
 * consent switch.
 */
@Composable
fun MainScreenContent(emailPreferenceViewModel: EmailPreferenceViewModel) {
    // The initial value is the view model's emailSwitchItem, so the first frame has an item to
    // draw before switchItemFlow emits.
    val singleConsentSwitchItem by emailPreferenceViewModel.switchItemFlow.collectAsState(
        initial = emailPreferenceViewModel.emailSwitchItem
    )
    // Both values use remember, so they survive recomposition but are reset whenever this
    // composable leaves composition.
    val showCRMAlert = remember { mutableStateOf(false) }
    // pendingSwitchValue holds the previous toggle made on this screen, not the item's starting
    // value, and is null until the first toggle.
    val pendingSwitchValue = remember { mutableStateOf<Boolean?>(null) }
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = getDimen(Dimens.contentPadding))
                .background(Color.White)
        ) {
            // The header is the localized string, a space, then the red heart emoji.
            val header = context.getString(R.string.email_preferences_header) + " " +
                Emoji.RED_HEART.emoji
            Text(text = header,
                style = headlineBold,
                modifier = Modifier.padding(top = getDimen(Dimens.borderWidth))
            )
            Column(
                modifier = Modifier.padding(top = getDimen(Dimens.contentPadding))
                    .border(
                        BorderStroke(getDimen(Dimens.borderWidth), coolGrey),
                        RoundedCornerShape(getDimen(Dimens.cornerRadius))
                    )
                    .padding(
                        horizontal = getDimen(Dimens.cardHorizontalPadding),
                        vertical = getDimen(Dimens.cardVerticalPadding)
                    )
            ) {
                Text(
                    text = context.getString(R.string.p_plus_marketing),
                    style = bodyMedium,
                    modifier = Modifier
                        .padding(bottom = getDimen(Dimens.textPadding))
                )
                PPlusCRMConsentCard(
                    modifier = Modifier,
                    viewModel = emailPreferenceViewModel,
                    singleConsentSwitchItem = singleConsentSwitchItem,
                    onPPlusSwitch = { value: Boolean ->
                        emailPreferenceViewModel.updateSingleItemSwitchData(
                            singleConsentSwitchItem.copy(
                                switchData = singleConsentSwitchItem.switchData.copy(isSelected = value)
                            )
                        )
                        // Switching the P+ consent off after it was on asks for confirmation
                        if (pendingSwitchValue.value == true && !value) {
                            // Trace: on, then off raises the alert; off, then on does not. Because
                            // pendingSwitchValue starts null, a first toggle to off after opening
                            // the screen does not raise it either.
                            showCRMAlert.value = true
                        }
                        pendingSwitchValue.value = value
                    },
                    onLinkedSwitch = { value: Boolean ->
                        val item = singleConsentSwitchItem.singleConsentSwitchItem
                        if (item != null) {
                            emailPreferenceViewModel.updateSingleItemSwitchData(
                                singleConsentSwitchItem.copy(
                                    singleConsentSwitchItem = item.copy(
                                        switchData = item.switchData.copy(isSelected = value)
                                    )
                                )
                            )
                        }
                    }
                )
            }
            // The marketing-communication card is added only when CRMManager.isOptedIn() returns
            // true while this body composes.
            if (CRMManager.isOptedIn()) {
                PhilipsCRMConsentCard(
                    emailPreferenceViewModel = emailPreferenceViewModel
                )
            }
            // Both buttons just hide the alert; neither changes the switch value already sent to
            // the view model.
            if (showCRMAlert.value) {
                val item = PPlusCRMAlertType.P_PLUS_CRM_DISABLE_PREFERENCE_ALERT
                RegularAlertDialog(
                    alertMessageData = emailPreferenceViewModel.getAlertMessage(item),
                    onDismiss = {
                        showCRMAlert.value = false
                    },
                    onConfirm = {
                        showCRMAlert.value = false
                    }
                )
            }
        }
    }
}
/**
 * Shows the main consent switch and, only while it is on, the linked consent below it; all writes
 * go out through the two callbacks.
 */
@Composable
fun PPlusCRMConsentCard(
    modifier: Modifier,
    viewModel: PPlusConsentViewModelInterface,
    singleConsentSwitchItem: SingleConsentSwitchItem,
    onPPlusSwitch: (Boolean) -> Unit,
    onLinkedSwitch: (Boolean) -> Unit
) {
    // A local copy of the switch value, so the linked consent shows or hides as soon as the user
    // toggles, without waiting for the view model's flow.
    val preferenceSwitch = remember {
        mutableStateOf(singleConsentSwitchItem.switchData.isSelected)
    }
    // Keyed on the incoming isSelected, this copies the value again whenever the item changes from
    // outside, for example when the view model replaces it.
    LaunchedEffect(singleConsentSwitchItem.switchData.isSelected) {
        preferenceSwitch.value = singleConsentSwitchItem.switchData.isSelected
    }
    Column(
        modifier = modifier
    ) {
        val switchLabel = singleConsentSwitchItem.switchData.switchLabel
        // Like the call in LinkedConsent, this runs on every composition, here with the key
        // "PROMOTIONAL_COMMUNICATION".
        viewModel.onLinkClick(singleConsentSwitchItem.switchData.switchLabel,"PROMOTIONAL_COMMUNICATION")
        val modifiedPPlusSwitchWithLinkLabelData = singleConsentSwitchItem.switchData.copy(
            switchLabel = switchLabel
        )
        SwitchWithLabel(
            switchData = modifiedPPlusSwitchWithLinkLabelData,
            vertical = Alignment.Top,
            onCheckedChange = {
                preferenceSwitch.value = it
                onPPlusSwitch(it)
            }
        )
        // Reads the local copy rather than the item, so the linked consent follows the last toggle
        // here or the last item value, whichever arrived most recently.
        if (preferenceSwitch.value) {
            LinkedConsent(
                viewModel = viewModel,
                item = singleConsentSwitchItem.singleConsentSwitchItem,
                onLinkedSwitch = { onLinkedSwitch(it) }
            )
        }
    }
}
/**
 * A bordered card with a title, a description and a right-aligned button; it holds no state and
 * reacts only to the button.
 */
@Composable
fun PhilipsCRMConsentCard(
    emailPreferenceViewModel: EmailPreferenceViewModel
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .padding(top = getDimen(Dimens.contentPadding))
            .border(
                BorderStroke(getDimen(Dimens.borderWidth), coolGrey),
                RoundedCornerShape(getDimen(Dimens.cornerRadius))
            )
            .padding(
                horizontal = getDimen(Dimens.cardHorizontalPadding),
                vertical = getDimen(Dimens.cardVerticalPadding)
            )
    ) {
        Text(
            text = context.getString(R.string.marketing_communication),
            style = bodyMedium,
            modifier = Modifier
                .padding(bottom = getDimen(Dimens.textPadding))
        )
        Text(
            text = context.getString(R.string.marketing_communication_description),
            style = bodySmallAccent,
            modifier = Modifier
                .padding(bottom = getDimen(Dimens.textPadding))
        )
        // Always enabled; the click passes the link from
        // EmailPreferenceLinks.getConsentPreferencesLink() to the view model's onUrlClicked, which
        // handles opening it.
        ButtonNormalMediumWrapStyle(
            modifier = Modifier
                .align(Alignment.End)
                .wrapContentWidth()
                .heightIn(min = getDimen(Dimens.buttonMinHeight)),
            title = context.getString(R.string.hero_card_open_button_text),
            enabled = true,
            onClick = {
                emailPreferenceViewModel.onUrlClicked(EmailPreferenceLinks.getConsentPreferencesLink())
            },
        )
    }
}
/**
 * A white, full-width bar holding a back arrow and the title in one vertically centred row;
 * onBackClick defaults to a no-op.
 */
@Composable
fun AppBar(title: String, onBackClick: () -> Unit = {}) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        Row(
            modifier = Modifier.padding(getDimen(Dimens.cardHorizontalPadding)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The button is sized by Dimens.contentPadding rather than a separate icon size, so
            // changing that dimension also resizes the back arrow's touch area.
            IconButton(
                onClick = onBackClick,
                modifier = Modifier.size(getDimen(Dimens.contentPadding)),
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null
                )
            }
            Text(
                text = title,
                style = titleLarge,
                modifier = Modifier.padding(start = getDimen(Dimens.textPadding))
            )
        }
    }
}
