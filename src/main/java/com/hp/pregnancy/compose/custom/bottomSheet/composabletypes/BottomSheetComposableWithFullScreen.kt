/*
 * Renders a full-screen bottom sheet from a BottomSheetFullScreenDataModel, which supplies its
 * texts and click callbacks; the composables here only lay content out and forward clicks to those
 * callbacks. The sheet is split 3:1 into a content area (cover image, title, body, linked text)
 * and a bottom area holding the primary button and a secondary text action. A remembered height is
 * widened once the screen is taller than TimelineScreenMinHeight and is passed to the cover image.
 * ContactUsHereText separately turns the parenthesised part of a string resource into a link, and
 * the private semantics helpers attach test tags readable as resource ids.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.composabletypes

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import com.hp.pregnancy.compose.ButtonNormalMediumStyleWithPadding
import com.hp.pregnancy.compose.custom.LinkData
import com.hp.pregnancy.compose.custom.LinkifyTextData
import com.hp.pregnancy.compose.custom.LinkifyText
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.bodyRegularCentered
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.headlineCentered
import com.hp.pregnancy.compose.resources.italicBody
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.timeline.ui.TimelineScreenMinHeight
import com.hp.pregnancy.model.BottomSheetFullScreenDataModel

/**
 * The lazy quantifier stops at the first closing parenthesis, and find returns only the first
 * match, so "Call (us) or (mail)" yields "(us)" with its parentheses.
 */
val parenthesesPattern = Regex("""\(.*?\)""") // Regex to match text inside parentheses

@Composable
fun BottomSheetComposableWithFullScreen(bottomSheetFullScreenDataModel: BottomSheetFullScreenDataModel) {
    // Remembered across recompositions, so the value chosen below persists; 140.dp stays in use on
    // screens no taller than TimelineScreenMinHeight.
    var sheetHeight by remember {
        mutableStateOf(140.dp)
    }
    // On tall screens the cover image uses the full-screen height dimension
    if (sheetHeight != getDimen(Dimens.coverImageFullScreenHeight)) {
        val maxHeight = LocalConfiguration.current.screenHeightDp.dp
        if (maxHeight > TimelineScreenMinHeight) {
            sheetHeight = getDimen(Dimens.coverImageFullScreenHeight)
        }
    }
    Column(
        modifier = Modifier
            .pointerInput(Unit) {
                // Positive dragAmount means the finger moved down, so only downward drags are
                // consumed and upward ones pass through untouched.
                detectVerticalDragGestures { change: PointerInputChange, dragAmount: Float ->
                    // Consume downward drags
                    if (dragAmount > 0) {
                        change.consume()
                    }
                }
            }
            .fillMaxSize()
            .padding(top = getDimen(Dimens.sheetPadding))
            .background(Color.White)
    ) {
        // Weights split the height left after padding 3:1, giving this column three quarters and
        // the button box one quarter.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.75F)
        ) {
            CoverImageList(bottomSheetFullScreenDataModel, sheetHeight)
            TitleTextData(
                bottomSheetFullScreenDataModel,
                getDimen(Dimens.contentPadding),
                headlineCentered,
                "tv_imp_update"
            )
            BodyTextData(
                bottomSheetFullScreenDataModel,
                getDimen(Dimens.bodyTextPadding),
                bodyRegularCentered,
                "update_text"
            )
            LinkifyTextFullScreen(item = bottomSheetFullScreenDataModel)
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.25F),
            contentAlignment = Alignment.TopCenter
        ) {
            // This child's own alignment overrides the Box's TopCenter default, pinning the
            // buttons to the bottom of the lower quarter.
            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ButtonNormalMediumStyleWithPadding(
                    modifier = Modifier
                        .padding(getDimen(Dimens.contentPadding))
                        .semantics {
                            // Exposes the button to UI automation under a fixed tag.
                            goToPlayStoreSemantics()
                        },
                    title = bottomSheetFullScreenDataModel.primaryCTAText,
                    onClick = {
                        bottomSheetFullScreenDataModel.onPrimaryCTAClicked?.invoke()
                    },
                )
                SecondaryTextCTA(
                    bottomSheetFullScreenDataModel,
                    italicBody,
                    "tv_remind_later"
                )
            }
        }
    }
}

/**
 * Opt-in is required because testTagsAsResourceId is an experimental Compose API.
 */
@OptIn(ExperimentalComposeUiApi::class)
private fun SemanticsPropertyReceiver.goToPlayStoreSemantics() {
    testTag = "go_to_playstore"
    testTagsAsResourceId = true
}

@Composable
fun ContactUsHereText(
    bottomSheetDataModel: BottomSheetFullScreenDataModel
) {
    val txtFullString = stringResource(id = R.string.contact_here)
    val matchResult = parenthesesPattern.find(txtFullString) // Find text inside parentheses
    // The matched text keeps its parentheses, so it is a substring of txtFullString and can serve
    // as the link key.
    val txtPartialString = matchResult?.value.toString()
    val linkifyData = LinkifyTextData(
        fullText = txtFullString,
        linkDataMap = mapOf(txtPartialString to LinkData("") { bottomSheetDataModel.onContactUsClicked?.invoke() })
    )
    LinkifyText(
        modifier = Modifier
            .padding(start = getDimen(Dimens.sheetPadding), end = getDimen(Dimens.sheetPadding))
            .semantics {
                contactCustomerSemantics()
            },
        linkifyTextData = linkifyData,
        style = bodyRegularCentered.copy(
            color = colorResource(
                id = com.hp.cmsuilib.R.color.new_title_text_color
            )
        )
    )
}

/**
 * Same opt-in as goToPlayStoreSemantics, for the same experimental semantics property.
 */
@OptIn(ExperimentalComposeUiApi::class)
private fun SemanticsPropertyReceiver.contactCustomerSemantics() {
    testTag = "contact_customer"
    testTagsAsResourceId = true
}
