/*
 * Renders a consent onboarding screen in Jetpack Compose from the UI state that
 * SingleConsentViewModel exposes. SingleConsentScreen collects that state. On success it builds a
 * Box holding a column, made of a lazy item list above a button panel, plus a floating scroll
 * indicator drawn over it. All three share one LazyListState, so the list's canScrollForward
 * decides both whether the indicator shows and whether the button panel gets a border. Each list
 * item is routed by its type to a header, a linkified text block or a switch row. Toggles and
 * button taps call back into the view model.
 */
package com.hp.pregnancy.lite.onboarding.singleconsent.ui

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.hp.pregnancy.compose.ButtonLightMediumStyle
import com.hp.pregnancy.compose.ButtonNormalMediumStyle
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.compose.custom.LinkifyText
import com.hp.pregnancy.compose.custom.SwitchWithLabel
import com.hp.pregnancy.compose.genericInfo.GenericMessageScreen
import com.hp.pregnancy.compose.genericInfo.GenericMessageType
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.black
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.palePinkTint
import com.hp.pregnancy.compose.resources.weightBoldStyle
import com.hp.pregnancy.compose.resources.white
import com.hp.pregnancy.compose.utils.pxToDp
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.singleconsent.SingleConsentViewModel
import com.hp.pregnancy.lite.onboarding.singleconsent.ui.model.HeaderImageData
import com.hp.pregnancy.lite.onboarding.singleconsent.ui.model.SingleConsentLinkifyTextItem
import com.hp.pregnancy.lite.onboarding.singleconsent.ui.model.SingleConsentScreenItemType
import com.hp.pregnancy.lite.onboarding.singleconsent.ui.model.SingleConsentScreenUIData
import com.hp.pregnancy.lite.onboarding.singleconsent.ui.model.SingleConsentSwitchItem
import com.hp.pregnancy.lite.onboarding.singleconsent.ui.model.SingleConsentType
import com.hp.pregnancy.lite.profile.options.view.PPlusCRMConsentCard
import com.hp.pregnancy.lite.timeline.ui.screenWidthThreshold
import com.hp.pregnancy.util.Emoji
import kotlinx.coroutines.launch

/**
 * Floating round button at the bottom end of the enclosing Box that scrolls the list to its last
 * item. Its opacity animates between 0 and 1 over 350 ms, driven by shouldShowScrollIndicator.
 */
@Composable
fun BoxScope.ScrollIndicator(
    lazyListState: LazyListState, screenUIData: SingleConsentScreenUIData
) {
    // A scope is needed because animateScrollToItem is a suspend function and onClick is not.
    val coroutineScope = rememberCoroutineScope()
    val shouldShowScrollIndicator = remember { mutableStateOf(false) }
    // Latch that, once set to true, keeps the indicator hidden for the rest of this composition,
    // even if the list becomes scrollable again.
    val isIndicatorHiddenOnce = remember { mutableStateOf(false) }
    val scrollIndicatorAlpha = animateFloatAsState(
        targetValue = if (shouldShowScrollIndicator.value) 1f else 0f,
        animationSpec = tween(durationMillis = 350, easing = FastOutLinearInEasing),
        label = "scrollIndicatorAlpha"
    )

    // The button stays composed while alpha is above 0, so a fade-out is still drawn until it
    // reaches 0. Only then does the button leave composition.
    if (scrollIndicatorAlpha.value > 0f) FloatingActionButton(
        onClick = {
            coroutineScope.launch {
                // Clearing the flag first starts the fade-out at once, while the scroll animation
                // is still running.
                shouldShowScrollIndicator.value = false
                lazyListState.animateScrollToItem(screenUIData.screenItems.lastIndex)
            }
        }, modifier = Modifier
            .alpha(scrollIndicatorAlpha.value)
            .align(Alignment.BottomEnd)
            .padding(end = getDimen(Dimens.screenPadding), bottom = 168.dp)
            .size(52.dp),
        shape = CircleShape,
        containerColor = white,
        content = {
            Icon(
                painter = painterResource(R.drawable.arrow),
                contentDescription = "arrow_down",
                tint = black,
                modifier = Modifier.size(getDimen(Dimens.buttonSpacing))
            )
        },
    )

    // Show the indicator while the list can still scroll, until it has been hidden once
    LaunchedEffect(lazyListState.canScrollForward) {
        // Runs again each time canScrollForward flips. Example: the list can scroll on first
        // layout, so the value is true and the indicator fades in. The user reaches the end, the
        // value turns false, and the else branch hides the indicator and sets the latch. Scrolling
        // back up makes it true again, but the latch keeps it hidden. If the list cannot scroll at
        // the start, the latch is set immediately and the indicator never appears.
        if (isIndicatorHiddenOnce.value.not() && lazyListState.canScrollForward) {
            shouldShowScrollIndicator.value = true
        } else {
            isIndicatorHiddenOnce.value = true
            shouldShowScrollIndicator.value = false
        }
    }
}

