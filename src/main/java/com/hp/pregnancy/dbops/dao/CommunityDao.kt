/*
 * Holds an injected provider of PregnancyAppDBManager and nothing else; unlike AppointmentDao, it
 * does not extend BaseDao.
 */
package com.hp.pregnancy.dbops.dao

import androidx.compose.runtime.internal.StabilityInferred
import com.hp.pregnancy.dbops.PregnancyAppDBManager
import javax.inject.Inject
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class CommunityDao @Inject constructor(sqLiteDatabaseProvider: Provider<PregnancyAppDBManager>) {
    var dbProvider: Provider<PregnancyAppDBManager> = sqLiteDatabaseProvider
}
