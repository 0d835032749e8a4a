/*
 * Receives a UserMyWeightDao through injection and keeps it private.
 */
package com.hp.pregnancy.dbops.repository

import com.hp.pregnancy.dbops.dao.UserMyWeightDao
import javax.inject.Inject

class UserMyWeightRepository @Inject constructor(
    private val userMyWeightDao: UserMyWeightDao
) {

}
