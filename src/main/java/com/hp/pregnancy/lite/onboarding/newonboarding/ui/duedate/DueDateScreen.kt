/*
 * Renders the due-date step either as an onboarding page or as a standalone calculator opened from
 * the profile, with an optional bottom sheet drawn over it. DueDateScreen owns one nullable sheet
 * state and passes it down. The continue and select-later actions fill that state with a sheet
 * built by UserOnBoardingViewModel, and dismissing the sheet sets it back to null. Both variants
 * read dueDateScreenUiState and reuse the same dropdown, date-picker and note helpers. Those
 * helpers take item states from the UI state's item map and attach callbacks that send each choice
 * to the UI state's event handler first and then to the view model.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package com.hp.pregnancy.lite.onboarding.newonboarding.ui.duedate

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.hp.pregnancy.compose.ButtonNormalMediumStyle
import com.hp.pregnancy.compose.custom.CustomSpacer
import com.hp.pregnancy.compose.custom.LoadingScreen
import com.hp.pregnancy.compose.custom.LinkData
import com.hp.pregnancy.compose.custom.LinkifyTextData
import com.hp.pregnancy.compose.custom.LinkifyText
import com.hp.pregnancy.compose.custom.bottomSheet.BottomSheetContent
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetDataModel
import com.hp.pregnancy.compose.custom.datepicker.DatePickerUIState
import com.hp.pregnancy.compose.custom.datepicker.OutlinedDatePickerView
import com.hp.pregnancy.compose.custom.dropdownmenu.DropDownMenuUIState
import com.hp.pregnancy.compose.custom.dropdownmenu.OutlinedDropDownMenu
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.bodyPlain
import com.hp.pregnancy.compose.resources.greenAccent
import com.hp.pregnancy.compose.resources.grey
import com.hp.pregnancy.compose.resources.italicSpanMediumAccent
import com.hp.pregnancy.compose.resources.robotoFamily
import com.hp.pregnancy.compose.utils.CustomVerticalArrangement
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.duedate.model.DueDateCalculationType
import com.hp.pregnancy.lite.onboarding.newonboarding.UserOnBoardingViewModel
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.HyperLinkedTextWithEmoji
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.ScreenListItemType
import com.hp.pregnancy.util.DateTimeUtils
import com.hp.pregnancy.util.Emoji

/**
 * Log tag used by every Logger call in this file, including the ones inside callbacks attached by
 * the create helpers at the bottom.
 */
private const val SCREEN_NAME = "ComposeDueDate"

/**
 * While the sheet state holds a model, BottomSheetContent is drawn and the calculator is passed in
 * as its content lambda, so the form stays beneath the sheet. When the state is null, the
 * calculator is drawn on its own.
 */
@Composable
fun DueDateScreen(
    userOnBoardingViewModel: UserOnBoardingViewModel,
    calculatorMode: Boolean,
    onBackPress: () -> Unit
) {

    // This single remembered state is shared with every child that can open a sheet: writing a
    // model shows the sheet, and writing null hides it.
    val bottomSheetState = remember { mutableStateOf<BottomSheetDataModel?>(null) }

    bottomSheetState.value?.let { sheet ->
        BottomSheetContent(
            sheet,
            null,
            {
                GetDueDateCalculator(calculatorMode, userOnBoardingViewModel, bottomSheetState, onBackPress)
            },
            {
                // Dismiss callback: clearing the state recomposes DueDateScreen into the plain
                // branch without a sheet.
                bottomSheetState.value = null
            }
        )
    } ?: GetDueDateCalculator(calculatorMode, userOnBoardingViewModel, bottomSheetState, onBackPress)
}

@Composable
private fun GetDueDateCalculator(
    calculatorMode: Boolean,
    userOnBoardingViewModel: UserOnBoardingViewModel,
    bottomSheetState: MutableState<BottomSheetDataModel?>,
    onBack: () -> Unit
) {

    // calculatorMode picks the profile calculator; otherwise the onboarding layout with the
    // select-later link is shown.
    if (calculatorMode) {
        DueDateCalculatorForProfile(
            userOnBoardingViewModel,
            bottomSheetState = bottomSheetState,
            onBackPress = onBack
        )
    } else {
        DueDateContent(
            userOnBoardingViewModel,
            bottomSheetState = bottomSheetState,
            onBackPress = onBack
        )
    }

}


