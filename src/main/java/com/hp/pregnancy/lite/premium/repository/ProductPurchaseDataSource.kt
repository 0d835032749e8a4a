/*
 * Rewrites display fields of a SelnodexProducts in place: the monthly price becomes localized
 * currency with a month suffix, a day-based trial becomes a trial text, and a billing period in
 * years becomes months. Each method catches and logs any exception, so a bad value leaves its
 * field as it was. The three methods touch different fields and share no state beyond the product
 * object.
 */
package com.hp.pregnancy.lite.premium.repository

import android.content.Context
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.getFormattedString
import com.hp.pregnancy.util.logException
import com.philips.digitalplus.purchaseinapp.models.SelnodexProducts
import java.text.NumberFormat
import java.util.Currency
import javax.inject.Inject

class ProductPurchaseDataSource @Inject constructor(private val context: Context) {

    fun formatPerMonthPricing(products: SelnodexProducts?): String {
        try {
            if (products != null && products.perMonthPricing.isNotEmpty()) {
                // This uses the default locale's currency style, capped at two decimals, with the
                // product's currency. Example: "4.499" with code "USD" in an en-US locale formats
                // as "$4.50", followed by "/" and the lowercased month string.
                val currencyFormat = NumberFormat.getCurrencyInstance()
                currencyFormat.maximumFractionDigits = 2
                currencyFormat.currency = Currency.getInstance(products.currencyCode)
                // A value that already contains the month word is taken as formatted and left
                // alone, so repeated calls don't append the suffix twice.
                if (!products.perMonthPricing.contains(context.getString(R.string.month).lowercase())) {
                    products.perMonthPricing =
                        "${currencyFormat.format(products.perMonthPricing.toDouble())}/${context.getString(R.string.month).lowercase()}"
                }
            }
        } catch (e: Exception) {
            e.logException()
        }
        // Returns the field, rewritten or not, or "" when there is no product.
        return products?.perMonthPricing ?: ""
    }

    fun formatTrialPeriod(products: SelnodexProducts?) {
        // Only an empty string returns early. A null product gets past this check, but every
        // following step is null-safe and does nothing.
        if (products?.trialPeriod == "") {
            return
        }
        try {
            // The value is split on "-" and the second part is taken. With "x-14d" this gives
            // "14d". With no dash, get(1) throws and the error is logged.
            val trialPeriodData = products?.trialPeriod?.split("-")?.get(1)

            //Removed Alphabets
            var trialPeriodCount = ""
            trialPeriodData?.forEach { data ->
                if (data.isDigit()) {
                    trialPeriodCount = trialPeriodCount.plus(data)
                }
            }
            //Get the Alphabets from the original string
            val trialPeriodUnit = trialPeriodData?.substring(trialPeriodData.lastIndex)

            trialPeriodUnit.let {
                if (it == "d") {
                    products?.trialPeriod =
                        context.getFormattedString(R.string.trial_period, trialPeriodCount)
                }
            }
        } catch (e: Exception) {
            e.logException()
        }
    }

    fun formatBillingPeriod(products: SelnodexProducts?) {
        if (products == null) {
            return
        }
        try {
            // Splits billingPeriod into its letters and its digits. For example, "1y" gives
            // letters "y" and digits "1".
            val separatedAlphabetsFromTheBillingPeriod = buildString {
                products?.billingPeriod?.forEach {
                    if (!it.isDigit()) {
                        append(it)
                    }
                }
            }

            val separatedDigitsFromTheBillingPeriod = buildString {
                products?.billingPeriod?.forEach {
                    if (it.isDigit()) {
                        append(it)
                    }
                }
            }
            // The digit count is read as years and converted to months: "1y" gives 12. No digits
            // at all makes toInt throw, which ends in the catch.
            val convertingTheBillingPeriodToMonth =
                separatedDigitsFromTheBillingPeriod.toInt() * 12
            val year = context.resources.getQuantityString(R.plurals.year_plural, 2)
            // The rewrite happens only if the quantity-2 plural of year contains the extracted
            // letters. An all-digit value gives empty letters, which every string contains.
            if (year.contains(separatedAlphabetsFromTheBillingPeriod)) {
                // The month count serves as both the plural quantity and the format argument.
                products?.billingPeriod = context.resources.getQuantityString(
                    R.plurals.month_plural,
                    convertingTheBillingPeriodToMonth,
                    convertingTheBillingPeriodToMonth
                )
            }
        } catch (e: Exception) {
            e.logException()
        }
    }

}
