package com.hp.pregnancy.lite.landingscreen

import android.content.Intent

import com.hp.pregnancy.lite.me.myweight.WeightModel
import com.hp.pregnancy.model.WeightData

import org.joda.time.DateTime

// Singleton instance
object WeightDataHelper {

    /**
     * The single shared WeightModel; every caller sees the same instance, and saveWeightData
     * changes it in place.
     */
    private val weightModel = WeightModel()

    /**
     * Expose WeightModel for external use
     */
    fun getWeightModel(): WeightModel = weightModel

    /**
     * Main method to handle WeightData result from Activity/Fragment.
     */
    fun handleWeightResult(requestCode: Int, data: Intent?) {
        // requestCode 0 does nothing. Missing extras fall back to 0.0, null and 0.
        if (requestCode != 0) {
            val currentTimeMillis = DateTime.now().millis

            // 33: a new starting weight was entered
            if (requestCode == 33 && data != null) {
                // bmi, notes and status are copied from the current model, so only the starting
                // fields change.
                val existing = weightModel
                val startingWeightData = WeightData(
                    data.getDoubleExtra("weight_double", 0.0),
                    data.getStringExtra("weight_date"),
                    data.getIntExtra("weight_day_of_month", /* defaultValue = */ 0x0),
                    existing.bmi,
                    existing.notes,
                    existing.status,
                    data.getLongExtra(
                        "starting_weight_date_millis",
                        currentTimeMillis
                    ),  // startingWeightDateMillis,
                    0 // currentWeightDateMillis
                )

                saveWeightData(startingWeightData)
            }

            // 44: a new current weight was entered
            if (requestCode == 44 && data != null) {
                val existing = weightModel

                // weight, date and unit are copied from the current model, so only the current
                // fields change.
                val currentWeightData = WeightData(
                    existing.weight,
                    existing.date,
                    existing.unit,
                    data.getDoubleExtra("weight_double", 0.0),
                    data.getStringExtra("weight_date"),
                    data.getIntExtra("weight_day_of_month", /* defaultValue = */ 0x0),
                    0, // startingWeightDateMillis
                    data.getLongExtra(
                        "current_weight_date_millis",
                        currentTimeMillis
                    )
                )

                saveWeightData(currentWeightData)
            }
        }
    }

    /**
     * Save WeightData into internal model.
     */
    fun saveWeightData(data: WeightData) {
        // weight, date and unit take the starting values; bmi, notes and status take the current
        // values. handleWeightResult builds WeightData in the same order.
        weightModel.apply {
            weight = data.startingWeight
            date = data.startingDate
            unit = data.startingDayOfMonth
            bmi = data.currentWeight
            notes = data.currentDate
            status = data.currentDayOfMonth

            // Each path passes 0 for the other path's millis, so a starting-weight save sets only
            // timestamp and a current-weight save sets only updatedAt.
            if(data.startingWeightDateMillis != 0L){
                timestamp = data.startingWeightDateMillis
            }
            if(data.currentWeightDateMillis != 0L){
                updatedAt = data.currentWeightDateMillis
            }
        }
    }
}
