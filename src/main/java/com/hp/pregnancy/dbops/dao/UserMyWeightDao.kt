/*
 * Declares no members, so it offers only what it inherits from BaseDao.
 */
package com.hp.pregnancy.dbops.dao

import com.hp.pregnancy.dbops.PregnancyAppDBManager
import javax.inject.Inject
import javax.inject.Provider

class UserMyWeightDao @Inject constructor(
    sqLiteDatabaseProvider: Provider<PregnancyAppDBManager>,
) : BaseDao(sqLiteDatabaseProvider) {
    
}
