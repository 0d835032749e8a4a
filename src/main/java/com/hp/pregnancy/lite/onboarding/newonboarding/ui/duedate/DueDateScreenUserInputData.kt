/*
 * Holds the user's due-date choices, which the event handlers replace by copy; defaults to
 * FIRST_DAY_OF_LAST_PERIOD and the time of construction.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.ui.duedate

import com.hp.pregnancy.lite.onboarding.duedate.model.DueDateCalculationType
import java.util.Calendar

data class DueDateScreenUserInputData(
    val basedOn: DueDateCalculationType = DueDateCalculationType.FIRST_DAY_OF_LAST_PERIOD,
    val date: Calendar = Calendar.getInstance(),
    var explicitAccountConsentState: Boolean = false,
)
