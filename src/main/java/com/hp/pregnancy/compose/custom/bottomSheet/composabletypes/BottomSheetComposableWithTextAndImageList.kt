/*
 * Builds a bottom sheet whose body is a list of rows, chosen per row by its data type, followed by
 * a footer, all inside a shared layout that overlays a close control.
 * BottomSheetComposableWithTextAndImageList passes that list and footer as the content lambda to
 * CommonBottomSheetLayout, which places it in a centered, top-padded column. The footer and the
 * close control both receive the same MutableState<SheetState>, so they act on one shared sheet
 * state.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.composabletypes

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.hp.cmsuilib.R
import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpRowTypes
import com.hp.pregnancy.compose.custom.bottomSheet.SheetState
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetDataModel
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.labelRoboto
import com.hp.pregnancy.lite.core.Logger

@Composable
fun BottomSheetComposableWithTextAndImageList(
    bottomSheetDataModel: BottomSheetDataModel,
    stateFlow: MutableState<SheetState>
) {
    CommonBottomSheetLayout(
        bottomSheetDataModel,
        stateFlow,
        content = {
            LazyColumn(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(bottom = getDimen(Dimens.bottomSheetListBottomPadding)),
                verticalArrangement = Arrangement.spacedBy(getDimen(Dimens.bottomSheetListItemSpacing))
            ) {
                val list = bottomSheetDataModel.dataList
                // Each entry of dataList becomes one lazily composed row. An entry whose dataType
                // matches none of the three branches is only logged and draws nothing, so the list
                // still renders.
                items(list) { item ->
                    when (item.dataType) {
                        // Header rows reuse TextListItem, passing a 0dp dimension, the labelRoboto
                        // style and true.
                        DynamicPopUpRowTypes.HEADER -> TextListItem(
                            item,
                            getDimen(R.dimen.common_0dp),
                            labelRoboto, true
                        )
                        DynamicPopUpRowTypes.TEXT_WITH_IMAGE -> TextWithImageListItem(item)
                        DynamicPopUpRowTypes.TEXT_WITH_EMOJI -> TextWithEmojiListItem(item)
                        else -> Logger.debug(
                            "BottomSheetComposableWithTextAndImageList",
                            "Unknown type"
                        )
                    }
                }
            }
            BottomSheetFooterComposable(bottomSheetDataModel, stateFlow)
        })
}


/**
 * topPadding defaults to the bottomSheetTopPadding dimension. Content runs in ColumnScope, so
 * callers can use Column-specific modifiers on their children.
 */
@Composable
fun CommonBottomSheetLayout(
    bottomSheetDataModel: BottomSheetDataModel,
    stateFlow: MutableState<SheetState>,
    @SuppressLint("ComposableParamOrder") topPadding: Dp = getDimen(Dimens.bottomSheetTopPadding),
    @SuppressLint("ComposableParamOrder") content: @Composable ColumnScope.() -> Unit,
) {
    ConstraintLayout {
        val (contentRef, closeRef) = createRefs()
        // The close control's top is linked to the content box's top, not the parent's, so it
        // stays level with the top of the content.
        val closeButtonModifier = Modifier.constrainAs(closeRef) {
            top.linkTo(contentRef.top)
            end.linkTo(parent.end)
        }
        // Constraining all four edges to the parent centers the content box within the sheet.
        Box(
            modifier = Modifier.constrainAs(contentRef) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                start.linkTo(parent.start)
                bottom.linkTo(parent.bottom)
            }, contentAlignment = Alignment.Center
        ) { Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = topPadding)
                .wrapContentSize(),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally,
            content = content
        )}
        // Composed after the Box, so where the two overlap at the top-end corner, the close
        // control is drawn over the content.
        BottomSheetCloseLayoutComposable(
            closeButtonModifier,
            bottomSheetDataModel.onCloseClicked,
            stateFlow
        )
    }
}