/**
 * Lazy list of consent items that takes weight(1f), so it fills whatever column height the button
 * panel below leaves. It also decides the header image height before passing it to the items.
 */
@Composable
fun ColumnScope.SingleConsentLazyColumn(
    screenUIData: SingleConsentScreenUIData,
    lazyListState: LazyListState,
    viewModel: SingleConsentViewModel,
) {
    val headerImageHeight = remember { mutableStateOf(90.dp) }
    // headerImageHeight starts at 90.dp and is raised to the large header height only on screens
    // taller than screenWidthThreshold() with at most two switch items. Because it is remembered
    // and the check stops once it is large, it never shrinks back for this composition.
    if (headerImageHeight.value != getDimen(Dimens.largeHeaderImageHeight)) {
        val screenHeight = LocalConfiguration.current.screenHeightDp.dp
        // Example: with three switch items the height stays at 90.dp no matter how tall the screen
        // is. Writing the state here, during composition, triggers one more recomposition with the
        // new height.
        val switchItems = screenUIData.screenItems.filterIsInstance<SingleConsentSwitchItem>()
        if (screenHeight > screenWidthThreshold() && switchItems.size <= 2) {
            headerImageHeight.value = getDimen(Dimens.largeHeaderImageHeight)
        }
    }

    LazyColumn(
        modifier = Modifier.weight(1f), state = lazyListState
    ) {
        // The MutableState itself is passed, not its value, so each header item reads the height
        // when it composes.
        addListItems(screenUIData, viewModel, headerImageHeight, this)
    }
}

/**
 * Fills the lazy list with one entry per screen item, chosen by item.type. Each branch casts the
 * item to the class that matches its type, so an item whose type and class disagree throws
 * ClassCastException. The item's list index is passed to the view model's toggle callbacks to
 * identify which row changed.
 */
