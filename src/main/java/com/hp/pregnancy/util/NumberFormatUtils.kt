/*
 * Converts numbers to and from text with java.text.NumberFormat, mostly in the device's default
 * locale. The formatters set fraction-digit limits and fall back to Kotlin's toString if
 * formatting throws. The localized variants treat Italian and French locales specially: they turn
 * commas into periods and switch to the English locale, so the decimal separator is a period.
 * Parse failures are logged through Logger.debug before each method's own fallback.
 */
package com.hp.pregnancy.util

import com.hp.pregnancy.lite.core.Logger
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

object NumberFormatUtils {

    /**
     * Keeps only the characters 0 to 9, so "+1 (23)" becomes "123"; a null input gives "".
     */
    fun stripNonDigits(s: String?): String = try {
        s?.replace("[^0-9]".toRegex(), "") ?: ""
    } catch (e: Exception) {
        logException(e)
        ""
    }

    /**
     * Keeps at least one and at most six fraction digits, so 2.0 becomes "2.0" and 1234.5 becomes
     * "1,234.5" in an English locale.
     */
    fun formatDouble(num: Double): String {
        return try {
            val numberFormat = NumberFormat.getInstance(Locale.getDefault())
            numberFormat.minimumFractionDigits = 1
            numberFormat.maximumFractionDigits = 6
            numberFormat.format(num)
        } catch (e: Exception) {
            Logger.debug(NumberFormatUtils::class.java.simpleName, e.message)
            num.toString()
        }
    }

    /**
     * With no minimum set, whole values drop their fraction, so 2.0 becomes "2".
     */
    fun formatDoubleWithMaxDigits(num: Double, maximumFractionDigits: Int): String {
        return try {
            val numberFormat = NumberFormat.getInstance(Locale.getDefault())
            numberFormat.maximumFractionDigits = maximumFractionDigits
            numberFormat.format(num)
        } catch (e: Exception) {
            Logger.debug(NumberFormatUtils::class.java.simpleName, e.message)
            num.toString()
        }
    }

    /**
     * Always shows exactly one fraction digit, so 3.0 becomes "3.0" and 3.04 becomes "3.0".
     */
    fun formatDoubleOneDecimal(num: Double): String {
        return try {
            val numberFormat = NumberFormat.getInstance(Locale.getDefault())
            numberFormat.minimumFractionDigits = 1
            numberFormat.maximumFractionDigits = 1
            numberFormat.format(num)
        } catch (e: Exception) {
            Logger.debug(NumberFormatUtils::class.java.simpleName, e.message)
            num.toString()
        }
    }

    fun formatFloat(num: Float): String {
        return try {
            val numberFormat = NumberFormat.getInstance(Locale.getDefault())
            numberFormat.minimumFractionDigits = 1
            numberFormat.maximumFractionDigits = 4
            numberFormat.format(num)
        } catch (e: Exception) {
            Logger.debug(NumberFormatUtils::class.java.simpleName, e.message)
            num.toString()
        }
    }

    fun formatFloatWithMaxDigits(num: Float, maximumFractionDigits: Int): String {
        return try {
            val numberFormat = NumberFormat.getInstance(Locale.getDefault())
            numberFormat.maximumFractionDigits = maximumFractionDigits
            numberFormat.format(num)
        } catch (e: Exception) {
            Logger.debug(NumberFormatUtils::class.java.simpleName, e.message)
            num.toString()
        }
    }

    /**
     * Adds the locale's grouping separators, such as "12,345" in an English locale.
     */
    fun formatInt(num: Int): String {
        return try {
            NumberFormat.getInstance(Locale.getDefault()).format(num)
        } catch (e: Exception) {
            Logger.debug(NumberFormatUtils::class.java.simpleName, e.message)
            num.toString()
        }
    }

    /**
     * Non-numeric input cannot be turned into a BigDecimal, so it keeps its original value;
     * NumberFormat then throws, and the method returns num.toString().
     */
    fun formatLocalized(num: Any): String {
        var locale = Locale.getDefault()
        var number: Any = num
        // for Italian and French locales use a period as decimal separator with the English locale
        if (locale.language == "it" || locale.language == "fr") {
            number = num.toString().replace(",", ".").toBigDecimalOrNull() ?: num
            locale = Locale.ENGLISH
        }
        return try {
            NumberFormat.getInstance(locale).format(number)
        } catch (e: Exception) {
            Logger.debug(NumberFormatUtils::class.java.simpleName, e.message)
            num.toString()
        }
    }

    /**
     * The pattern always gives two fraction digits and no grouping, so 1.5 becomes "1.50". The
     * separator still comes from the default locale.
     */
    fun format2Decimals(num: Number): String {
        val twoDecimals = DecimalFormat("0.00")
        return twoDecimals.format(num)
    }

    /**
     * NumberFormat.parse reads only as much of the text as it can from the start, so "12abc" gives
     * 12.0.
     */
    fun parseLocalizedDouble(num: String?): Double? {
        var locale = Locale.getDefault()
        var str = num
        // for Italian and French locales parse with a period as decimal separator
        if (locale.language == "it" || locale.language == "fr") {
            str = num.toString().replace(",", ".")
            locale = Locale.ENGLISH
        }
        return try {
            val numberFormat = NumberFormat.getInstance(locale)
            numberFormat.minimumFractionDigits = 1
            numberFormat.maximumFractionDigits = 6
            numberFormat.parse(str).toDouble()
        } catch (e: ParseException) {
            Logger.debug(NumberFormatUtils::class.java.simpleName, e.message)
            num?.toDouble()
        }
    }

    fun parseDoubleWithMaxDigits(num: String?, maximumFractionDigits: Int): Double? {
        return try {
            val numberFormat = NumberFormat.getInstance(Locale.getDefault())
            numberFormat.maximumFractionDigits = maximumFractionDigits
            numberFormat.parse(num).toDouble()
        } catch (e: ParseException) {
            Logger.debug(NumberFormatUtils::class.java.simpleName, e.message)
            num?.toDouble()
        }
    }

    /**
     * Any exception, including a parse failure, gives 0f.
     */
    fun parseLocalizedFloat(num: String?): Float {
        var locale = Locale.getDefault()
        var str = num
        try {
            if (locale.language == "it" || locale.language == "fr") {
                str = num.toString().replace(",", ".")
                locale = Locale.ENGLISH
            }
            return NumberFormat.getInstance(locale).parse(str).toFloat()
        } catch (e: Exception) {
            Logger.debug(NumberFormatUtils::class.java.simpleName, e.message)
            return 0f
        }
    }

    /**
     * Parses with UK separators, so "1,234.5" gives 1234.5. Unparseable text ends as 0 after being
     * logged.
     */
    fun parseNumber(num: String): Number? {
        val format = NumberFormat.getInstance(Locale.UK)
        var number: Number?
        try {
            number = format.parse(num)
        } catch (e: ParseException) {
            Logger.debug(NumberFormatUtils::class.java.simpleName, e.message)
            try {
                number = format.parse(num)
            } catch (ee: ParseException) {
                Logger.debug(NumberFormatUtils::class.java.simpleName, ee.message)
                number = 0
            }
        }
        return number
    }
}
