/*
 * Renders the building blocks of a dynamic bottom-sheet pop-up in Jetpack Compose: cover images,
 * title and body text, list rows (plain, bold, emoji, icon, linkified), dropdowns, a multi-line
 * input, a close button and a CTA footer. Each composable reads a BottomSheetFullScreenDataModel,
 * BottomSheetItemDataModel or BottomSheetDataModel and forwards user actions through that model's
 * nullable callbacks. Dismissal happens by writing SheetState.CLOSED into the caller's
 * MutableState and setting the top-level popUpShown flag to false. For
 * DynamicPopUpTypes.POPUP_WITH_SPINNER_LIST, the dropdown composables write the flag returned by
 * getSpinnerVisible(), and PrimaryCTAComposable observes it to enable or disable its button. The
 * file-wide opt-in is needed for the testTagsAsResourceId semantics used on several texts.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.hp.pregnancy.compose.custom.bottomSheet.composabletypes

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.hp.pregnancy.compose.ButtonNormalMediumStyle
import com.hp.pregnancy.compose.custom.LinkData
import com.hp.pregnancy.compose.custom.LinkifyTextData
import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpTypes
import com.hp.pregnancy.compose.custom.bottomSheet.SheetState
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetDataModel
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetItemDataModel
import com.hp.pregnancy.compose.custom.dropdownmenu.DropDownMenuUIState
import com.hp.pregnancy.compose.custom.dropdownmenu.OutlinedDropDownMenu
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.bodyLargeRegular
import com.hp.pregnancy.compose.resources.bodyPlain
import com.hp.pregnancy.compose.resources.coolGrey
import com.hp.pregnancy.compose.resources.emojiBackgroundColor
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.greenAccent
import com.hp.pregnancy.compose.resources.inactiveIconColor
import com.hp.pregnancy.compose.resources.primaryBlue
import com.hp.pregnancy.compose.resources.robotoFamily
import com.hp.pregnancy.compose.resources.steelGrey
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.newonboarding.datasource.outlinedDropDownMenuProperties
import com.hp.pregnancy.lite.pregnancycare.InsurancePopupFields
import com.hp.pregnancy.model.BottomSheetFullScreenDataModel
import com.hp.pregnancy.util.Emoji
import com.philips.uicomponent.models.base.ImageRes

/**
 * Starts true and is set to false by the primary CTA, secondary CTA and close-button click
 * handlers below, before their callbacks run.
 */
var popUpShown = true

/**
 * Shows only a drawable cover, never a URL; a null coverImage or icon id falls back to the default
 * pop-up drawable, cropped to a square of imageSize.
 */
@Composable
fun CoverImageList(item: BottomSheetFullScreenDataModel, imageSize: Dp) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = item.coverImage?.iconDrawableResId ?: R.drawable.default_dynamic_popup),
            contentDescription = null,
            modifier = Modifier.size(imageSize),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Renders nothing when the title is null or empty, so callers can pass every model without
 * checking first.
 */
@Composable
fun TitleTextData(item: BottomSheetFullScreenDataModel, bottomPadding: Dp, textStyle: TextStyle, testTagValue: String) {
    if (!item.titleText.isNullOrEmpty()) {
        Text(
            text = item.titleText,
            modifier = Modifier
                .padding(start = getDimen(Dimens.defaultSpacing), end = getDimen(Dimens.defaultSpacing), bottom = bottomPadding)
                .fillMaxWidth()
                .semantics(false) {
                    // Exposed as a resource id through testTagsAsResourceId so UI automation
                    // outside Compose can find the text by this tag.
                    testTag = testTagValue
                    testTagsAsResourceId = true
                },
            textAlign = TextAlign.Center,
            style = textStyle
        )
    }
}
/**
 * Emits ContactUsHereText only when the model asks for it; otherwise this adds nothing to the
 * layout.
 */
@Composable
fun LinkifyTextFullScreen(item: BottomSheetFullScreenDataModel) {
    if (item.shouldShowContactUs) {
        ContactUsHereText(item)
    }
}

/**
 * Same null-or-empty guard as the title; the colour comes from a resource rather than the passed
 * style, so it overrides any colour in textStyle.
 */
