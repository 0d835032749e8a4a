/*
 * Keeps the hospital bag checklists by merging default items from HospitalBagDao with the user's
 * stored rows from UserHospitalBagDao. All writes go only through UserHospitalBagDao, and each
 * write sets the db-changed flag in PreferencesManager before the DAO call. getUserBagsToPack
 * builds a merged list sorted by description. The filter, count and untaken queries all start from
 * that list, so each of them reads both DAOs again. getPackedBagsInAll builds one flat list of
 * three sections, each led by a header row that addToPackBags adds.
 */
package com.hp.pregnancy.dbops.repository

import com.hp.pregnancy.dbops.dao.UserHospitalBagDao
import com.hp.pregnancy.room_database.dao.HospitalBagDao
import com.hp.pregnancy.room_database.entity.HospitalBag
import com.hp.pregnancy.util.PreferencesManager
import java.util.Collections
import javax.inject.Inject

class HospitalBagRepository @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val userHospitalBagDao: UserHospitalBagDao,
    private val hospitalBagDao: HospitalBagDao
) {

    fun updateHospitalBagStatus(packed: Int, id: Int) {
        preferencesManager.setDbChanged(true)
        userHospitalBagDao.setHospitalBagToPack(packed, id)
    }

    fun updateMyHospitalBagStatus(cat: String, detail: String, packed: Int) {
        preferencesManager.setDbChanged(true)
        userHospitalBagDao.setMyHospitalBagToPack(cat, detail, packed)
    }

    fun checkAndAddPackedColumn() {
        userHospitalBagDao.addToPackColumnIfMissing()
    }

    fun saveHospitalBag(hospitalBag: HospitalBag) : Int {
        preferencesManager.setDbChanged(true)
        return userHospitalBagDao.insertMyHospitalBag(hospitalBag);
    }

    fun updateHospitalBag(obj: HospitalBag): Boolean {
        preferencesManager.setDbChanged(true)
        // The DAO signals failure with -1, so any other return, including 0, counts as success.
        return userHospitalBagDao.upsertMyHospitalBag(obj) != -1
    }

    fun removeHospitalBag(bagId: Int): Boolean {
        preferencesManager.setDbChanged(true)
        return userHospitalBagDao.deleteHospitalBag(bagId) != -1
    }

    fun deleteCustomHospitalBagByDescription(category: String, detail: String): Boolean {
        preferencesManager.setDbChanged(true)
        return userHospitalBagDao.deleteMyHospitalBag(category, detail) != -1
    }

    /**
     * Starts from the category's default items and swaps in the user's row wherever the item id
     * matches or the descriptions match ignoring case. For example, a default "Socks" with id 5 is
     * replaced by the user's id-5 row. One user row can replace several defaults, and user rows
     * that match no default are not added at this step.
     */
    private fun getUserBagsToPack(category: String): ArrayList<HospitalBag> {
        val myBags = ArrayList<HospitalBag>(0)
        myBags.addAll(hospitalBagDao.getByCategory(category))
        val hospitalBags = ArrayList<HospitalBag>(0)
        hospitalBags.addAll(userHospitalBagDao.getHospitalBagsByCategory(category, hospitalBagDao))
        // Replace default items with the user's stored version of the same item
        hospitalBags.indices.forEach { i ->
            myBags.indices.forEach { j ->
                if ((hospitalBags[i].itemId == myBags[j].itemId)
                    || (myBags[j].description.equals(hospitalBags[i].description, true))
                ) {
                    myBags[j] = hospitalBags[i]
                }
            }
        }
        // Hands the merged list to the same call that getMyHospitalBags uses to fill an empty
        // list, then sorts the result by description ignoring case.
        userHospitalBagDao.fillMyHospitalBagsByCategory(category, myBags)
        Collections.sort(myBags, kotlin.Comparator { a: HospitalBag, b: HospitalBag ->
            a.description.compareTo(b.description, true)})
        return myBags
    }

    /**
     * Keeps items whose priority, sortOrder or quantity equals 1, so an item with all three at 0
     * is dropped.
     */
    fun getFilteredUserBagsToPack(category: String): ArrayList<HospitalBag> {
        var userBagsToPack = getUserBagsToPack(category)
        val bagsToPack = ArrayList<HospitalBag>(0)
        userBagsToPack.indices.forEach { i ->
            if (userBagsToPack[i].priority == 1 || userBagsToPack[i].sortOrder == 1
                || userBagsToPack[i].quantity == 1) {
                bagsToPack.add(userBagsToPack[i])
            }
        }
        Collections.sort(bagsToPack, kotlin.Comparator { a: HospitalBag, b: HospitalBag ->
            a.description.compareTo(b.description, true)})
        return bagsToPack
    }

    fun getPackedHospitalBags(cat: String): ArrayList<HospitalBag> {
        return userHospitalBagDao.getPackedHospitalBags(cat)
    }

    fun getMyHospitalBags(category: String): ArrayList<HospitalBag> {
        return ArrayList<HospitalBag>().also { userHospitalBagDao.fillMyHospitalBagsByCategory(category, it) }
    }

    /**
     * Counts only filtered items with both priority and sortOrder at 1. An item with priority 1
     * and sortOrder 0 passes the filter but is not counted.
     */
    fun countPackedHospitalBags(category: String): Int {
        val packedBags = ArrayList<HospitalBag>(0)
        var userBagsToPack = getFilteredUserBagsToPack(category)
        userBagsToPack.indices.forEach { j ->
            if (userBagsToPack[j].priority == 1
                && userBagsToPack[j].sortOrder == 1) {
                packedBags.add(userBagsToPack[j])
            }
        }
        return packedBags.size
    }

    /**
     * Sections come out in the order mum, baby, partner, whatever the parameter order. In each
     * section the user's own items are read before the default ones, and addToPackBags then sorts
     * them.
     */
    fun getPackedBagsInAll(mothersbag: String, fathersBag: String,
                           babysBag: String, noRecords: String): ArrayList<HospitalBag> {
        val bags = ArrayList<HospitalBag>()
        val userMothersBags = ArrayList<HospitalBag>()
        userMothersBags.addAll(userHospitalBagDao.getMyHospitalBagsToTakeByCategory("mum"))
        userMothersBags.addAll(userHospitalBagDao.getHospitalBagsToTake("mum"))
        addToPackBags(userMothersBags, mothersbag, noRecords)
        val userBabysBags = ArrayList<HospitalBag>()
        userBabysBags.addAll(userHospitalBagDao.getMyHospitalBagsToTakeByCategory("baby"))
        userBabysBags.addAll(userHospitalBagDao.getHospitalBagsToTake("baby"))
        addToPackBags(userBabysBags, babysBag, noRecords)
        val userFathersBags = ArrayList<HospitalBag>()
        userFathersBags.addAll(userHospitalBagDao.getMyHospitalBagsToTakeByCategory("partner"))
        userFathersBags.addAll(userHospitalBagDao.getHospitalBagsToTake("partner"))
        addToPackBags(userFathersBags, fathersBag, noRecords)
        bags.addAll(userMothersBags)
        bags.addAll(userBabysBags)
        bags.addAll(userFathersBags)
        return bags
    }

    // Sorts the items, prepends a header row and adds a placeholder row when there are no items
    private fun addToPackBags(userHospitalBags: ArrayList<HospitalBag>, list: String,
                              babySupplies: String) {
        Collections.sort(userHospitalBags, kotlin.Comparator { a: HospitalBag, b: HospitalBag ->
            a.description.compareTo(b.description, true)})
        // The header is inserted after sorting so it stays first. If the list was empty it now has
        // size 1 and gets the noRecords row, so that section has two rows.
        userHospitalBags.add(0, HospitalBag("", list, 0, 0, 0, 0))
        if (userHospitalBags.size == 1) {
            userHospitalBags.add(1, HospitalBag("", babySupplies, 0, 0, 0, 0))
        }
    }

    /**
     * Returns the merged items whose quantity is 0, in description order.
     */
    fun getUntakenBags(category: String): ArrayList<HospitalBag> {
        val unsavedBags = ArrayList<HospitalBag>(0)
        val userBags: ArrayList<HospitalBag> = getUserBagsToPack(category)
        userBags.indices.forEach { i ->
            if (userBags[i].quantity == 0) unsavedBags.add(userBags[i])
        }
        return unsavedBags
    }
}
