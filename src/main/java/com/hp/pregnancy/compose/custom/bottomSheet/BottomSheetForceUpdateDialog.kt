/*
 * Shows a full-screen force-update sheet built from a ForceUpdateTextModel, with an image, an
 * optional title and body, an optional contact-us link, a primary button and an optional secondary
 * text action. Downward vertical drags on the sheet are consumed. Each tap goes through a small
 * private handler that calls the matching nullable callback on the model, and does nothing when
 * that callback is null. The semantics extensions set a test tag on each element and expose it as
 * a resource ID, so UI tests can find these elements.
 */
package com.hp.pregnancy.compose.custom.bottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.Image

import com.hp.pregnancy.compose.ButtonNormalMediumStyle
import com.hp.pregnancy.compose.custom.LinkData
import com.hp.pregnancy.compose.custom.LinkifyTextData
import com.hp.pregnancy.compose.custom.LinkifyText
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.bodyLargeRegular
import com.hp.pregnancy.compose.resources.subtitleMedium
import com.hp.pregnancy.compose.resources.greenAccent
import com.hp.pregnancy.compose.resources.robotoFamily
import com.hp.pregnancy.model.ForceUpdateTextModel
import com.hp.pregnancy.lite.R
import com.philips.uicomponent.composeui.resolveDimen
import com.philips.uicomponent.composeui.space24dp
import com.philips.uicomponent.composeui.space8dp

/**
 * The lazy `.*?` stops at the first closing parenthesis, so find() returns only the first
 * parenthesised span, parentheses included; for "Contact us (here) (now)" it yields "(here)".
 */
private val parenthesesRegex = """\(.*?\)""".toRegex()

