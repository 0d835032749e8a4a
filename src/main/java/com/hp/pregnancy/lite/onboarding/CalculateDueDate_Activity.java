/*
 * Lets the user pick a last-period date or a conception date, derives a due date from the pick,
 * and saves it. setupViews reads the stored due date, a millisecond string under CONST_DUE_DATE,
 * and uses the current time if none is stored. From it, it derives periodCalendar and
 * conceptionCalendar and fills the three text fields. Each picker callback sets dueDateMillis,
 * calculationType and the static dateChanged, then recomputes the other date from the new due date
 * so both fields agree. ButtonClickHandler, bound through data binding, opens the pickers; on save
 * it writes dueDateMillis back, tracks the action and finishes.
 */
package com.hp.pregnancy.lite.onboarding;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.hp.dpanalytics.DPAnalytics;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.analytics.AnalyticsStateVariables;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.ActivityCalculateDuedateScreenBinding;
import com.hp.pregnancy.util.DatePickerDialogHelper;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;

import java.util.Calendar;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

public class CalculateDueDate_Activity extends AppCompatActivity implements View.OnClickListener, PregnancyAppConstants {
    /**
     * Assigned in onCreate before setupViews runs; every method that touches a view relies on it
     * being set.
     */
    public ActivityCalculateDuedateScreenBinding binding;
    /**
     * Stays zero until a picker callback runs; onSaveClick treats zero as "nothing picked" and
     * falls back to the stored due date.
     */
    public long dueDateMillis;
    /**
     * Static, so the flag belongs to the class rather than one screen instance; onCreate resets it
     * after setupViews, and each picker and save set it to true.
     */
    public static boolean dateChanged;
    /* Last Period Field */
    public Calendar periodCalendar = null;
    /**
     * Shown in dueDateEditText, so that field holds the conception date while headingTextView
     * holds the due date itself.
     */
    public Calendar conceptionCalendar = null;
    /**
     * Read from the "AnalyticsScreen" intent extra in onResume and null when that extra is absent.
     */
    public String analyticsScreen;
    /**
     * Either "Period" or "Conception", matching the last picker used; still null if the user saves
     * without picking.
     */
    public String calculationType;

    public CalculateDueDate_Activity() {
    }

