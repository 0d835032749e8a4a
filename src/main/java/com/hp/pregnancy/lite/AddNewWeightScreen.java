/*
 * Shows a form for one dated weight entry and saves it through PregnancyAppDataManager.addWeight.
 * onCreate reads optional "Date" (yyyy-MM-dd) and "Weight" extras, or falls back to today and a
 * default weight. It shows the date with the pregnancy week, computed from the "DueDate"
 * preference, and keeps strDate in yyyy-MM-dd for saving. The "Unit" preference decides whether
 * mWeightText holds pounds or kilograms; toggling the switch converts that text and writes the new
 * unit to the preference and the profile. The date picker rewrites mDateText and strDate, and the
 * number picker rewrites mWeightText; Save reads both.
 */
package com.hp.pregnancy.lite;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.NumberPicker.OnValueChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dao.ProfileDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

public class AddNewWeightScreen extends Activity implements OnClickListener,
		OnCheckedChangeListener, PregnancyAppConstants, OnValueChangeListener {
	private TextView mHeadingText, mDateText, mWeightText, mWeightUnitText;
	private Button mSaveBtn, mCancelBtn;
	private PregnancyAppDataManager mPregnancyAppDataManager;
	/**
	 * Indexed by Calendar.MONTH (0 to 11). getMonth also uses it as a reverse lookup, so the label
	 * text and the parsing in displayDatePicker depend on these exact spellings.
	 */
	private String[] arrayMonth = { "Jan", "Feb", "Mar", "Apr", "May", "Jun",
			"Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };
	/**
	 * The empty first entry exists because Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7
	 * (Saturday), so index 1 gives "Sun".
	 */
	private String[] arrayDay = { "", "Sun", "Mon", "Tue", "Wed", "Thu", "Fri",
			"Sat" };
	private ToggleButton mUnitSwitch;
	/**
	 * wtUnit is "LB/IN" in pound mode, and every other value is treated as kilograms. strDate is
	 * the yyyy-MM-dd string handed to addWeight.
	 */
	private String wtUnit, currentTime, strDate, weight;
	private String date;
	private DateTime selectedDate;
	/**
	 * Static, so it is shared by every instance of this screen. True while pounds are shown.
	 */
	private static boolean wtFlag = true;
	/**
	 * Either 0 or 1, and added to every week count that pastWeeksFromSelectedDate returns.
	 */
	private int weekIncrement;
	private RelativeLayout mDateLayout;
	private RelativeLayout mWeightLayout;
	private PregnancyAppSharedPrefs mAppPrefs;
	private NumberPicker np1, np2;
	/**
	 * Time of the last accepted click, from SystemClock.elapsedRealtime, used by the debounce in
	 * onClick.
	 */
	private long mLastClickTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_new_weight_screen);

		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(this);
		// initUI has to run before the extras are handled, because it sets currentTime,
		// weekIncrement and wtUnit, which the code below reads.
		initDB();
		initUI();

		Intent intent = getIntent();
		if (intent.getExtras() != null) {
			date = intent.getExtras().getString("Date");
			weight = intent.getExtras().getString("Weight");
		}

		if (date != null && date.length() > 0) {
			SimpleDateFormat form = new SimpleDateFormat(
					"yyyy-MM-dd");
			Date formatedDate = null;;
			try {
				formatedDate = form.parse(date);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			Calendar c = Calendar.getInstance();
			
			c.setTime(formatedDate);
			// Parsing yields midnight, so one hour is added to land on 01:00. That is the same
			// time of day the date picker sets.
			c.add(Calendar.HOUR, 1);
			
			selectedDate = new DateTime(c.getTime());
			// The due date comes from the "DueDate" preference, or the current epoch-millis text
			// when it is missing.
			int weeks = PregnancyAppUtils.pastWeeksFromSelectedDate(""
					+ mAppPrefs.getAppPrefs().getString("DueDate", currentTime),
					selectedDate);
			weeks = weeks + weekIncrement;

			// The label has the form "Day, d Mon yyyy - wk N". displayDatePicker splits it on
			// spaces and reads day, month and year from tokens 1, 2 and 3, so this layout must not
			// change.
			mDateText
					.setText(new StringBuilder().append(
							arrayDay[c.get(Calendar.DAY_OF_WEEK)]).append(", ")
							.append(c.get(Calendar.DAY_OF_MONTH)).append(" ")
							.append(arrayMonth[c.get(Calendar.MONTH)])
							.append(" ").append(c.get(Calendar.YEAR))
							.append(" - wk ").append(weeks)
							.toString());

			// Month and day are zero-padded to two digits: month index 2 becomes 3 and then "03",
			// and day 12 stays "12". The initial value of month is always overwritten.
			String month = "" + (c.get(Calendar.MONTH) + 1), day = "";
			int mon = c.get(Calendar.MONTH) + 1;
			int d = c.get(Calendar.DAY_OF_MONTH);
				if (("" + mon).length() == 1) {
					month = "0" + mon;
				}else{
					month = ""+ mon;
				}
				
				if (("" + d).length() == 1) {
					day = "0" + d;
				}else{
					day = "" + d;
				}
				
				
			strDate = new StringBuilder().append(c.get(Calendar.YEAR))
					.append("-").append(month).append("-").append(day).toString();
		} else {
			// Without a date extra, today is used at the current time, with no shift to 01:00.
			Calendar c = Calendar.getInstance();
			selectedDate = new DateTime(c.getTime());

			int weeks = PregnancyAppUtils.pastWeeksFromSelectedDate(""
					+ mAppPrefs.getAppPrefs().getString("DueDate", currentTime),
					selectedDate);
			weeks = weeks + weekIncrement;

			mDateText
					.setText(new StringBuilder().append(
							arrayDay[c.get(Calendar.DAY_OF_WEEK)]).append(", ")
							.append(c.get(Calendar.DAY_OF_MONTH)).append(" ")
							.append(arrayMonth[c.get(Calendar.MONTH)])
							.append(" ").append(c.get(Calendar.YEAR))
							.append(" - wk ").append(weeks)
							.toString());

			String month = "" + (c.get(Calendar.MONTH) + 1), day = "";
			int mon = c.get(Calendar.MONTH) + 1;
			int d = c.get(Calendar.DAY_OF_MONTH);
				if (("" + mon).length() == 1) {
					month = "0" + mon;
				}else{
					month = ""+ mon;
				}
				
				if (("" + d).length() == 1) {
					day = "0" + d;
				}else{
					day = "" + d;
				}

			strDate = new StringBuilder().append(c.get(Calendar.YEAR))
					.append("-").append(month).append("-").append(day).toString();
		}

		// A passed weight is shown as given. Otherwise the default is the same weight in either
		// unit (50 kg ≈ 110.2 lb).
		if (weight != null && weight.length() > 0) {
			mWeightText.setText("" + weight);
		} else {
			if (wtUnit.equalsIgnoreCase("LB/IN")) {
				mWeightText.setText("110.2");
			} else {
				mWeightText.setText("50.0");
			}
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(this, "Me Add Weight Screen");
		// Resetting to 0 means the first click after returning to the screen always passes the
		// debounce.
		mLastClickTime = 0;
	}

	private void initDB() {
		mPregnancyAppDataManager = PregnancyAppDataManager
				.getSingleInstance(this);
	}

	private void initUI() {
		// Epoch milliseconds as text, as the due date is stored; the fallback when no "DueDate" preference exists.
		currentTime = "" + System.currentTimeMillis();
		// When the preference is "Current", weekIncrement is 1, so displayed week numbers are one
		// higher.
		if (mAppPrefs.getAppPrefs().getString("Show week", "")
				.equals("Current")) {
			weekIncrement = 1;
		} else {
			weekIncrement = 0;
		}

		Typeface tfLight = PregnancyConfiguration.getHelviticaLight(this);

		mHeadingText = (TextView) findViewById(R.id.topHeading);
		mHeadingText.setTypeface(tfLight);
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mDateText = (TextView) findViewById(R.id.dateText);
		mDateText.setTypeface(tfLight);
		mDateText.setPaintFlags(mDateText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mWeightText = (TextView) findViewById(R.id.weightText);
		mWeightText.setTypeface(tfLight);
		mWeightText.setPaintFlags(mWeightText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mWeightUnitText = (TextView) findViewById(R.id.weightUnitText);
		mWeightUnitText.setTypeface(tfLight);
		mWeightUnitText.setPaintFlags(mWeightUnitText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mSaveBtn = (Button) findViewById(R.id.saveBtn);
		mSaveBtn.setTypeface(tfLight);
		mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mSaveBtn.setOnClickListener(this);

		mCancelBtn = (Button) findViewById(R.id.cancelBtn);
		mCancelBtn.setTypeface(tfLight);
		mCancelBtn.setPaintFlags(mCancelBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mCancelBtn.setOnClickListener(this);

		mDateLayout = (RelativeLayout) findViewById(R.id.secondAddWeightLayout);
		mDateLayout.setOnClickListener(this);

		mWeightLayout = (RelativeLayout) findViewById(R.id.thirdAddWeightLayout);
		mWeightLayout.setOnClickListener(this);

		mUnitSwitch = (ToggleButton) findViewById(R.id.unit);
		mUnitSwitch.setOnCheckedChangeListener(this);

		// The listener is already registered, so any setChecked call below that changes the
		// toggle's state also runs onCheckedChanged. That converts mWeightText and saves the unit.
		wtUnit = mAppPrefs.getAppPrefs().getString("Unit", null);
		if (wtUnit == null) {
			wtUnit = "LB/IN";
			mUnitSwitch.setChecked(true);
			mUnitSwitch.setBackgroundResource(R.drawable.unite_lb);
			wtFlag = true;
			mWeightText.setText("110.2");
			mWeightUnitText.setText(getResources().getString(R.string.capitalLbs));
		} else {
			if (wtUnit.equalsIgnoreCase("LB/IN")) {
				mUnitSwitch.setChecked(true);
				mUnitSwitch.setBackgroundResource(R.drawable.unite_lb);
				wtFlag = true;
				mWeightUnitText.setText(getResources().getString(R.string.capitalLbs));
			} else {
				mUnitSwitch.setChecked(false);
				mUnitSwitch.setBackgroundResource(R.drawable.unite_kg);
				wtFlag = false;
				mWeightUnitText.setText(getResources().getString(R.string.capitalkg));
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Clicks arriving within CONST_LAST_CLICK_TIME milliseconds of the last accepted click are
		// ignored, which stops a double tap from saving twice.
		if ((SystemClock.elapsedRealtime() - mLastClickTime) > CONST_LAST_CLICK_TIME) {
			mLastClickTime = SystemClock.elapsedRealtime();
			if (v == mSaveBtn) {
				// In pound mode the displayed text is first passed through lbsToKg. The other
				// branch parses the text unchanged.
				if (wtUnit.equalsIgnoreCase("LB/IN")) {
					mPregnancyAppDataManager.addWeight(Double.valueOf(PregnancyAppUtils.lbsToKg(mWeightText.getText().toString())), strDate);					
				} else {
					mPregnancyAppDataManager.addWeight(Double.valueOf(mWeightText.getText().toString()), strDate);
				}
				finish();
			} else if (v == mCancelBtn) {
				finish();
			} else if (v == mDateLayout) {
				// The current label is passed in so the picker opens on the date already shown.
				displayDatePicker(mDateText.getText().toString());
			} else if (v == mWeightLayout) {
				displayNumberPicker();
			}
		}
	}

	/**
	 * The date parameter hides the field of the same name. A label such as "Tue, 9 Jun <year> - wk
	 * 20" splits into "Tue,", "9", "Jun", the year, "-", "wk", "20". Index 1 is the day, index 2
	 * goes through getMonth, and index 3 is the year. An empty label falls back to today.
	 */
	private void displayDatePicker(String date) {
		int mYear = 0, mMonth = 0, mDay = 0;
		if (date.length() == 0) {
			Calendar c = Calendar.getInstance();
			mYear = c.get(Calendar.YEAR);
			mMonth = c.get(Calendar.MONTH);
			mDay = c.get(Calendar.DAY_OF_MONTH);
		} else {
			String[] split = date.split(" ");

			String dateStr = String.valueOf(split[1]);
			String monthName = String.valueOf(split[2]);
			mMonth = getMonth(monthName);

			mDay = Integer.valueOf(dateStr);
			mYear = Integer.valueOf(split[3]);
		}

		DatePickerDialog dpdDate = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {
						// The time is fixed at 01:00, matching the shift in onCreate, so
						// selectedDate holds the same time of day on both paths.
						Calendar calendar = Calendar.getInstance();
						calendar.set(view.getYear(), view.getMonth(),
								view.getDayOfMonth(), 1, 0, 0);

						selectedDate = new DateTime(calendar.getTime());
						int weeks = PregnancyAppUtils
								.pastWeeksFromSelectedDate(""
										+ mAppPrefs.getAppPrefs().getString("DueDate",
												currentTime), selectedDate);
						weeks = weeks + weekIncrement;

						mDateText.setText(new StringBuilder().append(
								arrayDay[calendar.get(Calendar.DAY_OF_WEEK)])
								.append(", ").append(dayOfMonth).append(" ")
								.append(arrayMonth[monthOfYear]).append(" ")
								.append(year).append(" - wk ").append(weeks)
								.toString());

						// This uses the same zero-padding as onCreate. For example, monthOfYear 0
						// and day 5 give "-01-05" in strDate.
						String month = "", day = "";
						int mon = monthOfYear + 1;
						int d = dayOfMonth;
						if (("" + mon).length() == 1) {
							month = "0" + mon;
						}else{
							month = ""+ mon;
						}
						
						if (("" + d).length() == 1) {
							day = "0" + d;
						}else{
							day = "" + d;
						}

						strDate = new StringBuilder().append(year).append("-")
								.append(month).append("-").append(day)
								.toString();
					}
				}, mYear, mMonth, mDay);

		// Both bounds come from the due date. Formatting and re-parsing with "MMM dd, yyyy" drops
		// the time of day, so each bound becomes midnight of its day. If parsing fails, the
		// unrounded Date is kept.
		Date minimumDate = PregnancyAppUtils
				.minDateForWeight("" + mAppPrefs.getAppPrefs().getString("DueDate", currentTime))
				.getTime();
		SimpleDateFormat df = new SimpleDateFormat("MMM dd, yyyy");
		String minDate = df.format(minimumDate);
		try {
			minimumDate = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).parse(minDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		dpdDate.getDatePicker().setMinDate(minimumDate.getTime());

		Date maximumDate = PregnancyAppUtils
				.maxDateForWeight("" + mAppPrefs.getAppPrefs().getString("DueDate", currentTime))
				.getTime();
		SimpleDateFormat df1 = new SimpleDateFormat("MMM dd, yyyy");
		String maxDate = df1.format(maximumDate);
		try {
			maximumDate = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).parse(maxDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		dpdDate.getDatePicker().setMaxDate(maximumDate.getTime());

		dpdDate.show();
	}

	/**
	 * Returns the 0-based month index for a short name. A name not in arrayMonth gives 0, which is
	 * January.
	 */
	private int getMonth(String month) {
		for (int j = 0; j < arrayMonth.length; j++) {
			if (arrayMonth[j].equals(month)) {
				return j;
			}
		}
		return 0;
	}

	/**
	 * mWeightText must contain a "." with digits on both sides. For example, "110.2" splits into
	 * 110 for np1 and 2 for np2. np1's range depends on the unit, and np2 holds a single decimal
	 * digit from 0 to 9.
	 */
	private void displayNumberPicker() {
		final Dialog d = new Dialog(this);
		d.setContentView(R.layout.number_picker);

		Button b1 = (Button) d.findViewById(R.id.done);

		String[] split = mWeightText.getText().toString().split("\\.");
		
		np1 = (NumberPicker) d.findViewById(R.id.numberPicker1);
		if(wtUnit.equalsIgnoreCase("LB/IN")){
			d.setTitle(getResources().getString(R.string.weightInLbs));
			np1.setMaxValue(409);
			np1.setMinValue(22);
		}else{
			d.setTitle(getResources().getString(R.string.weightInKg));
			np1.setMaxValue(199);
			np1.setMinValue(10);
		}
		np1.setValue(Integer.valueOf(split[0]));
		np1.setWrapSelectorWheel(false);
		np1.setOnValueChangedListener(this);

		np2 = (NumberPicker) d.findViewById(R.id.numberPicker2);
		np2.setMaxValue(9);
		np2.setMinValue(0);
		np2.setWrapSelectorWheel(false);
		np2.setOnValueChangedListener(this);
		np2.setValue(Integer.valueOf(split[1]));

		b1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing focus makes each picker apply any value typed into its text field
				// before getValue is read.
				np1.clearFocus();
				np2.clearFocus();
				// Writes "whole.digit", for example 72 and 5 become "72.5". That is the form Save
				// parses and the split above expects.
				mWeightText.setText(new StringBuilder().append(String.valueOf(np1.getValue())).append(".").append(String.valueOf(np2.getValue())));
				d.dismiss();
			}
		});
		d.show();

	}

	/**
	 * Left empty; the picker values are read only when Done is pressed.
	 */
	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		
	}

	/**
	 * Checked means pounds. The displayed weight is converted in place, so a kilogram value typed
	 * earlier is shown in the new unit.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			mUnitSwitch.setBackgroundResource(R.drawable.unite_lb);
			wtFlag = true;
			mWeightText.setText(PregnancyAppUtils.kgToLbs(mWeightText.getText().toString()));
			mWeightUnitText.setText(getResources().getString(R.string.capitalLbs));
		} else {
			mUnitSwitch.setBackgroundResource(R.drawable.unite_kg);
			wtFlag = false;
			mWeightText.setText(PregnancyAppUtils.lbsToKg(mWeightText.getText().toString()));
			mWeightUnitText.setText(getResources().getString(R.string.capitalkg));
		}

		// The unit codes are derived from wtFlag. wtUnit goes to the "Unit" preference, and the
		// separate weight and length codes go to ProfileDao.updateProfileForUnits. commit writes
		// the preference synchronously.
		String len, wt;
		if (wtFlag) {
			wtUnit = "LB/IN";
			len = "IN";
			wt = "LB";
		} else {
			wtUnit = "KG/CM";
			len = "CM";
			wt = "KG";
		}
		mAppPrefs.getAppPrefs().edit().putString("Unit", wtUnit).commit();
		ProfileDao profile = new ProfileDao(this);
		profile.updateProfileForUnits(wt, len);
	}
}