/**
 * Exposing test tags as resource IDs is an experimental Compose API, so each of these tag helpers
 * needs this opt-in.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun SemanticsPropertyReceiver.contactCustomerTestTag() {
    testTag = "contact_customer"
    testTagsAsResourceId = true
}

@OptIn(ExperimentalComposeUiApi::class)
fun SemanticsPropertyReceiver.importantUpdateTextTag() {
    testTag = "tv_imp_update"
    testTagsAsResourceId = true
}

@OptIn(ExperimentalComposeUiApi::class)
fun SemanticsPropertyReceiver.updateTextTag() {
    testTag = "update_text"
    testTagsAsResourceId = true
}

@OptIn(ExperimentalComposeUiApi::class)
fun SemanticsPropertyReceiver.goToPlayStoreTag() {
    testTag = "go_to_playstore"
    testTagsAsResourceId = true
}

@OptIn(ExperimentalComposeUiApi::class)
fun SemanticsPropertyReceiver.remindLaterTextTag() {
    testTag = "tv_remind_later"
    testTagsAsResourceId = true
}

@Composable
fun ForceUpdateScreen(forceUpdateTextModel: ForceUpdateTextModel) {
    // The column fills the screen on a white background. The drag detector runs before the size
    // modifiers, but it still receives pointer events across the whole column.
    Column(
        modifier = Modifier
            .pointerInput(Unit) {
                // Consume downward vertical drags
                detectVerticalDragGestures { change, dragAmount ->
                    if (dragAmount > 0) {
                        // In Compose a positive dragAmount means the pointer moved down. Upward
                        // drags are left unconsumed, so only downward movement is marked as
                        // handled for any other gesture handler.
                        change.consume()
                    }
                }
            }
            .fillMaxSize()
            .fillMaxHeight()
            .fillMaxWidth()
            .background(Color.White)
    ) {
        Image(
            painter = painterResource(R.drawable.force_upgrade),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = getDimen(Dimens.imageTopPadding), bottom = resolveDimen(space24dp))
        )
        // The title and the body are each skipped when their string is empty, so no padding or
        // test-tagged node is left behind for them.
        if (forceUpdateTextModel.titleText.isNotEmpty()) {
            Text(
                text = forceUpdateTextModel.titleText,
                modifier = Modifier
                    .padding(top = getDimen(Dimens.sectionSpacing), bottom = resolveDimen(space8dp))
                    .fillMaxWidth()
                    .semantics { importantUpdateTextTag() },
                style = subtitleMedium,
                textAlign = TextAlign.Center
            )
        }
        if (forceUpdateTextModel.bodyText.isNotEmpty()) {
            Text(
                text = forceUpdateTextModel.bodyText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = getDimen(Dimens.defaultSpacing), end = getDimen(Dimens.defaultSpacing))
                    .semantics { updateTextTag() },
                color = colorResource(com.hp.cmsuilib.R.color.new_title_text_color),
                style = bodyLargeRegular
            )
        }
        // This spacer is always added, so the contact link or the buttons keep the same gap above
        // them even when the title and body are both hidden.
        Spacer(Modifier.height(getDimen(Dimens.sectionSpacing)));
        if (forceUpdateTextModel.shouldShowContactUs) {
            ContactUsHereText(forceUpdateTextModel)
        }
        // The Box takes the remaining height, and the inner column centres the actions both
        // vertically and horizontally in that space.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The value that onClick passes in is forwarded to onUpdateClicked, which ignores
                // it and only calls onPrimaryCTAClicked.
                ButtonNormalMediumStyle(
                    modifier = Modifier
                        .padding(
                            start = getDimen(Dimens.defaultSpacing),
                            top = getDimen(Dimens.defaultSpacing),
                            end = getDimen(Dimens.defaultSpacing)
                        )
                        .semantics { goToPlayStoreTag() },
                    title = forceUpdateTextModel.primaryCTAText,
                    onClick = {
                        onUpdateClicked(forceUpdateTextModel, it)
                    })
                Spacer(Modifier.height(getDimen(Dimens.defaultSpacing)));
                // The secondary action is rendered only when its text is non-empty. Without it,
                // the screen has no way to leave except the primary button.
                if (forceUpdateTextModel.secondaryCTAText.isNotEmpty()) {
                    Text(
                        text = forceUpdateTextModel.secondaryCTAText,
                        modifier = Modifier
                            .semantics { remindLaterTextTag() }
                            .clickable {
                                onRemindLaterClicked(forceUpdateTextModel)
                            },
                        color = greenAccent,
                        fontSize = 16.sp,
                        fontStyle = FontStyle.Normal,
                        fontWeight = FontWeight.Normal,
                        fontFamily = robotoFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

@Composable
fun ContactUsHereText(bottomSheetDataModel: ForceUpdateTextModel) {
    val text = stringResource(R.string.contact_here)
    // Only the parenthesised span becomes a link. For a resource like "Contact us (here)" the
    // clickable part is "(here)", and the rest of the sentence stays plain text.
    val result = parenthesesRegex.find(text)
    val matchedString = result?.value.toString()
    // The map key must match a substring of fullText exactly, so LinkifyText can find where to
    // apply the link. The lambda receives a String that onContactLinkClicked ignores.
    val links = mapOf(
        matchedString to LinkData("") {
            onContactLinkClicked(bottomSheetDataModel, it)
        },
    )
    val data = LinkifyTextData(
        fullText = text,
        linkDataMap = links
    )
    // The body style is copied with the title text colour, so the link sentence matches the body
    // paragraph above it.
    LinkifyText(
        modifier = Modifier.padding(horizontal = getDimen(Dimens.defaultSpacing)).semantics { contactCustomerTestTag() },
        linkifyTextData = data,
        style = bodyLargeRegular.copy(
            color = colorResource(com.hp.cmsuilib.R.color.new_title_text_color)
        )
    )
}

/**
 * The clicked link's string is not used; the tap only calls onContactUsClicked when the model
 * provides it.
 */
private fun onContactLinkClicked(bottomSheetDataModel: ForceUpdateTextModel, it: String) {
    bottomSheetDataModel.onContactUsClicked?.let { it() }
}

/**
 * The second parameter only matches the button's onClick signature and is never read.
 */
private fun onUpdateClicked(forceUpdateTextModel: ForceUpdateTextModel, it: Any?) {
    val onPrimaryCtaClicked = forceUpdateTextModel.onPrimaryCTAClicked
    onPrimaryCtaClicked?.let { it() }
}

/**
 * When onSecondaryCTAClicked is null, tapping the secondary text has no effect, even though the
 * text is still shown and clickable.
 */
private fun onRemindLaterClicked(forceUpdateTextModel: ForceUpdateTextModel) {
    val onSecondaryCtaClicked = forceUpdateTextModel.onSecondaryCTAClicked
    onSecondaryCtaClicked?.let { it() }
}
