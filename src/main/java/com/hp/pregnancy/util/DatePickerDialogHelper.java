/*
 * Wraps a DatePickerDialog. The constructor stores the initial date, the bounds and a listener,
 * and show() builds and opens the dialog. The helper registers itself as the dialog's listener and
 * forwards each picked date unchanged to the stored listener.
 */
package com.hp.pregnancy.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.widget.DatePicker;

import com.hp.pregnancy.lite.R;

public class DatePickerDialogHelper implements DatePickerDialog.OnDateSetListener {
    public Context context;

    public long maxDate;
    public long minDate;
    /**
     * month follows DatePickerDialog's convention and is zero-based, so 0 is January.
     */
    public int year;
    public int month;
    public int day;
    public DatePickerDialog.OnDateSetListener listener;
    public DatePickerDialog dialog;

    public DatePickerDialogHelper(Context context,
                                  int year, int month, int day,
                                  long maxDate, long minDate,
                                  DatePickerDialog.OnDateSetListener listener) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.maxDate = maxDate;
        this.context = context;
        this.minDate=minDate;
        this.listener = listener;
    }

    /**
     * True only when Build.MANUFACTURER matches one fixed value, ignoring case, and the SDK is 21
     * or 22, the range isLollipopRange() checks.
     */
    public static boolean isSamsungBuggy() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER) && isLollipopRange();
    }

    public static boolean isLollipopRange() {
        int buildSdk = Build.VERSION.SDK_INT;
        return buildSdk >= Build.VERSION_CODES.LOLLIPOP && buildSdk <= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public void show() {

        // Devices matched above get the platform Holo light dialog theme, and all other devices
        // get the app's own date picker theme.
        if (isSamsungBuggy()) {
            dialog = new DatePickerDialog(context,
                android.R.style.Theme_Holo_Light_Dialog, this, year, month, day);
        }else {
            dialog = new DatePickerDialog(context,
                    R.style.MyDatePickerDialogTheme, this, year, month, day);

        }
        // Bounds apply only when both are non-zero. For example, a set maxDate with minDate 0
        // leaves the picker unbounded in both directions.
        if (maxDate != 0 && minDate !=0) {
            dialog.getDatePicker().setMinDate(minDate);
            dialog.getDatePicker().setMaxDate(maxDate);
        }
        dialog.show();

    }



    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        listener.onDateSet(datePicker, year, month, dayOfMonth);

    }
}
