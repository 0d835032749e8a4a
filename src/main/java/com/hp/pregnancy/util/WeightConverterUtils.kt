package com.hp.pregnancy.util

import android.content.Context

import com.hp.pregnancy.dbops.repository.UserWeightRepository
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.util.LocaleUtils

import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale

import kotlin.math.roundToInt

object WeightConverterUtils {

    /**
     * Get weight from repository
     * @param userWeightRepository The repository containing weight data
     * @return The weight as a string
     */
    fun getWeightFromRepository(userWeightRepository: UserWeightRepository): String {
        return userWeightRepository.getLastMeasuredDate()
    }

    /**
     * Format weight from kg to pounds
     * @param kilograms The weight in kilograms as a string
     * @return The weight in pounds rounded to 2 decimal places
     */
    fun formatKgToPounds(kilograms: String?): String {
        // For Italian and French locales the comma is turned into a dot before parsing.
        val kg = NumberFormatUtils.parseLocalizedFloat(
            if(Locale.getDefault().language=="it" || Locale.getDefault().language=="fr") kilograms.toString().replace(",",".") else kilograms)

        // Example: "70" gives 70 × 2.20462 = 154.3234, which is stored as 154.32.
        val pounds = (2.20462 * kg).toFloat()
        var roundOff: BigDecimal = BigDecimal(pounds.toString())
        roundOff = roundOff.setScale(2, BigDecimal.ROUND_HALF_EVEN)
        return NumberFormatUtils.formatFloat(roundOff.toFloat())
    }

    /**
     * Format weight in kg with unit to stone/pounds format
     * @param context The application context
     * @param kilograms The weight in kilograms as a string
     * @return The weight formatted as "<stones> <unit> <pounds>"
     */
    fun formatWeightInStone(context: Context?, kilograms: String?): String {
        // Example: 70 kg × 0.157473 = 11.0231 stones, giving 11 st. The remainder is 0.0231 × 14 =
        // 0.32, which rounds to 0 lb.
        val floatStone = (0.157473 * NumberFormatUtils.parseLocalizedFloat(kilograms)).toFloat()
        val weightInStones = floatStone.toInt()
        val weight: Float = (floatStone % 1) * 14
        // HALF_EVEN at scale 0 sends 12.5 to 12 and 13.5 to 14.
        val roundedWeight = BigDecimal(weight.toString()).setScale(0, BigDecimal.ROUND_HALF_EVEN)
        var finalLb = roundedWeight.toFloat()

        // A remainder that rounds to 14 lb is carried as one extra stone and 0 lb. For example, a
        // fraction of 0.98 gives 13.72 lb, shown as the next stone and 0.
        if (finalLb.roundToInt() == 14) {
            finalLb = 0F
            return NumberFormatUtils.formatInt(weightInStones + 1) + " " + context?.getStringById(R.string.st_weight_unit) + " " + finalLb.toInt()
        } else
            return NumberFormatUtils.formatInt(weightInStones) + " " + context?.getStringById(R.string.st_weight_unit) + " " + finalLb.toInt()
    }
    

    /**
     * Format weight in kg to stone/pounds format, with or without the unit
     * @param context The application context
     * @param kilograms The weight in kilograms as a string
     * @return The weight formatted as "<stones> <unit> <pounds>" or "<stones>/<pounds>"
     */
    fun formatStoneWithOptionalUnit(
        context: Context?,
        kilograms: String?,
        addPlus: Boolean
    ): String {
        val validKilograms = if (LocaleUtils.isCommaDecimalLocale()) {
            LocaleUtils.toDotDecimal(kilograms)
        } else {
            kilograms
        }

        val doubleKilo = validKilograms?.let { NumberFormatUtils.parseNumber(it)?.toDouble() }
        // This factor is 0.15747, slightly different from the 0.157473 used in
        // formatWeightInStone, so results can differ in the last digit.
        val weightInStones = doubleKilo?.times(0.15747)?.toFloat()
        val stoneIntPart = weightInStones?.toInt()
        val floatStone = weightInStones?.rem(1)
        val floatLb = floatStone?.times(14)

        var stoneForDisplay = stoneIntPart
        var lbForDisplay = floatLb
        // The check uses the unrounded pounds, so anything from 13.5 upward rolls over to the next
        // stone.
        if (lbForDisplay != null && lbForDisplay.roundToInt() == 14) {
            stoneForDisplay = stoneIntPart?.plus(1)
            lbForDisplay = 0F
        }

        return if(addPlus){
            val stoneStr = stoneForDisplay?.let { NumberFormatUtils.formatInt(it) }
            val unit = context?.getStringById(R.string.st_weight_unit)
            // "%.0f" rounds with the default locale, so the pounds figure has no decimals.
            val lbStr = String.format(Locale.getDefault(), "%.0f", lbForDisplay)
            "$stoneStr $unit $lbStr"
        } else {
            val stoneStr = stoneForDisplay?.let { NumberFormatUtils.formatInt(it) }
            val lbStr = String.format(Locale.getDefault(), "%.0f", lbForDisplay)
            "$stoneStr/$lbStr"
        }

    }

