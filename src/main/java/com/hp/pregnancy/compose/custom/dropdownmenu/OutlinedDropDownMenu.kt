/*
 * Renders a read-only outlined text field that opens a Material3 exposed dropdown and writes the
 * picked item back into a shared DropDownMenuUIState. Expansion is held in a local boolean state,
 * and each change is copied into dropDownMenuUIState.isDropDownExpanded so code outside the
 * composable can observe it. Items come either from a string-array resource or, when that id is
 * R.array.empty_array, from listOfItems. Choosing an item closes the menu, clears focus, stores
 * the text in selectedText and then calls onOptionSelected. Semantics helpers attach test tags
 * that are exposed as resource ids.
 */
package com.hp.pregnancy.compose.custom.dropdownmenu

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.hp.pregnancy.compose.custom.GetOutlinedFieldLabel
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.newonboarding.datasource.outlinedDropDownMenuProperties

/**
 * Stateless toward callers apart from dropDownMenuUIState: the selected text, the mirrored
 * expansion flag and the selection callback all live there, while the open/closed flag itself is
 * remembered here per composition.
 */
@Composable

@OptIn(ExperimentalMaterial3Api::class)
fun OutlinedDropDownMenu(dropDownMenuUIState: DropDownMenuUIState) {
    val interactionSource = remember { MutableInteractionSource() }
    val focusRequester = remember { FocusRequester(); }
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current

    // Source of truth for whether the menu is open; the UI state's isDropDownExpanded is only a
    // copy that this file keeps in step with it.
    val expanded = remember { mutableStateOf(false) }

    Box(
        modifier = dropDownMenuUIState.boxModifier.semantics {
            applyDropDownSemantics(
                context,
                dropDownMenuUIState,
                this
            )
        }, contentAlignment = Alignment.Center
    ) {
        // onExpandedChange fires when the anchored text field is tapped; toggleMenu flips the flag
        // instead of using the requested value.
        ExposedDropdownMenuBox(
            expanded = expanded.isExpanded(),
            onExpandedChange = { toggleMenu(dropDownMenuUIState, expanded, it) }
        ) {
            OutlinedTextField(
                modifier = Modifier
                    .menuAnchor()
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .focusRequester(focusRequester),
                value = dropDownMenuUIState.selectedText.value,
                onValueChange = { res ->
                    dropDownMenuUIState.selectedText.value = res
                },
                textStyle = outlinedDropDownMenuProperties.hintTextAsHintTextStyle,
                label = {
                    GetOutlinedFieldLabel(
                        dropDownMenuUIState.selectedText.value,
                        expanded.isExpanded(),
                        stringResource(dropDownMenuUIState.dropDownLabel),
                        dropDownMenuUIState.outlinedDropDownMenuProperties
                    )
                },
                placeholder = { SelectText() },
                readOnly = true,
                interactionSource = interactionSource,
                colors = dropDownMenuUIState.outlinedDropDownMenuProperties.colors(),
            )
            // exposedDropdownSize makes the popup match the anchor field's width; an outside tap
            // or back press resets both the local and the mirrored flag.
            DropdownMenu(
                expanded = expanded.isExpanded(),
                onDismissRequest = { resetMenuState(dropDownMenuUIState, expanded) },
                modifier = Modifier
                    .exposedDropdownSize()
                    .background(Color.White)
            ) {
                when {
                    // A real array resource takes priority, so listOfItems is read only when the
                    // id equals R.array.empty_array.
                    dropDownMenuUIState.itemsArrayResId != R.array.empty_array -> {
                        stringArrayResource(dropDownMenuUIState.itemsArrayResId).forEach {
                            // Runs once per item while composing, re-copying the local flag into
                            // the shared state.
                            dropDownMenuUIState.isDropDownExpanded.value = expanded.isExpanded()
                            ComposeDropDownMenuItem(focusManager, it, dropDownMenuUIState) {
                                dismissMenu(expanded)
                            }
                        }
                    }

                    dropDownMenuUIState.itemsArrayResId == R.array.empty_array -> {
                        if (dropDownMenuUIState.listOfItems.isNotEmpty()) {
                            dropDownMenuUIState.listOfItems.forEach {
                                dropDownMenuUIState.isDropDownExpanded.value = expanded.isExpanded()
                                ComposeDropDownMenuItem(focusManager, it, dropDownMenuUIState) {
                                    dismissMenuFromList(expanded)
                                }
                            }
                        } else {
                            // With neither source configured the menu opens empty and only a debug
                            // log is written.
                            Logger.debug("OutlineDropDownMenu", "items not configured")
                        }
                    }
                }
            }
        }
    }
}

