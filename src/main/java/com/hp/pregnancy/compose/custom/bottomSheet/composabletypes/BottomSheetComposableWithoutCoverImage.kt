/*
 * Shows a bottom sheet with no cover image. A ConstraintLayout holds a content box and lays a
 * close control over that box's top-start corner. The box stacks a lazy list of rows taken from
 * the data model, with a footer below it. The footer and the close control both receive the same
 * MutableState<SheetState>, so either one can change the sheet state. Each row is sent to a text
 * or spannable-text item composable according to its data type; a row of any other type is only
 * logged.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.composabletypes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

import com.hp.cmsuilib.R
import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpRowTypes
import com.hp.pregnancy.compose.custom.bottomSheet.SheetState
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetDataModel
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.bodyLight
import com.hp.pregnancy.compose.resources.bodyPlain
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.labelRoboto
import com.hp.pregnancy.lite.core.Logger

@Composable
fun BottomSheetComposableWithoutCoverImage(
    bottomSheetDataModel: BottomSheetDataModel, stateFlow: MutableState<SheetState>

) {
    ConstraintLayout {
        // Both references come from one createRefs call, and each is bound by a constrainAs
        // modifier below.
        val (boxRef, closeButtonRef) = createRefs()

        // The close button sits on the top-start corner of the content box.
        val closeButtonModifier = Modifier.constrainAs(closeButtonRef) {
            this.top.linkTo(boxRef.top)
            this.start.linkTo(parent.start)
        }
        // The box is linked to all four parent edges, so a box smaller than the parent sits
        // centered on both axes.
        val boxModifier = Modifier.constrainAs(boxRef) {
            this.top.linkTo(parent.top)
            this.start.linkTo(parent.start)
            this.end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
        Box(contentAlignment = Alignment.Center, modifier = boxModifier) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = getDimen(Dimens.BottomSheetContentTopPadding))
                    .wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The list wraps its content and adds bottom padding, which keeps the footer below
                // it spaced from the last row.
                LazyColumn(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(bottom = getDimen(Dimens.bottomSheetListBottomPadding)), content = {
                        items(bottomSheetDataModel.dataList) { item ->
                            when (item.dataType) {
                                // A header row gets zero top padding, the labelRoboto style and an
                                // explicit true flag, which the other text rows leave at its
                                // default.
                                DynamicPopUpRowTypes.HEADER -> {
                                    TextListItem(
                                        item,
                                        getDimen(R.dimen.common_0dp),
                                        labelRoboto,
                                        true
                                    )
                                }

                                // Description and sub-header rows use the same item top padding
                                // and differ only in text style.
                                DynamicPopUpRowTypes.DESCRIPTION -> {
                                    TextListItem(
                                        item,
                                        getDimen(Dimens.BottomSheetItemTopPadding),
                                        bodyPlain
                                    )
                                }

                                DynamicPopUpRowTypes.SUB_HEADER -> {
                                    TextListItem(item, getDimen(Dimens.BottomSheetItemTopPadding), bodyLight)
                                }

                                DynamicPopUpRowTypes.SPANNABLE_TEXT -> {
                                    SpannableTextListItem(
                                        item
                                    )
                                }

                                else -> {
                                    // An unhandled type draws nothing, so that row takes up no
                                    // space in the list.
                                    Logger.debug(
                                        "BottomSheetComposableWithoutCoverImage", "Unknown type"
                                    )
                                }

                            }
                        }
                    })
                // The footer is the second child of the column, so it is placed after the whole
                // list.
                BottomSheetFooterComposable(bottomSheetDataModel, stateFlow)

            }
        }
        // The close control is declared after the box, so it is drawn over it; it gets the model's
        // close callback and the shared sheet state.
        BottomSheetCloseLayoutComposable(
            modifier = closeButtonModifier,
            bottomSheetDataModel.onCloseClicked,
            stateFlow
        )


    }
}
