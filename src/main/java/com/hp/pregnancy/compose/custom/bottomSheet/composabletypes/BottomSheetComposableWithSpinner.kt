/*
 * Draws a bottom sheet whose body is a lazy list built from the data model's rows, followed by a
 * footer, all inside CommonBottomSheetLayout, which receives the same sheet state. Each row's
 * dataType picks its composable: headers and descriptions become styled text, spinner rows become
 * a drop-down, and any other type only logs. A single top-level LiveData starting at true is
 * exposed through getSpinnerVisible.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.composabletypes

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.lifecycle.MutableLiveData
import com.hp.cmsuilib.R
import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpRowTypes
import com.hp.pregnancy.compose.custom.bottomSheet.SheetState
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetDataModel
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.bodyPlain
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.titleBold
import com.hp.pregnancy.lite.core.Logger

/**
 * Only one instance exists per process, so every caller of getSpinnerVisible reads and sets the
 * same value.
 */
private val spinnerVisible = MutableLiveData(true)

/**
 * Returns the MutableLiveData itself, so callers can write to it as well as observe it.
 */
fun getSpinnerVisible() = spinnerVisible

@Composable
fun BottomSheetComposableWithSpinner(
    bottomSheetDataModel: BottomSheetDataModel,
    stateFlow: MutableState<SheetState>
) {
    CommonBottomSheetLayout(
        bottomSheetDataModel = bottomSheetDataModel,
        stateFlow = stateFlow
    ) {
        // The list height wraps its rows, and listBottomPadding is added below the last one.
        val lazyModifier = Modifier
            .wrapContentHeight()
            .padding(bottom = getDimen(Dimens.listBottomPadding))
        LazyColumn(modifier = lazyModifier) {
            val list = bottomSheetDataModel.dataList
            items(list) { item ->
                when (item.dataType) {
                    // Headers get zero padding, titleBold and half spacing, while descriptions
                    // below use descriptionItemPadding and bodyPlain.
                    DynamicPopUpRowTypes.HEADER -> {
                        TextListItem(
                            item,
                            getDimen(R.dimen.common_0dp),
                            titleBold,
                            isHalfSpacing = true
                        )
                    }

                    DynamicPopUpRowTypes.DESCRIPTION -> {
                        TextListItem(
                            item,
                            getDimen(Dimens.descriptionItemPadding),
                            bodyPlain
                        )
                    }

                    // The row's description is passed separately, as the second argument to the
                    // drop-down.
                    DynamicPopUpRowTypes.SPINNER -> {
                        BottomSheetComposableForDropDownMenu(item, item.description)
                    }

                    else -> {
                        Logger.debug("BottomSheetComposableWithSpinner", "Unknown type")
                    }
                }
            }
        }
        // The footer comes after the LazyColumn and receives the same model and stateFlow as the
        // layout.
        BottomSheetFooterComposable(bottomSheetDataModel, stateFlow)
    }
}
