/*
 * Builds a Material 3 alert dialog from an AlertMessageData. The title and description are always
 * shown. Each button is shown only when its text is non-null. The confirm button calls onConfirm.
 * The dismiss button and the dialog's dismiss request both call onDismiss. The dialog's corner
 * radius and the button label padding come from dimension resources read through getDimen.
 */
package com.hp.pregnancy.compose.genericInfo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.DialogProperties
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.smallCaption
import com.hp.pregnancy.compose.resources.smallLabel
import com.hp.pregnancy.compose.resources.titleMedium

@Composable
fun RegularAlertDialog(
    alertMessageData: AlertMessageData,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // Because dismissOnClickOutside is false, a tap outside the dialog does nothing, so onDismiss
    // runs only on back press or the dismiss button.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            confirmButton(alertMessageData, onConfirm)
        },
        dismissButton = {
            dismissButton(alertMessageData, onDismiss)
        },
        title = {
            title(alertMessageData)
        },
        text = {
            message(alertMessageData)

        },
        shape = RoundedCornerShape(getDimen(Dimens.dialogCornerRadius)),
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false
        )
    )
}

@Composable
private fun confirmButton(alertMessageData: AlertMessageData, onConfirm: () -> Unit) {
    // A null confirmButtonText makes let skip the block, so no confirm button is emitted and the
    // dialog shows only whatever dismiss button exists.
    alertMessageData.confirmButtonText?.let { confirmButtonText ->
        TextButton(onClick = onConfirm) {
            confirmButtonLabel(confirmButtonText)
        }
    }
}

/**
 * The RowScope receiver lets this label be called only inside the TextButton's row content, where
 * it gets vertical padding from Dimens.buttonTextVerticalPadding.
 */
@Composable
private fun RowScope.confirmButtonLabel(confirmButtonText: String) {
    Text(
        text = confirmButtonText,
        modifier = Modifier.padding(vertical = getDimen(Dimens.buttonTextVerticalPadding)),
        style = smallLabel
    )
}

@Composable
private fun dismissButton(alertMessageData: AlertMessageData, onDismiss: () -> Unit) {
    // Mirrors confirmButton: a null cancelButtonText leaves the dialog without a dismiss button,
    // though back press still reaches onDismiss.
    alertMessageData.cancelButtonText?.let { cancelButtonText ->
        TextButton(onClick = onDismiss) {
            dismissButtonLabel(cancelButtonText)
        }
    }
}

@Composable
private fun RowScope.dismissButtonLabel(cancelButtonText: String) {
    Text(
        text = cancelButtonText,
        modifier = Modifier.padding(vertical = getDimen(Dimens.buttonTextVerticalPadding)),
        style = smallLabel
    )
}

@Composable
private fun title(alertMessageData: AlertMessageData) {
    Text(
        text = alertMessageData.title,
        style = titleMedium.copy(color = Color.Unspecified)
    )
}

@Composable
private fun message(alertMessageData: AlertMessageData) =
    Text(
        text = alertMessageData.description,
        style = smallCaption
    )
