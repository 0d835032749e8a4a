/*
 * Draws the label text of an outlined field and picks its style from the selection state and from
 * whether a value is filled in. The label becomes clickable and gets a fixed test tag only when a
 * click handler is supplied.
 */
package com.hp.pregnancy.compose.custom

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.hp.pregnancy.compose.resources.bodySmallPrimary

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun GetOutlinedFieldLabel(
    selectedText: String,
    isSelected: Boolean,
    dropDownLabel: String,
    outlinedFieldProperties: OutlinedFieldProperties,
    onClick: (() -> Unit)? = null
) {
    Text(
        modifier = if (onClick != null) {
            Modifier
                .semantics {
                    testTag = "duedate.calender"
                    testTagsAsResourceId = true
                }
                .clickable {
                    onClick()
                }
        } else {
            Modifier
        },
        text = dropDownLabel,
        style =
            if (isSelected) {
                bodySmallPrimary
            } else {
                // When unselected, the style depends only on selectedText, so an empty string
                // picks hintTextAsHintTextStyle and any non-empty value picks
                // hintTextAsLabelTextStyle.
                if (selectedText.isNotEmpty()) {
                    outlinedFieldProperties.hintTextAsLabelTextStyle
                } else {
                    outlinedFieldProperties.hintTextAsHintTextStyle
                }
            },
    )
}
