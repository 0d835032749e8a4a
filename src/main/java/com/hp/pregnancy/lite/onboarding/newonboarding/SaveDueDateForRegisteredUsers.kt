package com.hp.pregnancy.lite.onboarding.newonboarding

import com.hp.pregnancy.util.fromEpochMillis
import com.hp.pregnancy.util.toJavaDate

private fun UserOnBoardingViewModel.saveDueDateForRegisteredUsers() {
    dueDateDataSource.setDueDate(
        dueDateMillis.fromEpochMillis().toJavaDate(),
        dueDateUserInput.value.basedOn.databaseValue
    ) { e ->
        isSaving.value = false
        // isSaving clears before the result is handled, on success and failure alike.
        handleDueDateSavedResponse(e)
    }
}
