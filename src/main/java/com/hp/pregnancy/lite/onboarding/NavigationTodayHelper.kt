/*
 * Holds three lateinit dependencies that the no-argument injected constructor leaves unset, so a
 * user must assign them first, as reading one before assignment throws.
 */
package com.hp.pregnancy.lite.onboarding

import com.hp.pregnancy.dbops.repository.UserProfileUnitsRepository
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.philips.dbcomponent.MgmtDatabaseManager

import javax.inject.Inject

class NavigationTodayHelper @Inject constructor() {
    lateinit var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils
    lateinit var userProfileUnitsRepository: UserProfileUnitsRepository
    lateinit var databaseManager: MgmtDatabaseManager
}
