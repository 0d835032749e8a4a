/*
 * Lets the user set the due date by picking either a last-period date or a conception date, and
 * shows all three dates in step. onCreate must run initUI before initDefaultValues, because the
 * defaults are written into the views that initUI looks up. Each picker callback derives a new due
 * date, stores it in the shared field time, sets isDateChanged and rewrites the other two dates.
 * Save writes time to the "DueDate" preference only after a pick; the back button discards it.
 */
package com.hp.pregnancy.lite;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalculateFirstTimeDueDateScreen extends PregnancyActivity implements View.OnClickListener, PregnancyAppConstants {

    private TextView mHeadingText;
    private PregnancyAppSharedPrefs mAppPrefs;
    private Button mLastPeriodDate, mConceptionDate, mSaveBtn;
    private TextView mOption1Text, mOption2Text, mOption3Text, mlastPeriodText, mConceptionText, mOrText, mDueDate;
    private View mBackBtn;
    private String currentTime;
    /**
     * Boxed Boolean, set to false in initDefaultValues before any click can reach onClick, where
     * it is unboxed.
     */
    Boolean isDateChanged;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calculate_firsttimeduedate_screen);
        mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(this);
        initUI();
        initDefaultValues();
    }

    private void initUI() {
        Typeface tfLight = PregnancyConfiguration.getHelviticaLight(this);
        mBackBtn = findViewById(R.id.backButton);
        mBackBtn.setOnClickListener(this);
        mHeadingText = (TextView) findViewById(R.id.topHeading);
        mHeadingText.setTypeface(tfLight);
        mHeadingText.setPaintFlags(mHeadingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        // Option1
        mOption1Text = (TextView) findViewById(R.id.text1);
        mOption1Text.setTypeface(tfLight, Typeface.ITALIC);
        mOption1Text.setPaintFlags(mOption1Text.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mlastPeriodText = (TextView) findViewById(R.id.lastPeriodTxt);
        mlastPeriodText.setTypeface(tfLight);
        mlastPeriodText.setPaintFlags(mlastPeriodText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        // Option2
        mOrText = (TextView) findViewById(R.id.textOr);
        mOrText.setTypeface(tfLight, Typeface.ITALIC);
        mOrText.setText(getResources().getString(R.string.or).toLowerCase());
        mOrText.setPaintFlags(mOrText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mOption2Text = (TextView) findViewById(R.id.text2);
        mOption2Text.setTypeface(tfLight, Typeface.ITALIC);
        mOption2Text.setPaintFlags(mOption2Text.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mConceptionText = (TextView) findViewById(R.id.conceptionTxt);
        mConceptionText.setTypeface(tfLight);
        mConceptionText.setPaintFlags(mConceptionText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        // Option3
        mOption3Text = (TextView) findViewById(R.id.staticText);
        mOption3Text.setTypeface(tfLight);
        mOption3Text.setPaintFlags(mOption3Text.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        // Dates
        mLastPeriodDate = (Button) findViewById(R.id.lastPeriod);
        mLastPeriodDate.setOnClickListener(this);
        mLastPeriodDate.setTypeface(tfLight);
        mLastPeriodDate.setPaintFlags(mLastPeriodDate.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mConceptionDate = (Button) findViewById(R.id.conception);
        mConceptionDate.setOnClickListener(this);
        mConceptionDate.setTypeface(tfLight);
        mConceptionDate.setPaintFlags(mConceptionDate.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mSaveBtn = (Button) findViewById(R.id.savebtn);
        mSaveBtn.setOnClickListener(this);
        mSaveBtn.setTypeface(tfLight);
        mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        // Due Date
        mDueDate = (TextView) findViewById(R.id.selectedDueDate);
        mDueDate.setTypeface(PregnancyConfiguration.getHelveticaNeue(this), Typeface.BOLD);
        mDueDate.setPaintFlags(mDueDate.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsManager.setScreen("Calculate Due Date");
    }

    private void initDefaultValues() {
        isDateChanged = false;
        // Milliseconds since the epoch, as "DueDate" is stored, used only when "DueDate" is unset.
        currentTime = "" + System.currentTimeMillis();
        // Each date goes through its formatted text: stored millis, then myDueDate, then
        // formatted, then DueDateToLMP, then formatted again. The preference is read separately
        // for each of the three views.
        mLastPeriodDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.DueDateToLMP(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils
                .myDueDate(mAppPrefs.getAppPrefs().getString("DueDate", currentTime))))));
        mConceptionDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.DueDateToDOC(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils
                .myDueDate(mAppPrefs.getAppPrefs().getString("DueDate", currentTime))))));
        mDueDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(mAppPrefs.getAppPrefs().getString("DueDate", currentTime))));
    }

    @Override
    public void onClick(View v) {
        if (v == mSaveBtn) {
            if (isDateChanged) {
                // Stored as the decimal millisecond count, the same form as the currentTime
                // default, and commit writes it synchronously before finish.
                mAppPrefs.getAppPrefs().edit().putString("DueDate", time + "").commit();
            }
            finish();
        } else if (v == mLastPeriodDate) {
            displayDatePickerPeriod();
        } else if (v == mConceptionDate) {
            displayDatePickerConception();
        } else if (v == mBackBtn) {
            finish();
        }
    }

    private void displayDatePickerPeriod() {
        int mYear, mMonth, mDay;
        // The button text was set by initDefaultValues or an earlier pick and is parsed back here
        // to open the picker on that date.
        String date = mLastPeriodDate.getText().toString();
        Calendar cal;
        // An empty text makes the picker open on today's date instead.
        if (date.length() == 0) {
            // get current data
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
        } else {
            // get date from button text
            cal = PregnancyAppUtils.getCalendarFromLocalDate(date, null);
            mMonth = cal.get(Calendar.MONTH);
            mDay = cal.get(Calendar.DAY_OF_MONTH);
            mYear = cal.get(Calendar.YEAR);
        }
        DatePickerDialog dpdDate = new com.wdullaer.materialdatetimepicker.date.DatePickerDialog();
        dpdDate.initialize(new com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
                // set the selected date as text for button
                mLastPeriodDate.setText(PregnancyAppUtils.ConstructDate(dayOfMonth, (monthOfYear), year, null));
                // The due date is computed from the button text just written, so the date makes a
                // round trip through the display format.
                Calendar cDueDate = PregnancyAppUtils.LMPToDueDate(mLastPeriodDate.getText().toString());
                // Sets the hour, minute and second to zero on the due date's own day.
                cDueDate.set(cDueDate.get(Calendar.YEAR), cDueDate.get(Calendar.MONTH), cDueDate.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                // time and isDateChanged are read later by the save branch of onClick.
                time = cDueDate.getTimeInMillis();
                isDateChanged = true;
                mDueDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(time + "")));
                // The conception date is rebuilt from the new due date, not from the picked period
                // date.
                mConceptionDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.DueDateToDOC(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils
                        .myDueDate(time + "")))));
            }
        }, mYear, mMonth, mDay);
        //Min and Max Dates Config
        Date minimumDate = PregnancyAppUtils.LMPMinDate().getTime();
        // Formatting to "MMM dd, yyyy" and parsing back drops the time of day, so the bound falls
        // at midnight. For example, a limit at 14:30 on some day becomes 00:00 of that day. Both
        // formatters use the default locale, so the text parses back. On a ParseException the
        // unrounded date is kept.
        DateFormat df = new SimpleDateFormat("MMM dd, yyyy");
        String minDateStr = df.format(minimumDate);
        try {
            minimumDate = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).parse(minDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cMin = Calendar.getInstance();
        cMin.setTime(minimumDate);
        dpdDate.setMinDate(cMin);
        Date maximumDate = PregnancyAppUtils.LMPMaxDate().getTime();
        String maxDateStr = df.format(maximumDate);
        try {
            maximumDate = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).parse(maxDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cMax = Calendar.getInstance();
        cMax.setTime(maximumDate);
        dpdDate.setMaxDate(cMax);
        // The dialog is shown under the tag "datepicker", the same tag the conception picker uses.
        dpdDate.show(getFragmentManager(), "datepicker");
    }

    /**
     * Mirrors displayDatePickerPeriod, using the conception conversions and DOC limits instead of
     * the last-period ones.
     */
    private void displayDatePickerConception() {
        int mYear, mMonth, mDay;
        String date = mConceptionDate.getText().toString();
        Calendar cal;
        if (date.length() == 0) {
            // get current data
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
        } else {
            // get date from button text
            cal = PregnancyAppUtils.getCalendarFromLocalDate(date, null);
            mMonth = cal.get(Calendar.MONTH);
            mDay = cal.get(Calendar.DAY_OF_MONTH);
            mYear = cal.get(Calendar.YEAR);
        }
        DatePickerDialog dpdDate = new com.wdullaer.materialdatetimepicker.date.DatePickerDialog();
        dpdDate.initialize(new com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
                // set the selected date as text for button
                mConceptionDate.setText(PregnancyAppUtils.ConstructDate(dayOfMonth, (monthOfYear), year, null));
                // Unlike the last-period path, the calendar returned by DOCToDueDate is used
                // without zeroing its time fields.
                Calendar cDueDate = PregnancyAppUtils.DOCToDueDate(mConceptionDate.getText().toString());
                time = cDueDate.getTimeInMillis();
                isDateChanged = true;
                mDueDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.myDueDate(time + "")));
                // The last-period date is rebuilt from the new due date, as the conception date is
                // in the other picker.
                mLastPeriodDate.setText(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils.DueDateToLMP(PregnancyAppUtils.getFormattedDueDate(PregnancyAppUtils
                        .myDueDate(time + "")))));
            }
        }, mYear, mMonth, mDay);
        //Min and Max Dates Config
        Date minimumDate = PregnancyAppUtils.DOCMinDate().getTime();
        // Same midnight rounding of the range limits as in displayDatePickerPeriod.
        DateFormat df = new SimpleDateFormat("MMM dd, yyyy");
        String minDateStr = df.format(minimumDate);
        try {
            minimumDate = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).parse(minDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cMin = Calendar.getInstance();
        cMin.setTime(minimumDate);
        dpdDate.setMinDate(cMin);
        Date maximumDate = PregnancyAppUtils.DOCMaxDate().getTime();
        String maxDateStr = df.format(maximumDate);
        try {
            maximumDate = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).parse(maxDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cMax = Calendar.getInstance();
        cMax.setTime(maximumDate);
        dpdDate.setMaxDate(cMax);
        dpdDate.show(getFragmentManager(), "datepicker");
    }

    /**
     * Due date in epoch milliseconds from the latest pick; it stays 0 until a pick and is saved
     * only when isDateChanged is true.
     */
    private long time;
}
