/*
 * Holds one subscription price phase plus optional trial fields, all mutable and defaulting to
 * zero or empty. Equality is by value: equals compares all nine properties, hashCode mixes the
 * same nine so equal phases hash alike, and toString prints each one.
 */
package com.philips.digitalplus.purchaseinapp

/**
 * Every property is a var, so changing one while the object serves as a hash key or set element
 * changes its hash, and lookups stop finding it.
 */
class PricingPhase(
    var priceInMicros: Long = 0,
    var priceCurrencyCode: String = "",
    var formattedPrice: String = "",
    var billingPeriod: String = "",
    var recurrenceMode: Int = 0,
    var perMonthPricing: String = "",
    var trialBillingPeriod: String = "",
    var trialRecurrenceMode: Int = 0,
    var trialBillingCycleCount: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A subclass instance passes this check and is then compared field by field.
        if (other !is PricingPhase) return false

        if (priceInMicros != other.priceInMicros) return false
        if (priceCurrencyCode != other.priceCurrencyCode) return false
        if (formattedPrice != other.formattedPrice) return false
        if (billingPeriod != other.billingPeriod) return false
        if (recurrenceMode != other.recurrenceMode) return false
        if (perMonthPricing != other.perMonthPricing) return false
        if (trialBillingPeriod != other.trialBillingPeriod) return false
        if (trialRecurrenceMode != other.trialRecurrenceMode) return false
        if (trialBillingCycleCount != other.trialBillingCycleCount) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold: each next field's hash is added to 31 times the running
        // value, and Int overflow wraps silently.
        var result = priceInMicros.hashCode()
        result = 31 * result + priceCurrencyCode.hashCode()
        result = 31 * result + formattedPrice.hashCode()
        result = 31 * result + billingPeriod.hashCode()
        result = 31 * result + recurrenceMode.hashCode()
        result = 31 * result + perMonthPricing.hashCode()
        result = 31 * result + trialBillingPeriod.hashCode()
        result = 31 * result + trialRecurrenceMode.hashCode()
        result = 31 * result + trialBillingCycleCount.hashCode()
        return result
    }

    override fun toString(): String {
        return "PricingPhase(priceInMicros=$priceInMicros, priceCurrencyCode=$priceCurrencyCode, formattedPrice=$formattedPrice, billingPeriod=$billingPeriod, recurrenceMode=$recurrenceMode, perMonthPricing=$perMonthPricing, trialBillingPeriod=$trialBillingPeriod, trialRecurrenceMode=$trialRecurrenceMode, trialBillingCycleCount=$trialBillingCycleCount)"
    }
}
