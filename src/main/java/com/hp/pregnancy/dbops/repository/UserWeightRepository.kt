package com.hp.pregnancy.dbops.repository

import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.dbops.dao.UserWeightDao
import com.hp.pregnancy.dbops.moveToNextSafely
import com.hp.pregnancy.model.MyWeight
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.logException
import javax.inject.Inject

class UserWeightRepository @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val userWeightDao: UserWeightDao,
    private var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils
) {

    fun addWeight(weight: Double, date: String): Boolean {
        // The changed flag is set before the insert runs, so it stays set even when the insert
        // fails.
        preferencesManager.putBoolean(BooleanPreferencesKey.DB_CHANGED, true)
        // An insert result of -1 means failure, so only that maps to false.
        return userWeightDao.insertWeight(weight, date) != -1

    }

    fun deleteWeight(dateStr: String) : Boolean { //delete weight by date
        preferencesManager.putBoolean(BooleanPreferencesKey.DB_CHANGED, true)
        // Only a -1 result counts as failure; deleting a date with no rows still returns true.
        return userWeightDao.deleteByDate(dateStr) != -1
    }

    /**
     * Get list of MyWeight between given date range.
     *
     * @param minDateStr min date.
     * @param maxDateStr max date.
     * @return the ArrayList of MyWeight.
     */
    @Throws(java.text.ParseException::class)
    fun getWeightList(minDateStr: String, maxDateStr: String): ArrayList<MyWeight> {
        val myWeightList = ArrayList<MyWeight>(0)
        // A null cursor leaves the list empty, and the gain pass below is skipped.
        userWeightDao.queryWeights(minDateStr, maxDateStr)?.use { cursor ->
            try {
                if (moveToNextSafely(cursor)) {
                    do {
                        val myWeightPrefix = MyWeight(
                            cursor.getString(
                                cursor.getColumnIndexOrThrow("datemonth")
                            ),
                            cursor.getDouble(cursor.getColumnIndexOrThrow("weightKG")),
                            0.0
                        )
                        myWeightList.add(myWeightPrefix)
                    } while (cursor.moveToNext())
                }
            } catch (e: Exception) {
                // A read error keeps the rows read so far, and gains are still computed on that
                // partial list.
                logException(e)
            }
        }
        //calculate the gain cumulative weight here
        if (myWeightList.isNotEmpty()) {
            var currentWeight: Double
            var tempWeight: MyWeight
            // Set average weight  to last record
            var averageWeight: Double? = myWeightList[myWeightList.size - 1].weightKg
            for (i in myWeightList.size - 1 downTo 0) {
                tempWeight = myWeightList[i]
                currentWeight =
                    if (i == myWeightList.size - 1) 0.0 else myWeightList[i].weightKg - averageWeight!!
                // The gain is stored in the bmi field, which the constructor left at 0.0.
                tempWeight.bmi = currentWeight
                myWeightList[i] = tempWeight
            }
        }
        return myWeightList
    }

    fun getWeightCount(minDateStr: String, maxDateStr: String): Int {
        return userWeightDao.countWeights(minDateStr, maxDateStr)?.let { cursor ->
            cursor.use {
                // The count is the first column of the first row. A null or empty cursor gives 0.
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
            }
        } ?: 0
    }

    fun getWeeklyWeightGains(minDateStr: String, maxDateStr: String): ArrayList<Double> {
        // Rows come in ascending date order, so the first row is the earliest weight and the base
        // for every gain.
        val weightHistoryWeeklyGains = ArrayList<MyWeight>(9)
        userWeightDao.queryWeightsAscending(minDateStr, maxDateStr)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val columnMonthPrefix = cursor.getColumnIndexOrThrow("datemonth")
                val columnWeight = cursor.getColumnIndexOrThrow("weightKG")
                do {
                    val myWeightPrefix = MyWeight(
                        cursor.getString(columnMonthPrefix),
                        cursor.getDouble(columnWeight),
                        0.0
                    )
                    weightHistoryWeeklyGains.add(myWeightPrefix)
                } while (cursor.moveToNext())
            }
        }

        val firstWeight = if (weightHistoryWeeklyGains.isNotEmpty()) {
            weightHistoryWeeklyGains[0].weightKg!!
        } else {
            // With no rows the base is 0.0, and all nine gains come out 0.0.
            0.0
        }

        val weightHistory = ArrayList<Double>(9)
        var trimesterCount = 1
        var lastWeight = firstWeight
        var count: Int
        var day: Int
        var trimester: Int
        var numWeek: Int
        for (i in weightHistoryWeeklyGains.indices) {
            val weight = weightHistoryWeeklyGains[i].weightKg
            val year = weightHistoryWeeklyGains[i].date

            //Get number of days between the date of the weight record.
            day = pregnancyWeekMonthUtils.getDaysBetweenDates(minDateStr, year)

            // The day count is passed to getTrimesterFromWeek unchanged.
            numWeek = day

            // Check if weight is in the middle of a new trimester from the previous one?
            trimester = pregnancyWeekMonthUtils.getTrimesterFromWeek(numWeek)

            //If number of between the date record, lies is in a new trimester,
            //dummy intermediate values need to be added.
            if (trimester != trimesterCount) {
                count = trimesterCount
                while (count < trimester) {
                    // Each bucket skipped between readings gets the last weight known before it.
                    // Going from bucket 1 to bucket 3 adds two copies of bucket 1's last weight.
                    weightHistory.add(lastWeight)
                    count++
                }
            }
            // A row with a null weight throws here.
            lastWeight = weight!!
            trimesterCount = trimester
        }

        //Fill up weekly weights till end of pregnancy with last known weight.
        count = trimesterCount
        // This pads up to bucket 9. Buckets that only rise within 1..10 give exactly nine entries.
        while (count < 10) {
            weightHistory.add(lastWeight)
            count++
        }

        //Build the weight gain information.
        val weeklyGain = ArrayList<Double>(9)

        //The first record is used as base for the first gain calculation.
        var lastResult = firstWeight
        for (result in weightHistory) {
            // Each entry is the gain over the previous bucket, and the first is measured from the
            // earliest weight. With a base of 60, bucket 1 ending at 62 and bucket 2 at 65, the
            // gains start 2, 3, 0.
            weeklyGain.add(result - lastResult)

            //Remember the last result for the gain for next round of loop.
            lastResult = result
        }
        return weeklyGain
    }

    fun getLastMeasuredDate(): String {
        return userWeightDao.getUnits()
    }

    /**
     * Update weight units based on unit of weight.
     *
     * @param weightUnitStr the weight unit.
     */
    fun updateWeightUnit(weightUnitStr: String): Int {
        // The changed flag is set whether or not the save succeeds.
        preferencesManager.putBoolean(BooleanPreferencesKey.DB_CHANGED, true)
        return userWeightDao.saveUnits(weightUnitStr)
    }

}
