/*
 * Renders the onboarding "about you" form as a lazy list built from the view model's UI state, and
 * picks a composable for each item by its type id. The text field and dropdown items write user
 * input back into their own item data and into the view model. Each then calls the state's event
 * handler for that item. The continue button first calls the view model's continue handler. It
 * then launches a coroutine that scrolls the list to the index the state reports, unless that
 * index is -1.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.hp.pregnancy.compose.ButtonNormalMediumStyle
import com.hp.pregnancy.compose.custom.TextFieldErrorState
import com.hp.pregnancy.compose.custom.TextFieldInputState
import com.hp.pregnancy.compose.custom.TextFieldUIState
import com.hp.pregnancy.compose.custom.StateFulOutlinedTextField
import com.hp.pregnancy.compose.custom.dropdownmenu.OutlinedDropDownInfoEnabled
import com.hp.pregnancy.compose.custom.dropdownmenu.OutlinedDropDownMenu
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.greenAccent
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.newonboarding.UserOnBoardingViewModel
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.AboutYouBaseListItem
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.AboutYouScreenContinueButtonData
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.AboutYouScreenDropDownData
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.AboutYouScreenNameFieldData
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.AboutYouScreenTitleData
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.ListItemTypes
import com.philips.uicomponent.composeui.space24dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Callers supply back handling. Info-link clicks on dropdowns are forwarded as the item's type
 * plus the key the link reports. defaultSelectOptionString is passed to the view model on every
 * dropdown selection.
 */
