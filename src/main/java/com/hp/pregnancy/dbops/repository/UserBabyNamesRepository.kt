/*
 * Saves the order of a favourites list in the background. Each item's index in the list is written
 * to the seq column of the row matched by gender and name. Any exception is passed to
 * CrashlyticsHelper.recordException. clearAll only delegates to addRankColumn on the DAO.
 */
package com.hp.pregnancy.dbops.repository

import android.content.ContentValues
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.dbops.dao.UserBabyNamesDao
import com.hp.pregnancy.model.FavouriteBabyName
import com.hp.pregnancy.util.CoroutineWrapper
import com.hp.pregnancy.util.PreferencesManager
import javax.inject.Inject

class UserBabyNamesRepository @Inject constructor(
    private val userBabyNamesDao: UserBabyNamesDao
) {
    fun clearAll() {
        userBabyNamesDao.addRankColumn()
    }

    private val coroutineWrapper = CoroutineWrapper<Unit>()

    fun saveFavourites(favoritesNamesList: List<FavouriteBabyName>) {
        // All updates run inside doInBackground; on success postExecute receives a null exception,
        // so nothing is recorded.
        coroutineWrapper.execute(
            doInBackground = {
                insertFavourites(favoritesNamesList)
            },
            postExecute = { _, exception -> handleInsertError(exception) }
        )
    }

    private fun handleInsertError(exception: Exception?) {
        if (exception != null) {
            CrashlyticsHelper.recordException(exception)
        }
    }

    private fun insertFavourites(list: List<FavouriteBabyName>) {
        // The list index becomes the sequence: for [A, B, C], A gets 0 and C gets 2.
        for ((i, item) in list.withIndex()) {
            insertFavourite(item, i)
        }
    }

    private fun insertFavourite(item: FavouriteBabyName, i: Int) {
        // Store the list position as the sequence of the row matching gender and name
        val values = ContentValues().apply {
            put(seqColumn, i)
        }
        // DB_CHANGED is set again for every item, before its update runs.
        PreferencesManager.putBoolean(BooleanPreferencesKey.DB_CHANGED, true)

        // Rows read by UserBabyNamesDao.readFavouriteName hold the gender in meaning and the name
        // in gender.
        userBabyNamesDao.updateByGenderAndName(values, item.meaning, item.gender)
    }
}
