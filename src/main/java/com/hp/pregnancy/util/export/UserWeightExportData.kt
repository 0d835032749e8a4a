/*
 * Builds weight export rows, each holding a medium-format date and one weight string in the user's
 * chosen unit. exportWeights loads the full weight list. For each entry it either converts
 * kilograms to pounds or stone through WeightConverterUtils, or formats kilograms to one decimal
 * place, and then appends a localized unit label. A ParseException from loading is logged and
 * returns an empty list, as does a null or empty list.
 */
package com.hp.pregnancy.util.export

import android.app.Activity
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.dbops.repository.UserWeightRepository
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.util.LocaleUtils
import com.hp.pregnancy.model.ExportData
import com.hp.pregnancy.model.MyWeight
import com.hp.pregnancy.util.DateTimeUtils
import com.hp.pregnancy.util.WeightConverterUtils
import java.text.ParseException
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

class UserWeightExportData(val userWeightRepository: UserWeightRepository) {
    fun exportWeights(isKg: Boolean, weightUnit: String, activity: Activity): MutableList<ExportData.Weight> {
        var weight: String
        val weightData = mutableListOf<ExportData.Weight>()

        val weightList: ArrayList<MyWeight>?
        try {
            weightList = userWeightRepository.getWeightList("", "")
        } catch (e: ParseException) {
            Logger.debug(UserWeightExportData::class.java.simpleName, e.message)
            return weightData
        }
        if (weightList == null || weightList.isEmpty()) return weightData
        for (i in weightList.indices) {
            // weightUnit is read only when isKg is false. Any value other than "lb", compared
            // case-insensitively, goes to the stone formatter.
            if (!isKg) {
                if (weightUnit.equals("lb", ignoreCase = true)) {
                    weight = (LocaleUtils.toLocaleDecimal(WeightConverterUtils.formatKgToPounds(weightList[i].weightKg.toString()))
                            + " " + activity.resources.getString(R.string.unit_lbs))
                } else {
                    weight = (LocaleUtils.toLocaleDecimal(WeightConverterUtils.formatWeightInStone(activity, weightList[i].weightKg.toString()))
                            + " " + activity.resources.getString(R.string.unit_lbs))
                }
            } else {
                val weightToFormat = weightList[i].weightKg.toString()
                // Whole numbers get a ".0" suffix, e.g. "70" becomes "70.0 " before localization.
                // Decimal values are rounded to one place, e.g. "70.46" becomes "70.5".
                if (!weightToFormat.contains(".")) {
                    weight = LocaleUtils.toLocaleDecimal(weightToFormat + ".0 ") + activity.resources.getString(R.string.kg)
                } else {
                    weight = String.format(Locale.getDefault(), "%.1f", weightToFormat.toDouble())
                    weight = LocaleUtils.toLocaleDecimal(weight) + " " + activity.resources.getString(R.string.kg)
                }
            }
            val date = DateTimeUtils.formatIsoDateAsMedium(weightList[i].date)
            /*Convert to formated date*/
            val exportWeightData = ExportData().Weight()
            exportWeightData.setDate(date)
            val Mweight = exportWeightData.Mweight()
            Mweight.setAllWeight(weight)
            exportWeightData.weight = Mweight
            weightData.add(exportWeightData)
        }
        return weightData
    }

    class UserWeightExportDataFactory {
        @Inject
        lateinit var userWeightRepository: UserWeightRepository

        fun create(): UserWeightExportData {
            // As in the other factories, injection fills the lateinit repository before it is
            // read.
            PregnancyAppDelegate.getInstance().getAppComponent().injectUserWeightExportDataFactory(this)
            return UserWeightExportData(userWeightRepository)
        }
    }
}