/**
 * Placeholder shown while nothing is selected.
 */
@Composable
private fun SelectText() {
    Text(text = stringResource(R.string.select))
}

/**
 * Used on dismiss requests: closes the menu and clears the mirrored flag as well.
 */
private fun resetMenuState(
    dropDownMenuUIState: DropDownMenuUIState,
    expanded: MutableState<Boolean>,
) {
    expanded.setExpanded(false)
    dropDownMenuUIState.isDropDownExpanded.value = false
}

/**
 * Closes only the local flag; isDropDownExpanded is left as it was.
 */
private fun dismissMenuFromList(expanded: MutableState<Boolean>) {
    expanded.setExpanded(false)
}

private fun dismissMenu(expanded: MutableState<Boolean>) {
    expanded.setExpanded(false)
}

private fun toggleMenu(
    dropDownMenuUIState: DropDownMenuUIState,
    expanded: MutableState<Boolean>,
    it: Boolean
) {
    // The mirror is written after the flip, so it reads the new value: false becomes true and true
    // is copied.
    expanded.setExpanded(!expanded.isExpanded())
    dropDownMenuUIState.isDropDownExpanded.value = expanded.isExpanded()
}

fun MutableState<Boolean>.isExpanded(): Boolean {
    return this.value
}

fun MutableState<Boolean>.setExpanded(value: Boolean) {
    this.value = value
}

private fun applyDropDownSemantics(
    context: Context,
    dropDownMenuUIState: DropDownMenuUIState,
    properties: SemanticsPropertyReceiver
) {
    // Spaces are removed and surrounding whitespace trimmed, so a label "My Field" yields the tag
    // "dropdownMyField_id".
    val dropDownMenuName = context.resources.getString(dropDownMenuUIState.dropDownLabel)
        .replace(" ", "").trim().toString()
    properties.testTag = "dropdown${dropDownMenuName}_id"
    properties.testTagsAsResourceId = true
}

/**
 * Draws one option; the row and its text each get their own test tag, and mergeDescendants = false
 * keeps them as separate semantics nodes so both tags can be found.
 */
@Composable
private fun ComposeDropDownMenuItem(
    focusManager: FocusManager,
    it: String,
    dropDownMenuUIState: DropDownMenuUIState,
    dismissMenu: () -> Unit
) {
    DropdownMenuItem(
        text = {
            Text(text = it,
                modifier = Modifier.semantics(mergeDescendants = false) {
                    applyDueDateOptionSemantics(
                        it,
                        this
                    )
                })
        },
        onClick = {
            onMenuItemSelected(dismissMenu, focusManager, dropDownMenuUIState, it)
        },
        modifier = Modifier.semantics(mergeDescendants = false) {
            applyOptionSemantics(this)
        },
    )
}

private fun applyOptionSemantics(properties: SemanticsPropertyReceiver) {
    properties.testTag = "dropdown.option"
    properties.testTagsAsResourceId = true
}

private fun applyDueDateOptionSemantics(
    it: String,
    properties: SemanticsPropertyReceiver
) {
    // Unlike the box tag, the item text is used verbatim, so "Last period" gives
    // "duedate_option.Last period" with its space kept.
    properties.testTag = "duedate_option.$it"
    properties.testTagsAsResourceId = true
}

private fun onMenuItemSelected(
    dismissMenu: () -> Unit,
    focusManager: FocusManager,
    dropDownMenuUIState: DropDownMenuUIState,
    it: String
) {
    //        perform dismissMenu
    dismissMenu()
    // Passing true forces focus off the field even if the focused node would resist, so the
    // read-only field loses its focused look.
    focusManager.clearFocus(true)
    // Set before the callback so onOptionSelected sees selectedText already updated.
    dropDownMenuUIState.selectedText.value = it

//        perform required action on option selected
    dropDownMenuUIState.onOptionSelected(
        it,
    )
}