@Composable
private fun DueDateContent(
    userOnBoardingViewModel: UserOnBoardingViewModel,
    bottomSheetState: MutableState<BottomSheetDataModel?>,
    onBackPress: () -> Unit
) {

    // collectAsStateWithLifecycle pauses collection while the lifecycle is below started.
    // isSavingFlow uses plain collectAsState, so it keeps collecting for as long as this is
    // composed.
    val state by userOnBoardingViewModel.dueDateScreenUiState.collectAsStateWithLifecycle()
    val isSaving by userOnBoardingViewModel.isSavingFlow.collectAsState()


    val context = LocalContext.current
    // Scrolling is applied after padding, so the padding frames the scrolled content. The bottom
    // inset uses bottomPadding here, while the calculator variant uses defaultPadding.
    val modifier = Modifier
        .fillMaxSize()
        .padding(
            start = getDimen(Dimens.defaultPadding),
            end = getDimen(Dimens.defaultPadding),
            top = 26.5.dp,
            bottom = getDimen(Dimens.bottomPadding)
        )
        .verticalScroll(rememberScrollState())

    Column(
        modifier = modifier,
        verticalArrangement = remember { CustomVerticalArrangement() }
    ) {

        HyperLinkedTextWithEmoji(
            modifier = Modifier.semantics(mergeDescendants = false) {
                testTag = "duedate.title"
                testTagsAsResourceId = true
            },
            prefixText = stringResource(R.string.due_date_title),
            emoji = Emoji.BABY
        )

        DueDateDescription()
        // Local copy of the delegated state, so every helper below receives the same object during
        // this composition.
        val uiState = state

        val dueDateBasedOn =
            createDueDateDropDownState(context, uiState, userOnBoardingViewModel::onDueDateTypeSelected)

        // This runs on every recomposition, so the dropdown text always follows the item state's
        // defaultValue rather than any text kept locally by the menu.
        dueDateBasedOn.selectedText.value = dueDateBasedOn.defaultValue
        dueDateBasedOn.boxModifier = Modifier.padding(top = 10.dp)

        OutlinedDropDownMenu(dueDateBasedOn)

        DatePickerAndCompanionText(uiState, userOnBoardingViewModel)
        ConsentAndButtonColumn(uiState, userOnBoardingViewModel, bottomSheetState = bottomSheetState,
            onBackPress = onBackPress)

    }
    // Drawn after the Column so the overlay sits on top of the form while isSavingFlow is true.
    if (isSaving) {
        LoadingScreen(showOverlay = true)
    }
}

/**
 * Button shared by both variants. A click logs and sends analytics first. If the screen came from
 * the calculator and hasDueDateChanged reports no change, it returns through onBackPress.
 * Otherwise it stores the sheet from buildDueDateBottomSheet, so with fromCalculator false the
 * sheet path is always taken.
 */
@Composable
private fun ContinueButton(
    userOnBoardingViewModel: UserOnBoardingViewModel,
    bottomSheetState: MutableState<BottomSheetDataModel?>,
    enabled: Boolean,
    fromCalculator: Boolean,
    onBackPress: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        ButtonNormalMediumStyle(
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    testTag = "duedate.continue_button_click"
                    testTagsAsResourceId = true
                }
                .padding(top = 15.dp),
            containerColor = greenAccent,
            title = stringResource(id = R.string.continueText), enabled = enabled,
            onClick = {
                Logger.info(SCREEN_NAME, "Continue button clicked")
                userOnBoardingViewModel.sendContinueAnalytics()
                if (fromCalculator && !userOnBoardingViewModel.hasDueDateChanged()) {
                    onBackPress()
                } else {
                    bottomSheetState.value = userOnBoardingViewModel.buildDueDateBottomSheet(fromCalculator)
                }
            }
        )
    }
}

@Composable
private fun DatePickerAndCompanionText(
    dueDateScreenUIState: DueDateScreenUIState,
    userOnBoardingViewModel: UserOnBoardingViewModel
) {
    // The picker's state object is fetched and its callback is reattached on every recomposition
    // while the field is visible.
    if (dueDateScreenUIState.isDateFieldVisible) {

        OutlinedDatePickerView(
            createDatePickerState(
                dueDateScreenUIState,
                userOnBoardingViewModel::onDateSelected
            ),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth()
                .padding(top = 10.dp)
        )
    }
    // When both flags are set, the 28-day-cycle note wins; the conception note appears only when
    // isNoteVisible is false.
    if (dueDateScreenUIState.isNoteVisible || dueDateScreenUIState.isConceptionNoteVisible) {
        Text(
            text = if (dueDateScreenUIState.isNoteVisible) stringResource(id = R.string.due_date_basedon_28_day_cycle) else stringResource(
                id = R.string.due_date_basedon_date_of_conception
            ),
            modifier = Modifier
                .padding(top = 10.dp)
                .semantics(mergeDescendants = false) {
                    testTag = "dueDate.calculator"
                    testTagsAsResourceId = true
                },
            style = TextStyle(
                color = grey,
                fontSize = 14.sp,
                fontFamily = robotoFamily,
                lineHeight = 20.sp,
            )
        )
    }
}

/**
 * Subtitle shown under the heading in both variants.
 */
