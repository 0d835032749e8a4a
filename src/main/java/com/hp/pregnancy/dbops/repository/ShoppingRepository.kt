/*
 * Builds shopping lists for one category by merging three DAO sources, and writes changes back
 * through those DAOs. getMergedByCategory starts from suggested items, swaps in user rows that
 * match them, appends the rows from myShoppingDao, then sorts by detail ignoring case. The public
 * readers filter that merged list. Writes choose a DAO by isCustom and turn a DAO result of -1
 * into false, and several of them first set the DB_CHANGED preference to true. Every cursor read
 * here is closed once its rows are consumed.
 */
package com.hp.pregnancy.dbops.repository

import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.dbops.dao.MyShoppingDao
import com.hp.pregnancy.dbops.dao.UserShoppingDao
import com.hp.pregnancy.room_database.dao.SuggestedShoppingDao
import com.hp.pregnancy.room_database.entity.Shopping
import com.hp.pregnancy.util.PreferencesManager
import javax.inject.Inject

class ShoppingRepository @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val suggestedShoppingDao: SuggestedShoppingDao,
    private val userShoppingDao: UserShoppingDao,
    private val myShoppingDao: MyShoppingDao,
) {

    /**
     * Keeps only items whose isCustom is 0. The result stays in the merged list's case-insensitive
     * order by detail.
     */
    fun getPendingByCategory(category: String): ArrayList<Shopping> {
        val allMergedByCategory: ArrayList<Shopping> = getMergedByCategory(category)
        val pendingShoppingList = ArrayList<Shopping>(0)

        for (i in allMergedByCategory.indices) {
            if (allMergedByCategory[i].isCustom == 0) {
                pendingShoppingList.add(allMergedByCategory[i])
            }
        }

        return pendingShoppingList
    }

    /**
     * Each call builds a new merged list and nothing is cached, so callers may change the returned
     * list freely.
     */
    fun getAllByCategory(category: String): ArrayList<Shopping> {
        return getMergedByCategory(category)
    }

    /**
     * An item counts as selected if selected is 1, toBuy is 1, or isAddedByUser is true.
     */
    fun getSelectedByCategory(category: String): ArrayList<Shopping> {
        val allMergedByCategory: ArrayList<Shopping> = getMergedByCategory(category)
        val selectedShoppingList = ArrayList<Shopping>(0)

        for (i in allMergedByCategory.indices) {
            if (allMergedByCategory[i].selected == 1 || allMergedByCategory[i].toBuy == 1 || allMergedByCategory[i].isAddedByUser) {
                selectedShoppingList.add(allMergedByCategory[i])
            }
        }

        // Ignoring case puts "apple" before "Banana", although a plain compare would put "B"
        // first.
        selectedShoppingList.sortWith { s1: Shopping, s2: Shopping -> s1.detail.compareTo(s2.detail, true) }
        return selectedShoppingList
    }

    /**
     * Merged list: suggested items, overlaid by user rows that match on pk or on detail ignoring
     * case, then followed by the rows from myShoppingDao. One user row can replace several
     * suggested entries, and a later user row overwrites an earlier one. The whole list is then
     * sorted by detail ignoring case.
     */
    private fun getMergedByCategory(category: String): ArrayList<Shopping> {
        val suggestedShoppingList: ArrayList<Shopping> = getSuggestedByCategory(category)
        val userShoppingList: ArrayList<Shopping> = getUserShoppingsByCategory(category)

        // Each user row is checked against every suggested entry, so the work grows with the
        // product of the two list sizes.
        for (i in userShoppingList.indices) {

            for (j in suggestedShoppingList.indices) {
                // Example: a user row with pk 5 and detail "Crib" replaces both a suggested entry
                // with pk 5 and one with pk 9 and detail "crib", so the same object then sits in
                // the list twice.
                if (userShoppingList[i].pk == suggestedShoppingList[j].pk) {
                    suggestedShoppingList[j] = userShoppingList[i]
                } else if (userShoppingList[i].detail.equals(suggestedShoppingList[j].detail, true)) {
                    suggestedShoppingList[j] = userShoppingList[i]
                }
            }
        }

        // Own rows are appended after the overlay, so user rows never replace them, and they still
        // take part in the sort that follows.
        appendMyShoppings(category, suggestedShoppingList)
        suggestedShoppingList.sortWith { s1: Shopping, s2: Shopping -> s1.detail.compareTo(s2.detail, true) }
        return suggestedShoppingList
    }

    private fun getSuggestedByCategory(category: String): ArrayList<Shopping> {
        val suggestedShoppingList = ArrayList<Shopping>(0)
        // Suggested entries always start with 0 for tobuy and selected, and with 0 and false for
        // the last two constructor arguments.
        val suggestedEntities = ArrayList(suggestedShoppingDao.getByCategoryNoCase(category))

        for (entity in suggestedEntities) {
            val shopping = Shopping(entity.pk, entity.category, entity.detail, 0, 0, 0, false)
            suggestedShoppingList.add(shopping)
        }

        return suggestedShoppingList
    }

    /**
     * User shoppings stored against suggestion item
     */
    private fun getUserShoppingsByCategory(category: String): ArrayList<Shopping> {
        val userShoppingList = ArrayList<Shopping>(0)
        val cursor = userShoppingDao.getShoppingByCategoryRetry(category)

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    val nowShoppingIdObj = cursor.getInt(cursor.getColumnIndexOrThrow("pk"))

                    // The user row's pk is used to look up suggested entities; a user row whose pk
                    // matches none of them adds nothing.
                    val suggestedEntities = ArrayList(suggestedShoppingDao.getByPk(nowShoppingIdObj))

                    for (entity in suggestedEntities) {
                        // The detail comes from the suggested entity, while pk, category, tobuy
                        // and selected come from the cursor row.
                        val shopping = Shopping(
                            cursor.getInt(cursor.getColumnIndexOrThrow("pk")),
                            cursor.getString(cursor.getColumnIndexOrThrow("category")),
                            entity.detail,
                            cursor.getInt(cursor.getColumnIndexOrThrow("tobuy")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("selected")),
                            0,
                            false
                        )
                        userShoppingList.add(shopping)
                    }
                } while (cursor.moveToNext())
            }

            // The cursor is closed only when it is non-null; a null cursor gives an empty list.
            cursor.close()
        }
        return userShoppingList
    }

    // South of the line (everything below is user or self shoppings)
    fun saveShopping(obj: Shopping): Int {
        // Items with isCustom equal to 1 go to myShoppingDao. Every other item goes to userShoppingDao.
        // Both results are ids, where -1 means failure.
        return if (obj.isCustom == 1) {
            myShoppingDao.saveShopping(obj)
        } else {
            userShoppingDao.addItem(obj)
        }
    }

    fun updateShopping(obj: Shopping): Boolean {
        // The flag is written before the save, whatever the save returns.
        preferencesManager.putBoolean(BooleanPreferencesKey.DB_CHANGED, true)

        return saveShopping(obj) != -1
    }

    fun updateUserShoppingStatus(shoppingId: Int, selected: Int): Boolean {
        preferencesManager.putBoolean(BooleanPreferencesKey.DB_CHANGED, true)

        // Returns false only when the DAO reports -1.
        return userShoppingDao.updateSelected(shoppingId, selected) != -1
    }

    fun deleteMyShoppingById(id: Int): Boolean {
        // Unlike the other myShoppingDao writes, this one does not set DB_CHANGED.
        return myShoppingDao.deleteShopping(id) != -1
    }

    fun deleteMyShoppingByDetail(cat: String, detail: String, selected: Int): Boolean {
        preferencesManager.putBoolean(BooleanPreferencesKey.DB_CHANGED, true)

        // Calls updateSelected, keyed by category and detail, on myShoppingDao; the result is
        // false only for -1.
        return myShoppingDao.updateSelected(cat, detail, selected) != -1
    }

    fun deleteUserShoppingById(shoppingId: Int): Boolean {
        // Deletes by pk in userShoppingDao and does not touch the DB_CHANGED flag.
        return userShoppingDao.deleteByPk(shoppingId) != -1
    }

    /**
     * Insert a user shopping i.e. User inputs
     *
     * @param obj
     * @return Id of inserted item or -1 if error
     */

    fun insertShopping(obj: Shopping): Int {
        preferencesManager.putBoolean(BooleanPreferencesKey.DB_CHANGED, true)
        // Returns the DAO's raw id rather than a Boolean, so callers must check for -1 themselves.
        return myShoppingDao.insertShoppingWithTransaction(obj)
    }

    private fun appendMyShoppings(category: String, mergedShoppingList: ArrayList<Shopping>) {
        val cursor = myShoppingDao.getShoppingByCategory(category)
        cursor?.let {
            if (it.moveToFirst()) {
                do {
                    // Rows built here pass 1 and true as the last two constructor arguments,
                    // whereas suggested and user rows pass 0 and false.
                    mergedShoppingList.add(
                        Shopping(
                            it.getInt(it.getColumnIndexOrThrow("pk")),
                            it.getString(it.getColumnIndexOrThrow("category")),
                            it.getString(it.getColumnIndexOrThrow("detail")),
                            it.getInt(it.getColumnIndexOrThrow("tobuy")),
                            it.getInt(it.getColumnIndexOrThrow("selected")),
                            1,
                            true
                        )
                    )
                } while (it.moveToNext())
            }

            it.close()
        }
    }


    fun countUserShoppingsByCategory(category: String): Int {
        var max = 0
        val cursor =
            userShoppingDao.getCategoryCount(category)

        if (cursor != null) {
            // Reads column 0 of the first row only; the result is 0 when the cursor is null or
            // empty.
            if (cursor.moveToFirst()) max = cursor.getInt(0)
            cursor.close()
        }
        return max
    }
}
