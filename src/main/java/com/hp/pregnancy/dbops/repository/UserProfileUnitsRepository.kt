package com.hp.pregnancy.dbops.repository

import com.hp.pregnancy.dbops.dao.UserProfileUnitsDao
import com.hp.pregnancy.util.PreferencesManager
import javax.inject.Inject

class UserProfileUnitsRepository @Inject constructor(
    val preferencesManager: PreferencesManager,
    private val userProfileUnitsDao: UserProfileUnitsDao
) {

    /** "IN" or "CM" from the profile, the locale's unit when none is stored. */
    fun getLengthUnits(): String = userProfileUnitsDao.loadLengthUnits()

    /** The stored weight unit, "lb" or "kg" by locale when none is stored. */
    fun getWeightUnits(): String = userProfileUnitsDao.getWeightUnits()

    /** Stores the length unit ("CM", anything else as inches) in the profile. */
    fun updateLengthUnits(lengthUnit: String): Int = userProfileUnitsDao.setLengthUnits(lengthUnit)

    /** Stores the weight unit ("kg", "lb" or "st"); the dao's getWeightUnitId saves it. */
    fun updateWeightUnits(weightUnit: String): Int = userProfileUnitsDao.getWeightUnitId(weightUnit)
}