@Composable
fun BodyTextData(item: BottomSheetFullScreenDataModel, bottomPadding: Dp, textStyle: TextStyle, testTagValue: String) {
    if (!item.bodyText.isNullOrEmpty()) {
        Text(
            text = item.bodyText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = getDimen(Dimens.defaultSpacing), end = getDimen(Dimens.defaultSpacing), bottom = bottomPadding)
                .semantics(false) { testTag = testTagValue; testTagsAsResourceId = true },
            color = colorResource(id = com.hp.cmsuilib.R.color.new_title_text_color),
            style = textStyle
        )
    }
}

/**
 * Because clickable comes after the bottom padding, the padded area below the text does not react
 * to taps; a null onSecondaryCTAClicked makes the tap do nothing.
 */
@Composable
fun SecondaryTextCTA(item: BottomSheetFullScreenDataModel, textStyle: TextStyle, testTagValue: String) {
    if (!item.secondaryCTAText.isNullOrEmpty()) {
        Text(
            text = item.secondaryCTAText,
            modifier = Modifier
                .padding(bottom = getDimen(Dimens.secondaryTextBottomSpacing))
                .semantics(false) { testTag = testTagValue; testTagsAsResourceId = true }
                .clickable { item.onSecondaryCTAClicked?.invoke() },
            style = textStyle
        )
    }
}

/**
 * Unlike CoverImageList, this accepts a remote image: hasImageUrl picks the async Coil painter,
 * otherwise the drawable id or the default drawable is used.
 */
@Composable
fun CoverImageListItem(item: BottomSheetItemDataModel) {
    // At least 250dp tall and full width, so the cropped image keeps a banner shape even when the
    // source is small.
    val imageModifier = Modifier
        .heightIn(min = 250.dp)
        .fillMaxWidth()
    val image: Painter = if (item.coverImage.hasImageUrl()) {
        rememberAsyncImagePainter(item.coverImage?.imageURL)
    } else {
        painterResource(id = item.coverImage?.iconDrawableResId ?: R.drawable.default_dynamic_popup)
    }
    Image(
        painter = image,
        contentDescription = null, // decorative
        modifier = imageModifier,
        contentScale = ContentScale.Crop
    )
}

@Composable
fun BottomSheetComposableForHealthCoverageDropDownMenu(itemDataModel: BottomSheetItemDataModel) {
    val context = LocalContext.current
    // observeAsState makes the dropdown recompose when the LiveData list changes; before the first
    // value arrives the list is empty.
    val insuranceTypeList = itemDataModel.dropDownListItems.observeAsState().value ?: listOf()
    val uiState = DropDownMenuUIState(
        listOfItems = insuranceTypeList,
        dropDownLabel = R.string.insurance_type,
        defaultValue = "",
        outlinedDropDownMenuProperties = outlinedDropDownMenuProperties,
        labelTextColor = steelGrey
    )
    // Resets the spinner flag to false on every composition, so the primary CTA of a spinner
    // pop-up stays disabled until a real option is picked.
    getSpinnerVisible().value = false
    // After forwarding the pick, the flag turns true only if the choice differs from both
    // placeholder strings; picking the "select option" text sets it back to false.
    uiState.onOptionSelected = {
        itemDataModel.onSpinnerItemSelected?.invoke(it)
        getSpinnerVisible().value = it != context.getString(R.string.select_option)
                && it != context.getString(R.string.select)
    }
    Column(
        modifier = Modifier.padding(start = getDimen(Dimens.defaultSpacing), top = getDimen(Dimens.dropDownTopSpacing), end = getDimen(Dimens.defaultSpacing), bottom = 0.dp)
    ) {
        OutlinedDropDownMenu(uiState)
    }
}


/**
 * The whole row is clickable; clickable sits before padding, so the padded margin also triggers
 * onItemClicked.
 */
@Composable
fun TextWithImageListItem(item: BottomSheetItemDataModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { item.onItemClicked?.invoke() }
            .padding(start = getDimen(Dimens.defaultSpacing), top = getDimen(Dimens.imageItemTopSpacing), end = getDimen(Dimens.defaultSpacing), bottom = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = item.icon),
            contentDescription = item.text,
            modifier = Modifier
                .height(getDimen(Dimens.listIconSize))
                .width(getDimen(Dimens.listIconSize))
        )
        // Reuses BoldTextItem so "**" markers in the row text are rendered as bold spans next to
        // the icon.
        BoldTextItem(
            item, Modifier.padding(start = getDimen(Dimens.iconTextSpacing)), bodyPlain
        )
    }
}