@Composable
fun DueDateDescription() {
    Text(
        text = stringResource(id = R.string.due_date_subtitle),
        modifier = Modifier
            .padding(top = 10.dp)
            .semantics(mergeDescendants = false) {
                testTag = "dueDate.description"
                testTagsAsResourceId = true
            },
        style = bodyPlain
    )
}


/**
 * Profile variant: it uses a plain bold title instead of the emoji heading and has no select-later
 * link. Continue is enabled by isDueDateSelected, and system back goes to onBackPress.
 * setCalculatorMode(true) runs on every recomposition, not only once.
 */
@Composable
private fun DueDateCalculatorForProfile(
    userOnBoardingViewModel: UserOnBoardingViewModel,
    bottomSheetState: MutableState<BottomSheetDataModel?>,
    onBackPress: () -> Unit
) {

    // Lock to calculator mode
    userOnBoardingViewModel.setCalculatorMode(true)

    val state by userOnBoardingViewModel.dueDateScreenUiState.collectAsStateWithLifecycle()
    val isCalculating by userOnBoardingViewModel.isSavingFlow.collectAsState()

    val context = LocalContext.current
    val modifier = Modifier
        .fillMaxSize()
        .padding(
            start = getDimen(Dimens.defaultPadding),
            end = getDimen(Dimens.defaultPadding),
            top = 26.5.dp,
            bottom = getDimen(Dimens.defaultPadding)
        )
        .verticalScroll(rememberScrollState())

    Column(
        modifier = modifier,
        verticalArrangement = remember { CustomVerticalArrangement() }
    ) {
        Text(
            text = stringResource(id = R.string.due_date_calculator),
            modifier = Modifier.padding(end = 10.dp),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = robotoFamily,
        )

        DueDateDescription()

        val uiState = state

        val dueDateBasedOn =
            createDueDateDropDownState(context, uiState, userOnBoardingViewModel::onDueDateTypeSelected)

        // True when the stored default maps to DEFAULT or NOT_YET_PREGNANT. Both vals come from
        // the same defaultValue through fromDisplayText and toKotlinType, so they hold the same
        // type and differ only in which constant each is compared with.
        val isLastSavedDefault = run {
            val defaultValueType =
                DueDateCalculationType.fromDisplayText(dueDateBasedOn.defaultValue, context).toKotlinType()
            val openEndedType =
                DueDateCalculationType.fromDisplayText(dueDateBasedOn.defaultValue, context).toKotlinType()

            defaultValueType == DueDateCalculationType.DEFAULT.toKotlinType() ||
                    openEndedType == DueDateCalculationType.NOT_YET_PREGNANT.toKotlinType()
        }


        // In those two cases the dropdown shows the estimated-due-date label, and the date field
        // is forced visible by writing to uiState directly. For example, a saved NOT_YET_PREGNANT
        // still opens with the date picker showing. Both writes repeat on every recomposition.
        if (isLastSavedDefault) {
            dueDateBasedOn.selectedText.value =
                context.getString(
                    DueDateCalculationType.fromId(DueDateCalculationType.ESTIMATED_DUE_DATE.id).typeStringResource
                )
            uiState.isDateFieldVisible = true
        } else {
            dueDateBasedOn.selectedText.value = dueDateBasedOn.defaultValue
        }

        dueDateBasedOn.boxModifier = Modifier.padding(top = 10.dp)
        OutlinedDropDownMenu(dueDateBasedOn)

        DatePickerAndCompanionText(uiState, userOnBoardingViewModel)

        // isDueDateSelected is read at composition time, so the enabled flag updates only when
        // this composable recomposes.
        ContinueButton(
            userOnBoardingViewModel = userOnBoardingViewModel,
            bottomSheetState = bottomSheetState,
            enabled = userOnBoardingViewModel.isDueDateSelected(),
            fromCalculator = true,
            onBackPress = onBackPress
        )
    }

    if (isCalculating) {
        LoadingScreen(showOverlay = true)
    }

    // Active while this variant is composed; system back calls the same onBackPress as the
    // continue path taken when the date is unchanged.
    BackHandler(onBack = onBackPress)
}

