/*
 * Lists the ways a due date can be entered, each with a numeric id, a tag, a display string
 * resource and a stored value. toKotlinType maps each one to the shared calculator's enum and
 * folds DEFAULT into ESTIMATED_DUE_DATE. The companion lookups turn an id, a localized label or a
 * stored value back into a constant, falling back to FIRST_DAY_OF_LAST_PERIOD when nothing
 * matches.
 */
package com.hp.pregnancy.lite.onboarding.duedate.model

import android.content.Context

import androidx.annotation.StringRes

import com.hp.pregnancy.lite.R

/**
 * Enum representing different ways of calculating due date
 */
enum class DueDateCalculationType(
    val id: Int,
    val tag: String,
    @StringRes val typeStringResource: Int,
    val databaseValue: String,
) {
    /**
     * Every companion lookup returns this constant when nothing matches.
     */
    FIRST_DAY_OF_LAST_PERIOD(
        id = 1,
        tag = "Period",
        typeStringResource = R.string.first_day_of_last_period,
        databaseValue = "period"
    ),

    DATE_OF_CONCEPTION(
        id = 2,
        tag = "Conception",
        typeStringResource = R.string.date_of_conception,
        databaseValue = "conception"
    ),

    ESTIMATED_DUE_DATE(
        id = 3,
        tag = "Manual",
        typeStringResource = R.string.estimated_due_date,
        databaseValue = "manual"
    ),
    /**
     * Shares its string resource with ESTIMATED_DUE_DATE, so fromDisplayText never returns
     * DEFAULT, because the earlier constant matches first.
     */
    DEFAULT(
        id = 4,
        tag = "Default",
        typeStringResource = R.string.estimated_due_date,
        databaseValue = "default"
    ),

    /**
     * Maps to NOT_CONCEIVED_YET in the calculator's enum.
     */
    NOT_YET_PREGNANT(
        id = 5,
        tag = "Not Yet Pregnant",
        typeStringResource = R.string.not_yet_pregnant_popup_title,
        databaseValue = "notyetpregnant"
    ),
    ;

    fun toKotlinType(): com.multiplatform.test.duedatecalculator.utilities.DueDateCalculationType {
        return when (this) {
            FIRST_DAY_OF_LAST_PERIOD -> com.multiplatform.test.duedatecalculator.utilities.DueDateCalculationType.FIRST_DAY_OF_LAST_PERIOD
            DATE_OF_CONCEPTION -> com.multiplatform.test.duedatecalculator.utilities.DueDateCalculationType.DATE_OF_CONCEPTION
            ESTIMATED_DUE_DATE -> com.multiplatform.test.duedatecalculator.utilities.DueDateCalculationType.ESTIMATED_DUE_DATE
            DEFAULT -> com.multiplatform.test.duedatecalculator.utilities.DueDateCalculationType.ESTIMATED_DUE_DATE
            NOT_YET_PREGNANT -> com.multiplatform.test.duedatecalculator.utilities.DueDateCalculationType.NOT_CONCEIVED_YET
            else -> com.multiplatform.test.duedatecalculator.utilities.DueDateCalculationType.ESTIMATED_DUE_DATE
        }
    }

    companion object {
        fun fromId(id: Int): DueDateCalculationType {
            return values().firstOrNull { it.id == id } ?: FIRST_DAY_OF_LAST_PERIOD
        }

        /**
         * Matches the label exactly as resolved in the given context's locale, so text from
         * another locale falls back.
         */
        fun fromDisplayText(typeText: String, context: Context): DueDateCalculationType {
            return values().firstOrNull {
                context.getString(it.typeStringResource) == typeText
            } ?: FIRST_DAY_OF_LAST_PERIOD
        }

        /**
         * Exact, case-sensitive match: "manual" gives ESTIMATED_DUE_DATE, but "Manual" falls back
         * to FIRST_DAY_OF_LAST_PERIOD.
         */
        fun fromDatabaseValue(dbValue: String): DueDateCalculationType {
            return values().firstOrNull { it.databaseValue == dbValue } ?: FIRST_DAY_OF_LAST_PERIOD
        }
    }
}