/**
 * Chooses the dropdown by comparing description with InsurancePopupFields values; any other
 * description renders nothing.
 */
@Composable
fun BottomSheetComposableForDropDownMenu(
    itemDataModel: BottomSheetItemDataModel, description: String
) {
    val health = itemDataModel.shouldShowItem.observeAsState()

    if (description == InsurancePopupFields.POPUP_STATE.popupField) {
        BottomSheetComposableForStateDropDown(itemDataModel)
    } else if (description == InsurancePopupFields.POPUP_INSURANCE_PROVIDER.popupField) {
        // When the provider dropdown is hidden, the flag is forced true so the primary CTA is not
        // left disabled waiting for a selection that cannot be made.
        if (health.value == true) BottomSheetComposableForHealthCoverageDropDownMenu(itemDataModel)
        else getSpinnerVisible().value = true
    }
}
/**
 * Maps the privacy-policy phrase to a LinkData carrying the privacy link string; tapping it
 * forwards the callback argument to onSpannableTextClicked.
 */
@Composable
fun PrivacySpannableListItem(dataModel: BottomSheetItemDataModel, modifierToUse: androidx.compose.ui.Modifier) {
    val map = HashMap<String, LinkData>()
    val linkText = stringResource(id = R.string.by_tapping_continue_terms_and_privacy_linkfy_privacy_policy)
    val privacyLink = stringResource(id = R.string.privacy_link)
    map[linkText] = LinkData(
        privacyLink
    ) {
        dataModel.onSpannableTextClicked?.invoke(it)
    }
    // LinkifyText gets the full row text plus the map, so only occurrences of the mapped phrase
    // become clickable.
    val linkifyDataModel = LinkifyTextData(fullText = dataModel.text, linkDataMap = map)
    com.hp.pregnancy.compose.custom.LinkifyText(
        modifierToUse.fillMaxWidth().wrapContentHeight(), linkifyDataModel, bodyPlain
    )
}

/**
 * Same pattern as the privacy item, but keyed by the "what does this mean" phrase.
 */
@Composable
fun WhatDoesThisMeanSpannableListItem(dataModel: BottomSheetItemDataModel, modifierToUse: Modifier) {
    val map = HashMap<String, LinkData>()
    val linkText = stringResource(id = R.string.what_does_this_mean)
    map[linkText] = LinkData("") {
        dataModel.onSpannableTextClicked?.invoke(it)
    }
    val linkifyDataModel = LinkifyTextData(fullText = dataModel.text, linkDataMap = map)
    com.hp.pregnancy.compose.custom.LinkifyText(
        modifierToUse.fillMaxWidth().wrapContentHeight(), linkifyDataModel, bodyPlain
    )
}

/**
 * Appends a single space and the emoji character to the text, e.g. "Hello" becomes "Hello "
 * followed by the emoji.
 */
@Composable
fun HeaderWithTextListItem(item: BottomSheetItemDataModel, topPadding: Dp, textStyle: TextStyle, emoji: Emoji) {
    val boldText = item.text + " " + emoji.emoji
    Text(
        text = boldText,
        modifier = Modifier.padding(start = getDimen(Dimens.defaultSpacing), top = topPadding, end = getDimen(Dimens.defaultSpacing), bottom = 0.dp),
        style = textStyle
    )
}