private fun addListItems(
    data: SingleConsentScreenUIData,
    model: SingleConsentViewModel,
    headerImageHeight: MutableState<Dp>,
    lazyListScope: LazyListScope
) {
    val items = data.screenItems
    lazyListScope.itemsIndexed(items) { index, item ->
        when (item.type) {
            SingleConsentScreenItemType.IMAGE_HEADER_WITH_TITLE -> {
                HeaderImageAndTitle(item as HeaderImageData,
                    headerImageHeight = headerImageHeight.value)
            }

            SingleConsentScreenItemType.LINKIFY_TEXT -> {
                val linkifyTextData = (item as SingleConsentLinkifyTextItem).linkifyTextData
                // This call runs during composition, not on a tap. It therefore runs every time
                // this item composes, with the fixed tag "PRIVACY_POLICY_OVERSEAS".
                model.onLinkClick(linkifyTextData, "PRIVACY_POLICY_OVERSEAS")

                LinkifyText(
                    modifier = Modifier.padding(
                        horizontal = getDimen(Dimens.screenPadding), vertical = getDimen(Dimens.itemVerticalPadding)
                    ),
                    linkifyTextData = linkifyTextData
                )
            }

            SingleConsentScreenItemType.LINKIFY_TEXT_SWITCH -> {
                val switchItem = item as SingleConsentSwitchItem
                val linkifyTextData = switchItem.switchData.switchLabel
                // As with the plain text item, this runs during composition, tagged with the name
                // of the switch's consent type.
                model.onLinkClick(linkifyTextData, switchItem.consentType.name)
                // The CRM consent gets a card with two toggles. The main switch goes to
                // onSwitchToggled. The linked toggle reaches onChildSwitchToggled only when the
                // item holds a nested singleConsentSwitchItem; otherwise that toggle does nothing.
                if (switchItem.consentType == SingleConsentType.P_PLUS_CRM_CONSENT) {
                    PPlusCRMConsentCard(
                        modifier = Modifier.padding(
                            horizontal = getDimen(Dimens.screenPadding),
                            vertical = getDimen(Dimens.itemVerticalPadding)
                        ),
                        viewModel = model,
                        singleConsentSwitchItem = switchItem,
                        onPPlusSwitch = {
                            model.onSwitchToggled(
                                index = index,
                                isSelected = it,
                                preferenceKey = switchItem.preferenceKey
                            )
                        },
                        onLinkedSwitch = { isEnabled ->
                            switchItem.singleConsentSwitchItem?.let { subSwitchItem ->
                                model.onChildSwitchToggled(index, isEnabled, subSwitchItem.preferenceKey)
                            }
                        }
                    )
                } else {
                    val switchWithLabelData = switchItem.switchData.copy(switchLabel = linkifyTextData)
                    SwitchWithLabel(
                        switchData = switchWithLabelData,
                        modifier = Modifier.padding(
                            horizontal = getDimen(Dimens.screenPadding), vertical = getDimen(Dimens.itemVerticalPadding)
                        ),
                        onCheckedChange = {
                            model.onSwitchToggled(
                                index = index,
                                isSelected = it,
                                preferenceKey = switchItem.preferenceKey
                            )
                        })
                }
            }
            // Items of unknown type produce no UI; they are only logged.
            SingleConsentScreenItemType.Unknown -> {
                Logger.debug("Invalid", "Type ${item.type.name}")
            }
        }
    }
}

/**
 * Entry point for the consent screen. collectAsState makes every new uiState emission recompose
 * the screen and choose between content, an error message or nothing.
 */
@Composable
fun SingleConsentScreen(viewModel: SingleConsentViewModel) {
    val uiState = viewModel.uiState.collectAsState()
    Logger.debug("SingleConsentScreen", "State ${uiState.value}")
    when (uiState.value) {
        is UIState.Success -> {
            // The is-check above lets this cast succeed. The Success payload is used as
            // SingleConsentScreenUIData.
            SingleConsentScreenContent((uiState.value as UIState.Success<SingleConsentScreenUIData>).value, viewModel)
        }

        is UIState.Error -> {
            // Retry asks the view model to load the UI state again.
            GenericMessageScreen(
                type = GenericMessageType.InternalServerError,
                onRetryClick = {
                    viewModel.loadUiState()
                }
            )
        }

        is UIState.NetworkError -> {
            GenericMessageScreen(
                type = GenericMessageType.NoInternet,
                onRetryClick = {

                }
            )
        }

        else -> {
            // Any other UIState draws nothing and is only logged.
            Logger.debug("Invalid", "State")
        }
    }
}

/**
 * Owns the single LazyListState shared by the list, the button panel and the scroll indicator. The
 * Box lets the indicator float over the column.
 */
@Composable
private fun SingleConsentScreenContent(data: SingleConsentScreenUIData, model: SingleConsentViewModel) {
    val lazyListState = rememberLazyListState()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            SingleConsentLazyColumn(data, lazyListState, model)
            // canScrollForward is read here and passed down as a plain Boolean. A change to it
            // recomposes this content, and the button panel sees the new value.
            AcceptAndContinueButtons(
                data,
                model,
                lazyListState.canScrollForward
            )
        }
        // Placed after the Column in the Box, so it is drawn above the list and buttons.
        ScrollIndicator(
            lazyListState = lazyListState,
            screenUIData = data
        )
    }
}