@Composable
fun AboutYouScreen(
    userOnBoardingViewModel: UserOnBoardingViewModel,
    lazyListState: LazyListState = LazyListState(),
    onBackPress: () -> Unit,
    defaultSelectOptionString: String = stringResource(R.string.select_option),
    onAboutYouScreenInfoClicked: (type: Any, key: Any?) -> Unit = { _, _ -> }
) {
    // This scope is tied to the composition, so a scroll launched by the continue button is
    // cancelled if the screen leaves composition.
    val scope = rememberCoroutineScope()
    // Collection runs only while the lifecycle is at least STARTED, and each new state value
    // recomposes the list.
    val aboutYouScreenUiState by userOnBoardingViewModel.aboutYouScreenUiState.collectAsStateWithLifecycle()
    LazyColumn(
        modifier = Modifier.padding(horizontal = 24.dp),
        state = lazyListState,
        verticalArrangement = remember {
            // Stacks items from the top and pins the last item to the bottom edge
            object : Arrangement.Vertical {
                /**
                 * Worked example: totalSize 800 and sizes [100, 200, 50] give positions 0, 100 and
                 * 750. With a single item, index 0 is also the last index, so that item sits at
                 * the bottom.
                 */
                override fun Density.arrange(
                    totalSize: Int,
                    sizes: IntArray,
                    outPositions: IntArray
                ) {
                    // Only items before the last one add to this offset; the last item's position
                    // depends on totalSize alone.
                    var currentOffset = 0
                    sizes.forEachIndexed { index, size ->
                        if (index == sizes.lastIndex) {
                            outPositions[index] = totalSize - size
                        } else {
                            outPositions[index] = currentOffset
                            currentOffset += size
                        }
                    }
                }
            }
        }
    ) {
        // Each element is cast to AboutYouBaseListItem before dispatch, so an element of any other
        // class throws ClassCastException.
        val listItems = aboutYouScreenUiState.items.value
        items(listItems) { listItem ->
            when ((listItem as AboutYouBaseListItem).type.typeId) {
                ListItemTypes.Label -> {
                    // The concrete cast must match the type id; a Label id on a different data
                    // class throws here.
                    with(listItem as AboutYouScreenTitleData) {
                        TextWithEmoji(
                            Modifier.padding(top = 26.5.dp),
                            stringResource(id = titleResId), emoji
                        )
                    }
                }

                ListItemTypes.TextEntry -> {
                    with(listItem as AboutYouScreenNameFieldData) {
                        // Storing the typed text in currentValue means the next composition builds
                        // the field with that text as its initialValue. This runs after the view
                        // model is told and before the state's event handler runs.
                        val stateFunction: (TextFieldValue) -> Unit = {
                            userOnBoardingViewModel.onFirstNameChanged(it.text)
                            currentValue = it.text
                            aboutYouScreenUiState.getEventHandler(listItem).invoke(it)
                        }
                        // This state object is rebuilt on every composition, taking the item's
                        // currentValue and hint string as its inputs.
                        val textFieldUIState = TextFieldUIState(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            onValueChange = stateFunction,
                            textFieldInputState = TextFieldInputState(
                                initialValue = currentValue,
                                hintText = stringResource(id = hintText)
                            ),
                            textFieldErrorState = TextFieldErrorState()
                        )
                        // Unspecified handle and selection-background colors apply only inside the
                        // provider below, so other text in the app keeps its selection colors.
                        val selectionColors = TextSelectionColors(
                            handleColor = Color.Unspecified,
                            backgroundColor = Color.Unspecified
                        )
                        CompositionLocalProvider(
                            LocalTextSelectionColors provides selectionColors
                        ) {
                            StateFulOutlinedTextField(
                                textFieldUIState = textFieldUIState,
                                colors = listItem.colors()
                            )
                        }
                    }
                }

                ListItemTypes.DropDown -> {
                    // The same modifier is handed to the menu as boxModifier in both branches
                    // through also, so both menus get identical padding and width.
                    Modifier
                        .padding(top = 10.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .also {
                            val data = listItem as AboutYouScreenDropDownData
                            // A non-null info-link state selects the info-enabled menu, and its
                            // click is rewired to report this item's type with the clicked key. A
                            // null info-link state falls through to the plain menu.
                            data.dropDownMenuUIState.dropDownInfoLinkUIState?.let { infoLinkUIState ->
                                data.dropDownMenuUIState.boxModifier = it
                                infoLinkUIState.onAboutYouScreenInfoClicked = { key ->
                                    onAboutYouScreenInfoClicked(data.type, key)
                                }
                                OutlinedDropDownInfoEnabled(dropDownData = data.dropDownMenuUIState)
                            } ?: run {
                                data.dropDownMenuUIState.boxModifier = it
                                // Here only, the shown text falls back to defaultValue while
                                // currentValue is empty. For example, an empty currentValue
                                // displays defaultValue, and "Yes" displays "Yes".
                                data.dropDownMenuUIState.selectedText.value =
                                    data.dropDownMenuUIState.currentValue.ifEmpty {
                                        data.dropDownMenuUIState.defaultValue
                                    }
                                OutlinedDropDownMenu(dropDownMenuUIState = data.dropDownMenuUIState)
                            }

                            // This callback is reassigned on every composition after the menu is
                            // called. On selection it informs the view model, stores the value as
                            // currentValue so the next composition displays it, and then calls the
                            // item's event handler.
                            data.dropDownMenuUIState.onOptionSelected = { selectedValue ->
                                userOnBoardingViewModel.onSpinnerItemSelected(
                                    data.type,
                                    selectedValue,
                                    defaultSelectOptionString
                                )
                                data.dropDownMenuUIState.currentValue = selectedValue
                                aboutYouScreenUiState.getEventHandler(listItem)
                                    .invoke(selectedValue)
                            }
                        }
                }

                ListItemTypes.Button -> {
                    with(listItem as AboutYouScreenContinueButtonData) {
                        // The scope and list state are passed down so the click handler can scroll
                        // the list after the continue action.
                        ContinueButtonComposable(
                            titleResId,
                            userOnBoardingViewModel,
                            scope,
                            aboutYouScreenUiState,
                            lazyListState
                        )
                    }
                }

                else -> {
                    // Any unrecognised type id still takes a list slot, but it draws nothing.
                    Box {}
                }
            }
        }
    }
    // While this screen is composed, system back presses go to onBackPress.
    BackHandler(onBack = onBackPress)
}

/**
 * The opt-in is required by testTagsAsResourceId below.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun ContinueButtonComposable(
    titleResId: Int,
    viewModel: UserOnBoardingViewModel,
    scope: CoroutineScope,
    aboutYouScreenUIState: AboutYouScreenUIState,
    lazyListState: LazyListState
) {
    ButtonNormalMediumStyle(
        modifier = Modifier.semantics {
            // Setting testTagsAsResourceId exposes this tag as a resource id to UI test tools.
            testTag = "userdetails.continue_button_click"
            testTagsAsResourceId = true
        }.padding(
            top = getDimen(Dimens.buttonTopPadding),
            bottom = getDimen(space24dp)
        ),
        containerColor = greenAccent,
        title = stringResource(id = titleResId),
        onClick = {
            onContinueButtonClicked(
                viewModel::onAboutYouScreenContinueButtonClicked,
                scope,
                aboutYouScreenUIState,
                lazyListState
            )
        },
        enabled = aboutYouScreenUIState.isContinueButtonEnabled
    )
}

/**
 * The continue action runs synchronously. The scroll target is then read inside the launched
 * coroutine, after triggerContinueClicked has returned.
 */
private fun onContinueButtonClicked(
    triggerContinueClicked: () -> Unit,
    scope: CoroutineScope,
    aboutYouScreenUIState: AboutYouScreenUIState,
    lazyListState: LazyListState
) {
    triggerContinueClicked()
    scope.launch {
        // -1 means "no scroll". For example, an index of 3 animates the list until item 3 is at
        // the top.
        if (aboutYouScreenUIState.listScrollToIndex != -1) {
            lazyListState.animateScrollToItem(aboutYouScreenUIState.listScrollToIndex)
        }
    }
}