@Composable
private fun ConsentAndButtonColumn(
    state: DueDateScreenUIState,
    viewModel: UserOnBoardingViewModel,
    bottomSheetState: MutableState<BottomSheetDataModel?>,
    onBackPress: () -> Unit
) {
    Column(
        modifier = Modifier.padding(top = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With fromCalculator false, this button never takes the early-return path and always
        // opens the due-date sheet.
        ContinueButton(
            userOnBoardingViewModel = viewModel,
            bottomSheetState = bottomSheetState,
            enabled = state.isContinueButtonEnabled,
            fromCalculator = false,
            onBackPress = onBackPress
        )

        CustomSpacer(height = 16.dp)

        // Logged on every recomposition of this column.
        Logger.debug(SCREEN_NAME, " isSelectLaterEnabled ${state.isSelectLaterEnabled}")
        if (state.isSelectLaterEnabled) {

            val selectLaterStr = stringResource(id = R.string.select_later)
            // Keyed on viewModel and bottomSheetState, so the lambda is rebuilt only when one of
            // them changes. If checkNoInternetForLoggedInUsers returns true, only
            // trackDueDateScreen runs and no sheet opens. Otherwise the default due date is set
            // first, then the select-later sheet is built and shown.
            val onSelectLaterClicked = remember(viewModel, bottomSheetState) {
                {
                    if (viewModel.checkNoInternetForLoggedInUsers()) {
                        viewModel.trackDueDateScreen()
                    } else {
                        viewModel.setDefaultDueDate()
                        bottomSheetState.value = viewModel.buildDueDateSelectLaterSheet()
                    }
                }
            }

            LinkifyText(
                Modifier
                    .semantics(mergeDescendants = false) {
                        testTag = "duedate.select_later"
                        testTagsAsResourceId = true
                    }
                    .wrapContentSize()
                    .wrapContentWidth(),
                createSelectLaterLinkData(selectLaterStr, onSelectLaterClicked)
            )

        } else {
            // Disabled variant: the same text with a null callback, so a tap only logs, and
            // italicSpanMediumAccent styles the span.
            val selectLaterStrForDefault = stringResource(id = R.string.select_later)
            val linkifyTextDataForDefault = createSelectLaterLinkData(selectLaterStrForDefault, null)
            LinkifyText(
                Modifier
                    .semantics(mergeDescendants = false) {
                        testTag = "duedate.select_later"
                        testTagsAsResourceId = true
                    }
                    .wrapContentSize()
                    .wrapContentWidth(),
                linkifyTextDataForDefault,
                spanStyle = italicSpanMediumAccent
            )
        }
    }
}

/**
 * Takes the Date entry from the item map and casts it, so the map must hold a DatePickerUIState
 * under that key. The callback is set on that shared object, so each call replaces the previous
 * one, and the same object is returned.
 */
fun createDatePickerState(
    dueDateScreenUiState: DueDateScreenUIState,
    onDateSelected: () -> Unit
): DatePickerUIState {
    val datePickerUIState =
        dueDateScreenUiState.dueDateScreenItems.value[ScreenListItemType.Date] as DatePickerUIState
    // A pick is turned into a noon calendar and passed to the UI state's Date handler before
    // onDateSelected runs. The non-null assertion throws if createNoonCalendar returns null.
    datePickerUIState.onDateSelected = { day, month, year ->
        Logger.info(
            SCREEN_NAME,
            "SELECTED DATE $day, $month, $year"
        )
        val dateTime = DateTimeUtils.createNoonCalendar(year, month, day)
        dueDateScreenUiState.getEventHandler(ScreenListItemType.Date).invoke(dateTime!!)
        onDateSelected()
    }
    return datePickerUIState
}

/**
 * Works like createDatePickerState for the DueDateType entry, which must hold a
 * DropDownMenuUIState. The callback is reattached on each call and the same object is returned.
 */
fun createDueDateDropDownState(
    context: Context,
    dueDateScreenUiState: DueDateScreenUIState,
    onDueDateTypeSelected: (DueDateCalculationType) -> Unit
): DropDownMenuUIState {
    val dropDownMenuUIState =
        dueDateScreenUiState.dueDateScreenItems.value[ScreenListItemType.DueDateType] as DropDownMenuUIState
    // The selected label is mapped back through fromDisplayText with the given context, so option
    // texts must be labels it recognises. The UI state's handler runs before the view model
    // callback.
    dropDownMenuUIState.onOptionSelected = { changedValue ->
        Logger.info(SCREEN_NAME, "Due date based on clicked $changedValue")
        val dueDateCalculationType =
            DueDateCalculationType.fromDisplayText(changedValue, context)
        dueDateScreenUiState.getEventHandler(ScreenListItemType.DueDateType).invoke(dueDateCalculationType)
        onDueDateTypeSelected(dueDateCalculationType)
    }
    return dropDownMenuUIState
}

/**
 * Builds link data whose only key is the whole text, so the entire string becomes one link.
 */
fun createSelectLaterLinkData(
    selectLaterStr: String,
    onSelectLaterClicked: (() -> Unit)?
): LinkifyTextData {
    val links = HashMap<String, LinkData>()
    links[selectLaterStr] = LinkData(selectLaterStr) {
        Logger.info(SCREEN_NAME, "Select later clicked")
        // When the callback is null, a tap only writes the log line above.
        onSelectLaterClicked?.invoke()
    }
    return LinkifyTextData(selectLaterStr, links)
}