/**
 * Bottom panel with the optional accept-necessary / accept-all row and the always-present continue
 * button.
 */
@Composable
private fun AcceptAndContinueButtons(
    data: SingleConsentScreenUIData,
    model: SingleConsentViewModel,
    canScrollForward: Boolean
) {
    // Starts transparent. Only the effect below ever changes it.
    val borderColor = remember { mutableStateOf(Color.Transparent) }

    // Tallest laid-out accept-button height in pixels. It stays 0 until the first layout pass
    // records a height.
    val buttonHeight = remember { mutableIntStateOf(0) }

    // Sets the border to pale pink the first time the list can scroll further. Nothing resets it,
    // so once set it stays for as long as this state is remembered, even after the user reaches
    // the end.
    LaunchedEffect(canScrollForward) {
        if (canScrollForward) borderColor.value = palePinkTint
    }

    // Both accept buttons share this modifier. While the measured height is at or below
    // the button height, it only records the tallest laid-out height in px. Once that exceeds the
    // default, both buttons get a fixed height equal to the taller one, so a wrapped title keeps
    // the pair the same size.
    val modifier = if(pxToDp(buttonHeight.intValue) > getDimen(Dimens.buttonHeight)){
        Modifier.height(pxToDp(buttonHeight.intValue))
    }else Modifier.onGloballyPositioned { it ->
        if (it.size.height > buttonHeight.intValue) buttonHeight.intValue = it.size.height
    }
    Column(
        modifier = Modifier
            .border(0.5.dp, borderColor.value)
            .fillMaxWidth()
            .padding(
                start = getDimen(Dimens.sectionPadding),
                top = getDimen(Dimens.screenPadding),
                end = getDimen(Dimens.sectionPadding),
                bottom = getDimen(Dimens.sectionPadding)
            )
    ) {
        // The accept necessary / accept all row appears only when isAcceptButtonEnabled. Continue
        // is always shown but stays disabled until the required switches are on.
        if(data.isAcceptButtonEnabled){
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Accept necessary turns every switch off through the view model; accept all turns
                // them all on.
                ButtonLightMediumStyle(
                    title = data.acceptNecessaryBtnTitle,
                    modifier = modifier.weight(1f),
                    onClick = {
                        model.deselectAllSwitches()
                    }
                )
                Spacer(Modifier.width(getDimen(Dimens.buttonSpacing)))
                ButtonLightMediumStyle(
                    title = data.acceptAllBtnTitle,
                    modifier = modifier.weight(1f),
                    onClick = {
                        model.selectAllSwitches()
                    }
                )
            }
        }
        // Enabled is read from areRequiredSwitchesGranted only when this composable recomposes.
        // The button's enabled state follows the switches only as far as those recompositions
        // happen.
        ButtonNormalMediumStyle(
            modifier = Modifier.padding(top = getDimen(Dimens.sectionPadding)),
            title = data.continueBtnTitle,
            enabled = model.areRequiredSwitchesGranted(),
            onClick = {
                model.saveConsentAndProceed()
            }
        )
    }
}

/**
 * Left-aligned header: an image whose height comes from SingleConsentLazyColumn, with a bold 24sp
 * title below it.
 */
@Composable
private fun HeaderImageAndTitle(data: HeaderImageData, headerImageHeight: Dp) {
    Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth().padding(
                start = getDimen(Dimens.screenPadding),
                bottom = getDimen(Dimens.sectionPadding)
            )
        ) {
        // contentDescription is null, so accessibility services treat the image as decorative.
        Image(
            painter = painterResource(data.imageResId),
            contentDescription = null,
            modifier = Modifier.height(headerImageHeight)
        )
        // The lock emoji is appended after a single space, so it always follows the title text.
        val title = "${data.title} ${Emoji.LOCK.emoji}"
        Text(
            text = title,
            modifier = Modifier.padding(top = getDimen(Dimens.titleTopPadding)),
                color = black,
            fontSize = 24.sp,
            textAlign = TextAlign.Start,
            style = weightBoldStyle
            )
        }
}
