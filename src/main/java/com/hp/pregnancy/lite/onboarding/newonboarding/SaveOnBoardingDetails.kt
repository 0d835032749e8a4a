/*
 * Saves onboarding data through the view model's repository, records progress, then runs the
 * callback on the main dispatcher. Due-date saving needs both due-date values; if either is null,
 * only persistProgress runs and the callback is skipped.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding

import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.AboutYouScreenUserInputData
import com.hp.pregnancy.model.User
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.isParseUserLoggedIn
import com.hp.pregnancy.util.toJavaDate
import kotlinx.coroutines.withContext

internal suspend fun UserOnBoardingViewModel.saveOnBoardingDetails(
    isFromEmailScreen: Boolean,
    isFromProfileOrError: Boolean,
    onBoardingDetailsSavedCallback: () -> Unit
) {
    // Uses the raw input and the stored last name, and skips all due-date work.
    if (isFromEmailScreen) {
        repository.saveUserToDatabase(
            aboutYouUserInput,
            PreferencesManager.getString(StringPreferencesKey.LAST_NAME).orEmpty()

        )
        persistProgress()
        withContext(mainDispatcher) {
            onBoardingDetailsSavedCallback()
        }
        return
    }

    if (isFromProfileOrError) {
        // Entering from profile or error skips saving the user and sets the due date from 0
        // millis.
        dueDateDataSource.setDueDateFromMillis(0L)
    } else {
        // The last name is the loaded user's if non-empty, else the stored one, else an empty
        // string.
        repository.saveUserToDatabase(
            aboutYouUserInputState.value as AboutYouScreenUserInputData,
            (userDetails.value as User).lastName?.takeIf { it.isNotEmpty() }
                ?: PreferencesManager.getStringWithDefault(
                    StringPreferencesKey.LAST_NAME, ""
                )
        )
    }

    getDueDate()?.let { localDate ->
        getDueDateDatabaseValue()?.let { dueDateLocalVal ->
            if (!isParseUserLoggedIn()) {
                repository.saveDueDate(localDate.toJavaDate(), dueDateLocalVal)
                persistProgress()
                trackOnBoardingDetailsSaved()
                withContext(mainDispatcher) {
                    onBoardingDetailsSavedCallback()
                }
            } else {
                // Logged-in users hand the save and the callback to saveDueDate; the return skips
                // the fallback persistProgress.
                saveDueDate(
                    localDate.toJavaDate(),
                    dueDateLocalVal,
                    onBoardingDetailsSavedCallback
                )
                return
            }
        } ?: persistProgress()
    } ?: persistProgress()
}
