/*
 * Builds the UI state for the onboarding "About you" and due date screens from stored preferences.
 * getUserDetails fills a per-instance cache with the title, name, age, pregnancy, relationship and
 * children items on its first call. Later calls return that same cached map, so preference changes
 * after the first call do not show until a new instance is made. getDueDateDetails is not cached:
 * each call builds a fresh map with a calculation-type dropdown and a date picker. The top-level
 * outlinedDropDownMenuProperties gives the dropdowns here and in InsuranceDetailsDataSource one
 * styling.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.datasource

import android.content.Context
import com.hp.pregnancy.compose.custom.OutlinedFieldProperties
import com.hp.pregnancy.compose.custom.datepicker.DatePickerUIState
import com.hp.pregnancy.compose.custom.dropdownmenu.DropDownMenuUIState
import com.hp.pregnancy.compose.custom.dropdownmenu.outlinedTextFieldColorsWithTertiaryJumboLBColor
import com.hp.pregnancy.compose.custom.dropdownmenu.outlinedTextFieldColorsWithTertiaryJumboLBColorAndNoCursor
import com.hp.pregnancy.compose.resources.steelGrey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.duedate.model.DueDateCalculationType
import com.hp.pregnancy.lite.onboarding.newonboarding.Result
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.AboutYouBaseListItem
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.AboutYouScreenDropDownData
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.AboutYouScreenNameFieldData
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.AboutYouScreenTitleData
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.ScreenListItemType
import com.hp.pregnancy.util.Emoji
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.UserUtils
import com.hp.pregnancy.util.formatMillisAsDate
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.datetime.LocalDate

class UserDetailsDataSource @Inject constructor(
    private val context: Context,
    private val preferencesManager: PreferencesManager
) {

    /**
     * Keyed by item type, so each type holds at most one item. It is filled only by the first
     * getUserDetails call and lives as long as this instance.
     */
    private val screenItems = HashMap<ScreenListItemType, AboutYouBaseListItem>()

    /**
     * Reads the stored answer, or "" when unset, and passes it with its key through
     * UserUtils.getLocalisedAnswer. The dropdowns get that result, not the raw preference.
     */
    private fun getUserDetailValue(key: StringPreferencesKey): String {
        return UserUtils.getLocalisedAnswer(
            context,
            key,
            preferencesManager.getStringWithDefault(key, "")
        )
    }

    fun getUserDetails(): Flow<Result<HashMap<ScreenListItemType, AboutYouBaseListItem>>> {
        // The cached map is returned as the same instance, so any change a caller makes to it is
        // seen by later calls.
        if (screenItems.isNotEmpty()) {
            return MutableStateFlow(Result.Success(screenItems))
        }

        val screenTitleScreenListItem =
            AboutYouScreenTitleData(R.string.about_you_title, Emoji.WOMAN_TIPPING_HAND)
        screenItems[screenTitleScreenListItem.type] = screenTitleScreenListItem

        // The name field has an empty label resource and the your_name hint, and is prefilled from
        // FIRST_NAME, or "" when no name is stored.
        val userFirstName = preferencesManager.getStringWithDefault(StringPreferencesKey.FIRST_NAME, "")
        val nameFieldScreenListItem = AboutYouScreenNameFieldData(
            R.string.empty_string,
            hintText  = R.string.your_name,
            currentValue = userFirstName,
            colors = { outlinedTextFieldColorsWithTertiaryJumboLBColor() }
        )
        screenItems[nameFieldScreenListItem.type] = nameFieldScreenListItem

        // Age is used as stored, without localisation, unlike the answers below that go through
        // getUserDetailValue.
        val userAge = preferencesManager.getStringWithDefault(StringPreferencesKey.USER_AGE, "")
        val ageFieldDropDownMenuUIData = DropDownMenuUIState(
            itemsArrayResId = R.array.age,
            dropDownLabel = R.string.age,
            currentValue = userAge,
            defaultValue = "",
            outlinedDropDownMenuProperties = outlinedDropDownMenuProperties,
            labelTextColor = steelGrey
        )
        val ageFieldScreenListItem = AboutYouScreenDropDownData(ageFieldDropDownMenuUIData, ScreenListItemType.AgeField)
        screenItems[ageFieldScreenListItem.type] = ageFieldScreenListItem

        val userPregnantDetails = getUserDetailValue(StringPreferencesKey.ARE_YOU_PREGNANT)
        val areYouPregnantDropDownMenuUIData = DropDownMenuUIState(
            itemsArrayResId = R.array.are_you_pregnant_answers,
            dropDownLabel = R.string.are_you_pregnant,
            currentValue = userPregnantDetails,
            defaultValue = context.getString(R.string.yes),
            outlinedDropDownMenuProperties = outlinedDropDownMenuProperties,
            labelTextColor = steelGrey
        ).apply {
            // selectedText starts as the localised "yes" whatever the stored answer is, while
            // currentValue keeps the stored answer.
            selectedText.value = context.getString(R.string.yes)
        }

        val pregnantFieldScreenListItem = AboutYouScreenDropDownData(areYouPregnantDropDownMenuUIData, ScreenListItemType.AreYouPregnantField)
        screenItems[pregnantFieldScreenListItem.type] = pregnantFieldScreenListItem

        val userRelation = getUserDetailValue(StringPreferencesKey.RELATION_WITH_BABY)
        val relationWithBabyDropDownMenuUIData = DropDownMenuUIState(
            itemsArrayResId = R.array.relations,
            dropDownLabel = R.string.relationship,
            currentValue = userRelation,
            defaultValue = context.getString(R.string.relMother),
            outlinedDropDownMenuProperties = outlinedDropDownMenuProperties,
            labelTextColor = steelGrey
        ).apply {
            // As with the pregnancy field, the shown selection starts at the localised mother
            // option no matter what relation is stored.
            selectedText.value = context.getString(R.string.relMother)
        }

        val relationshipFieldScreenListItem = AboutYouScreenDropDownData(relationWithBabyDropDownMenuUIData, ScreenListItemType.RelationshipField)
        screenItems[relationshipFieldScreenListItem.type] = relationshipFieldScreenListItem

        val userIsFirstChild = getUserDetailValue(StringPreferencesKey.IS_FIRST_CHILD)
        // Unlike the two fields above, this dropdown gets no defaultValue and no preset
        // selectedText.
        val firstChildChildrenDropDownMenuUIData = DropDownMenuUIState(
            itemsArrayResId = R.array.yes_no_answers,
            dropDownLabel = R.string.do_you_have_children,
            currentValue = userIsFirstChild,
            outlinedDropDownMenuProperties = outlinedDropDownMenuProperties,
            labelTextColor = steelGrey
        )

        val doYouHaveChildrenFieldScreenListItem = AboutYouScreenDropDownData(firstChildChildrenDropDownMenuUIData, ScreenListItemType.DoYouHaveChildrenField)
        screenItems[doYouHaveChildrenFieldScreenListItem.type] = doYouHaveChildrenFieldScreenListItem
        // Each call wraps the map in a new MutableStateFlow, so a collector sees one emission and
        // no later updates.
        return MutableStateFlow(Result.Success(screenItems))
    }

    /**
     * The local screenItems hides the cached field, so this map is built anew on every call and is
     * not kept.
     */
    fun getDueDateDetails(
        existangType: DueDateCalculationType?,
        minDate: LocalDate,
        maxDate: LocalDate,
        initialDate: Calendar,
        year: Int,
        month: Int,
        day: Int
    ): Map<ScreenListItemType, Any> {
        val screenItems = HashMap<ScreenListItemType, Any>()
        // The default is the localised name of the existing calculation type, or "" when the type
        // is null; no currentValue is set.
        val exantingDropDownMenuUIData = DropDownMenuUIState(
            itemsArrayResId = R.array.dueDateBasedOn,
            dropDownLabel = R.string.based_on,
            defaultValue = existangType?.let {
                context.getString(
                    existangType.typeStringResource)
            } ?: "",
            outlinedDropDownMenuProperties = OutlinedFieldProperties({ outlinedTextFieldColorsWithTertiaryJumboLBColorAndNoCursor() }),
            labelTextColor = steelGrey
        )
        screenItems[ScreenListItemType.DueDateType] = exantingDropDownMenuUIData

        // The picker starts from initialDate and the given year, month and day, limited to minDate
        // through maxDate, and its dateFormatter turns a picked Date into text through formatDate.
        val datePickerState = DatePickerUIState(
            initialDateInPicker = initialDate,
            yearSelected = year,
            monthSelected = month,
            daySelected = day,
            minDate = minDate,
            maxDate = maxDate,
            pickerLabel = R.string.date,
            labelTextColor = steelGrey,
            outlinedDatePickerProperties = OutlinedFieldProperties({ outlinedTextFieldColorsWithTertiaryJumboLBColorAndNoCursor() }),
            dateFormatter = { date ->
                formatDate(
                    date
                )
            }
        )
        screenItems[ScreenListItemType.Date] = datePickerState
        return screenItems
    }

    companion object {
        /**
         * Formats from the Date's epoch milliseconds; the picker receives it as is.
         */
        private fun formatDate(date: Date): String {
            return formatMillisAsDate(
                date.time
            )
        }
    }
}

/**
 * Shared at top level by the dropdowns in this file and in InsuranceDetailsDataSource. The colors
 * are passed as a lambda, so the color function runs only where the properties are applied.
 */
val outlinedDropDownMenuProperties = OutlinedFieldProperties(
    colors = { outlinedTextFieldColorsWithTertiaryJumboLBColorAndNoCursor() },
)
