/*
 * Activity screen for recording a single weight entry, made up of a date and a weight. onCreate
 * loads the shared prefs and the data manager, then initUI sets the unit from the "Weight_Unit"
 * pref, and manageDateAndWeight fills the date and weight from the "Date" and "Weight" intent
 * extras or from defaults. Tapping the date row opens a date picker bounded by dates derived from
 * the "DueDate" pref, and tapping the weight row opens a two-wheel number picker; onDateSet and
 * the picker's Done button write back into mDateText, strDate and mWeightText. Save passes the
 * weight and strDate to addWeight, running lb values through lbsToKg first. The unit toggle
 * converts the shown weight and stores the new unit in the pref and the profile.
 */
package com.hp.pregnancy.lite.me.myweight;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dao.ProfileDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.AlertDialogStub;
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

import net.simonvt.numberpicker.NumberPicker;

import org.joda.time.DateTime;

public class AddNewWeightScreen extends PregnancyActivity implements
		View.OnClickListener, CompoundButton.OnCheckedChangeListener, PregnancyAppConstants,
		NumberPicker.OnValueChangeListener, DatePickerDialog.OnDateSetListener {

	private TextView mHeadingText, mDateText, mWeightText, mWeightUnitText;
	/**
	 * Date the week number is computed from; reassigned by manageDateAndWeight and onDateSet.
	 */
	private DateTime selectedDate;
	private ToggleButton mUnitSwitch;
	private Button mSaveBtn, mCancelBtn;
	private RelativeLayout mDateLayout, mWeightLayout;
	private NumberPicker numberPicker1, numberPicker2;
	/**
	 * Static, so it is shared by every instance of this screen; true while the toggle shows lb.
	 */
	private static boolean wtFlag = true;
	private PregnancyAppDataManager mPregnancyAppDataManager;
	/**
	 * date and weight hold the raw intent extras, strDate holds the zero-padded yyyy-MM-dd string
	 * that Save passes to addWeight, and wtUnit holds "LB" or "KG".
	 */
	private String date, weight, strDate, wtUnit;
	public static final String DATEPICKER_TAG = "datepicker";

	private PregnancyAppSharedPrefs mAppPrefs;

	/**
	 * Current epoch time in seconds as a string, used as the fallback when the "DueDate" pref is
	 * missing.
	 */
	private String currentTime;
	/**
	 * 1 when the "Show week" pref is "Current", otherwise 0; it is added to every displayed week
	 * number.
	 */
	private int weekIncrement;
	/**
	 * Time of the last accepted click on the elapsedRealtime clock, used by onClick to drop rapid
	 * repeat taps.
	 */
	private long mLastClickTime = 0;

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE); // Remove Title Bar.
		setContentView(R.layout.add_new_weight_screen);

		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(this);

		// initUI must run before manageDateAndWeight, which reads mDateText, mWeightText, wtUnit,
		// currentTime and weekIncrement.
		initDB();
		initUI();
		manageDateAndWeight();
	}

	/**
	 * Fills the date and weight rows from the intent extras, or with today's date and a
	 * unit-dependent default weight when the extras are empty strings.
	 */
	@SuppressWarnings("deprecation")
	void manageDateAndWeight() {

		Intent inIntent = getIntent();

		Date d = null;
		if (inIntent.getExtras() != null) {
			date = inIntent.getExtras().getString("Date");
			weight = inIntent.getExtras().getString("Weight");
		}
		// A non-empty extra is parsed as yyyy-MM-dd, giving midnight of that day.
		if (date.length() > 0) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",
					Locale.getDefault());
			try {
				d = sdf.parse(date);
			} catch (ParseException e) {
				e.printStackTrace();
			}

			final Calendar calendar = Calendar.getInstance();
			calendar.setTime(d);
			// Moves the parsed midnight to 1:00, the same hour onDateSet uses for picked dates.
			calendar.add(Calendar.HOUR, 1);
			selectedDate = new DateTime(calendar.getTime());

			// Weeks are counted from the due-date pref string to selectedDate, then shifted by
			// weekIncrement; for example a count of 11 with "Show week" set to "Current" is shown
			// as "wk 12".
			int week = PregnancyAppUtils.pastWeeksFromSelectedDate(""
					+ mAppPrefs.getAppPrefs().getString("DueDate", currentTime),
					selectedDate);
			week += weekIncrement;
			mDateText.setText(PregnancyAppUtils.ConstructDate(
					calendar.get(Calendar.DAY_OF_MONTH),
					calendar.get(Calendar.MONTH),
					calendar.get(Calendar.YEAR), "EEE, dd MMM yyyy")
					+ " - wk " + week);
			// Calendar months are zero-based, so index 2 becomes 3 and is padded to "03"; day 7
			// likewise becomes "07".
			final int monthOfYear = calendar.get(Calendar.MONTH) + 1;
			String month = "";
			if (String.valueOf(monthOfYear).length() == 1) {
				month = "0" + monthOfYear;
			} else {
				month = "" + monthOfYear;
			}
			final int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
			String day = "";
			if (String.valueOf(dayOfMonth).length() == 1) {
				day = "0" + dayOfMonth;
			} else {
				day = "" + dayOfMonth;
			}
			strDate = calendar.get(Calendar.YEAR) + "-" + month + "-" + day;

		} else {
			// No extra date: uses the current moment without the one-hour shift used in the other
			// branch.
			final Calendar calendar = Calendar.getInstance();
			selectedDate = new DateTime(calendar.getTime());

			int week = PregnancyAppUtils.pastWeeksFromSelectedDate(""
					+ mAppPrefs.getAppPrefs().getString("DueDate", currentTime),
					selectedDate);
			week += weekIncrement;
			mDateText.setText(PregnancyAppUtils.ConstructDate(
					calendar.get(Calendar.DAY_OF_MONTH),
					calendar.get(Calendar.MONTH),
					calendar.get(Calendar.YEAR), "EEE, dd MMM yyyy")
					+ " - wk " + week);
			final int monthOfYear = calendar.get(Calendar.MONTH) + 1;
			String month = "";
			if (String.valueOf(monthOfYear).length() == 1) {
				month = "0" + monthOfYear;
			} else {
				month = "" + monthOfYear;
			}
			final int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
			String day = "";
			if (String.valueOf(dayOfMonth).length() == 1) {
				day = "0" + dayOfMonth;
			} else {
				day = "" + dayOfMonth;
			}
			strDate = calendar.get(Calendar.YEAR) + "-" + month + "-" + day;

		}

		// Every default contains a decimal point, which displayNumberPicker needs when it splits
		// the text on ".".
		if (weight.length() > 0) {
			mWeightText.setText(weight);
		} else {

			if (this.wtUnit.equalsIgnoreCase("LB")) {
				mWeightText.setText("110.2");
			} else {
				mWeightText.setText("50.0");
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onResume()
	 */
	@Override
	public void onResume() {
		super.onResume();
		AnalyticsManager.setScreen("My Weight");
		// Resetting to 0 lets the first tap after returning to the screen pass the debounce check.
		mLastClickTime = 0;
	}

	/**
	 * Initialise Database
	 */
	private void initDB() {

		this.mPregnancyAppDataManager = PregnancyAppDataManager
				.getSingleInstance(this);
	}

	/**
	 * Initialise the UI
	 */
	private void initUI() {

		// Seconds, not milliseconds, since epoch.
		currentTime = "" + (System.currentTimeMillis() / 1000);
		if (mAppPrefs.getAppPrefs().getString("Show week", "")
				.equals("Current")) {
			weekIncrement = 1;
		} else {
			weekIncrement = 0;
		}

		Typeface tfLight = PregnancyConfiguration
				.getHelviticaLight(AddNewWeightScreen.this);

		mHeadingText = (TextView) findViewById(R.id.topHeading);
		mHeadingText.setTypeface(tfLight);
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mDateText = (TextView) findViewById(R.id.dateText);
		mDateText.setTypeface(tfLight);
		mDateText.setPaintFlags(mDateText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mWeightText = (TextView) findViewById(R.id.weightText);
		mWeightText.setTypeface(tfLight);
		mWeightText.setPaintFlags(mWeightText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mWeightUnitText = (TextView) findViewById(R.id.weightUnitText);
		mWeightUnitText.setTypeface(tfLight);
		mWeightUnitText.setPaintFlags(mWeightUnitText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mSaveBtn = (Button) findViewById(R.id.saveBtn);
		mSaveBtn.setTypeface(tfLight);
		mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mSaveBtn.setOnClickListener(this);

		mCancelBtn = (Button) findViewById(R.id.cancelBtn);
		mCancelBtn.setTypeface(tfLight);
		mCancelBtn.setPaintFlags(mCancelBtn.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mCancelBtn.setOnClickListener(this);

		mDateLayout = (RelativeLayout) findViewById(R.id.secondAddWeightLayout);
		mDateLayout.setOnClickListener(this);

		mWeightLayout = (RelativeLayout) findViewById(R.id.thirdAddWeightLayout);
		mWeightLayout.setOnClickListener(this);

		mUnitSwitch = (ToggleButton) findViewById(R.id.unit);
		mUnitSwitch.setOnCheckedChangeListener(this);

		// A missing pref falls back to lb, and the default weight text is also set here;
		// manageDateAndWeight later overwrites the text when a weight extra is present.
		wtUnit = mAppPrefs.getAppPrefs().getString("Weight_Unit", null);// Weight
		// Unit
		if (wtUnit == null) {
			wtUnit = "LB";
			// The listener was registered above, so setChecked fires onCheckedChanged whenever it
			// actually changes the toggle's state.
			mUnitSwitch.setChecked(true);
			mUnitSwitch.setBackgroundResource(R.drawable.unite_lb);
			wtFlag = true;
			mWeightText.setText("110.2");
			mWeightUnitText.setText(getResources().getString(
					R.string.capitalLbs));
		} else if (wtUnit.equalsIgnoreCase("LB")) {
			mUnitSwitch.setChecked(true);
			mUnitSwitch.setBackgroundResource(R.drawable.unite_lb);
			wtFlag = true;
			mWeightUnitText.setText(getResources().getString(
					R.string.capitalLbs));
		} else {
			mUnitSwitch.setChecked(false);
			mUnitSwitch.setBackgroundResource(R.drawable.unite_kg);
			wtFlag = false;
			mWeightUnitText.setText(getResources()
					.getString(R.string.capitalkg));
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {

		// Any tap arriving within the inherited CONST_LAST_CLICK_TIME of the previous accepted tap
		// is ignored, for all four click targets.
		if (SystemClock.elapsedRealtime() - mLastClickTime > CONST_LAST_CLICK_TIME) {
			mLastClickTime = SystemClock.elapsedRealtime();
			if (v == mSaveBtn) {
				try {
					AnalyticsManager.sendEvent(
							"My Weight",
							"Added Weight");
					// An lb weight is converted with lbsToKg before storing, while a kg weight is
					// passed as typed; text that fails to parse skips the insert, but the screen
					// still closes.
					if (wtUnit.equalsIgnoreCase("LB")) {
						mPregnancyAppDataManager.addWeight(Double.valueOf(PregnancyAppUtils.lbsToKg(mWeightText.getText().toString())), strDate);

					} else {
						mPregnancyAppDataManager.addWeight(Double.valueOf(mWeightText.getText().toString()), strDate);
					}

				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
				// Runs whether or not the weight was stored.
				finish();
			} else if (v == mCancelBtn) {
				finish();
			} else if (v == mDateLayout) {
				// The shown text still carries its " - wk N" suffix when it is handed to the
				// picker.
				displayDatePicker(mDateText.getText().toString());
			} else if (v == mWeightLayout) {
				displayNumberPicker();
			}
		}
	}

	/**
	 * Shows the date picker limited to the allowed weight date range.
	 * 
	 * @param date
	 *            the currently displayed date text
	 */
	private void displayDatePicker(String date) {

		int mYear, mMonth, mDay;

		// Empty text opens the picker on today's date.
		if (date.length() == 0) {
			final Calendar c = Calendar.getInstance();
			mYear = c.get(Calendar.YEAR);
			mMonth = c.get(Calendar.MONTH);
			mDay = c.get(Calendar.DAY_OF_MONTH);
		} else {
			final Calendar cal = PregnancyAppUtils
					.getCalendarFromLocalDate(date,
							"EE, dd MMM yyyy");
			mYear = cal.get(Calendar.YEAR);
			mMonth = cal.get(Calendar.MONTH);
			mDay = cal.get(Calendar.DAY_OF_MONTH);
		}

		DatePickerDialog dpDate = new DatePickerDialog();
		dpDate.initialize(AddNewWeightScreen.this, mYear, mMonth, mDay);

		// The lower bound comes from the due-date pref; formatting with "MMM dd, yyyy" and parsing
		// it back drops the time of day, so the bound becomes midnight of that day, and if parsing
		// fails the unrounded date is kept.
		Date minimumDate = PregnancyAppUtils.minDateForWeight(
				"" + mAppPrefs.getAppPrefs().getString("DueDate", currentTime))
				.getTime();
		DateFormat df = new SimpleDateFormat("MMM dd, yyyy");
		String formatedDate = df.format(minimumDate);
		try {
			minimumDate = new SimpleDateFormat("MMM dd, yyyy",
					Locale.getDefault()).parse(formatedDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		final Calendar cMin = Calendar.getInstance();
		cMin.setTime(minimumDate);

		dpDate.setMinDate(cMin);

		// The upper bound is rounded to midnight in the same way.
		Date maximumDate = PregnancyAppUtils.maxDateForWeight(
				"" + mAppPrefs.getAppPrefs().getString("DueDate", currentTime))
				.getTime();
		formatedDate = df.format(maximumDate);
		try {
			maximumDate = new SimpleDateFormat("MMM dd, yyyy",
					Locale.getDefault()).parse(formatedDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		final Calendar cMax = Calendar.getInstance();
		cMax.setTime(maximumDate);
		dpDate.setMaxDate(cMax);

		dpDate.show(getFragmentManager(), DATEPICKER_TAG);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener
	 * #onDateSet
	 * (com.wdullaer.materialdatetimepicker.date.DatePickerDialog,
	 * int, int, int)
	 */
	@Override
	public void onDateSet(DatePickerDialog view, int year, int monthOfYear,
			int dayOfMonth) {

		final Calendar calendar = Calendar.getInstance();
		// Picked dates are stored at 1:00:00, the same hour manageDateAndWeight uses for passed-in
		// dates.
		calendar.set(year, monthOfYear, dayOfMonth, 1, 0, 0);
		selectedDate = new DateTime(calendar.getTime());

		int week = PregnancyAppUtils.pastWeeksFromSelectedDate(""
				+ mAppPrefs.getAppPrefs().getString("DueDate", currentTime),
				selectedDate);
		week += weekIncrement;
		// monthOfYear is zero-based, just as Calendar.MONTH is when manageDateAndWeight builds the
		// same label.
		mDateText.setText(PregnancyAppUtils.ConstructDate(dayOfMonth,
				monthOfYear, year, "EE, dd MMM yyyy")
				+ " - wk "
				+ week);

		String month = "";
		// Converts the zero-based month to 1-12 before padding, so month 0 becomes "01".
		int monthInt = monthOfYear + 1;
		if (String.valueOf(monthInt).length() == 1) {
			month = "0" + monthInt;
		} else {
			month = "" + monthInt;
		}
		String day = "";
		if (String.valueOf(dayOfMonth).length() == 1) {
			day = "0" + dayOfMonth;
		} else {
			day = "" + dayOfMonth;
		}
		strDate = year + "-" + month + "-" + day;
	}

	/**
	 * Shows the weight picker with whole and decimal parts.
	 */
	@SuppressLint("InflateParams")
	private void displayNumberPicker() {

		LayoutInflater inflater = getLayoutInflater();
		View dialogView = inflater.inflate(R.layout.number_picker, null);

		Button button = (Button) dialogView.findViewById(R.id.done);

		// Splits the shown weight into its whole and tenths parts, e.g. "110.2" gives "110" and
		// "2".
		String[] weightstr = mWeightText.getText().toString().split("\\.");
		numberPicker1 = (NumberPicker) dialogView
				.findViewById(R.id.numberPicker1);
		String title = "";
		// The unit sets both the dialog title and the range of the whole-number wheel: 22 to 700
		// for lb, 10 to 317 for kg.
		if (wtUnit.equalsIgnoreCase("LB")) {
			title = getResources().getString(R.string.weightInLbs);
			numberPicker1.setMaxValue(700);
			numberPicker1.setMinValue(22);
		} else {
			title = getResources().getString(R.string.weightInKg);
			numberPicker1.setMaxValue(317);
			numberPicker1.setMinValue(10);
		}
		numberPicker1.setValue(Integer.valueOf(weightstr[0]));
		numberPicker1.setWrapSelectorWheel(false);

		numberPicker2 = (NumberPicker) dialogView
				.findViewById(R.id.numberPicker2);
		// The second wheel holds a single digit, so only one decimal place can be chosen.
		numberPicker2.setMaxValue(9);
		numberPicker2.setMinValue(0);
		numberPicker2.setValue(Integer.valueOf(weightstr[1]));
		numberPicker2.setWrapSelectorWheel(false);
		numberPicker2.invalidate();

		AlertDialogStub.numberPickerDialog(this,
				title, dialogView, getResources().getString(R.string.done),
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						numberPicker1.clearFocus();
						numberPicker2.clearFocus();
						// Rebuilds the text as whole.tenth, e.g. wheels at 65 and 3 give "65.3";
						// the dialog's Cancel button leaves the text unchanged.
						mWeightText.setText(String.valueOf(numberPicker1
								.getValue())
								+ "."
								+ String.valueOf(numberPicker2.getValue()));
						AlertDialogStub.dismiss();
					}
				}, getResources().getString(R.string.backCancel),
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						numberPicker1.clearFocus();
						numberPicker2.clearFocus();
						AlertDialogStub.dismiss();
					}
				}, false).show();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * net.simonvt.numberpicker.NumberPicker.OnValueChangeListener#onValueChange
	 * (net.simonvt.numberpicker.NumberPicker, int, int)
	 */
	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.widget.CompoundButton.OnCheckedChangeListener#onCheckedChanged
	 * (android.widget.CompoundButton, boolean)
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		// Checked means lb: the current text is converted with kgToLbs when switching to lb and
		// with lbsToKg when switching to kg.
		if (isChecked) {
			mUnitSwitch.setBackgroundResource(R.drawable.unite_lb);
			wtFlag = true;
			mWeightText.setText(PregnancyAppUtils
					.kgToLbs(mWeightText.getText().toString()));
			mWeightUnitText.setText(getResources().getString(R.string.capitalLbs));
		} else {
			mUnitSwitch.setBackgroundResource(R.drawable.unite_kg);
			wtFlag = false;
			mWeightText.setText(PregnancyAppUtils
					.lbsToKg(mWeightText.getText().toString()));
			mWeightUnitText.setText(getResources().getString(R.string.capitalkg));
		}
		// wtUnit decides the conversion on Save and the picker ranges, so it is updated here
		// together with the stored pref.
		String weightUnitCode;
		if (wtFlag) {
			weightUnitCode = "LB";
			wtUnit = "LB";
		} else {
			weightUnitCode = "KG";
			wtUnit = "KG";
		}
		mAppPrefs.getAppPrefs().edit().putString("Weight_Unit", wtUnit)
				.commit();

		// Also writes the new unit code to the profile, with an empty string for the other
		// argument.
		ProfileDao mProfileDao = new ProfileDao(AddNewWeightScreen.this);
		mProfileDao.updateProfileForUnits(weightUnitCode, "");
	}
}
