/*
 * Holds one dated weight reading with its BMI. At construction it turns the yyyy-MM-dd date into
 * epoch milliseconds using the default locale and time zone.
 */
package com.hp.pregnancy.model;

import com.hp.pregnancy.util.NumberFormatUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class MyWeight {
    public String date;
    public Double weightKg;
    public Double bmi;
    public long timeMillis;

    public MyWeight(String date, Double weightKg, Double bmi) {
        try {
            this.date = date;
            this.weightKg = weightKg;
            this.bmi = bmi;
            // A date that does not match the pattern lets the ParseException escape the
            // constructor unwrapped, even though no checked exception is declared.
            timeMillis = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    public Double getBmi() {
        return bmi;
    }

    public String getDate() {
        return date;
    }

    public String getFormattedWeight() {
        NumberFormatUtils utils = NumberFormatUtils.INSTANCE;
        return utils.formatDoubleOneDecimal(utils.parseLocalizedDouble(utils.formatDouble(weightKg)));
    }

    public Double getWeightKg() {
        return weightKg;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setBmi(Double bmi) {
        this.bmi = bmi;
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
