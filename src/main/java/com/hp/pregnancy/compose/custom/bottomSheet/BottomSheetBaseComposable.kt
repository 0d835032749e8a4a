/*
 * Shows a modal bottom sheet whose body is picked from the model's popup type, and tears down the
 * host when the sheet leaves the screen. A local OPEN/CLOSED flag is the single way to close it:
 * swipes, the back key and the child sheets all set it to CLOSED. An effect keyed on that flag
 * animates the Material sheet, and a second effect keyed on visibility calls the dismissal routine
 * once the sheet is hidden. The dismissal reads and resets the shared popUpShown flag.
 */
package com.hp.pregnancy.compose.custom.bottomSheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.hp.pregnancy.compose.custom.bottomSheet.composabletypes.BottomSheetComposableWithCoverImage
import com.hp.pregnancy.compose.custom.bottomSheet.composabletypes.BottomSheetComposableWithFullScreen
import com.hp.pregnancy.compose.custom.bottomSheet.composabletypes.BottomSheetComposableWithSpinner
import com.hp.pregnancy.compose.custom.bottomSheet.composabletypes.BottomSheetComposableWithTextAndImageList
import com.hp.pregnancy.compose.custom.bottomSheet.composabletypes.BottomSheetComposableWithoutCoverImage
import com.hp.pregnancy.compose.custom.bottomSheet.composabletypes.popUpShown
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetDataModel
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.model.BottomSheetFullScreenDataModel

@Composable
fun BottomSheetContent(
    bottomSheetDataModel: BottomSheetDataModel,
    context: BottomSheetContainer?,
    content: @Composable () -> Unit = {},
    onBottomSheetStateHidden: (() -> Unit)? = null
) {
    // The state is passed down to each child sheet, so a child can close the sheet by setting it
    // to CLOSED.
    val state = remember { mutableStateOf(SheetState.OPEN) }

    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        confirmValueChange = { newState ->
            if (newState == ModalBottomSheetValue.Hidden) {
                state.value = SheetState.CLOSED
            }
            true
        },
        skipHalfExpanded = true
    )

    // This re-runs on each flag change. For OPEN, show() is called only when the sheet is hidden,
    // so an already expanded sheet is left alone. For CLOSED, the hide animation runs.
    LaunchedEffect(key1 = state.value) {
        when(state.value) {
            SheetState.OPEN -> {
                if(sheetState.currentValue == ModalBottomSheetValue.Hidden) {
                    sheetState.show()
                }
            }
            SheetState.CLOSED -> {
                sheetState.hide()
            }
        }
    }

    // The sheet starts Expanded, so isVisible starts true and nothing is dismissed on first
    // composition. The dismissal runs only after the sheet has become hidden.
    LaunchedEffect(key1 = sheetState.isVisible) {
        if (!sheetState.isVisible) {
            dismissBottomSheet(context, bottomSheetDataModel, onBottomSheetStateHidden)
        }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            BottomSheetBaseComposable(bottomSheetDataModel, state)
        },
        modifier = Modifier.fillMaxWidth(),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            topStart = getDimen(Dimens.dialogCornerRadius),
            topEnd = getDimen(Dimens.dialogCornerRadius)
        ),
        sheetElevation = 0.dp,
        scrimColor = Color.Black.copy(alpha = 0.32f),
        content = content,
    )

    // The back key uses the same flag, so it closes through the same hide-then-dismiss path.
    BackHandler {
        state.value = SheetState.CLOSED
    }
}

@Composable
fun BottomSheetBaseComposable(model: BottomSheetDataModel, state: MutableState<SheetState>) {
    // The POPUP_WITH_FULL_SCREEN type requires the model to be a BottomSheetFullScreenDataModel,
    // or the cast throws ClassCastException.
    when(model.popupType) {
        DynamicPopUpTypes.POPUP_WITH_COVER_IMAGE -> BottomSheetComposableWithCoverImage(model, state)
        DynamicPopUpTypes.POPUP_WITHOUT_COVER_IMAGE -> BottomSheetComposableWithoutCoverImage(model, state)
        DynamicPopUpTypes.POPUP_WITH_TEXT_AND_IMAGE_LIST -> BottomSheetComposableWithTextAndImageList(model, state)
        DynamicPopUpTypes.POPUP_WITH_SPINNER_LIST -> BottomSheetComposableWithSpinner(model, state)
        DynamicPopUpTypes.POPUP_WITH_FULL_SCREEN -> BottomSheetComposableWithFullScreen(model as BottomSheetFullScreenDataModel)
    }
}

/**
 * The container is finished before the callbacks run. The caller's onBottomSheetStateHidden runs
 * on every dismissal.
 */
private fun dismissBottomSheet(
    container: BottomSheetContainer?,
    model: BottomSheetDataModel,
    onBottomSheetStateHidden: (() -> Unit)?,
) {
    container?.finish()
    // Close callbacks only run when the popup was dismissed without another action handling it
    if (popUpShown) {
        model.onCloseClicked?.invoke()
        model.onDismissListener?.invoke()
    }
    // The flag is set back to true after the check, so the next dismissal runs the close callbacks
    // unless the flag is cleared first.
    popUpShown = true
    onBottomSheetStateHidden?.invoke()
    container?.overridePendingTransition(0, 0)
}
