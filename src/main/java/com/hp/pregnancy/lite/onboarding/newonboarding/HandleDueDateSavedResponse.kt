/*
 * Reacts to a due-date save result: errors are reported and may adjust dueDateDataSource.week,
 * while success marks the due date as set.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding

import com.hp.pregnancy.util.AppTextUtils
import com.parse.ParseException

/**
 * Handles the result of saving the due date.
 */
internal suspend fun UserOnBoardingViewModel.handleDueDateSavedResponse(
    parseException: ParseException?,
    onBoardingDetailsSavedCallback: (() -> Unit)?,
) {
    if (parseException != null) {
        reportDueDateError(parseException)
        onBoardingDetailsSavedCallback ?: return
        // Example: week 2 with a non-blank due-date source resets week to 0, while week 1 becomes
        // 2 and emits a due-date selection event.
        if (dueDateDataSource.week >= 2 && !AppTextUtils.isBlankOrNull(dueDateDataSource.getDueDateSource())) {
            dueDateDataSource.week = 0
        } else {
            dueDateDataSource.week += 1
            dueDateSelectedEvents.emit(true)
        }
    } else {
        isDueDateSet.emit(true)
        onBoardingDetailsSavedCallback?.let {
            persistProgress()
            it()
        }
    }
}