    /**
     * The dialog opens on periodCalendar, or on today when it is null, and is bounded by
     * getPeriodMinDate and today's date.
     */
    public final void showPeriodDatePicker() {
        int year;
        int month;
        int day;
        if (periodCalendar == null) {
            final Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
        } else {
            month = periodCalendar.get(Calendar.MONTH);
            day = periodCalendar.get(Calendar.DAY_OF_MONTH);
            year = periodCalendar.get(Calendar.YEAR);
        }
        Date todayDate = PregnancyAppUtils.getTodaysDate().getTime();
        Date minDate = PregnancyAppUtils.getPeriodMinDate().getTime();
        // Calendar months are 0-based but Joda months are 1-based, hence the +1: picking 5 March
        // gives monthOfYear 2 and withDate(year, 3, 5).
        DatePickerDialogHelper datePicker = new DatePickerDialogHelper(this, year, month , day,minDate.getTime(),todayDate.getTime(), (datePicker1, year1, monthOfYear, dayOfMonth) -> {
            DateTime dateTime = new DateTime();
            DateTime outputDateTime = dateTime.withDate(year1, monthOfYear+1, dayOfMonth).withTimeAtStartOfDay();
            periodCalendar = DateTimeUtils.toCalendar(dayOfMonth, monthOfYear, year1);
            binding.cycleEditText.setText(DateTimeUtils.formatDate(outputDateTime.toDate()));

            Calendar calendarTemp = PregnancyAppUtils.dueDateFromPeriod(DateTimeUtils.fromDayMonthYear(dayOfMonth, monthOfYear, year1, null));
            // This is the value save writes, and both the conception field and the heading are
            // rebuilt from it.
            dueDateMillis = calendarTemp.getTimeInMillis();
            calendarTemp.set(calendarTemp.get(Calendar.YEAR), calendarTemp.get(Calendar.MONTH), calendarTemp.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
            dateChanged = true;
            calculationType = "Period";
            // converts the due date calendar in place
            Calendar conceptionTemp = PregnancyAppUtils.calendarFromTimestamp(dueDateMillis + "");
            PregnancyAppUtils.toConceptionDate(conceptionTemp);
            conceptionCalendar = conceptionTemp;
            binding.dueDateEditText.setText(DateTimeUtils.formatCalendar(conceptionCalendar));
            // The heading shows the due date, parsed back from the same millisecond string form
            // used in preferences.
            binding.headingTextView.setText(DateTimeUtils.formatCalendar(PregnancyAppUtils.calendarFromTimestamp(dueDateMillis + "")));
        });
        datePicker.show();
    }

    /**
     * defaultDueDate is computed once, so all three preference reads fall back to the same instant
     * when nothing is stored.
     */
    public final void setupViews() {
        setSupportActionBar(binding.toolbarBinding.toolbarView);
        getSupportActionBar().x(getString(R.string.calculate));

        // This is the current time in milliseconds, as a string. It is used only when no due date is
        // stored yet.
        String defaultDueDate = System.currentTimeMillis() + "";
        Calendar periodTemp = PregnancyAppUtils.calendarFromTimestamp(PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.CONST_DUE_DATE, defaultDueDate));
        // The result of toPeriodDate is not assigned, so periodCalendar is the calendar this call
        // received; a separate read feeds the conception conversion.
        PregnancyAppUtils.toPeriodDate(periodTemp);
        periodCalendar = periodTemp;
        Calendar conceptionTemp = PregnancyAppUtils.calendarFromTimestamp(PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.CONST_DUE_DATE, defaultDueDate));
        PregnancyAppUtils.toConceptionDate(conceptionTemp);
        conceptionCalendar = conceptionTemp;
        binding.cycleEditText.setText(DateTimeUtils.formatCalendar(periodCalendar));
        binding.dueDateEditText.setText(DateTimeUtils.formatCalendar(conceptionCalendar));
        binding.headingTextView.setText(DateTimeUtils.formatCalendar(PregnancyAppUtils.calendarFromTimestamp(PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.CONST_DUE_DATE, defaultDueDate))));
        // Layout click bindings go through this handler rather than through onClick.
        binding.setButtonClickHandler(new ButtonClickHandler());
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calculate_duedate_screen);
        setupViews();
        // setupViews never sets the flag, so it reads false until a picker or save changes it.
        dateChanged = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsScreen = getIntent().getStringExtra("AnalyticsScreen");
        DPAnalytics.getInstance().setScreenSource(analyticsScreen, getScreenName());
        DPAnalytics.getInstance().trackScreen();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Same flow as showPeriodDatePicker, but bounded by getConceptionMinDate and
     * getConceptionMaxDate; here the period date is derived from the due date.
     */
    public final void showConceptionDatePicker() {
        int year;
        int month;
        int day;
        if (conceptionCalendar == null) {
            final Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
        } else {
            month = conceptionCalendar.get(Calendar.MONTH);
            day = conceptionCalendar.get(Calendar.DAY_OF_MONTH);
            year = conceptionCalendar.get(Calendar.YEAR);
        }
        Date todayDate = PregnancyAppUtils.getConceptionMaxDate().getTime();
        Date minDate = PregnancyAppUtils.getConceptionMinDate().getTime();
        DatePickerDialogHelper datePicker = new DatePickerDialogHelper(this, year, month , day,minDate.getTime(),todayDate.getTime(), (datePicker1, year1, monthOfYear, dayOfMonth) -> {

            DateTime dateTime = new DateTime();
            DateTime outputDateTime = dateTime.withDate(year1, monthOfYear+1, dayOfMonth).withTimeAtStartOfDay();
            conceptionCalendar = DateTimeUtils.toCalendar(dayOfMonth, monthOfYear, year1);
            binding.dueDateEditText.setText(DateTimeUtils.formatDate(outputDateTime.toDate()));

            // The due date now comes from the conception pick, and the period field is recomputed
            // from it below.
            Calendar calendarTemp = PregnancyAppUtils.dueDateFromConception(DateTimeUtils.fromDayMonthYear(dayOfMonth, monthOfYear, year1, null));
            dueDateMillis = calendarTemp.getTimeInMillis();
            dateChanged = true;
            calculationType = "Conception";
            binding.headingTextView.setText(DateTimeUtils.formatCalendar(PregnancyAppUtils.calendarFromTimestamp(dueDateMillis + "")));

            // converts the due date calendar in place
            Calendar periodTemp = PregnancyAppUtils.calendarFromTimestamp(dueDateMillis + "");
            PregnancyAppUtils.toPeriodDate(periodTemp);
            periodCalendar = periodTemp;
            binding.cycleEditText.setText(DateTimeUtils.formatCalendar(periodCalendar));

        });
        datePicker.show();
    }

    @NotNull
    public final String getScreenName() {
        // Used both as the analytics screen name and as the key passed to shouldTrack.
        return "Calculator Due Date";
    }

    /**
     * Non-static inner class, so its handlers call the activity's methods and share its fields
     * directly.
     */
    public class ButtonClickHandler {
        public ButtonClickHandler() {
        }
        public void onPeriodClick(View view) {
            showPeriodDatePicker();
        }
        public void onConceptionClick(View view) {
            showConceptionDatePicker();
        }

        public void onSaveClick(View view) {
            // Zero means no picker ran; the stored due date, or now if none is stored, is used so
            // save always writes a value.
            if (dueDateMillis == 0) {
                dueDateMillis = PregnancyAppUtils.calendarFromTimestamp(PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.CONST_DUE_DATE, (System.currentTimeMillis() + ""))).getTimeInMillis();
            }

            // Saved as the decimal string of the millisecond value, the form calendarFromTimestamp
            // reads back.
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.CONST_DUE_DATE, dueDateMillis + "");
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.IS_DUE_DATE, "Yes");

            PregnancyAppUtils.updateDueDateData(PreferencesManager.INSTANCE, "", view.getContext());
            dateChanged = true;
            if (AnalyticsHelpers.shouldTrack(getScreenName())) {
                // calculationType is null here if the user saved without choosing a date.
                DPAnalytics.getInstance().trackAction(analyticsScreen, "Clicked",
                        "Type", "Calculate Due Date",
                        "Method", calculationType);
            }
            AnalyticsStateVariables.INSTANCE.onDueDateUpdated();
            finish();
        }
    }

}
