package com.hp.pregnancy.lite.onboarding.newonboarding

import androidx.lifecycle.viewModelScope
import com.hp.pregnancy.util.fromEpochMillis
import com.hp.pregnancy.util.toJavaDate
import kotlinx.coroutines.launch

/**
 * Saves the due date from dueDateMillis with the chosen basis. Its completion callback clears
 * isSaving and handles the result on viewModelScope with no follow-up callback.
 */
private fun UserOnBoardingViewModel.saveDueDateForRegisteredUsers() {
    dueDateDataSource.setDueDate(
        fromEpochMillis(dueDateMillis).toJavaDate(),
        dueDateUserInput.value.basedOn.databaseValue
    ) { e ->
        isSaving.value = false
        viewModelScope.launch { handleDueDateSavedResponse(e, null) }
    }
}