    /**
     * Format weight from pounds to kg
     * @param pounds The weight in pounds as a string
     * @return The weight in kg, formatted
     */
    fun formatPoundsToKg(pounds: String?): String {
        // The same it/fr comma handling as formatKgToPounds. formatPoundsToKgSimple below does not
        // do this.
        val lb = NumberFormatUtils.parseLocalizedFloat(
           if(Locale.getDefault().language=="it" || Locale.getDefault().language=="fr") pounds.toString().replace(",",".")
            else pounds
        )
        // Example: 150 lb × 0.45359237 = 68.0389 kg. No rounding is applied here; formatLocalized
        // decides the digits shown.
        val kg = (0.45359237 * lb).toFloat()
        val kgFormatted = BigDecimal(kg.toString())
        val kgFloat = kgFormatted.toFloat()

        return NumberFormatUtils.formatLocalized(kgFloat)
    }

    /**
     * Format weight from pounds to kg
     * @param pounds The weight in pounds as a string
     * @return The weight in kg, formatted
     */
    fun formatPoundsToKgSimple(pounds: String?): String {
        val lb = NumberFormatUtils.parseLocalizedFloat(pounds)
        val kg = (lb * 0.45359237).toFloat()

        return NumberFormatUtils.formatFloat(kg)
    }

    /**
     * Format weight in pounds as stones and remaining pounds
     * @param context The application context
     * @param kilograms The weight as a string
     * @return The weight formatted as "<stones> <unit> <pounds>", pounds rounded
     */
    fun formatWeightAsWeeks(context: Context?, kilograms: String?): String {
        val weightInKilo = NumberFormatUtils.parseLocalizedFloat(kilograms);
        // Example: 27.9 / 14 = 1.9929. The remainder 0.9929 × 14 = 13.9 rounds to 14, so the
        // result is 2 and 0.
        val weightInWeeks = weightInKilo / 14;
        val weeks = weightInWeeks.toInt();
        var remainingWeight = (weightInWeeks % 1) * 14;
        if (remainingWeight.roundToInt() == 14) {
            remainingWeight = 0F
            return NumberFormatUtils.formatFloatWithMaxDigits(
                (weeks + 1).toFloat(),
                0
            ) + " " + context?.getStringById(R.string.st_weight_unit) + " " + remainingWeight.roundToInt()
        } else {
            return NumberFormatUtils.formatFloatWithMaxDigits(weeks.toFloat(), 0) + " " + context?.getStringById(
                R.string.st_weight_unit
            ) + " " + remainingWeight.roundToInt()
        }
    }

    /**
     * Add days to a calendar
     * @param dueDateToLMP The calendar to add days to
     * @param daysToAdd The number of days to add
     * @return A new calendar with the days added
     */
    fun addDaysToCalendar(dueDateToLMP: Calendar, daysToAdd: Int): Calendar {
        // Only the instant is copied, so the input calendar is left unchanged. The result uses the
        // default time zone, not the input's.
        val newDate = Calendar.getInstance()
        newDate.time = dueDateToLMP.time
        newDate.add(Calendar.DATE, daysToAdd)
        return newDate
    }

    /**
     * Format weight in pounds as stones and remaining pounds
     * @param context The application context
     * @param kilograms The weight as a string
     * @return The weight formatted as "<stones> <unit> <pounds>"
     */
    fun formatWeeksAndDays(context: Context?, kilograms: String?): String {
        val weightInKilo = NumberFormatUtils.parseLocalizedFloat(kilograms)
        val weightInWeeks = weightInKilo / 14;
        val weeks = weightInWeeks.toInt()

        // Unlike formatWeightAsWeeks, a remainder near 14 is not carried into the whole part. For
        // example, 45 / 14 gives 3 and 3.
        val remainingWeight = (weightInWeeks % 1) * 14

        return NumberFormatUtils.formatInt(weeks) + " " + context?.getStringById(
            R.string.st_weight_unit
        ) + " " + NumberFormatUtils.formatFloatWithMaxDigits(remainingWeight, 0)
    }

    /**
     * Multiplies the parsed weight by 14 and adds the given value
     * @param kilograms The weight as a string
     * @param daysFromLMP The value to add
     * @return The formatted result
     */
    fun formatWeightWithDays(kilograms: String?, daysFromLMP: Int): String {
        // Example: "3" with daysFromLMP 2 gives 3 × 14 + 2 = 44.
        return NumberFormatUtils.formatFloat((NumberFormatUtils.parseLocalizedFloat(kilograms) * 14) + daysFromLMP)
    }
}
