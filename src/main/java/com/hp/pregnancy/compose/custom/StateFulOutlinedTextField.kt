/*
 * Renders one outlined text input. The typed text and the focus flag live in local remembered
 * state, while the label colour, the warning icon and the message below follow the caller's error
 * flag. Each edit updates the local text before it reaches the caller's callback, so the field
 * shows what was typed whatever the caller does with it. Focus changes restyle the label, the Done
 * key clears focus, and an error turning on pulls focus back onto the field.
 */
package com.hp.pregnancy.compose.custom

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.hp.cmsuilib.R
import com.hp.pregnancy.compose.resources.bodyLargeRegular
import com.hp.pregnancy.compose.resources.bodySmallPrimary
import com.hp.pregnancy.compose.resources.bodySmallRegular
import com.hp.pregnancy.compose.resources.robotoFamily

/**
 * The defaults give the standard Material 3 field colours and the bodyLargeRegular style for the
 * typed text.
 */
@Composable
fun StateFulOutlinedTextField(
    textFieldUIState: TextFieldUIState,
    colors: TextFieldColors = TextFieldDefaults.colors(),
    style: TextStyle = bodyLargeRegular
) {

    // The modifier chain below attaches this requester to the field, and the effect at the end
    // uses it to pull focus back.
    val focusRequester = FocusRequester()

    val focusManager = LocalFocusManager.current
    // Only onFocusChanged writes this flag, and GetLabel reads it to pick the label style.
    val focus = remember { mutableStateOf(false) }

    // Seeded once from initialValue, and remember has no key here, so a later change to
    // initialValue does not reset the shown text.
    val textValue =
        remember { mutableStateOf(TextFieldValue(textFieldUIState.textFieldInputState.initialValue)) }

    Column {
        val focusModifier = textFieldUIState.modifier
            .semantics(mergeDescendants = true) {
                // This tag is fixed, so every use of this composable carries the same tag whatever
                // state is passed in.
                testTag = "userdetails.yourname"
                testTagsAsResourceId = true
            }
            .onFocusChanged {
                // This also fires on the forced clear from the Done key, so the label shrinks or
                // grows as soon as focus changes.
                focus.setFocused(it.isFocused)
            }
            .focusRequester(focusRequester)


        // onValueChange stores the whole TextFieldValue, cursor and selection included, before
        // calling the caller. The field keeps the edit even if the caller ignores it.
        OutlinedTextField(
            value = textValue.getTextFieldValue(),
            onValueChange = {
                textValue.setTextValue(it)
                textFieldUIState.onValueChange(it)
            },
            modifier = focusModifier,
            textStyle = style,
            label = {
                GetLabel(
                    label = textFieldUIState.textFieldInputState.hintText,
                    focus = focus.getFocused(),
                    textField = textValue.getTextFieldValue(),
                    isError = textFieldUIState.textFieldErrorState.isError.value
                )
            },
            placeholder = {
                Text(text = textFieldUIState.textFieldInputState.placeHolderText)
            },
            isError = textFieldUIState.textFieldErrorState.isError.value,
            trailingIcon = {
                if (textFieldUIState.textFieldErrorState.isError.value)
                    Icon(
                        Icons.Filled.Warning,
                        contentDescription = stringResource(R.string.empty_string)
                    )
            },
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus(force = true)
                }
            ),
            singleLine = textFieldUIState.textFieldInputState.singleLine,
            colors = colors
        )

        // The message is a string resource id taken from the error state, and it shows only while
        // the error flag is true.
        ShowError(
            showError = textFieldUIState.textFieldErrorState.isError.value,
            textFieldUIState.textFieldErrorState.errorText
        )
    }

    // Moves focus back to the field whenever an error is shown.
    LaunchedEffect(textFieldUIState.textFieldErrorState.isError.value) {
        if (textFieldUIState.textFieldErrorState.isError.value)
            focusRequester.requestFocus()
    }
}

/**
 * With showError false nothing is drawn, not even the 4dp spacer, so content below the field moves
 * up.
 */
@Composable
private fun ShowError(showError: Boolean, errorMessageId: Int) {
    if (showError) {
        CustomSpacer(height = 4.dp)
        Text(
            text = stringResource(id = errorMessageId),
            modifier = Modifier
                .padding(start = 10.dp),
            color = MaterialTheme.colorScheme.error,
            fontFamily = robotoFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 12.sp
        )
    }
}


@Composable
private fun GetLabel(
    label: String,
    focus: Boolean,
    textField: TextFieldValue,
    isError: Boolean = false
) {
    // Focus takes priority over content. Focused gives bodySmallPrimary, unfocused with text such
    // as "abc" gives bodySmallRegular, and unfocused and empty gives bodyLargeRegular.
    val textStyle = if (focus) bodySmallPrimary else
        if (textField.text.isNotEmpty()) bodySmallRegular else bodyLargeRegular

    // An error changes only the colour, while size and weight still come from the chosen style.
    Text(
        text = label,
        color = if (isError) MaterialTheme.colorScheme.error else textStyle.color,
        style = textStyle
    )
}

/**
 * These four helpers only read or write MutableState.value, so a read during composition still
 * subscribes to later changes.
 */
private fun MutableState<Boolean>.setFocused(value: Boolean) {
    this.value = value
}

private fun MutableState<Boolean>.getFocused(): Boolean {
    return this.value
}

private fun MutableState<TextFieldValue>.setTextValue(value: TextFieldValue) {
    this.value = value
}

private fun MutableState<TextFieldValue>.getTextFieldValue(): TextFieldValue {
    return this.value
}
