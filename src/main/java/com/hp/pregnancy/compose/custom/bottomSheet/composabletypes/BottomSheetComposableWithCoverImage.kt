/*
 * Builds a bottom sheet whose body is a scrolling list of rows chosen by each data item's row
 * type, followed by a footer, all inside the shared bottom-sheet layout. The entry composable
 * hands the same sheet state to both the layout and the footer. The list content comes from a
 * helper that walks the model's data list in order and sends each item to the row composable for
 * its type. Switch rows are adapted into the onboarding consent row, which gets its own remembered
 * checked state.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.composabletypes

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpRowTypes
import com.hp.pregnancy.compose.custom.bottomSheet.SheetState
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetDataModel
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetItemDataModel
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.bodyPlain
import com.hp.pregnancy.compose.resources.captionBold
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.labelRoboto
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.ConsentComposable
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.ConsentUIState
import com.hp.pregnancy.util.Emoji

@Composable
fun BottomSheetComposableWithCoverImage(bottomSheetDataModel: BottomSheetDataModel,stateFlow : MutableState<SheetState>) {
    CommonBottomSheetLayout(bottomSheetDataModel, stateFlow,
        getDimen(Dimens.xlargePadding)) {
        // weight with fill = false lets the list grow only as tall as its content while still
        // giving up space, so the footer added after it stays in the layout.
        val mod = Modifier.wrapContentHeight().weight(1f, fill = false)
            .padding(bottom = getDimen(Dimens.innerPadding))
        // Keyed on the model, so the same content lambda is reused across recompositions and a new
        // one is built only when a different model is passed.
        val onLazyColumnItems = remember(bottomSheetDataModel) { { scope: LazyListScope ->
            LazyColumnItems(bottomSheetDataModel, scope)
        }   }
        LazyColumn(modifier = mod, content = onLazyColumnItems
        )
        BottomSheetFooterComposable(bottomSheetDataModel = bottomSheetDataModel, stateFlow = stateFlow)
    }
}

/**
 * Not composable itself; it only registers item blocks on the given scope, and the row composables
 * run later, when the list lays out each item.
 */
private fun LazyColumnItems(model: BottomSheetDataModel, lazyListScope: LazyListScope) {
    val coverImageData = model.dataList
    lazyListScope.run {
        // One list item per entry, in dataList order; an empty list shows no rows and leaves just
        // the footer.
        items(coverImageData) { item ->
            when (item.dataType) {
                DynamicPopUpRowTypes.HEADER -> TextListItem(
                    item = item,
                    topPadding = getDimen(Dimens.headingTextSize),
                    textStyle = labelRoboto
                )

                DynamicPopUpRowTypes.COVER_IMAGE -> CoverImageListItem(item = item)
                DynamicPopUpRowTypes.DESCRIPTION -> TextListItem(
                    item = item, topPadding = getDimen(Dimens.subHeadingTextSize),
                    textStyle = bodyPlain
                )

                DynamicPopUpRowTypes.SUB_DESCRIPTION -> TextListItem(
                    item = item, topPadding = getDimen(Dimens.subHeadingTextSize),
                    textStyle = captionBold
                )

                DynamicPopUpRowTypes.SPANNABLE_TEXT -> SpannableTextListItem(dataModel = item)
                DynamicPopUpRowTypes.SWITCH -> ConsentListItem(item = item)
                DynamicPopUpRowTypes.HEADER_WITH_EMOJI -> HeaderWithTextListItem(
                    item = item,
                    topPadding = getDimen(Dimens.headingTextSize),
                    textStyle = labelRoboto,
                    emoji = Emoji.WOMAN_RAISED_HAND
                )

                DynamicPopUpRowTypes.EDIT_TEXT_MULTI_LINE -> BottomSheetMultiLineEditText(
                    itemDataModel = item
                )

                else -> Logger.debug("BottomSheetComposableWithCoverImage", "Unknown type")

            }
        }
    }

}

@Composable
private fun ConsentListItem(
    item: BottomSheetItemDataModel
) {
    // remember has no key, so the switch is seeded from isSwitchChecked only once; a later change
    // to that field does not reset it while this row stays composed.
    val trailingSwitchCheckedChange = remember { mutableStateOf(item.isSwitchChecked) }
    val text = item.text
    val description = item.description
    val onChecked = item.onChecked
    // the argument passed by the consent row is not needed here
    val onInfoClick = remember(item) {
        { _: Any? ->
            item.onInfoClicked()
        }
    }

    // Uses fixed dp padding rather than the Dimens values used by the other rows.
    ConsentComposable(
        Modifier.padding(start = 24.dp, end = 24.dp, top = 18.dp),
        consentUIState = ConsentUIState(
            title = text,
            description = description,
            isOptedIn = trailingSwitchCheckedChange,
            onChecked = onChecked,
            onInfoClicked = onInfoClick
        )
    )
}