@Composable
fun TextWithEmojiListItem(item: BottomSheetItemDataModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { item.onItemClicked?.invoke() }
            .padding(start = getDimen(Dimens.defaultSpacing), end = getDimen(Dimens.defaultSpacing), bottom = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The emoji bubble is skipped when the item has none, leaving only the bold text in the
        // row.
        item.emoji?.let {
            Text(
                text = it.emoji,
                modifier = Modifier
                    .background(emojiBackgroundColor, CircleShape)
                    .withExtraSpacing(48),
                fontSize = 24.sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }

        BoldTextItem(
            item, Modifier.padding(start = getDimen(Dimens.iconTextSpacing)),
            bodyPlain
        )
    }
}

@Composable
fun BottomSheetComposableForStateDropDown(itemDataModel: BottomSheetItemDataModel) {
    // Reads the LiveData value once instead of observing it, so later list updates do not
    // recompose this dropdown.
    val stateList = itemDataModel.dropDownListItems.value ?: listOf()
    val uiState = DropDownMenuUIState(
        listOfItems = stateList,
        dropDownLabel = R.string.state,
        defaultValue = itemDataModel.text,
        currentValue = itemDataModel.text,
        outlinedDropDownMenuProperties = outlinedDropDownMenuProperties,
        labelTextColor = steelGrey
    )
    // The state object is created on each composition without remember, and this line sets the
    // shown selection back to the item text every time.
    uiState.selectedText.value = uiState.defaultValue
    uiState.onOptionSelected = { itemDataModel.onSpinnerItemSelected?.invoke(it) }
    Column(
        modifier = Modifier.padding(start = getDimen(Dimens.defaultSpacing), top = getDimen(Dimens.defaultSpacing), end = getDimen(Dimens.defaultSpacing), bottom = 0.dp)
    ) {
        OutlinedDropDownMenu(uiState)
    }
}

/**
 * Picks a link variant by content: a case-insensitive prefix match on the privacy phrase wins
 * first, then a case-sensitive contains on the "what does this mean" phrase; text matching neither
 * renders nothing.
 */
@Composable
fun SpannableTextListItem(dataModel: BottomSheetItemDataModel) {
    val modifierToUse = Modifier.padding(
        start = getDimen(Dimens.defaultSpacing), top = getDimen(Dimens.topSpacing), end = getDimen(Dimens.defaultSpacing), bottom = 0.dp
    )
    if (dataModel.text.startsWith(
            stringResource(id = R.string.by_tapping_continue_terms_and_privacy_linkfy_privacy_policy), true
        )
    ) {
        PrivacySpannableListItem(dataModel, modifierToUse)
    } else if (dataModel.text.contains(stringResource(id = R.string.what_does_this_mean))) {
        WhatDoesThisMeanSpannableListItem(dataModel, modifierToUse)
    }
}

@Composable
fun TextListItem(item: BottomSheetItemDataModel, topPadding: Dp, textStyle: TextStyle, isHalfSpacing: Boolean = false) {
    // Observed so an update to mutableText recomposes the item with the new text.
    val mutableText = item.mutableText.observeAsState()
    // Any "**" in the static text routes to bold rendering, and that branch ignores mutableText
    // entirely.
    if (item.text.contains("**")) {
        BoldTextItem(
            item,
            Modifier.padding(start = getDimen(Dimens.defaultSpacing), top = topPadding, end = getDimen(Dimens.defaultSpacing), bottom = 0.dp),
            textStyle
        )
    } else {
        // A non-empty mutableText replaces item.text; null or "" falls back, e.g. mutableText ""
        // shows item.text.
        val text = if ((mutableText.value?.length ?: 0) > 0) mutableText.value ?: "" else item.text
        Text(
            text = text, modifier = Modifier.padding(
                start = getDimen(Dimens.defaultSpacing), top = topPadding, end = if (isHalfSpacing) getDimen(Dimens.halfSpacing) else getDimen(Dimens.defaultSpacing)
            ), style = textStyle
        )
    }

}

@Composable
fun PrimaryCTAComposable(primaryCTAText: String, onPrimaryCTAClicked: () -> Unit, stateFlow: MutableState<SheetState>, shouldDismissOnPrimaryCTAClick: Boolean, popupType: DynamicPopUpTypes) {
    // Observed so the enabled state updates when the dropdown composables write the spinner flag.
    val spinnerVisible = getSpinnerVisible().observeAsState()
    if (primaryCTAText.isNotEmpty()) {
        ButtonNormalMediumStyle(
            modifier = androidx.compose.ui.Modifier.semantics {
                testTag = "bottomSheet.primary_cta"
                testTagsAsResourceId = true
            },
            containerColor = greenAccent,
            title = primaryCTAText,
            enabled = if (popupType == DynamicPopUpTypes.POPUP_WITH_SPINNER_LIST) (spinnerVisible.value ?: true) else true,
            onClick = {
                popUpShown = false
                onPrimaryCTAClicked.invoke()
                if (shouldDismissOnPrimaryCTAClick) stateFlow.value = SheetState.CLOSED
            })
    }
}


/**
 * Hidden when the text is empty. On tap it clears popUpShown, runs the callback, then closes the
 * sheet only when shouldDismissOnSecondaryCTAClick is set.
 */
@Composable
fun SecondaryCTAComposable(secondaryCTAText: String, onSecondaryCTAClicked: () -> Unit, stateFlow: MutableState<SheetState>, shouldDismissOnSecondaryCTAClick: Boolean) {
    if (secondaryCTAText.isNotEmpty()) {
        Text(
            text = secondaryCTAText, modifier = androidx.compose.ui.Modifier
                .semantics {
                    testTag = "bottomsheet.secondary_cta"
                    testTagsAsResourceId = true
                }
                .fillMaxWidth()
                .padding(top = getDimen(Dimens.ctaSpacing))
                .clickable {
                    popUpShown = false
                    onSecondaryCTAClicked.invoke()
                    if (shouldDismissOnSecondaryCTAClick) stateFlow.value = SheetState.CLOSED
                }, color = greenAccent, fontSize = 16.sp, fontStyle = FontStyle.Normal, fontWeight = FontWeight.Bold, fontFamily = robotoFamily, textAlign = TextAlign.Center
        )
    }
}

/**
 * The displayed string is the marker-free text, and the spans built from the raw text are applied
 * to it, so both helpers must agree on the character offsets.
 */
@Composable
fun BoldTextItem(dataModel: BottomSheetItemDataModel, modifier: androidx.compose.ui.Modifier, textStyle: TextStyle) {
    val annotatedStringText = com.hp.pregnancy.lite.util.stripBoldMarkers(dataModel.text)
    val annotatedString = AnnotatedString(
        annotatedStringText,
        com.hp.pregnancy.lite.util.createBoldSpans(dataModel.text)
    )
    Text(
        text = annotatedString, modifier = modifier, style = textStyle
    )
}

/**
 * The close button always sets the sheet to CLOSED after the optional onCloseClicked callback,
 * regardless of any CTA dismiss flags.
 */
@Composable
fun BottomSheetCloseLayoutComposable(modifier: androidx.compose.ui.Modifier, onCloseClicked: (() -> Unit)?, stateFlow: MutableState<SheetState>, shouldUseLightCloseIcon: Boolean = false) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = getDimen(Dimens.topSpacing), end = getDimen(Dimens.topSpacing))
    ) {

        val iconModifier = androidx.compose.ui.Modifier
            .height(getDimen(Dimens.defaultSpacing))
            .width(getDimen(Dimens.defaultSpacing))
        IconButton(
            onClick = {
                popUpShown = false
                onCloseClicked?.invoke()
                stateFlow.value = SheetState.CLOSED
            }, modifier = androidx.compose.ui.Modifier.align(Alignment.TopEnd)
        ) {
            // The light icon is the white close drawable, for sheets with a dark header image;
            // otherwise the library's standard close button is used.
            if (shouldUseLightCloseIcon) {
                Image(
                    painter = painterResource(id = R.drawable.close_white),
                    contentDescription = null,
                    modifier = iconModifier,
                    contentScale = ContentScale.Crop
                )
            } else {
                Image(
                    painter = painterResource(id = com.hp.cmsuilib.R.drawable.close_btn),
                    contentDescription = null,
                    modifier = iconModifier,
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}

@Composable
fun BottomSheetFooterComposable(
    bottomSheetDataModel: BottomSheetDataModel,
    stateFlow: MutableState<SheetState>
) {
    // The smaller ctaSpacing is used at the bottom when a secondary CTA will be drawn below the
    // primary one; otherwise defaultSpacing applies.
    val bottomPadding = if (bottomSheetDataModel.secondaryCTAText.isNotEmpty() && bottomSheetDataModel.onSecondaryCTAClicked != null) getDimen(Dimens.ctaSpacing) else getDimen(Dimens.defaultSpacing)
    // The column appears when either text is non-empty, but each button also needs its callback,
    // so a text with a null callback leaves an empty padded column.
    if (bottomSheetDataModel.primaryCTAText.isNotEmpty() || bottomSheetDataModel.secondaryCTAText.isNotEmpty()) {
        Column(
            modifier = Modifier.padding(start = getDimen(Dimens.defaultSpacing), top = getDimen(Dimens.topSpacing), end = getDimen(Dimens.defaultSpacing), bottom = bottomPadding)
        ) {
            if (bottomSheetDataModel.primaryCTAText.isNotEmpty() && bottomSheetDataModel.onPrimaryCTAClicked != null) {
                // The !! follows the null check on the line above.
                PrimaryCTAComposable(bottomSheetDataModel.primaryCTAText, bottomSheetDataModel.onPrimaryCTAClicked!!, stateFlow, bottomSheetDataModel.shouldDismissOnPrimaryCTAClick, bottomSheetDataModel.popupType)
            }
            if (bottomSheetDataModel.secondaryCTAText.isNotEmpty() && bottomSheetDataModel.onSecondaryCTAClicked != null) {
                SecondaryCTAComposable(bottomSheetDataModel.secondaryCTAText, bottomSheetDataModel.onSecondaryCTAClicked!!, stateFlow, bottomSheetDataModel.shouldDismissOnSecondaryCTAClick)
            }
        }
    }
}

@Composable
fun BottomSheetMultiLineEditText(itemDataModel: BottomSheetItemDataModel, padding: Dp = getDimen(Dimens.defaultSpacing)) {
    // Remembered without a key, so the initial text is taken from defaultTextInputText only once;
    // later changes to that field do not reset the input.
    val text = remember {
        mutableStateOf(TextFieldValue(itemDataModel.defaultTextInputText))
    }
    val interactionSource = remember { MutableInteractionSource() }
    // Focus state drives both the trailing icon and what its tap does.
    val isFocused = interactionSource.collectIsFocusedAsState()
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    Box(modifier = Modifier
        .height(getDimen(Dimens.editTextHeight))
        .fillMaxWidth()
        .padding(start = getDimen(Dimens.defaultSpacing), top = padding, end = getDimen(Dimens.defaultSpacing), bottom = 0.dp)
        .background(Color.White, RoundedCornerShape(5.dp))) {
        // Each edit updates the local state first, then passes the plain string to
        // onTextInputChange if one is set.
        OutlinedTextField(
            value = text.value,
            onValueChange = {
                text.value = it
                itemDataModel.onTextInputChange?.invoke(it.text)
            },
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(Color.White, RoundedCornerShape(5.dp))
                .focusRequester(focusRequester),
            textStyle = bodyLargeRegular,
            shape = RoundedCornerShape(5.dp),
            colors = TextFieldDefaults.colors(
                focusedTextColor = steelGrey,
                cursorColor = coolGrey,
                focusedIndicatorColor = primaryBlue
            ),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                }
            ),
            maxLines = 5,
            interactionSource = interactionSource
        )
        // Acts as a focus toggle: when focused it clears focus, otherwise it requests focus
        // through the requester attached to the field.
        IconButton(
            onClick = {
                if (isFocused.value) {
                    focusManager.clearFocus()
                } else {
                    focusRequester.requestFocus()
                }
            },
            modifier = Modifier.align(Alignment.BottomEnd)
        ) {
            Icon(
                imageVector = if (isFocused.value) {
                    Icons.Filled.Done
                } else {
                    Icons.Filled.Edit
                },
                contentDescription = null,
                tint = if (isFocused.value) {
                    primaryBlue
                } else {
                    inactiveIconColor
                }
            )
        }
    }

}

// Lays the content out in a square of its larger side plus the extra space, centred inside it
fun Modifier.withExtraSpacing(extra: Int): Modifier {
    // Worked example with extra 48 and content 30 by 20: max is 30, the square is 78, and the
    // content is placed at x = 24, y = 29, i.e. centred.
    return this.layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        val max = maxOf(placeable.height, placeable.width)
        val size = max + extra
        layout(size, size) {
            placeable.placeRelative(
                x = (max - placeable.width + extra) / 2,
                y = (max - placeable.height + extra) / 2
            )
        }
    }
}

/**
 * Null-safe, so it can be called on an optional cover image; an ImageRes whose URL is empty counts
 * as having no URL.
 */
fun ImageRes?.hasImageUrl(): Boolean = this != null && imageURL.isNotEmpty()
